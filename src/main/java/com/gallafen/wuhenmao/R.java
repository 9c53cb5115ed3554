package com.gallafen.wuhenmao;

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

    public static final class string {
        public static final int app_name = 2131820577;
        private string() { }
    }

    public static final class xml {
        public static final int backup_rules = 2132017152;
        public static final int data_extraction_rules = 2132017153;
        public static final int network_security_config = 2132017155;
        private xml() { }
    }

}
