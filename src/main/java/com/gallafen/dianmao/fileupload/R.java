package com.gallafen.dianmao.fileupload;

public final class R {
  private R() {}

  public static final class color {
    public static final int black = 2131099682;

    public static final int color_576075 = 2131099707;

    public static final int color_aaaaaa = 2131099714;

    public static final int color_dm_purple = 2131099721;

    public static final int color_text_black_222 = 2131099728;

    public static final int purple_200 = 2131100426;

    public static final int purple_500 = 2131100427;

    public static final int purple_700 = 2131100428;

    public static final int teal_200 = 2131100442;

    public static final int teal_700 = 2131100443;

    public static final int white = 2131100449;

    private color() {}
  }

  public static final class drawable {
    public static final int arrow_right = 2131230843;

    public static final int capsule_background = 2131230858;

    public static final int capsule_progress = 2131230859;

    public static final int check_box_transparent = 2131230861;

    public static final int file_load_progress = 2131230874;

    public static final int file_load_progress_bg = 2131230875;

    public static final int file_load_progress_fg = 2131230876;

    public static final int ic_info = 2131230901;

    public static final int ic_white_back = 2131230914;

    public static final int progress_layer_list = 2131231002;

    public static final int shape_capsule_color746ef6 = 2131231017;

    public static final int shape_capsule_color_f1f0fe = 2131231026;

    private drawable() {}
  }

  public static final class id {
    public static final int appCompatImageView = 2131296358;

    public static final int bottomContainer = 2131296388;

    public static final int checkbox = 2131296421;

    public static final int cloudDataNullIm = 2131296443;

    public static final int cloudDataNullTv = 2131296444;

    public static final int dataNullIm = 2131296487;

    public static final int dataNullTv = 2131296488;

    public static final int deleteBtn = 2131296494;

    public static final int fileNameTv = 2131296547;

    public static final int fileRv = 2131296548;

    public static final int fileSelectPage = 2131296549;

    public static final int fileSizeTv = 2131296550;

    public static final int fileStatusTv = 2131296551;

    public static final int icon = 2131296623;

    public static final int iconBg = 2131296624;

    public static final int installBtn = 2131296642;

    public static final int ivImage = 2131296649;

    public static final int loadingView = 2131296677;

    public static final int navigationRv = 2131296781;

    public static final int percentValueTv = 2131296851;

    public static final int playIm = 2131296864;

    public static final int progressBar = 2131296878;

    public static final int scrollView = 2131296920;

    public static final int sizeTv = 2131296960;

    public static final int statusContainer = 2131296990;

    public static final int storageContainer = 2131296993;

    public static final int tabs = 2131297001;

    public static final int tipTv = 2131297053;

    public static final int titleBar = 2131297056;

    public static final int totalValueTv = 2131297069;

    public static final int txt_title_file_folder = 2131297090;

    public static final int uploadBtn = 2131297106;

    public static final int uploadBtnIm = 2131297107;

    public static final int uploadBtnTv = 2131297108;

    public static final int uploadOverContainer = 2131297109;

    public static final int uploadOverRv = 2131297110;

    public static final int uploadOverTitleTv = 2131297111;

    public static final int uploadProgress = 2131297112;

    public static final int uploadProgressValueTv = 2131297113;

    public static final int uploadingContainer = 2131297115;

    public static final int uploadingRv = 2131297116;

    public static final int uploadingTitleTv = 2131297117;

    public static final int useValueTv = 2131297119;

    private id() {}
  }

  public static final class layout {
    public static final int activit_cloud_storage = 2131492892;

    public static final int activity_upload_file = 2131492914;

    public static final int item_application = 2131492947;

    public static final int item_cloud_storage = 2131492948;

    public static final int item_cloud_storage_page = 2131492949;

    public static final int item_file = 2131492950;

    public static final int item_file_list = 2131492951;

    public static final int item_navigtion_rv = 2131492953;

    public static final int item_picture = 2131492954;

    private layout() {}
  }

  public static final class mipmap {
    public static final int bg_storage_container = 2131623940;

    public static final int ic_ad_play = 2131623960;

    public static final int ic_data_null = 2131623983;

    public static final int ic_delet_file = 2131623984;

    public static final int ic_file_bg = 2131623992;

    public static final int ic_storage_any = 2131624048;

    public static final int ic_storage_apk = 2131624049;

    public static final int ic_storage_pictrue = 2131624050;

    public static final int ic_upload_btn = 2131624065;

    public static final int icon_chebox_check = 2131624069;

    public static final int icon_checkbox_uncheck = 2131624070;

    private mipmap() {}
  }

  public static final class string {
    public static final int app_name = 2131820577;

    public static final int cloud_file_delete = 2131820603;

    public static final int cloud_file_delete_success_text = 2131820604;

    public static final int cloud_file_normal = 2131820605;

    public static final int cloud_storage_title = 2131820610;

    public static final int confirm_delete_text = 2131820618;

    public static final int install_text = 2131820688;

    public static final int internal_storage = 2131820689;

    public static final int limit_the_number_of_files = 2131820691;

    public static final int null_upload_file_text = 2131820844;

    public static final int push_text = 2131820882;

    public static final int tip1 = 2131820910;

    public static final int tip_storge = 2131820911;

    public static final int upload_detail_btn_text = 2131820923;

    public static final int upload_over_file_text = 2131820924;

    public static final int upload_over_file_tip_text = 2131820925;

    public static final int upload_text = 2131820926;

    public static final int uploading_file_txt = 2131820927;

    private string() {}
  }

  public static final class style {
    public static final int Theme_DianmaoCoudPhone = 2131886638;

    private style() {}
  }
}
