package com.gallafen.dianmao.hide;

public final class R {
    private R() {
    }

    public static final class anim {
        public static final int slide_in_right = 2130772026;
        public static final int slide_out_left = 2130772027;

        private anim() {
        }
    }

    public static final class attr {
        public static final int aspect = 2130968640;
        public static final int ciGapWidth = 2130968806;
        public static final int ciInputType = 2130968807;
        public static final int ciItemBackground = 2130968808;
        public static final int ciItemCount = 2130968809;
        public static final int ciItemWidth = 2130968810;
        public static final int ciSoftInputEnable = 2130968811;
        public static final int ciTextColor = 2130968812;
        public static final int ciTextSize = 2130968813;
        public static final int errorColor = 2130969046;
        public static final int pathColor = 2130969510;
        public static final int regularColor = 2130969569;
        public static final int successColor = 2130969690;

        private attr() {
        }
    }

    public static final class color {
        public static final int bg_content = 2131099681;
        public static final int black = 2131099682;
        public static final int color_hide_666666 = 2131099725;
        public static final int color_hide_F4F4FF = 2131099726;
        public static final int color_title = 2131099729;
        public static final int lock_pattern_view_error_color = 2131099786;
        public static final int lock_pattern_view_regular_color = 2131099787;
        public static final int lock_pattern_view_success_color = 2131099788;
        public static final int module_primary_color = 2131100357;
        public static final int purple_200 = 2131100426;
        public static final int purple_700 = 2131100428;
        public static final int teal_200 = 2131100442;
        public static final int teal_700 = 2131100443;
        public static final int text = 2131100444;
        public static final int white = 2131100449;

        private color() {
        }
    }

    public static final class dimen {
        public static final int lock_pattern_dot_line_width = 2131167068;
        public static final int lock_pattern_dot_size = 2131167069;
        public static final int lock_pattern_dot_size_activated = 2131167070;

        private dimen() {
        }
    }

    public static final class drawable {
        public static final int bg_bottom_dialog = 2131230846;
        public static final int helper_view_background = 2131230877;
        public static final int hide_jsq_select = 2131230878;
        public static final int ic_arrow_right = 2131230880;
        public static final int ic_back = 2131230881;
        public static final int ic_close = 2131230886;
        public static final int ic_convert = 2131230887;
        public static final int ic_help_screen_ok = 2131230900;
        public static final int icon_switch = 2131230917;
        public static final int img_emoji1 = 2131230918;
        public static final int img_emoji2 = 2131230919;
        public static final int img_hide_task_msg = 2131230924;
        public static final int img_logo2 = 2131230925;
        public static final int img_overturn_msg = 2131230926;
        public static final int img_switch_off = 2131230927;
        public static final int img_switch_on = 2131230928;
        public static final int selector_button = 2131231003;
        public static final int selector_button_hui = 2131231004;
        public static final int selector_check_button = 2131231005;
        public static final int selector_code_input_item = 2131231006;
        public static final int shape_radius7dp_fffef7e5 = 2131231032;

        private drawable() {
        }
    }

    public static final class id {
        public static final int ac = 2131296284;
        public static final int action_firstWordFragment_to_againWordFragment = 2131296334;
        public static final int againWordFragment = 2131296345;
        public static final int back3 = 2131296376;
        public static final int backspace = 2131296378;
        public static final int change_password = 2131296417;
        public static final int change_text = 2131296419;
        public static final int cheng = 2131296423;
        public static final int choose_lock_pattern_back_button = 2131296424;
        public static final int choose_lock_pattern_finish = 2131296425;
        public static final int choose_lock_pattern_title = 2131296426;
        public static final int choose_lock_pattern_top_image = 2131296427;
        public static final int chuyu = 2131296429;
        public static final int close_hide_btn = 2131296440;
        public static final int close_password = 2131296441;
        public static final int code_input2 = 2131296446;
        public static final int code_input_view = 2131296447;
        public static final int code_tips_layout = 2131296448;
        public static final int content = 2131296468;
        public static final int dengyu = 2131296496;
        public static final int dian = 2131296506;
        public static final int firstWordFragment = 2131296557;
        public static final int footerText = 2131296567;
        public static final int fragments_set_password = 2131296572;
        public static final int grid_layout = 2131296586;
        public static final int headerText = 2131296592;
        public static final int help_screen_background = 2131296594;
        public static final int help_screen_dark_panel = 2131296595;
        public static final int help_screen_lockPattern = 2131296596;
        public static final int help_screen_ok = 2131296597;
        public static final int help_screen_title = 2131296598;
        public static final int hide_icon_list = 2131296599;
        public static final int hide_jsq_logo = 2131296600;
        public static final int hide_jsq_logo_txt = 2131296601;
        public static final int hide_lock_rg = 2131296602;
        public static final int hide_logo = 2131296603;
        public static final int hide_logo_txt = 2131296604;
        public static final int hide_re_choose_icon_btn = 2131296605;
        public static final int hide_replace_icon = 2131296606;
        public static final int hide_set_code_protect_btn = 2131296607;
        public static final int hide_set_interval_time_btn = 2131296608;
        public static final int hide_task_group = 2131296609;
        public static final int hide_titleBar = 2131296610;
        public static final int hint_close = 2131296612;
        public static final int hint_code_tips = 2131296613;
        public static final int imageView = 2131296630;
        public static final int imageView2 = 2131296631;
        public static final int img_tips = 2131296632;
        public static final int jia = 2131296655;
        public static final int jian = 2131296656;
        public static final int linearLayout = 2131296668;
        public static final int linearLayout2 = 2131296669;
        public static final int linearLayout3 = 2131296670;
        public static final int linearLayout4 = 2131296671;
        public static final int lockPattern = 2131296683;
        public static final int lock_pattern_finish_button = 2131296684;
        public static final int lock_pattern_finish_text = 2131296685;
        public static final int mainLayout2 = 2131296701;
        public static final int messageText = 2131296730;
        public static final int nav_set_password = 2131296776;
        public static final int num0 = 2131296808;
        public static final int num1 = 2131296809;
        public static final int num2 = 2131296810;
        public static final int num3 = 2131296811;
        public static final int num4 = 2131296812;
        public static final int num5 = 2131296813;
        public static final int num6 = 2131296814;
        public static final int num7 = 2131296815;
        public static final int num8 = 2131296816;
        public static final int num9 = 2131296817;
        public static final int number = 2131296818;
        public static final int numberPassword = 2131296819;
        public static final int overturn_group = 2131296829;
        public static final int password = 2131296838;
        public static final int password_on_text = 2131296839;
        public static final int pattern2 = 2131296843;
        public static final int pattern_lock = 2131296844;
        public static final int pattern_on_text = 2131296845;
        public static final int percent = 2131296850;
        public static final int re_la = 2131296884;
        public static final int set_tip2 = 2131296950;
        public static final int switch3 = 2131296998;
        public static final int switch4 = 2131296999;
        public static final int text = 2131297020;
        public static final int textCapCharacters = 2131297022;
        public static final int textView = 2131297028;
        public static final int textView2 = 2131297029;
        public static final int textView3 = 2131297030;
        public static final int textView4 = 2131297031;
        public static final int textView6 = 2131297033;
        public static final int textView8 = 2131297034;
        public static final int title = 2131297055;
        public static final int titleBar2 = 2131297057;
        public static final int topBar2 = 2131297066;
        public static final int topLayout = 2131297067;
        public static final int unlockPattern = 2131297094;
        public static final int unlock_pattern_back_button = 2131297095;
        public static final int unlock_pattern_bottom = 2131297096;
        public static final int unlock_pattern_image = 2131297097;
        public static final int unlock_pattern_title = 2131297098;
        public static final int unlock_pattern_top = 2131297099;

        private id() {
        }
    }

    public static final class layout {
        public static final int activity_calculator = 2131492895;
        public static final int activity_hide = 2131492899;
        public static final int activity_hide_locktime = 2131492900;
        public static final int activity_hide_task_settings = 2131492901;
        public static final int activity_overturn_settings = 2131492905;
        public static final int activity_password_hide = 2131492906;
        public static final int activity_password_settings = 2131492907;
        public static final int activity_pattren_lock = 2131492908;
        public static final int activity_set_password = 2131492912;
        public static final int choose_lock_pattern = 2131492918;
        public static final int dialog_check_password = 2131492940;
        public static final int dialog_check_pattern = 2131492941;
        public static final int fragment_set_password = 2131492946;
        public static final int item_hide_replace_icon = 2131492952;
        public static final int locktime_radio_button = 2131492963;

        private layout() {
        }
    }

    public static final class mipmap {
        public static final int hide_jsq0 = 2131623944;
        public static final int hide_jsq1 = 2131623945;
        public static final int hide_jsq2 = 2131623946;
        public static final int hide_jsq3 = 2131623947;
        public static final int hide_jsq4 = 2131623948;
        public static final int hide_jsq5 = 2131623949;
        public static final int hide_jsq6 = 2131623950;
        public static final int hide_jsq7 = 2131623951;
        public static final int hide_jsq_close = 2131623952;
        public static final int hide_jsq_tips_icon = 2131623953;
        public static final int logo = 2131624072;

        private mipmap() {
        }
    }

    public static final class navigation {
        public static final int nav_set_password = 2131689472;

        private navigation() {
        }
    }

    public static final class string {
        public static final int cancel = 2131820593;
        public static final int confirm = 2131820615;
        public static final int dialog_security_and_privacy_message = 2131820636;
        public static final int hide_app_cancel = 2131820660;
        public static final int hide_app_name = 2131820661;
        public static final int hide_app_start = 2131820662;
        public static final int hide_code_wrong = 2131820664;
        public static final int hide_jsq_tip = 2131820665;
        public static final int hide_jsq_tips_txt = 2131820666;
        public static final int hide_jsq_title = 2131820667;
        public static final int hide_lock_tips = 2131820668;
        public static final int hide_lock_title = 2131820669;
        public static final int hide_progress = 2131820670;
        public static final int hide_re_choose_icon = 2131820671;
        public static final int hide_relieve = 2131820672;
        public static final int hide_remove_code_protect = 2131820673;
        public static final int hide_remove_code_succeeded = 2131820674;
        public static final int hide_replace_btn_title = 2131820675;
        public static final int hide_replace_tips = 2131820676;
        public static final int hide_replace_title = 2131820677;
        public static final int hide_set_code_protect = 2131820678;
        public static final int hide_set_code_protect_need_vip = 2131820679;
        public static final int hide_set_code_suc = 2131820680;
        public static final int hide_set_code_tips = 2131820681;
        public static final int hide_set_interval_time = 2131820682;
        public static final int hide_title = 2131820683;
        public static final int lockpatern_app_lock_title = 2131820694;
        public static final int lockpattern_back_button_text = 2131820695;
        public static final int lockpattern_continue_button_text = 2131820696;
        public static final int lockpattern_finish_button_text = 2131820697;
        public static final int lockpattern_finish_text = 2131820698;
        public static final int lockpattern_lock_hidden_apps_title = 2131820699;
        public static final int lockpattern_need_to_confirm = 2131820700;
        public static final int lockpattern_need_to_confirm_wrong = 2131820701;
        public static final int lockpattern_pattern_confirmed_header = 2131820702;
        public static final int lockpattern_pattern_entered_header = 2131820703;
        public static final int lockpattern_recording_incorrect_too_short = 2131820704;
        public static final int lockpattern_recording_inprogress = 2131820705;
        public static final int lockpattern_recording_intro_footer2 = 2131820706;
        public static final int lockpattern_recording_intro_header = 2131820707;
        public static final int lockpattern_recording_intro_header_app_lock = 2131820708;
        public static final int lockpattern_recording_intro_header_hide_app = 2131820709;
        public static final int lockpattern_restart_button_text = 2131820710;
        public static final int lockpattern_retry_button_text = 2131820711;
        public static final int lockpattern_settings_help_how_to_record = 2131820712;
        public static final int lockscreen_access_pattern_cell_added = 2131820713;
        public static final int lockscreen_access_pattern_cleared = 2131820714;
        public static final int lockscreen_access_pattern_detected = 2131820715;
        public static final int lockscreen_access_pattern_start = 2131820716;
        public static final int overturn_hide = 2131820851;
        public static final int set_success = 2131820903;
        public static final int unlock_draw_pattern = 2131820916;
        public static final int unlock_draw_pattern_or_fingerprint = 2131820917;
        public static final int unlock_false_toast = 2131820918;

        private string() {
        }
    }

    public static final class style {
        public static final int Bottom_Dialog_Theme = 2131886364;
        public static final int CustomBottomSheetStyle = 2131886370;
        public static final int White_Theme = 2131886826;

        private style() {
        }
    }

    public static final class styleable {
        public static final int[] CodeInputView;
        public static final int CodeInputView_ciGapWidth = 0;
        public static final int CodeInputView_ciInputType = 1;
        public static final int CodeInputView_ciItemBackground = 2;
        public static final int CodeInputView_ciItemCount = 3;
        public static final int CodeInputView_ciItemWidth = 4;
        public static final int CodeInputView_ciSoftInputEnable = 5;
        public static final int CodeInputView_ciTextColor = 6;
        public static final int CodeInputView_ciTextSize = 7;
        public static final int[] LockPatternView;
        public static final int LockPatternView_aspect = 0;
        public static final int LockPatternView_errorColor = 1;
        public static final int LockPatternView_pathColor = 2;
        public static final int LockPatternView_regularColor = 3;
        public static final int LockPatternView_successColor = 4;

        static {
            int[] codeInputViewAttrs = new int[8];
            codeInputViewAttrs[0] = 2130968806;
            codeInputViewAttrs[1] = 2130968807;
            codeInputViewAttrs[2] = 2130968808;
            codeInputViewAttrs[3] = 2130968809;
            codeInputViewAttrs[4] = 2130968810;
            codeInputViewAttrs[5] = R.attr.ciSoftInputEnable;
            codeInputViewAttrs[6] = 2130968812;
            codeInputViewAttrs[7] = 2130968813;
            CodeInputView = codeInputViewAttrs;
            int[] lockPatternViewAttrs = new int[5];
            lockPatternViewAttrs[0] = 2130968640;
            lockPatternViewAttrs[1] = 2130969046;
            lockPatternViewAttrs[2] = 2130969510;
            lockPatternViewAttrs[3] = 2130969569;
            lockPatternViewAttrs[4] = 2130969690;
            LockPatternView = lockPatternViewAttrs;
        }

        private styleable() {
        }
    }
}
