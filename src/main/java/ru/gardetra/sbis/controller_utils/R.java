package ru.gardetra.sbis.controller_utils;

public final class R {

    private R() {
    }

    public static final class string {
        private string() {}

        public static int controller_utils_error_init_platform_failure = 2132019713;
    }
}
