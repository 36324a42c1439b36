package ru.gardetra.sbis.design.message_panel;

public final class R {

    private R() {
    }

    public static final class dimen {
        private dimen() {
        }

        public static final int design_message_panel_attachments_margin_vertical = 0x7f070448;
        public static final int design_message_panel_edit_text_margin_horizontal = 0x7f07045b;
        public static final int design_message_panel_edit_text_padding_vertical = 0x7f07045c;
        public static final int design_message_panel_record_button_margin_end = 0x7f070461;
        public static final int design_message_panel_record_button_width = 0x7f070462;
        public static final int design_message_panel_sign_button_padding_end = 0x7f07047d;
        public static final int design_message_panel_sign_button_padding_start = 0x7f07047e;
        public static final int design_message_panel_sign_button_padding_top = 0x7f07047f;
    }

    public static final class drawable {
        private drawable() {
        }

        public static final int design_message_panel_cursor_drawable = 0x7f0801a3;
        public static final int design_message_panel_ic_send = 0x7f0801a4;
        public static final int design_message_panel_ic_send_disabled = 0x7f0801a5;
        public static final int design_message_panel_ic_send_disabled_for_selector = 0x7f0801a6;
        public static final int design_message_panel_ic_send_enabled = 0x7f0801a7;
        public static final int design_message_panel_ic_send_pressed_for_selector = 0x7f0801a8;
    }

    public static final class id {
        private id() {
        }

        public static final int design_message_panel_attach_button_view = 0x7f0a081d;
        public static final int design_message_panel_attachments_view = 0x7f0a081e;
        public static final int design_message_panel_audio_record_button = 0x7f0a081f;
        public static final int design_message_panel_edit_text_view = 0x7f0a0828;
        public static final int design_message_panel_message_container_view = 0x7f0a0829;
        public static final int design_message_panel_quote_view = 0x7f0a082a;
        public static final int design_message_panel_recipients_view = 0x7f0a0830;
        public static final int design_message_panel_send_button = 0x7f0a0831;
        public static final int design_message_panel_sign_button = 0x7f0a0832;
        public static final int design_message_panel_top_divider = 0x7f0a0833;
        public static final int design_message_panel_video_record_button = 0x7f0a0834;
    }

    public static final class plurals {
        private plurals() {
        }

        public static final int design_message_panel_chat_participants = 0x7f11001d;
    }

    public static final class string {
        private string() {
        }

        public static final int design_message_panel_action_accept_signature = 0x7f130701;
        public static final int design_message_panel_action_reject_signature = 0x7f130702;
        public static final int design_message_panel_all_files_already_attached = 0x7f130703;
        public static final int design_message_panel_attachment_each_file_size_limit = 0x7f130704;
        public static final int design_message_panel_attachment_files_size_limit = 0x7f130705;
        public static final int design_message_panel_attachment_some_files_size_limit = 0x7f130706;
        public static final int design_message_panel_attachment_upload_error = 0x7f130707;
        public static final int design_message_panel_channel_private = 0x7f130709;
        public static final int design_message_panel_chat_add_participants_failure = 0x7f13070a;
        public static final int design_message_panel_comment_edit_message = 0x7f13070b;
        public static final int design_message_panel_delete_dialog_forever = 0x7f13070c;
        public static final int design_message_panel_document_signing_action_request = 0x7f13070d;
        public static final int design_message_panel_document_signing_action_sign = 0x7f13070e;
        public static final int design_message_panel_document_signing_action_sign_and_request = 0x7f13070f;
        public static final int design_message_panel_editing_message_title = 0x7f130710;
        public static final int design_message_panel_enter_message_hint = 0x7f130711;
        public static final int design_message_panel_error_data_receive = 0x7f130712;
        public static final int design_message_panel_error_send_message = 0x7f130713;
        public static final int design_message_panel_file_already_attached = 0x7f130714;
        public static final int design_message_panel_selected_message_action_delete_from_archive = 0x7f13071b;
        public static final int design_message_panel_selected_message_action_delete_from_everyone = 0x7f13071c;
        public static final int design_message_panel_signatures_list_title_my_certificates = 0x7f13071d;
        public static final int design_message_panel_some_files_already_attached = 0x7f13071e;
        public static final int design_message_panel_to_many_attachments = 0x7f13071f;
        public static final int recorder_hint_message = 0x7f131154;
    }

    public static final class style {
        private style() {
        }

        public static final int MessagePanelDefaultTheme = 0x7f140338;
        public static final int MessagePanelInputStyle = 0x7f14033a;
    }
}
