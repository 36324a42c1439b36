package ru.gardetra.sbis.base_app_components;

public final class R {
    private R() {}

    public static final class id {
        private id() {}

        public static int settings_fragment_container = 0x7f0a181b;
        public static int settings_toolbar = 0x7f0a182d;
    }

    public static final class layout {
        private layout() {}

        public static int fragment_settings_master_container = 0x7f0d03c2;
    }

    public static final class string {
        private string() {}

        public static int bac_settings = 0x7f140357;
    }
}
