package ru.gardetra.sbis.edo.doc.card.extension;

/**
 * Вспомогательный класс для получения доступа к ресурсам модуля расширения карточки документа.
 *
 */
public final class R {

    private R() {}

    /**
     * Ссылки на доступные идентификаторы.
     *
     */
    public static final class id {

        private id() {}

        public static int edodoccardext_attachment_header_title = 2131365030;
        public static int edodoccardext_attachment_spoiler_title = 2131365032;
        public static int edodoccardext_attachment_spoiler_icon = 2131365031;
        public static int edodoccardext_attachment_add_icon = 2131365029;
        public static int edodoccardext_state_button = 2131365051;
        public static int edodoccardext_state_additional_button = 2131365050;
        public static int edodoccardext_deleted_doc_label = 2131365033;
        public static int edodoccardext_desc_layout = 2131365041;
        public static int edodoccardext_desc_element_state_key = 2131365039;
        public static int edodoccardext_message_button = 2131365049;
        public static int edodoccardext_desc_state_element = 2131365047;
        public static int edodoccardext_desc_responsible_element_photo = 2131365045;
        public static int edodoccardext_desc_responsible_element_title = 2131365046;
        public static int edodoccardext_desc_date_element = 2131365038;
        public static int edodoccardext_desc_number_element = 2131365042;
        public static int edodoccardext_desc_our_org_element = 2131365043;
        public static int edodoccardext_desc_term_element = 2131365048;
        public static int edodoccardext_desc_flags_element = 2131365040;
        public static int edodoccardext_desc_regulation_element = 2131365044;
        public static int edodoccardext_desc_comment_element_author_photo = 2131365036;
        public static int edodoccardext_desc_comment_element_author_name = 2131365035;
        public static int edodoccardext_desc_comment_element_value = 2131365037;
        public static int edodoccardext_desc_comment_element_attachments = 2131365034;
    }

    /**
     * Ссылки на доступные идентификаторы.
     *
     */
    public static final class string {

        private string() {}

        public static int edodoccardext_attachments_spoiler_title = 2132021021;
        public static int edodoccardext_state_button_send_to_external_flow = 2132021041;
        public static int edodoccardext_go_to_profile_action = 2132021027;
        public static int edodoccardext_posting_posting_finish = 2132021037;
        public static int edodoccardext_posting_canceling_posting_finish = 2132021032;
        public static int edodoccardext_end_edit_mode_menu_item = 2132021025;
        public static int edodoccardext_start_edit_mode_menu_item = 2132021038;
        public static int edodoccardext_for_approval = 2132021026;
        public static int edodoccardext_attachments = 2132021020;
        public static int edodoccardext_state_button_no = 2132021039;
        public static int edodoccardext_state_button_restore = 2132021040;
        public static int edodoccardext_deletion_dialog_title = 2132021023;
        public static int edodoccardext_posting_no_rights_to_cancel_posting = 2132021034;
        public static int edodoccardext_posting_post = 2132021035;
        public static int edodoccardext_posting_cancel = 2132021029;
        public static int edodoccardext_posting_continue = 2132021033;
        public static int edodoccardext_posting_cancel_posting = 2132021030;
        public static int edodoccardext_posting_posting = 2132021036;
        public static int edodoccardext_posting_canceling_posting = 2132021031;
        public static int edodoccardext_action_open_timeline = 2132021017;
        public static int edodoccardext_desc_term_element_format = 2132021024;
        public static int edodoccardext_action_attach = 2132021010;
        public static int edodoccardext_action_delete = 2132021011;
        public static int edodoccardext_action_get_link = 2132021013;
        public static int edodoccardext_action_link_share = 2132021014;
        public static int edodoccardext_action_mark_important = 2132021015;
        public static int edodoccardext_action_open_in_browser = 2132021016;
        public static int edodoccardext_action_rollback_phase = 2132021018;
        public static int edodoccardext_action_unmark_important = 2132021019;
        public static int edodoccardext_action_delete_success_message = 2132021012;
        public static int edodoccardext_hint_copied_to_clipboard = 2132021028;
        public static int edodoccardext_unattached_phone_number_error_message = 2132021042;
        public static int edodoccardext_deleted_doc_label = 2132021022;
    }

    /**
     * Ссылки на доступные идентификаторы.
     *
     */
    public static final class plurals {

        private plurals() {}

        public static int edodoccardext_faces_toolbar_subtitle_executors_count = 2131886127;
    }

    /**
     * Ссылки на доступные идентификаторы.
     *
     */
    public static final class layout {

        private layout() {}

        public static int edodoccardext_attachment_section_header_item = 2131559203;
        public static int edodoccardext_attachment_section_spoiler_item = 2131559204;
        public static int edodoccardext_deleted_doc_label_item = 2131559205;
        public static int edodoccardext_desc_item = 2131559209;
        public static int edodoccardext_desc_state_element_item = 2131559214;
        public static int edodoccardext_desc_responsible_element_item = 2131559213;
        public static int edodoccardext_desc_date_element_item = 2131559207;
        public static int edodoccardext_desc_number_element_item = 2131559210;
        public static int edodoccardext_desc_our_org_element_item = 2131559211;
        public static int edodoccardext_desc_term_element_item = 2131559215;
        public static int edodoccardext_desc_flags_element_item = 2131559208;
        public static int edodoccardext_desc_regulation_element_item = 2131559212;
        public static int edodoccardext_desc_comment_element_item = 2131559206;
        public static int edodoccardext_timelime_section_offset_item = 2131559216;
    }

    /**
     * Ссылки на доступные идентификаторы.
     */
    public static final class dimen {

        private dimen() {}

        public static int edodoccardext_comment_collapsed_height = 2131167160;
    }

    public final static class color {
        private color() {
        }

        public static int edodoccardext_danger_text = 0x7f0608f2;
    }
}
