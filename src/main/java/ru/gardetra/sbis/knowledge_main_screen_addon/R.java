package ru.gardetra.sbis.knowledge_main_screen_addon;

public final class R {
    private R() {}

    public static final class string {
        public static int knowledge_main_screen_addon_favorite_navigation_menu_item = 2132021585;
        public static int knowledge_main_screen_addon_navigation_menu_item = 2132021586;
        public static int knowledge_main_screen_addon_navigation_menu_item_reduced = 2132021587;

        private string() {}
    }


}
