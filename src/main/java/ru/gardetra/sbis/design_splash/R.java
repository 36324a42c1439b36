package ru.gardetra.sbis.design_splash;

public final class R {
    private R() {}

    public static final class id {
        private id() {}

        public static int design_splash_guideline=2131364646;
        public static int design_splash_indicator=2131364647;
        public static int design_splash_init_status=2131364648;
    }
}
