package ru.gardetra.sbis.news_main_screen_addon;

/**
 * Класс ресурсов модуля аддонов новостей для главного экрана
 *
 */
public final class R {

    private R() {}

    /**
     * Класс строковых ресурсов для аддона новостей главного экрана
     *
     */
    public static final class string {

        private string() {}

        /**
         * Строковый ресурс пункта меню новостей
         */
        public static int news_main_screen_addon_menu_item_news = 2132022565;

        public static int news_main_screen_addon_icon_menu_news = 0x7f130fe9;
    }
}
