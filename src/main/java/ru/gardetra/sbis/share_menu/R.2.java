package ru.gardetra.sbis.share_menu;

/**
 * Класс со всеми ресурсами для модуля share_menu.
 */
public final class R {

    private R() {
        // not instantiable
    }

    public static final class drawable {
        private drawable() {
            // not instantiable
        }

        /**
         * Фон элемента меню.
         */
        public static final int share_menu_item_background = 0x7f08039d;

        public static final int share_menu_item_decorator = 0x7f08039e;
    }

    public static final class id {
        private id() {
            // not instantiable
        }

        public static final int share_menu_item_text          = 0x7f0a1310;

        public static final int share_menu_list               = 0x7f0a1311;
    }

    public static final class layout {
        private layout() {
            // not instantiable
        }

        public static final int fragment_share_items_list = 0x7f0d036a;
        public static final int share_menu_item               = 0x7f0d062a;
    }

    public static final class string {
        private string() {
            // not instantiable
        }

        /**
         * Сообщение, которое показывается, если вход в приложение не выполнен.
         */
        public static final int share_menu_authorization_required_message = 0x7f131233;

        /**
         * Сообщение, которое показывается, если нет доступных вариантов поделиться.
         */
        public static final int share_menu_no_available_options           = 0x7f131234;
    }

    public static final class style {
        private style() {
            // not instantiable
        }

        public static final int ShareMenuActivityTheme         = 0x7f140617;
        public static final int ShareMenuItemTextStyle         = 0x7f140618;
    }

    public static final class xml {
        private xml() {
            // not instantiable
        }

        public static final int shortcuts = 0x7f160008;
    }
}
