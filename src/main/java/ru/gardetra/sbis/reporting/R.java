package ru.gardetra.sbis.reporting;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class R {
    private R() {}

    public static final class array {
        private array() {}

        public static int reporting_requirement_refuse_variants = 0x7f030023;
    }

    public static final class dimen {
        private dimen() {}

        public static int reporting_card_divider_space_size = 0x7f070c63;
        public static int reporting_card_padding = 0x7f070c64;
        public static int reporting_card_vertical_padding = 0x7f070c65;
        public static int reporting_comment_padding = 0x7f070c66;
        public static int reporting_dialog_text_size_big = 0x7f070c68;
        public static int reporting_header_right_margin = 0x7f070c69;
        public static int reporting_rejection_reason_dialog_horizontal_padding = 0x7f070c6b;
        public static int reporting_rejection_reason_dialog_subtitle_bottom_margin = 0x7f070c6c;
        public static int reporting_rejection_reason_dialog_subtitle_top_margin = 0x7f070c6d;
        public static int reporting_rejection_reason_dialog_title_top_margin = 0x7f070c6e;
        public static int reporting_stage_date_margin = 0x7f070c6f;
        public static int reporting_stage_text_size = 0x7f070c70;
        public static int requirement_button_margin = 0x7f070c71;
        public static int requirement_button_padding = 0x7f070c72;
        public static int requirement_image_size = 0x7f070c73;
        public static int requirement_list_item_padding = 0x7f070c74;
    }

    public static final class drawable {
        private drawable() {}

        public static int reporting_comment_background = 0x7f0803af;
    }

    public static final class id {
        private id() {}

        public static int attachment_list = 0x7f0a014f;
        public static int content_container = 0x7f0a090a;
        public static int date_container = 0x7f0a09b6;
        public static int letter_company_name = 0x7f0a10c6;
        public static int letter_name = 0x7f0a10c7;
        public static int letter_text = 0x7f0a10c8;
        public static int list_view = 0x7f0a10e6;
        public static int protocol_text = 0x7f0a1696;
        public static int protocol_title = 0x7f0a1697;
        public static int report_company_name = 0x7f0a16d7;
        public static int report_cost = 0x7f0a16d8;
        public static int report_name = 0x7f0a16da;
        public static int reporting_host_container = 0x7f0a16db;
        public static int reporting_toolbar = 0x7f0a16dc;
        public static int requirement_confirmation_time = 0x7f0a16dd;
        public static int requirement_name = 0x7f0a16de;
        public static int stage_button = 0x7f0a18b9;
        public static int stage_caption = 0x7f0a18ba;
        public static int stage_date = 0x7f0a18bb;
        public static int stages = 0x7f0a18bc;
        public static int title = 0x7f0a1a55;
    }

    public static final class layout {
        private layout() {}

        public static int activity_actions_empty_ui = 0x7f0d0035;
        public static int activity_reporting = 0x7f0d0037;
        public static int fragment_base_reporting_card = 0x7f0d03b1;
        public static int fragment_host_reporting = 0x7f0d03ba;
        public static int letter_card_content_item = 0x7f0d0409;
        public static int report_card_content_item = 0x7f0d05ee;
        public static int report_encrypted_card_content_item = 0x7f0d05ef;
        public static int reporting_card_file_viewer_item = 0x7f0d05f0;
        public static int reporting_card_open_outside_item = 0x7f0d05f1;
        public static int requirement_card_content_item = 0x7f0d05f2;
        public static int requirement_custom_rejection_dialog_title = 0x7f0d05f3;
        public static int stage_layout = 0x7f0d06a1;
    }

    public static final class string {
        private string() {}

        public static int reporting_accept_message_success = 0x7f1416da;
        public static int reporting_accepted_report_title = 0x7f1416db;
        public static int reporting_action_list_is_empty = 0x7f1416dc;
        public static int reporting_action_not_available = 0x7f1416dd;
        public static int reporting_action_not_available_network_error = 0x7f1416de;
        public static int reporting_card_empty_comment = 0x7f1416df;
        public static int reporting_document_action_can_not_perform = 0x7f1416f8;
        public static int reporting_encrypted_status = 0x7f1416f9;
        public static int reporting_letter_card_empty = 0x7f1416fa;
        public static int reporting_letter_loading_error_message = 0x7f1416fb;
        public static int reporting_letter_tax_title = 0x7f1416fc;
        public static int reporting_loading_error_no_rights = 0x7f1416fd;
        public static int reporting_refuse_message_dialog_cancel = 0x7f1416fe;
        public static int reporting_refuse_message_dialog_title = 0x7f1416ff;
        public static int reporting_refuse_message_success = 0x7f141700;
        public static int reporting_rejected_report_title = 0x7f141701;
        public static int reporting_report_card_empty = 0x7f141702;
        public static int reporting_report_card_empty_comment = 0x7f141703;
        public static int reporting_report_loading_error_message = 0x7f141704;
        public static int reporting_report_over_period = 0x7f141705;
        public static int reporting_report_protocol_title = 0x7f141706;
        public static int reporting_requirement_card_empty = 0x7f141707;
        public static int reporting_requirement_confirmation_reject_message = 0x7f141708;
        public static int reporting_requirement_loading_error_message = 0x7f141709;
        public static int reporting_requirement_reject_warning_message = 0x7f14170a;
        public static int reporting_unknown_answer_title = 0x7f14170b;
    }

    public static final class style {
        private style() {}

        public static int RejectionReasonDialogTheme = 0x7f1505a0;
        public static int ReportProtocolTextStyle = 0x7f1505a1;
        public static int ReportStageTextStyle = 0x7f1505a2;
        public static int ReportingCardButtonStyle = 0x7f1505a3;
        public static int ReportingCommentStyle = 0x7f1505a4;
        public static int ReportingItem = 0x7f1505a5;
        public static int ReportingNameStyle = 0x7f1505a6;
        public static int ReportingToolbar = 0x7f1505a7;
        public static int RequirementConfirmationMessageStyle = 0x7f1505ad;
    }
}
