package ru.gardetra.sbis.crypto_common;

public final class R {
    private R() {}

    public static final class string {
        private string() {}

        public static int crypto_common_egov_business = 2132019821;
        public static int crypto_common_egov_mobile = 2132019822;
        public static int crypto_common_error = 2132019823;
        public static int crypto_common_goskey = 2132019824;
        public static int crypto_common_kontur = 2132019825;
        public static int crypto_common_mydss = 2132019826;
    }

    public static final class style {
        private style() {}
        public static int crypto_common_backlink_theme = 2132085531;
    }
}
