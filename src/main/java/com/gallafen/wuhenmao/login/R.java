package com.gallafen.wuhenmao.login;

public final class R {

    private R() { }

    public static final class color {
        public static final int black = 2131099682;
        public static final int purple_200 = 2131100426;
        public static final int purple_500 = 2131100427;
        public static final int purple_700 = 2131100428;
        public static final int teal_200 = 2131100442;
        public static final int teal_700 = 2131100443;
        public static final int white = 2131100449;
        private color() { }
    }

    public static final class drawable {
        public static final int check_box_default = 2131230860;
        public static final int shape_capsule_color_252936 = 2131231019;
        public static final int shape_capsule_color_4e4e6d = 2131231022;
        public static final int shape_capsule_color_ab52b6_5587ff = 2131231025;
        private drawable() { }
    }

    public static final class id {
        public static final int codeEt = 2131296445;
        public static final int confirmChangeBtn = 2131296453;
        public static final int confirmPassContainer = 2131296455;
        public static final int confirmPassEt = 2131296456;
        public static final int confirmPassTypeChangeIm = 2131296457;
        public static final int forgetPassTv = 2131296569;
        public static final int getCodeTv = 2131296577;
        public static final int loginBtn = 2131296690;
        public static final int loginChangeBtn = 2131296691;
        public static final int loginIconIm = 2131296692;
        public static final int loginTipTv1 = 2131296695;
        public static final int loginTitleTv = 2131296696;
        public static final int passEt = 2131296836;
        public static final int passTypeChangeIm = 2131296837;
        public static final int phoneContainer = 2131296856;
        public static final int phoneEt = 2131296857;
        public static final int phoneNumContainer = 2131296859;
        public static final int phoneNumEt = 2131296860;
        public static final int policyCheck = 2131296866;
        public static final int titleBar = 2131297056;
        public static final int verificationCodeContainer = 2131297123;
        private id() { }
    }

    public static final class layout {
        public static final int activity_forget_pass = 2131492897;
        public static final int activity_login = 2131492903;
        private layout() { }
    }

    public static final class mipmap {
        public static final int ic_avatar_login = 2131623963;
        public static final int ic_avatar_unlogin = 2131623964;
        public static final int ic_login_bg_icon = 2131624002;
        public static final int ic_login_logo = 2131624003;
        public static final int ic_pass_hint = 2131624017;
        public static final int ic_pass_show = 2131624018;
        public static final int icon_chebox_check = 2131624069;
        public static final int icon_checkbox_uncheck = 2131624070;
        private mipmap() { }
    }

    public static final class string {
        public static final int app_name = 2131820577;
        public static final int chang_pass_fail = 2131820594;
        public static final int chang_pass_successful = 2131820595;
        public static final int code_null = 2131820611;
        public static final int confirm_new_pass_hint_text = 2131820621;
        public static final int forget_pass_confirm = 2131820656;
        public static final int forget_pass_no_token_text = 2131820657;
        public static final int forget_pass_text = 2131820658;
        public static final int hintTextForCode = 2131820684;
        public static final int hint_for_pass = 2131820685;
        public static final int login_agreement = 2131820720;
        public static final int login_button = 2131820721;
        public static final int login_change_text = 2131820722;
        public static final int login_hint_code = 2131820723;
        public static final int login_hint_phone = 2131820724;
        public static final int login_normal_title = 2131820726;
        public static final int login_password = 2131820727;
        public static final int login_sms_title = 2131820728;
        public static final int login_tip = 2131820729;
        public static final int pass_to_simple_text = 2131820852;
        public static final int pass_word_exception = 2131820853;
        public static final int pass_word_length_too_short = 2131820856;
        public static final int pass_word_wrong = 2131820857;
        public static final int phone_num_err = 2131820877;
        public static final int phone_num_hint_text = 2131820878;
        public static final int plz_agree_protocol = 2131820880;
        public static final int send_fail = 2131820901;
        public static final int send_success = 2131820902;
        public static final int success_login = 2131820908;
        public static final int user_is_ban = 2131820929;
        public static final int user_is_exception = 2131820930;
        public static final int user_is_illegal = 2131820931;
        public static final int verification_code_button = 2131820932;
        public static final int verify_code_login = 2131820936;
        private string() { }
    }

    public static final class style {
        public static final int Theme_DianmaoCoudPhone = 2131886638;
        private style() { }
    }

}
