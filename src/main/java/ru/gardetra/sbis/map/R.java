package ru.gardetra.sbis.map;

public final class R {
    private R() {}

    public static final class color {
        /** Фон кнопки. */
        public static final int map_button_background = 0x7f0601e5;
        /** Цвет кластера. */
        public static final int map_cluster = 0x7f0601e6;
        /** Цвет иконки на FAB. */
        public static final int map_fab_icon_route_color = 0x7f0601e7;
        /** Цвет иконки геолокации. */
        public static final int map_geo_icon = 0x7f0601e8;
        /** Цвет маркера точки. */
        public static final int map_point = 0x7f0601e9;
        /** Тень кнопки. */
        public static final int map_route_button_shadow_1 = 0x7f0601ea;
        /** Тень кнопки. */
        public static final int map_route_button_shadow_2 = 0x7f0601eb;
        /** Тень кнопки. */
        public static final int map_route_button_shadow_3 = 0x7f0601ec;
        /** Тень кнопки. */
        public static final int map_route_button_shadow_4 = 0x7f0601ed;
        /** Тень кнопки. */
        public static final int map_route_button_shadow_5 = 0x7f0601ee;
        /** Цвет второстепенного маршрута. */
        public static final int map_secondary_route = 0x7f0601ef;

        private color() {}
    }

    public static final class dimen {
        /** Высота большой кнопки. */
        public static final int map_big_route_button_height = 0x7f0706cb;
        /** Размер иконки кнопки. */
        public static final int map_big_route_button_icon_size = 0x7f0706cc;
        /** Размер текста большой кнопки. */
        public static final int map_big_route_button_label_size = 0x7f0706cd;
        /** Радиус кнопки. */
        public static final int map_big_route_button_radius = 0x7f0706ce;
        /** Ширина большой кнопки. */
        public static final int map_big_route_button_width = 0x7f0706cf;
        /** Отступ сверху блока больших кнопок. */
        public static final int map_big_route_buttons_margin_top = 0x7f0706d0;
        /** Размер кластера с границей. */
        public static final int map_cluster_with_border_size = 0x7f0706d1;
        /** Размер текста для копирайта */
        public static final int map_copyright_text_size = 0x7f0706d2;
        /** Тень FAB кнопки карты. */
        public static final int map_fab_icon_elevation = 0x7f0706d3;
        /** Отступ FAB на карте. */
        public static final int map_fab_map_margin = 0x7f0706d4;
        /** Переменная для высота или ширина FAB для карты. */
        public static final int map_fab_map_size = 0x7f0706d5;
        /** Переменная для отступа снизу. */
        public static final int map_navigation_margin_bottom = 0x7f0706d6;
        /** Переменная для отступа справа. */
        public static final int map_navigation_margin_end = 0x7f0706d7;
        /** Отступ сверху кнопки навигации. */
        public static final int map_navigation_margin_top = 0x7f0706d8;
        /** Ширина бордера для иконок с границами. */
        public static final int map_point_border_width = 0x7f0706d9;
        /** Размер изображения точки. */
        public static final int map_point_iamge_size = 0x7f0706da;
        /** Переменная для size точки. */
        public static final int map_point_size = 0x7f0706db;
        /** Размер текста точки. */
        public static final int map_point_text_size = 0x7f0706dc;
        /** Размер точки с границей. */
        public static final int map_point_with_border_size = 0x7f0706dd;
        /** Переменная для высота точки с описанием. */
        public static final int map_point_with_description_height = 0x7f0706de;
        /** Размер точки с радиусом. */
        public static final int map_point_with_radius_size = 0x7f0706df;
        /** Переменная для высота или размер кнопки. */
        public static final int map_small_route_button_size = 0x7f0706e0;
        /** Размер текста маленькой кнопки.*/
        public static final int map_small_route_button_text_size = 0x7f0706e1;
        /** Размер с отступами маленькой кнопки.*/
        public static final int map_small_route_button_with_padding_size = 0x7f0706e2;
        /** Отступ между кнопками. */
        public static final int map_small_route_buttons_margin_end = 0x7f0706e3;
        /** Тень для SNACKBAR. */
        public static final int map_snackbar_elevation = 0x7f0706e4;
        /** Минимальная высота видимой области. */
        public static final int map_visible_area_min_height = 0x7f0706e5;
        /** Переменная для отступа снизу. */
        public static final int map_zoom_buttons_margin_bottom = 0x7f0706e6;

        private dimen() {}
    }

    public static final class drawable {
        /** Фон большой кнопки. */
        public static final int map_background_big_route_button = 0x7f0802bc;
        /** Фон кластера с границей. */
        public static final int map_background_cluster_with_border = 0x7f0802bd;
        /** Фон для текста. */
        public static final int map_background_label_callouts = 0x7f0802be;
        /** Фон точки. */
        public static final int map_background_point = 0x7f0802bf;
        /** Фон точки чекина и чекаута. */
        public static final int map_background_point_check_in_and_check_out = 0x7f0802c0;
        /** Фон точки с границей. */
        public static final int map_background_point_with_border = 0x7f0802c1;
        /** Фон для блока с указателем. */
        public static final int map_background_pointer_callouts = 0x7f0802c2;
        /** Фон маленькой кнопки. */
        public static final int map_background_small_route_button = 0x7f0802c3;
        /** Фон кнопки зума. */
        public static final int map_background_zoom_buttons = 0x7f0802c4;
        /** Фон кнопки навигации. */
        public static final int map_background_zoom_navigation = 0x7f0802c5;
        /** Фон для кнопки FAB. */
        public static final int map_fab_background = 0x7f0802c6;
        /** Иконка динамической точки. */
        public static final int map_ic_dynamic_point = 0x7f0802c7;
        /** Иконка маркера локации. */
        public static final int map_ic_geo3 = 0x7f0802c8;
        /** Иконка дефолтного маркера. */
        public static final int map_ic_marker = 0x7f0802c9;
        /** Индикатор загрузки кнопки маршрута. */
        public static final int map_progressbar_route_button = 0x7f0802ca;

        private drawable() {}
    }

    public static final class id {
        /** Ид времени маршрута на большой кнопке. */
        public static final int map_big_duration = 0x7f0a0cb7;
        /** Ид иконки на большой кнопке. */
        public static final int map_big_icon = 0x7f0a0cb8;
        /** Ид индикатора загрузки. */
        public static final int map_big_loading = 0x7f0a0cb9;
        /** Ид блока с кнопками. */
        public static final int map_big_route_buttons = 0x7f0a0cba;
        /** Ид кнопки для личного транспорта. */
        public static final int map_car_route_big_button = 0x7f0a0cbb;
        /** Ид маленькой кнопки для личного транспорта. */
        public static final int map_car_route_small_button = 0x7f0a0cbc;
        /** Идентификатор копирайта. */
        public static final int map_copyright = 0x7f0a0cbd;
        /** Идентификатор описания. */
        public static final int map_description = 0x7f0a0cbe;
        /** Ид иконки. */
        public static final int map_dynamic_point_image = 0x7f0a0cbf;
        /** Идентификатор FAB. */
        public static final int map_fab = 0x7f0a0cc0;
        /** Иконка для FAB. */
        public static final int map_fab_icon = 0x7f0a0cc1;
        /** Ид кнопки для пешего транспорта. */
        public static final int map_foot_route_big_button = 0x7f0a0cc2;
        /** Ид маленькой кнопки для пешего транспорта. */
        public static final int map_foot_route_small_button = 0x7f0a0cc3;
        /** Ид иконки слева от текста. */
        public static final int map_icon_callouts = 0x7f0a0cc4;
        /** Ид блока с текстом. */
        public static final int map_label_block_callouts = 0x7f0a0cc5;
        /** Идентификатор заголовка. */
        public static final int map_label_callouts = 0x7f0a0cc6;
        /** Идентификатор кнопки навигации. */
        public static final int map_navigation_button = 0x7f0a0cc7;
        /** Идентификатор маркера точки. */
        public static final int map_point = 0x7f0a0cc8;
        /** Ид иконки на обычном пойнте. */
        public static final int map_point_image = 0x7f0a0cc9;
        /** Ид блока с указателем. */
        public static final int map_pointer_block_callouts = 0x7f0a0cca;
        /** Баррьер для нижней границы правых кнопок */
        public static final int map_right_buttons_bottom_barrier = 0x7f0a0ccb;
        /** Минимальная нижняя граница правых кнопок. */
        public static final int map_right_buttons_min_bottom = 0x7f0a0ccc;
        /** Ид счётчика точек кластера. */
        public static final int map_small_cluster_count = 0x7f0a0ccd;
        /** Ид иконки для маленькой кнопки. */
        public static final int map_small_icon = 0x7f0a0cce;
        /** Ид индикатора загрузки. */
        public static final int map_small_loading = 0x7f0a0ccf;
        /** Ид блока с кнопками. */
        public static final int map_small_route_buttons = 0x7f0a0cd0;
        /** Идентификатор поля карты. */
        public static final int map_view = 0x7f0a0cd1;
        /** Ид видимой области. */
        public static final int map_visible_area = 0x7f0a0cd2;
        /** Идентификатор кнопок зума. */
        public static final int map_zoom_buttons = 0x7f0a0cd3;
        /** Идентификатор минуса. */
        public static final int map_zoom_minus = 0x7f0a0cd4;
        /** Идентификатор плюса. */
        public static final int map_zoom_plus = 0x7f0a0cd5;

        private id() {}
    }

    public static final class integer {
        /** Длительность анимации прогресса. */
        public static final int map_animation_progress_duration = 0x7f0b003a;

        private integer() {}
    }

    public static final class layout {
        /** Вью для выноски. */
        public static final int map_callouts = 0x7f0d039f;
        /** Вью для кластера на карте. */
        public static final int map_cluster = 0x7f0d03a0;
        /** Лэйаут иконки на карте. */
        public static final int map_dynamic_point = 0x7f0d03a1;
        /** Лэйаут фрагмена для MapBox версии. */
        public static final int map_fragment_mapbox = 0x7f0d03a2;
        /** Лэйаут фрагмента для MapBox версии с выключенным рендером. */
        public static final int map_fragment_mapbox_render_off = 0x7f0d03a3;
        /** Лэйаут фрагмента для MapBox версии с включенным рендером. */
        public static final int map_fragment_mapbox_render_on = 0x7f0d03a4;
        /** Вью для маркера на карте. */
        public static final int map_point = 0x7f0d03a5;
        /** Вью для маркера с контентом. */
        public static final int map_point_with_description = 0x7f0d03a6;
        /** Вью для маркера с иконкой и контентом. */
        public static final int map_point_with_description_and_image = 0x7f0d03a7;
        /** Лэйаут для большой кнопки маршрута. */
        public static final int map_route_big_button = 0x7f0d03a8;
        /** Лэйаут для маленькой кнопки маршрута. */
        public static final int map_route_small_button = 0x7f0d03a9;

        private layout() {}
    }

    public static final class mipmap {
        /** Иконка маркера. */
        public static final int map_marker = 0x7f0f0004;

        private mipmap() {}
    }

    public static final class string {
        /** Текст ошибки, если приложение для карт не найдено. */
        public static final int map_app_not_found = 0x7f130d0e;
        /** Иконка кнопки для личного транспорта. */
        public static final int map_car_route_icon = 0x7f130d0f;
        /** Ссылка для копирайта. */
        public static final int map_copyright_link = 0x7f130d10;
        /** Текст для копирайта. */
        public static final int map_copyright_text = 0x7f130d11;
        /** Текст ошибки, если не удалось определить геолокацию. */
        public static final int map_current_location_missing = 0x7f130d12;
        /** Иконка FAB маршрута. */
        public static final int map_fab_icon_route = 0x7f130d13;
        /** Иконка кнопки для пешего транспорта. */
        public static final int map_foot_route_icon = 0x7f130d14;
        /** Текст кнопки навигации. */
        public static final int map_navigation_button = 0x7f130d15;
        /** Текст ошибки сети. */
        public static final int map_network_error = 0x7f130d16;
        /** Иконка поворота. */
        public static final int map_rotate_icon = 0x7f130d17;
        /** Текст ошибки построения маршрута. */
        public static final int map_route_error = 0x7f130d18;
        /** Сообщение, что маршрут не найден. */
        public static final int map_route_not_found = 0x7f130d19;
        /** Сообщение, что маршрут не найден, с предложением выбрать другой. */
        public static final int map_route_not_found_check_another = 0x7f130d1a;
        /** Время в днях. */
        public static final int map_time_days = 0x7f130d1b;
        /** Время в днях и часах. */
        public static final int map_time_days_and_hours = 0x7f130d1c;
        /** Время в часах. */
        public static final int map_time_hours = 0x7f130d1d;
        /** Время в часах и минутах. */
        public static final int map_time_hours_and_minutes = 0x7f130d1e;
        /** Время в минутах. */
        public static final int map_time_minutes = 0x7f130d1f;
        /** Неизвестная длительность маршрута. */
        public static final int map_unknown_duration = 0x7f130d20;
        /** Неизвестная длительность маршрута на личном транспорте. */
        public static final int map_unknown_duration_car = 0x7f130d21;
        /** Неизвестная длительность пешего маршрута. */
        public static final int map_unknown_duration_foot = 0x7f130d22;
        /** Кнопка - уменьшить зум. */
        public static final int map_zoom_minus = 0x7f130d23;
        /** Кнопка - увеличить зум. */
        public static final int map_zoom_plus = 0x7f130d24;

        private string() {}
    }

}
