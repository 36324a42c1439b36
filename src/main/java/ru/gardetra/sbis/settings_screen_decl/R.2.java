package ru.gardetra.sbis.settings_screen_decl;

/**
 * Класс со всеми ресурсами для модуля settings_screen_decl
 */
public final class R {

    private R() {
        // not instantiable
    }

    public static final class attr {

        private attr() {
            // not instantiable
        }

        public static final int settings_screen_decl_arrow_activated      = 0x7f040a87;
        public static final int settings_screen_decl_arrow_deactivated    = 0x7f040a88;
        public static final int settings_screen_decl_arrow_icon           = 0x7f040a89;
        public static final int settings_screen_decl_avatar_initials_background_color = 0x7f040a8a;
        public static final int settings_screen_decl_avatar_initials_color = 0x7f040a8b;
        public static final int settings_screen_decl_item_icon_color      = 0x7f040a8c;
        public static final int settings_screen_decl_switcher_activated   = 0x7f040a8d;
        public static final int settings_screen_decl_switcher_deactivated = 0x7f040a8e;
        public static final int settings_screen_decl_theme                = 0x7f040a8f;
    }

    public static final class drawable {

        private drawable() {
            // not instantiable
        }

        /**
         * Стрелка элементов настроек
         */
        public static final int settings_screen_arrow_color               = 0x7f08039a;
        /**
         * Переключатель для элементов настроек
         */
        public static final int settings_screen_switcher_color            = 0x7f08039b;
    }

    public static final class style {

        private style() {
            // not instantiable
        }

        public static final int settings_screen_arrow                     = 0x7f1408a6;
        public static final int settings_screen_decl_theme                = 0x7f1408a7;
        public static final int settings_screen_extra_text_appearance     = 0x7f1408a8;
        public static final int settings_screen_item_extra                = 0x7f1408a9;
        public static final int settings_screen_item_root                 = 0x7f1408aa;
        public static final int settings_screen_item_secondary            = 0x7f1408ab;
        public static final int settings_screen_item_title                = 0x7f1408ac;
        public static final int settings_screen_subtitle_text_appearance  = 0x7f1408ad;
        public static final int settings_screen_title_text_appearance     = 0x7f1408ae;
    }
}
