package com.gallafen.wuhenmao.main;

public final class R {
  private R() {
  }

  public static final class drawable {
    public static final int bg_red_point = 2131230848;

    public static final int ic_close = 2131230886;

    public static final int img_function_hide = 2131230920;

    public static final int img_function_lock = 2131230921;

    public static final int img_function_overturn = 2131230922;

    public static final int img_function_progress = 2131230923;

    public static final int selector_home_icon = 2131231010;

    public static final int selector_mine_icon = 2131231011;

    public static final int shape_capsule_color_252936 = 2131231019;

    public static final int shape_capsule_color_343055 = 2131231021;

    public static final int shape_capsule_color_4e4e6d = 2131231022;

    public static final int shape_capsule_color_55527d_border_1dp = 2131231023;

    public static final int shape_capsule_color_8c6cd9_border_1dp = 2131231024;

    public static final int shape_capsule_color_ab52b6_5587ff = 2131231025;

    public static final int shape_mask_bg = 2131231028;

    public static final int to_phone_selector = 2131231038;

    private drawable() {
    }
  }

  public static final class id {
    public static final int VipIcIm = 2131296270;

    public static final int aboutCustomContainer = 2131296271;

    public static final int aboutCustomIcon = 2131296272;

    public static final int aboutCustomText = 2131296273;

    public static final int aboutIcon = 2131296274;

    public static final int aboutIconText = 2131296275;

    public static final int aboutMailContainer = 2131296276;

    public static final int aboutMailIcon = 2131296277;

    public static final int aboutMailText = 2131296278;

    public static final int aboutPrivacyContainer = 2131296279;

    public static final int aboutProtocolContainer = 2131296280;

    public static final int aboutProtocolIcon = 2131296281;

    public static final int aboutProtocolIconText = 2131296282;

    public static final int about_layout_at_mine = 2131296283;

    public static final int account_go = 2131296319;

    public static final int appCompatImageView = 2131296358;

    public static final int appCompatImageView2 = 2131296360;

    public static final int appCompatImageView3 = 2131296361;

    public static final int appCompatTextView = 2131296365;

    public static final int bannerIm = 2131296379;

    public static final int bannerViewPager = 2131296380;

    public static final int bottomNavigateContainer = 2131296390;

    public static final int buyBtn = 2131296397;

    public static final int cameraDescriptionTv = 2131296401;

    public static final int cameraPermission = 2131296402;

    public static final int cameraPermissionSwitch = 2131296403;

    public static final int cameraTv = 2131296404;

    public static final int changePasswordText = 2131296416;

    public static final int change_password_container = 2131296418;

    public static final int closeBtn = 2131296438;

    public static final int codeEt = 2131296445;

    public static final int confirmChangeBtn = 2131296453;

    public static final int confirmLogOffBtn = 2131296454;

    public static final int confirmPassContainer = 2131296455;

    public static final int confirmPassEt = 2131296456;

    public static final int confirmPassTypeChangeIm = 2131296457;

    public static final int currentAccountNumberTv = 2131296476;

    public static final int customerIcon = 2131296480;

    public static final int customerIconText = 2131296481;

    public static final int customerServiceBtn = 2131296482;

    public static final int customer_layout_at_mine = 2131296483;

    public static final int descriptionTv = 2131296498;

    public static final int fragmentContainer = 2131296570;

    public static final int function_list = 2131296576;

    public static final int getCodeTv = 2131296577;

    public static final int getFreePhoneBtn = 2131296578;

    public static final int goTv = 2131296582;

    public static final int have_new_version = 2131296591;

    public static final int homeIm = 2131296616;

    public static final int homeTv = 2131296617;

    public static final int ic_warning = 2131296622;

    public static final int itemViewContainer = 2131296647;

    public static final int locationDescriptionTv = 2131296679;

    public static final int locationPermission = 2131296680;

    public static final int locationPermissionSwitch = 2131296681;

    public static final int locationTv = 2131296682;

    public static final int logOffAccountTv = 2131296686;

    public static final int logOffText = 2131296687;

    public static final int logOutBtn = 2131296688;

    public static final int log_off_account_container = 2131296689;

    public static final int loginLayout = 2131296693;

    public static final int loginTipTv = 2131296694;

    public static final int logo3 = 2131296697;

    public static final int mailTv = 2131296700;

    public static final int microDescriptionTv = 2131296731;

    public static final int microPermission = 2131296732;

    public static final int microPermissionSwitch = 2131296733;

    public static final int microTv = 2131296734;

    public static final int mineIm = 2131296736;

    public static final int mineTv = 2131296737;

    public static final int name3 = 2131296773;

    public static final int navigateHomeContainer = 2131296778;

    public static final int navigateMineContainer = 2131296779;

    public static final int navigatePhoneContainer = 2131296780;

    public static final int newPassContainer = 2131296793;

    public static final int newPassEt = 2131296794;

    public static final int noticeBtn = 2131296801;

    public static final int passTypeChangeIm = 2131296837;

    public static final int payBtn = 2131296846;

    public static final int permissionAppIcon = 2131296852;

    public static final int permissionAppIconText = 2131296853;

    public static final int permission_layout_at_mine = 2131296854;

    public static final int phoneIm = 2131296858;

    public static final int phoneTv = 2131296861;

    public static final int playBtn = 2131296863;

    public static final int playerView = 2131296865;

    public static final int privacyIcon = 2131296875;

    public static final int qqTv = 2131296881;

    public static final int tasteTitleTv = 2131297015;

    public static final int tasteTitleTv1 = 2131297016;

    public static final int teachIcon = 2131297017;

    public static final int teachIconText = 2131297018;

    public static final int teach_layout_at_mine = 2131297019;

    public static final int textView = 2131297028;

    public static final int titleBar = 2131297056;

    public static final int titleBar2 = 2131297057;

    public static final int toPhoneSwitch = 2131297060;

    public static final int toPhoneSwitchContainer = 2131297061;

    public static final int toPhoneTv = 2131297062;

    public static final int updataIcon = 2131297101;

    public static final int updataIconText = 2131297102;

    public static final int updata_layout_at_mine = 2131297103;

    public static final int updateVersionValueTv = 2131297104;

    public static final int userAvatarIv = 2131297120;

    public static final int userPhoneTv = 2131297121;

    public static final int verificationCodeContainer = 2131297123;

    public static final int vibrateDescriptionTv = 2131297127;

    public static final int vibratePermission = 2131297128;

    public static final int vibratePermissionSwitch = 2131297129;

    public static final int vibrateTv = 2131297130;

    public static final int viewContainer = 2131297132;

    private id() {
    }
  }

  public static final class layout {
    public static final int activity_about = 2131492893;

    public static final int activity_account_setting = 2131492894;

    public static final int activity_change_pass = 2131492896;

    public static final int activity_free_pod = 2131492898;

    public static final int activity_log_off = 2131492902;

    public static final int activity_main = 2131492904;

    public static final int activity_permission = 2131492910;

    public static final int activity_splash = 2131492913;

    public static final int adapter_home_function = 2131492916;

    public static final int fragment_home = 2131492944;

    public static final int fragment_mine = 2131492945;

    public static final int layout_banner_item = 2131492955;

    private layout() {
    }
  }

  public static final class mipmap {
    public static final int buy_gif = 2131623941;

    public static final int ic_ab_custom = 2131623954;

    public static final int ic_ab_mail = 2131623955;

    public static final int ic_ab_privacy = 2131623956;

    public static final int ic_ab_protocol = 2131623957;

    public static final int ic_about_us = 2131623958;

    public static final int ic_ad_play = 2131623960;

    public static final int ic_avatar_login = 2131623963;

    public static final int ic_avatar_unlogin = 2131623964;

    public static final int ic_buy_main = 2131623971;

    public static final int ic_can_not_free = 2131623972;

    public static final int ic_customer = 2131623980;

    public static final int ic_customer_service = 2131623981;

    public static final int ic_gesture = 2131623995;

    public static final int ic_get_free_phone = 2131623996;

    public static final int ic_hide = 2131623997;

    public static final int ic_main_kogo = 2131624004;

    public static final int ic_mask_item = 2131624005;

    public static final int ic_navigate_bg = 2131624006;

    public static final int ic_navigate_home_unselected = 2131624007;

    public static final int ic_navigate_main_selected = 2131624008;

    public static final int ic_navigate_mine_selected = 2131624009;

    public static final int ic_navigate_mine_unselected = 2131624010;

    public static final int ic_navigate_phone = 2131624011;

    public static final int ic_next = 2131624013;

    public static final int ic_noties = 2131624015;

    public static final int ic_overturn = 2131624016;

    public static final int ic_pass_hint = 2131624017;

    public static final int ic_pass_show = 2131624018;

    public static final int ic_permission = 2131624027;

    public static final int ic_splash = 2131624044;

    public static final int ic_splash_text = 2131624045;

    public static final int ic_super_hide = 2131624051;

    public static final int ic_tag = 2131624054;

    public static final int ic_task_hide = 2131624055;

    public static final int ic_teache = 2131624056;

    public static final int ic_to_button = 2131624060;

    public static final int ic_tophone_bg = 2131624061;

    public static final int ic_tp_switch_off = 2131624062;

    public static final int ic_tp_switch_on = 2131624063;

    public static final int ic_update = 2131624064;

    public static final int ic_vip = 2131624066;

    public static final int ic_warnning = 2131624068;

    private mipmap() {
    }
  }

  public static final class string {
    public static final int about_us_text = 2131820571;

    public static final int account_setting = 2131820572;

    public static final int app_name = 2131820577;

    public static final int beginner_tutorial_text = 2131820582;

    public static final int buy_text = 2131820590;

    public static final int call_us_text = 2131820591;

    public static final int camera_permission_text = 2131820592;

    public static final int chang_pass_successful = 2131820595;

    public static final int change_pass_text = 2131820596;

    public static final int change_password = 2131820597;

    public static final int confirm_change_pass_fail = 2131820616;

    public static final int confirm_change_text = 2131820617;

    public static final int confirm_log_off = 2131820619;

    public static final int confirm_log_off_with_timer = 2131820620;

    public static final int confirm_new_pass_hint_text = 2131820621;

    public static final int currentAccountNumberText = 2131820623;

    public static final int entered_passwords_differ = 2131820638;

    public static final int forget_pass_text = 2131820658;

    public static final int get_verify_code = 2131820659;

    public static final int hide_progress = 2131820670;

    public static final int hide_title = 2131820683;

    public static final int hintTextForCode = 2131820684;

    public static final int home_navigate_text = 2131820686;

    public static final int location_permission_text = 2131820692;

    public static final int lock_key = 2131820693;

    public static final int log_off_account = 2131820717;

    public static final int log_off_account_warn_text = 2131820718;

    public static final int log_out_text = 2131820719;

    public static final int login_tip_text = 2131820730;

    public static final int micro_permission_text = 2131820773;

    public static final int mine_navigate_text = 2131820774;

    public static final int mine_permission = 2131820775;

    public static final int new_pass_hint_text = 2131820842;

    public static final int no_token_text = 2131820843;

    public static final int overturn_hide = 2131820851;

    public static final int pass_to_simple_text = 2131820852;

    public static final int pass_word_is_null = 2131820854;

    public static final int pass_word_is_to_short_or_illegal = 2131820855;

    public static final int pass_word_length_too_short = 2131820856;

    public static final int permission_setting_text = 2131820869;

    public static final int permission_title_text = 2131820871;

    public static final int phone_navigate_text = 2131820875;

    public static final int phone_num_hint_text = 2131820878;

    public static final int privacy_agreement_text = 2131820881;

    public static final int quick_to_phone_text = 2131820883;

    public static final int send_success = 2131820902;

    public static final int tool_text = 2131820914;

    public static final int unloginName = 2131820919;

    public static final int update_text = 2131820922;

    public static final int user_agreement_text = 2131820928;

    public static final int verification_code_button = 2131820932;

    public static final int verify_code_expire = 2131820933;

    public static final int verify_code_fail = 2131820934;

    public static final int verify_code_illegal = 2131820935;

    public static final int verify_vode_is_null = 2131820937;

    public static final int vibrate_permission_text = 2131820938;

    private string() {
    }
  }
}
