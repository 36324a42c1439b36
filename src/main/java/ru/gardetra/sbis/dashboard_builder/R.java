package ru.gardetra.sbis.dashboard_builder;

/**
 * Класс-хелпер, для работы с идентификаторами ресурсов.
 */
public final class R {
    /**
     * Конструктор.
     */
    private R() {
    }

    /**
     * Класс, для работы с идентификаторами измерений.
     */
    public static final class dimen {
        /**
         * Размер отступа между колонками корневого layout.
         */
        public static int dashboard_root_layout_column_gap = 2131166746;
        /**
         * Размер padding_bottom корневого layout.
         */
        public static int dashboard_root_layout_padding_bottom = 2131166747;
        /**
         * Размер padding_left корневого layout.
         */
        public static int dashboard_root_layout_padding_left = 2131166748;
        /**
         * Размер padding_right корневого layout.
         */
        public static int dashboard_root_layout_padding_right = 2131166749;
        /**
         * Размер padding_top корневого layout.
         */
        public static int dashboard_root_layout_padding_top = 2131166750;

        /**
         * Конструктор.
         */
        private dimen() {
        }
    }

    /**
     * Класс, для работы с идентификаторами view.
     */
    public static final class id {
        /**
         * Идентификатор нижнего контейнера прокрутки.
         */
        public static int dashboard_screen_footer_scroll_container = 2131364267;
        /**
         * Идентификатор overlay навигации.
         */
        public static int dashboard_screen_overlay_navigation = 2131364268;
        /**
         * Идентификатор корневого layout экрана.
         */
        public static int dashboard_screen_root_layout = 2131364269;
        /**
         * Идентификатор контейнера прокрутки экрана.
         */
        public static int dashboard_screen_scroll_container = 2131364270;
        /**
         * Идентификатор верхней навигации.
         */
        public static int dashboard_screen_top_navigation = 2131364271;
        /**
         * Идентификатор view binding экрана.
         */
        public static int dashboard_screen_view_binding = 2131364272;
        /**
         * Идентификатор виджет плеера.
         */
        public static int dashboard_screen_widget_player = 2131364273;

        /**
         * Конструктор.
         */
        private id() {
        }
    }
}
