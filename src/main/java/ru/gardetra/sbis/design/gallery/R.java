package ru.gardetra.sbis.design.gallery;

/**
 * Класс содержащий ссылки на ресурсы галереи.
 *
 */
public final class R {

    private R() {}

    /**
     * Класс содержащий ссылки на ресурсы раскладок.
     *
     */
    public static final class layout {

        /**
         * Layout с фрагментом галереи.
         */
        public static final int gallery_fragment = 2131559279;

        /**
         * Layout представления превью контента в альбоме
         */
        public static final int gallery_media_item = 2131559280;

        /**
         * Layout представления превью альбома
         */
        public static final int gallery_album_item = 2131559276;

        /**
         * Layout айтема с превью камеры
         */
        public static final int gallery_camera_preview_item = 2131559277;

        /**
         * Layout заглушки камеры
         */
        public static final int gallery_camera_stub = 2131559278;

        /**
         * Layout заглушки хранилища
         */
        public static final int gallery_storage_stub = 2131559281;

        public static final int gallery_viewer_add_button = 2131559282;

        private layout() {}

    }

    /**
     * Класс содержащий ссылки на ресурсы строк.
     *
     */
    public static final class string {

        /**
         * Заголовок для всех альбомов.
         */
        public static final int gallery_albums_title = 2131954774;

        /**
         * Название альбома, содержащего все медиа
         */
        public static final int gallery_album_all_media = 2131954772;

        /**
         * Название альбома, содержащего все фотографии
         */
        public static final int gallery_album_all_images = 2131954771;

        /**
         * Название альбома, содержащего все видео
         */
        public static final int gallery_album_all_videos = 2131954773;

        /**
         * Текст на кнопке добавления выбранных элементов.
         */
        public static final int gallery_button_add_title = 2131954775;

        /**
         * Текст на кнопке закрытия галереи.
         */
        public static final int gallery_button_cancel_title = 2131954776;

        /**
         * Сообщение о "неудачном" открытии камеры из-за ошибки.
         */
        public static final int gallery_camera_open_error_message = 2131954777;

        /**
         * Сообщение о том что нет прав на камеры (со ссылкой на системные настройки)
         */
        public static final int gallery_camera_permission_in_settings_dialog_message = 2131954778;

        /**
         * Сообщение заглушки камеры
         */
        public static final int gallery_camera_stub_message = 2131954779;

        /**
         * Сообщение основной заглушки.
         */
        public static final int gallery_main_stub_message = 2131954781;

        public static final int gallery_main_stub_button_title = 2131954780;

        /**
         * Позитивный ответ в диалоге запроса разрешений
         */
        public static final int gallery_permission_in_settings_dialog_positive_btn = 2131954782;

        /**
         * Сообщение о том что нет прав на хранилище (со ссылкой на системные настройки)
         */
        public static final int gallery_storage_permission_in_settings_dialog_message = 2131954783;

        /**
         * Сообщение заглушки хранилища
         */
        public static final int gallery_storage_stub_message = 2131954784;

        public static final int gallery_stub_empty_message = 2131954785;

        public static final int gallery_tab_title = 2131954786;

        private string() {}

    }

    /**
     * Класс содержащий ссылки на ресурсы идентификаторов.
     *
     */
    public static final class id {

        public static final int gallery_album_arrow = 2131364830;

        public static final int gallery_album_cover_photo_container = 2131364831;

        public static final int gallery_add_button = 2131364829;

        public static final int gallery_back_arrow = 2131364834;

        public static final int gallery_bar = 2131364835;

        public static final int gallery_buttons = 2131364836;

        public static final int gallery_camera_stub_main = 2131364837;

        public static final int gallery_cancel_button = 2131364838;

        public static final int gallery_item_container = 2131364839;

        public static final int gallery_list = 2131364841;

        public static final int gallery_preview_view = 2131364842;

        public static final int gallery_storage_stub_main = 2131364843;

        public static final int gallery_stub = 2131364844;

        public static final int gallery_stub_button = 2131364845;

        public static final int gallery_title = 2131364846;

        public static final int gallery_viewer_add_button = 2131364847;

        public static final int gallery_viewer_add_button_container = 2131364848;

        public static final int gallery_item_selector = 2131364840;

        public static final int gallery_album_name = 2131364832;

        public static final int gallery_album_selector = 2131364833;

        private id() {}

    }

    /**
     * Класс содержащий ссылки на ресурсы цветов.
     *
     */
    public static final class color {

        /**
         * Цвет плашки с длительностью видео
         */
        public static final int gallery_video_mark_bg = 2131100086;

        private color() {}

    }

    /**
     * Класс содержащий ссылки на ресурсы чертежей.
     *
     */
    public static final class drawable {

        /**
         * Drawable фона плашки с длительностью видео.
         */
        public static final int gallery_media_item_mark_bg = 2131231291;

        public static final int gallery_small_stub_bg = 2131231292;

        public static final int gallery_exclamation_point_stub = 2131231289;

        public static final int gallery_camera_stub = 2131231288;

        public static final int gallery_storage_stub = 2131231293;

        public static final int gallery_camera_preview_bg = 2131231287;

        public static final int gallery_main_stub_icon = 2131231290;

        private drawable() {}

    }

    /**
     * Класс содержащий ссылки на ресурсы дименов.
     *
     */
    public static final class dimen {

        public static final int gallery_camera_stub_offset = 2131166782;

        public static final int gallery_stub_bottom_offset = 2131166786;

        public static final int gallery_item_mark_height = 2131166784;

        public static final int gallery_viewer_checkbox_size;
        static {
            gallery_viewer_checkbox_size = 2131166787;
        }

        public static final int gallery_album_cover_photo_size = 2131166781;

        public static final int gallery_media_item_corner_radius = 2131166785;

        public static final int gallery_fragment_toolbar_height = 2131166783;

        private dimen() {}

    }

    /**
     * Класс содержащий ссылки на ресурсы множественных чисел.
     *
     */
    public static final class plurals {

        /**
         * Сообщение с ошибкой о количестве выбранных элементов
         */
        public static final int gallery_selection_limit_message = 2131820583;

        private plurals() {}

    }
}
