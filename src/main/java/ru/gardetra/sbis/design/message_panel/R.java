package ru.gardetra.sbis.design.message_panel;

public final class R {

    private R() {}

    public static final class dimen {

        private dimen() {}

        public static int design_message_panel_attachments_margin_vertical = 0x7f07067c;
        public static int design_message_panel_edit_text_margin_horizontal = 0x7f070688;
        public static int design_message_panel_edit_text_padding_vertical = 0x7f070689;
        public static int design_message_panel_record_button_margin_end = 0x7f07068e;
        public static int design_message_panel_record_button_width = 0x7f07068f;
        public static int design_message_panel_sign_button_padding_end = 0x7f0706a8;
        public static int design_message_panel_sign_button_padding_start = 0x7f0706a9;
        public static int design_message_panel_sign_button_padding_top = 0x7f0706aa;
    }

    public static final class drawable {

        private drawable() {}

        public static int design_message_panel_cursor_drawable = 0x7f0801a9;
        public static int design_message_panel_ic_send = 0x7f0801aa;
        public static int design_message_panel_ic_send_disabled = 0x7f0801ab;
        public static int design_message_panel_ic_send_disabled_for_selector = 0x7f0801ac;
        public static int design_message_panel_ic_send_enabled = 0x7f0801ad;
        public static int design_message_panel_ic_send_enabled_for_selector = 0x7f0801ae;
        public static int design_message_panel_ic_send_pressed_for_selector = 0x7f0801af;
    }

    public static final class id {

        private id() {}

        public static int design_message_panel_attach_button_view = 0x7f0a0a98;
        public static int design_message_panel_attachments_view = 0x7f0a0a99;
        public static int design_message_panel_audio_record_button = 0x7f0a0a9a;
        public static int design_message_panel_edit_text_view = 0x7f0a0aa3;
        public static int design_message_panel_message_container_view = 0x7f0a0aa4;
        public static int design_message_panel_quick_reply_button = 0x7f0a0aa5;
        public static int design_message_panel_quote_view = 0x7f0a0aa6;
        public static int design_message_panel_recipients_view = 0x7f0a0aac;
        public static int design_message_panel_send_button = 0x7f0a0aad;
        public static int design_message_panel_sign_button = 0x7f0a0aae;
        public static int design_message_panel_top_custom_button = 0x7f0a0aaf;
        public static int design_message_panel_top_divider = 0x7f0a0ab0;
        public static int design_message_panel_video_record_button = 0x7f0a0ab1;
    }

    public static final class plurals {

        private plurals() {}

        public static int design_message_panel_chat_participants = 0x7f12002d;
    }

    public static final class string {

        private string() {}

        public static int design_message_panel_action_accept_signature = 0x7f140af4;
        public static int design_message_panel_action_reject_signature = 0x7f140af5;
        public static int design_message_panel_all_files_already_attached = 0x7f140af6;
        public static int design_message_panel_attachment_each_file_size_limit = 0x7f140af7;
        public static int design_message_panel_attachment_files_size_limit = 0x7f140af8;
        public static int design_message_panel_attachment_some_files_size_limit = 0x7f140af9;
        public static int design_message_panel_attachment_upload_error = 0x7f140afa;
        public static int design_message_panel_channel_private = 0x7f140afc;
        public static int design_message_panel_chat_add_participants_failure = 0x7f140afd;
        public static int design_message_panel_comment_edit_message = 0x7f140afe;
        public static int design_message_panel_delete_dialog_forever = 0x7f140aff;
        public static int design_message_panel_document_signing_action_request = 0x7f140b00;
        public static int design_message_panel_document_signing_action_sign = 0x7f140b01;
        public static int design_message_panel_document_signing_action_sign_and_request = 0x7f140b02;
        public static int design_message_panel_editing_message_title = 0x7f140b03;
        public static int design_message_panel_enter_message_hint = 0x7f140b04;
        public static int design_message_panel_error_data_receive = 0x7f140b05;
        public static int design_message_panel_error_send_message = 0x7f140b06;
        public static int design_message_panel_file_already_attached = 0x7f140b07;
        public static int design_message_panel_selected_message_action_delete_from_archive = 0x7f140b12;
        public static int design_message_panel_selected_message_action_delete_from_everyone = 0x7f140b13;
        public static int design_message_panel_signatures_list_title_my_certificates = 0x7f140b14;
        public static int design_message_panel_some_files_already_attached = 0x7f140b15;
        public static int design_message_panel_to_many_attachments = 0x7f140b16;
        public static int recorder_hint_message = 0x7f1416d9;
    }

    public static final class style {

        private style() {}

        public static int MessagePanelDefaultTheme = 0x7f15045c;
        public static int MessagePanelInputStyle = 0x7f15045e;
        public static int MessagePanelSendButtonStyle = 0x7f150460;
    }
}
