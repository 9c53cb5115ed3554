package com.gallafen.wuhenmao.pay;

/**
 * @noinspection ALL
 */
public final class R {
  private R() {
  }

  public static final class color {
    public static final int black = 2131099682;

    public static final int color_b9bcc3 = 2131099718;

    public static final int color_black_222222 = 2131099719;

    public static final int color_order_history_grey = 2131099727;

    public static final int order_history_bg = 2131100416;

    public static final int purple_200 = 2131100426;

    public static final int purple_500 = 2131100427;

    public static final int purple_700 = 2131100428;

    public static final int teal_200 = 2131100442;

    public static final int teal_700 = 2131100443;

    public static final int white = 2131100449;

    private color() {
    }
  }

  public static final class drawable {
    public static final int check_box_default = 2131230860;

    public static final int pay_check = 2131231001;

    public static final int selector_pay = 2131231013;

    public static final int selector_pay_price_item = 2131231014;

    public static final int selector_price_text = 2131231015;

    public static final int shape_capsule_color_252a3c = 2131231020;

    public static final int shape_capsule_color_ab52b6_5587ff = 2131231025;

    public static final int shape_pay_bg = 2131231029;

    public static final int shape_price_select = 2131231030;

    public static final int shape_price_unselect = 2131231031;

    public static final int shape_recommend_bg = 2131231033;

    private drawable() {
    }
  }

  public static final class id {
    public static final int aliCheckIm = 2131296347;

    public static final int aliPayContainer = 2131296348;

    public static final int appCompatImageView = 2131296358;

    public static final int appCompatImageView1 = 2131296359;

    public static final int appCompatImageView2 = 2131296360;

    public static final int appCompatImageView3 = 2131296361;

    public static final int appCompatImageView5 = 2131296362;

    public static final int appCompatImageView6 = 2131296363;

    public static final int appCompatImageView7 = 2131296364;

    public static final int appCompatTextView = 2131296365;

    public static final int appCompatTextView2 = 2131296366;

    public static final int autoRenewDetailsContainer = 2131296375;

    public static final int backBtn = 2131296377;

    public static final int bannerIm = 2131296379;

    public static final int bannerViewPager = 2131296380;

    public static final int constraintLayout = 2131296460;

    public static final int constraintLayout2 = 2131296461;

    public static final int constraintLayout3 = 2131296462;

    public static final int constraintLayout4 = 2131296463;

    public static final int constraintLayout5 = 2131296464;

    public static final int constraintLayout6 = 2131296465;

    public static final int constraintLayout7 = 2131296466;

    public static final int detailsIm = 2131296504;

    public static final int guidelineHalfPriceDiscountTv = 2131296590;

    public static final int include = 2131296637;

    public static final int indicator_view = 2131296640;

    public static final int itemContainer = 2131296646;

    public static final int itemViewContainer = 2131296647;

    public static final int maskView = 2131296703;

    public static final int nestedScrollView = 2131296789;

    public static final int noticeContainer = 2131296802;

    public static final int noticeIcon = 2131296803;

    public static final int noticeTv = 2131296804;

    public static final int payBtn = 2131296846;

    public static final int payProtocolTv = 2131296847;

    public static final int payRv = 2131296848;

    public static final int priceDiscountTv = 2131296871;

    public static final int priceOriTv = 2131296872;

    public static final int priceTitleTv = 2131296873;

    public static final int priceValueTv = 2131296874;

    public static final int privilegesIconIm = 2131296876;

    public static final int privilegesTv = 2131296877;

    public static final int renewDetailsConfirmBtn = 2131296888;

    public static final int renewDetailsTitleTv = 2131296889;

    public static final int renewDetailsTv = 2131296890;

    public static final int renewalAgreementTv = 2131296891;

    public static final int rootConstraintLayout = 2131296903;

    public static final int wxCheckIm = 2131297151;

    public static final int wxPayContainer = 2131297152;

    private id() {
    }
  }

  public static final class layout {
    public static final int activity_pay = 2131492909;

    public static final int layout_banner_item = 2131492955;

    public static final int layout_pay_describes = 2131492959;

    public static final int layout_pay_item = 2131492960;

    public static final int layout_privileges_item = 2131492961;

    private layout() {
    }
  }

  public static final class mipmap {
    public static final int bg_logo = 2131623936;

    public static final int ic_ad = 2131623959;

    public static final int ic_ali_pay = 2131623961;

    public static final int ic_android = 2131623962;

    public static final int ic_core = 2131623978;

    public static final int ic_cup = 2131623979;

    public static final int ic_describe = 2131623987;

    public static final int ic_describe_bg = 2131623988;

    public static final int ic_details = 2131623989;

    public static final int ic_discount = 2131623991;

    public static final int ic_icon_bg = 2131623998;

    public static final int ic_item = 2131623999;

    public static final int ic_new = 2131624012;

    public static final int ic_notice_bg = 2131624014;

    public static final int ic_pay_ali = 2131624019;

    public static final int ic_pay_bg = 2131624020;

    public static final int ic_pay_check = 2131624021;

    public static final int ic_pay_close = 2131624022;

    public static final int ic_pay_describe_container = 2131624023;

    public static final int ic_pay_recommend = 2131624024;

    public static final int ic_pay_uncheck = 2131624025;

    public static final int ic_pay_wx = 2131624026;

    public static final int ic_rom = 2131624038;

    public static final int ic_service = 2131624043;

    public static final int ic_vp_item = 2131624067;

    public static final int icon_chebox_check = 2131624069;

    public static final int icon_checkbox_uncheck = 2131624070;

    public static final int test_banner = 2131624074;

    private mipmap() {
    }
  }

  public static final class string {
    public static final int add = 2131820573;

    public static final int app_name = 2131820577;

    public static final int commit_order_time_text = 2131820614;

    public static final int current_price = 2131820624;

    public static final int errcode_983833 = 2131820639;

    public static final int order_history_add_tag_text = 2131820845;

    public static final int order_history_title = 2131820846;

    public static final int order_money_text = 2131820847;

    public static final int order_null_text = 2131820848;

    public static final int order_number_text = 2131820849;

    public static final int original_price_text = 2131820850;

    public static final int pay_cancle = 2131820863;

    public static final int pay_err = 2131820864;

    public static final int pay_price_text = 2131820865;

    public static final int pay_title = 2131820866;

    public static final int pay_way_text = 2131820867;

    public static final int payed_text = 2131820868;

    public static final int renew = 2131820886;

    public static final int text_with_color = 2131820909;

    private string() {
    }
  }

  public static final class style {
    public static final int Theme_DianmaoCoudPhone = 2131886638;

    private style() {
    }
  }
}
