package ru.gardetra.sbis.news_main_screen_addon;

public final class R {

    private R() {}

    public static final class string {
        private string() {}

        public static final int news_main_screen_addon_icon_menu_news = 0x7f130fe9;
        public static final int news_main_screen_addon_menu_item_news = 0x7f130fea;
    }
}
