package ru.gardetra.sbis.settings_screen_decl;

public final class R {
    private R() {}

    public static final class attr {
        private attr() {}

        public static int settings_screen_decl_arrow_activated = 2130971747;
        public static int settings_screen_decl_arrow_deactivated = 2130971748;
        public static int settings_screen_decl_arrow_icon = 2130971749;
        public static int settings_screen_decl_avatar_initials_background_color = 2130971750;
        public static int settings_screen_decl_avatar_initials_color = 2130971751;
        public static int settings_screen_decl_item_icon_color = 2130971752;
        public static int settings_screen_decl_switcher_activated = 2130971753;
        public static int settings_screen_decl_switcher_deactivated = 2130971754;
        public static int settings_screen_decl_theme = 2130971755;
    }

    public static final class drawable {
        private drawable() {}

        public static int settings_screen_arrow_color = 2131231728;
        public static int settings_screen_switcher_color = 2131231729;
    }

    public static final class style {
        private style() {}

        public static int settings_screen_arrow = 2132085546;
        public static int settings_screen_decl_theme = 2132085547;
        public static int settings_screen_extra_text_appearance = 2132085548;
        public static int settings_screen_item_extra = 2132085549;
        public static int settings_screen_item_root = 2132085550;
        public static int settings_screen_item_secondary = 2132085551;
        public static int settings_screen_item_title = 2132085552;
        public static int settings_screen_item_version = 2132085553;
        public static int settings_screen_subtitle_text_appearance = 2132085554;
        public static int settings_screen_title_text_appearance = 2132085555;
        public static int settings_screen_version_text_appearance = 2132085556;
    }
}
