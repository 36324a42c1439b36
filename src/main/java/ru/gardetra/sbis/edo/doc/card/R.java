package ru.gardetra.sbis.edo.doc.card;

/**
 * Класс ресурсов модуля
 */
public final class R {

    private R() {
    }

    /**
     * Описание ресурсов макетов
     */
    public static final class layout {

        public static int edodoccard_full = 2131559201;

        public static int edodoccard_menu_container = 2131559202;

        private layout() {
        }
    }

    /**
     * Описание ресурсов строковых значений
     */
    public static final class string {

        public static int edodoccard_error_not_found = 2132021009;

        public static int edodoccard_confirm_exit_dialog_cancel_btn = 2132021004;

        public static int edodoccard_confirm_exit_dialog_comment = 2132021005;

        public static int edodoccard_confirm_exit_dialog_no_btn = 2132021006;

        public static int edodoccard_confirm_exit_dialog_title = 2132021007;

        public static int edodoccard_confirm_exit_dialog_yes_btn = 2132021008;

        private string() {
        }
    }

    /**
     * Описание идентификаторов экранных элементов
     */
    public static final class id {

        public static int edodoccard_audio_record_view = 2131365012;

        public static int edodoccard_button_group_key_id = 2131365013;

        public static int edodoccard_button_key_id = 2131365014;

        public static int edodoccard_button_main_action_group_key_id = 2131365015;

        public static int edodoccard_extra_right_btn_id = 2131365016;

        public static int edodoccard_fragment_container = 2131365018;

        public static int edodoccard_link_share_sub_fragment_container = 2131365019;

        public static int edodoccard_list = 2131365020;

        public static int edodoccard_loading = 2131365021;

        public static int edodoccard_message_panel_enabled_state_id = 2131365023;

        public static int edodoccard_menu_btn_id = 2131365022;

        public static int edodoccard_message_panel_id = 2131365024;

        public static int edodoccard_pull_to_refresh = 2131365025;

        public static int edodoccard_stub = 2131365026;

        public static int edodoccard_floating_button_panel = 2131365017;

        public static int edodoccard_toolbar = 2131365027;

        public static int edodoccard_video_record_view = 2131365028;

        private id() {
        }
    }

    /**
     * Описание ресурсов стилей
     */
    public static final class style {

        public static int EdoDocCardButtonGroupMainActionPaleTheme = 2132083534;

        public static int EdoDocCardSbisTitleViewTheme = 2132083535;

        private style() {
        }
    }
}
