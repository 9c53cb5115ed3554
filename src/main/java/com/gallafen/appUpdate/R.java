package com.gallafen.appUpdate;

public final class R {

    private R() { }

    public static final class id {
        public static final int check_icon = 2131296413;
        public static final int close_dialog2 = 2131296437;
        public static final int down_apk = 2131296509;
        public static final int download_failure = 2131296510;
        public static final int download_progress = 2131296511;
        public static final int download_text = 2131296512;
        public static final int home_url = 2131296579;
        public static final int imageView = 2131296630;
        public static final int later = 2131296633;
        public static final int not_ask = 2131296759;
        public static final int scrollView2 = 2131296830;
        public static final int textView2 = 2131297029;
        public static final int textView5 = 2131296963;
        public static final int update_content = 2131296995;
        public static final int versionTv = 2131296997;
        private id() { }
    }

    public static final class layout {
        public static final int dialog_app_update = 2131492935;
        private layout() { }
    }

    public static final class string {
        public static final int app_updata_timeout = 2131820576;
        public static final int updata_fail = 2131820688;
        public static final int updataing_text = 2131820690;
        private string() { }
    }
}
