package ru.gardetra.sbis.employee_common;

public final class R {
    private R() {
    }

    public static final class attr {
        /**
         * Стиль для тем использующихся в модуле фичи "карточка сотрудника"
         */
        public static int employeeCardTheme = 0x7f040589;

        private attr() {
        }
    }

    public static final class color {
        /**
         * Цвет чувства приподнятости на экране профиля
         */
        public static int employee_common_profile_elevation_color = 0x7f060123;

        private color() {
        }
    }

    public static final class dimen {
        /**
         * Отступ сверху для радио-кнопок
         */
        public static int employee_common_about_view_radio_btn_padding_top = 0x7f0707e5;
        /**
         * Минимальная высота текстового поля
         */
        public static int employee_common_edit_field_min_height = 0x7f0707e6;
        /**
         * Радиус скругления углов фото
         */
        public static int employee_common_photo_square_corner_radius = 0x7f0707e7;
        /**
         * Вертикальные отступы для айтемов с данными в профиле
         */
        public static int employee_common_profile_data_item_vertical_margin = 0x7f0707e8;
        /**
         * Размер чувства приподнятости на экране профиля
         */
        public static int employee_common_profile_elevation_size = 0x7f0707e9;
        /**
         * Отступ между разделами со стажем
         */
        public static int employee_common_profile_experience_space = 0x7f0707ea;
        /**
         * Широкое значение отступа на экране профиля
         */
        public static int employee_common_profile_large_space = 0x7f0707eb;
        /**
         * Высота разделителя на экране профиля
         */
        public static int employee_common_profile_separator_height = 0x7f0707ec;
        /**
         * Размер фото профиля для планшетов
         */
        public static int employee_common_profile_tablet_photo_size = 0x7f0707ed;
        /**
         * Сдвиг по х иконки в тулбаре на экране профиля
         */
        public static int employee_common_profile_toolbar_icon_translation_x = 0x7f0707ee;
        /**
         * Высота элемента списка социальных сетей
         */
        public static int employee_common_social_network_item_height = 0x7f0707ef;
        /**
         * Отступы в элементе списка с текстом
         */
        public static int employee_common_text_item_padding = 0x7f0707f0;

        private dimen() {
        }
    }

    public static final class drawable {

        public static int employee_common_profile_coworker = 2131231193;
        /**
         * icon for radio button that indicates radio button state
         */
        public static int employee_common_about_view_radio_indicator = 0x7f0801f0;
        public static int employee_common_about_view_radio_indicator_checked = 0x7f0801f1;
        public static int employee_common_about_view_radio_indicator_unchecked = 0x7f0801f2;
        /**
         * Стандартное изображение заглушка профиля сотрудника
         */
        public static int employee_common_default_person_image_stub = 0x7f0801f3;
        public static int employee_common_edit_text_cursor_standart = 0x7f0801f4;
        /**
         * Заглушка фото пользователя для тёмной темы
         */
        public static int employee_common_person_image_stub_dark = 0x7f0801f5;
        /**
         * Заглушка фото пользователя для светлой темы
         */
        public static int employee_common_person_image_stub_light = 0x7f0801f6;
        /**
         * background for rounded edit text
         */
        public static int employee_common_rounded_edit_text = 0x7f0801f7;

        private drawable() {
        }
    }

    public static final class id {

        public static int employee_common_about_view_unknown_title = 2131364443;

        public static int employee_common_about_view_unknown_radio_button = 2131364442;

        public static int employee_common_about_view_male_title = 2131364441;

        public static int employee_common_about_view_male_radio_button = 2131364440;

        public static int employee_common_about_view_female_title = 2131364437;

        public static int employee_common_about_view_female_radio_button = 2131364436;

        public static int employee_common_about_me_edit_gender_unknown_group = 2131364425;

        public static int employee_common_about_me_edit_gender_male_group = 2131364424;

        public static int employee_common_about_me_edit_gender_female_group = 2131364423;
        public static int blocked_state_text = 0x7f0a039b;
        public static int employee_common_about_me_view_info_title = 0x7f0a0d4f;
        public static int employee_common_about_me_view_info_value = 0x7f0a0d50;
        public static int employee_common_about_view_birthday_edit_value = 0x7f0a0d51;
        public static int employee_common_about_view_birthday_edit_value_max_width = 0x7f0a0d52;
        public static int employee_common_about_view_birthday_format_visibility = 0x7f0a0d53;
        public static int employee_common_about_view_birthday_title = 0x7f0a0d54;
        public static int employee_common_about_view_birthday_title_visibility = 0x7f0a0d55;
        public static int employee_common_about_view_birthday_value = 0x7f0a0d56;
        public static int employee_common_about_view_birthday_value_barrier_bottom = 0x7f0a0d57;
        public static int employee_common_about_view_birthday_value_barrier_end = 0x7f0a0d58;
        public static int employee_common_about_view_gender_title = 0x7f0a0d59;
        public static int employee_common_about_view_gender_value = 0x7f0a0d5a;
        public static int employee_common_feature_item_accent_text = 0x7f0a0d5b;
        public static int employee_common_feature_item_arrow = 0x7f0a0d5c;
        public static int employee_common_feature_item_counter = 0x7f0a0d5d;
        public static int employee_common_feature_item_counter_guideline = 0x7f0a0d5e;
        public static int employee_common_feature_item_icon = 0x7f0a0d5f;
        public static int employee_common_feature_item_root = 0x7f0a0d60;
        public static int employee_common_feature_item_secondary_icon = 0x7f0a0d61;
        public static int employee_common_feature_item_secondary_text = 0x7f0a0d62;
        public static int employee_common_feature_item_title = 0x7f0a0d63;
        public static int employee_common_feature_item_title_barrier = 0x7f0a0d64;
        public static int employee_common_social_network_icon = 0x7f0a0d65;
        public static int employee_common_social_network_name = 0x7f0a0d66;
        public static int floating_btn_etc_menu = 0x7f0a0f35;
        public static int floating_btn_phone_call = 0x7f0a0f36;
        public static int floating_btn_send_message = 0x7f0a0f37;
        public static int floating_btn_video_call = 0x7f0a0f38;
        public static int person_card_barrier_between_work_and_department = 0x7f0a160e;
        public static int person_card_clickable_area = 0x7f0a1613;
        public static int person_card_department_item = 0x7f0a161d;
        public static int person_card_experience_item_period = 0x7f0a161e;
        public static int person_card_work_position_empl_recordbook_arrow = 0x7f0a1651;
        public static int person_card_work_position_item = 0x7f0a1652;
        public static int social_networks_view = 0x7f0a1882;
        public static int unavailability_state = 0x7f0a1ae3;
        public static int work_info_container = 0x7f0a1be7;
        public static int work_info_view = 0x7f0a1be9;

        private id() {
        }
    }

    public static final class layout {
        public static int employee_common_about_me_view = 0x7f0d036c;
        public static int employee_common_feature_item = 0x7f0d036d;
        public static int employee_common_social_network_item = 0x7f0d036e;
        public static int employee_common_social_networks = 0x7f0d036f;
        public static int employee_common_view_work_info = 0x7f0d0370;
        public static int employee_common_work_info_container = 0x7f0d0371;

        private layout() {
        }
    }

    public static final class string {

        public static int employee_common_gender_male = 2131954612;

        public static int employee_common_gender_female = 2131954610;
        /**
         * Заголовок раздела "О себе"
         */
        public static int employee_common_about_me = 0x7f140fad;
        /**
         * Строка формата для представления даты рождения (день и месяц)
         */
        public static int employee_common_birthday_day_and_month = 0x7f140fae;
        /**
         * Строка формата для полного представления даты рождения
         */
        public static int employee_common_birthday_full = 0x7f140faf;
        /**
         * Тег диалога выбора даты рождения
         */
        public static int employee_common_birthday_picker_tag = 0x7f140fb0;
        /**
         * Заголовок поля Дата рождения
         */
        public static int employee_common_birthday_title = 0x7f140fb1;
        /**
         * Текст подсказки в поле ввода даты рождения
         */
        public static int employee_common_date_hint_text = 0x7f140fb2;
        public static int employee_common_gender_female_full = 0x7f140fb3;
        public static int employee_common_gender_male_full = 0x7f140fb4;
        /**
         * Заголовок поля выбора пола сотрудника
         */
        public static int employee_common_gender_title = 0x7f140fb5;
        /**
         * Пол пользователя не указан
         */
        public static int employee_common_gender_unknown = 0x7f140fb6;
        /**
         * Нет подключения к сети
         */
        public static int employee_common_no_connection = 0x7f140fb7;
        /**
         * Текст таба "Кадровые данные"
         */
        public static int employee_common_profile_tab_empl_recordbook = 0x7f140fb8;
        /**
         * Укажите что-нибудь о себе
         */
        public static int employee_common_specify_any_information = 0x7f140fb9;
        /**
         * Указать дату рождения
         */
        public static int employee_common_specify_birthday = 0x7f140fba;
        /**
         * Имя значения Всем
         */
        public static int employee_common_spinner_item_for_all = 0x7f140fbb;
        /**
         * Имя значения Только моим коллегам
         */
        public static int employee_common_spinner_item_for_colleagues = 0x7f140fbc;
        /**
         * Имя значения полной публикации
         */
        public static int employee_common_spinner_item_full_publish = 0x7f140fbd;
        /**
         * Имя значения Только мне
         */
        public static int employee_common_spinner_item_hidden = 0x7f140fbe;
        /**
         * Имя значения без года рождения
         */
        public static int employee_common_spinner_item_only_day_and_month = 0x7f140fbf;
        /**
         * Заголовок таба нарушений
         */
        public static int employee_common_violation_page = 0x7f140fc0;
        /**
         * Название раздела нарушений
         */
        public static int employee_common_violations_title = 0x7f140fc1;
        /**
         * Текст отображаемый при блокировке пользователя
         */
        public static int person_card_blocked_state = 0x7f141672;

        private string() {
        }
    }

    public static final class style {
        /**
         * Текст блокировки
         */
        public static int BlockedStateText = 0x7f1501a9;
        /**
         * Оформление текста в тулбаре на экране профиля для посторонних
         */
        public static int EmployeeCommonAlienProfileToolbarTextAppearance = 0x7f150395;
        /**
         * Стиль текстовых полей
         */
        public static int EmployeeCommonEditTextStyle = 0x7f150396;
        /**
         * Стиль сворачиваемого тулбара на экране профиля
         */
        public static int EmployeeCommonProfile_CollapsingLayout = 0x7f150397;
        /**
         * Стиль радио кнопки для выбора пола
         */
        public static int GenderRadioBtnStyle = 0x7f1503f0;
        public static int PersonCardMobileFontStyle = 0x7f150549;

        private style() {
        }
    }
}
