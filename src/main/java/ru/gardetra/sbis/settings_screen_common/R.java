package ru.gardetra.sbis.settings_screen_common;

public final class R {

    private R() { }

    public static final class layout {

        public static int settings_screen_button = 0x7f0d066e;

        public static int settings_screen_compound_button = 0x7f0d066f;

        public static int settings_screen_header = 0x7f0d0671;

        public static int settings_screen_switcher = 0x7f0d0674;

        private layout() { }
    }

    public static final class id {

        public static int settings_screen_barrier = 0x7f0a181d;

        public static int settings_screen_container = 0x7f0a181f;

        public static int settings_screen_counter = 0x7f0a1820;

        public static int settings_screen_extra = 0x7f0a1821;

        public static int settings_screen_icon = 0x7f0a1822;

        public static int settings_screen_summary = 0x7f0a1824;

        public static int settings_screen_switch_view = 0x7f0a1825;

        public static int settings_screen_title = 0x7f0a1826;

        public static int txt_arrow = 0x7f0a1ade;

        public static int txt_icon = 0x7f0a1adf;

        private id() { }
    }
}
