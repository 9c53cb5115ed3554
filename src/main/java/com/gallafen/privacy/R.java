package com.gallafen.privacy;

public final class R {

    private R() { }

    public static final class string {
        public static final int agree;
        public static final int un_agree;
        private string() { }
        static {
            agree = 2131820575;
            un_agree = 2131820915;
        }
    }

}
