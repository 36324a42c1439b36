package ru.gardetra.sbis.motivation_main_screen_addon;

public final class R {
    private R() {
    }

    public static final class id {
        public static final int motivation_main_screen_addon_main_screen_id = 2131365403;

        private id() {
        }
    }

    public static final class string {
        public static final int motivation_main_screen_addon_mobile_icon_menu_motivation_filled = 2131955206;
        public static final int motivation_main_screen_addon_mobile_icon_menu_motivation;
        public static final int motivation_main_screen_addon_navigation_title;

        public static final int motivation_main_screen_addon_navigation_title_reduced;

        static {
            motivation_main_screen_addon_mobile_icon_menu_motivation = 2131955205;
            motivation_main_screen_addon_navigation_title = 2131955207;
            motivation_main_screen_addon_navigation_title_reduced = 2131955208;
        }

        private string() {
        }
    }
}
