package ru.gardetra.sbis.achievements;

public final class R {
    private R(){}

    public static final class dimen {
        public static int achievements_cell_attachments_arrow_size              = 0x7f070349;
        public static int achievements_cell_head_badge_size                     = 0x7f07034a;
        public static int achievements_cell_recipients_stub_top_padding         = 0x7f07034b;
        public static int achievements_more_employees_circle_size               = 0x7f07034c;
        public static int achievements_publication_margin_for_person_info       = 0x7f07034d;
        public static int achievements_publication_person_view_size             = 0x7f07034e;
        public static int achievements_tablet_dialog_width                      = 0x7f07034f;

        private dimen(){}
    }

    public static final class drawable {
        public static int achievements_ic_image_placeholder                    = 0x7f08007b;
        public static int achievements_loadmore_shape                          = 0x7f08007c;

        private drawable(){}
    }

    public static final class id {
        public static int design_video_player_view_video_message_view_id = 0x7f0a1cfd;
        public static int achievement_attachments_block                  = 0x7f0a003f;
        public static int achievement_attachments_cell_arrow             = 0x7f0a0040;
        public static int achievement_attachments_cell_title             = 0x7f0a0041;
        public static int achievement_attachments_cell_title_root        = 0x7f0a0042;
        public static int achievement_attachments_viewer                 = 0x7f0a0043;
        public static int achievement_cell_comment_edit_comment          = 0x7f0a0044;
        public static int achievement_cell_comment_root                  = 0x7f0a0045;
        public static int achievement_cell_comment_show_comment          = 0x7f0a0046;
        public static int achievement_cell_comment_widget_player         = 0x7f0a0047;
        public static int achievement_cell_load_more_progress            = 0x7f0a0048;
        public static int achievement_cell_load_more_title               = 0x7f0a0049;
        public static int achievement_cell_preview_recipients_list       = 0x7f0a004a;
        public static int achievement_cell_preview_recipients_more       = 0x7f0a004b;
        public static int achievement_cell_recipient_first_subtitle      = 0x7f0a004c;
        public static int achievement_cell_recipient_first_value         = 0x7f0a004d;
        public static int achievement_cell_recipient_photo               = 0x7f0a004e;
        public static int achievement_cell_recipient_preview_first_line  = 0x7f0a004f;
        public static int achievement_cell_recipient_preview_photo       = 0x7f0a0050;
        public static int achievement_cell_recipient_preview_second_line = 0x7f0a0051;
        public static int achievement_cell_recipient_preview_third_line  = 0x7f0a0052;
        public static int achievement_cell_recipient_second_subtitle     = 0x7f0a0053;
        public static int achievement_cell_recipient_second_subtitle_spoiler      = 0x7f0a0054;
        public static int achievement_cell_recipient_second_value        = 0x7f0a0055;
        public static int achievement_cell_recipients_header_arrow       = 0x7f0a0056;
        public static int achievement_cell_recipients_header_first_reward = 0x7f0a0057;
        public static int achievement_cell_recipients_header_first_reward_icons   = 0x7f0a0058;
        public static int achievement_cell_recipients_header_first_reward_max_start = 0x7f0a0059;
        public static int achievement_cell_recipients_header_second_reward = 0x7f0a005a;
        public static int achievement_cell_recipients_header_second_reward_icons  = 0x7f0a005b;
        public static int achievement_cell_recipients_header_title       = 0x7f0a005c;
        public static int achievement_cell_recipients_header_title_max_end      = 0x7f0a005d;
        public static int achievement_cell_reward_view                   = 0x7f0a005e;
        public static int achievement_change_type                        = 0x7f0a005f;
        public static int achievement_comment_audio_player               = 0x7f0a0060;
        public static int achievement_creation_host_id                   = 0x7f0a0061;
        public static int achievement_document_button_add_attachments    = 0x7f0a0062;
        public static int achievement_document_button_add_employees      = 0x7f0a0063;
        public static int achievement_document_button_publication        = 0x7f0a0064;
        public static int achievement_document_state_button_group        = 0x7f0a0065;
        public static int achievement_fragment_child_container           = 0x7f0a0066;
        public static int achievement_fragment_child_container_root      = 0x7f0a0067;
        public static int achievement_fragment_root                      = 0x7f0a0068;
        public static int achievement_fund_icon                          = 0x7f0a0069;
        public static int achievement_fund_name                          = 0x7f0a006a;
        public static int achievement_fund_sum                           = 0x7f0a006b;
        public static int achievement_icons_image                        = 0x7f0a006c;
        public static int achievement_icons_text                         = 0x7f0a006d;
        public static int achievement_news_section_root                  = 0x7f0a006e;
        public static int achievement_publication_allow_comment_checkbox = 0x7f0a006f;
        public static int achievement_publication_allow_evaluation_checkbox = 0x7f0a0070;
        public static int achievement_publication_allow_title            = 0x7f0a0071;
        public static int achievement_publication_departments_spoiler          = 0x7f0a0072;
        public static int achievement_publication_receiver_checkbox      = 0x7f0a0073;
        public static int achievement_publication_receiver_credentials   = 0x7f0a0074;
        public static int achievement_publication_receiver_department_checkbox   = 0x7f0a0075;
        public static int achievement_publication_receiver_department_value       = 0x7f0a0076;
        public static int achievement_publication_receiver_end           = 0x7f0a0077;
        public static int achievement_publication_receiver_person_collage_view = 0x7f0a0078;
        public static int achievement_publication_receiver_person_view   = 0x7f0a0079;
        public static int achievement_publication_receiver_position      = 0x7f0a007a;
        public static int achievement_publication_root                   = 0x7f0a007b;
        public static int achievement_publication_sender_checkbox        = 0x7f0a007c;
        public static int achievement_publication_sender_credentials     = 0x7f0a007d;
        public static int achievement_publication_sender_person_view     = 0x7f0a007e;
        public static int achievement_publication_sender_position        = 0x7f0a007f;
        public static int achievement_publication_sender_wall_barrier    = 0x7f0a0080;
        public static int achievement_publication_toolbar                = 0x7f0a0081;
        public static int achievement_recipient_root                     = 0x7f0a0082;
        public static int achievement_reward_dialog_value                     = 0x7f0a0083;
        public static int achievements_cell_fund_max_width_for_sum_guideline  = 0x7f0a0084;
        public static int achievements_cell_head_badge_icon                   = 0x7f0a0085;
        public static int achievements_cell_head_subtitle                     = 0x7f0a0086;
        public static int achievements_cell_head_title                        = 0x7f0a0087;
        public static int achievements_cell_head_title_group                  = 0x7f0a0088;
        public static int achievements_cell_header_root                       = 0x7f0a0089;
        public static int achievements_dialog_button_add                      = 0x7f0a008a;
        public static int achievements_dialog_button_cancel                   = 0x7f0a008b;
        public static int achievements_dialog_divider                         = 0x7f0a008c;
        public static int achievements_dialog_edit_text_comment               = 0x7f0a008d;
        public static int achievements_dialog_person_name                     = 0x7f0a008e;
        public static int achievements_one_recipient_person_name              = 0x7f0a008f;
        public static int achievements_one_recipient_sum_bound_guideline      = 0x7f0a0090;
        public static int achievements_recipient_area                         = 0x7f0a0091;
        public static int achievements_selector_item_divider                  = 0x7f0a0092;
        public static int achievements_selector_item_divider_container        = 0x7f0a0093;
        public static int achievements_selector_item_folder_name              = 0x7f0a0094;
        public static int achievements_selector_item_fund_balance             = 0x7f0a0095;
        public static int achievements_selector_item_fund_desc                = 0x7f0a0096;
        public static int achievements_selector_item_fund_name                = 0x7f0a0097;
        public static int achievements_selector_item_fund_sum_icon            = 0x7f0a0098;
        public static int achievements_selector_item_name                     = 0x7f0a0099;
        public static int achievements_selector_list                          = 0x7f0a009a;
        public static int achievements_selector_list_arrow                    = 0x7f0a009b;
        public static int achievements_selector_list_container                = 0x7f0a009c;
        public static int achievements_selector_list_icon                     = 0x7f0a009d;
        public static int achievements_selector_list_toolbar                  = 0x7f0a009e;
        public static int achievements_selector_path_view                    = 0x7f0a009f;

        private id(){}
    }

    public static final class layout {
        public static int achievement_cell_comment                        = 0x7f0d001c;
        public static int achievement_cell_comment_audio                  = 0x7f0d001d;
        public static int achievement_cell_comment_video                  = 0x7f0d001e;
        public static int achievement_cell_fund                           = 0x7f0d001f;
        public static int achievement_cell_header                         = 0x7f0d0020;
        public static int achievement_cell_recipient                      = 0x7f0d0021;
        public static int achievement_cell_recipient_preview              = 0x7f0d0022;
        public static int achievement_cell_recipients_list_header         = 0x7f0d0023;
        public static int achievement_cell_recipients_load_more           = 0x7f0d0024;
        public static int achievement_cell_recipients_preview_list        = 0x7f0d0025;
        public static int achievement_cell_recipients_preview_load_more   = 0x7f0d0026;
        public static int achievement_cell_rewards                        = 0x7f0d0027;
        public static int achievement_cell_widget_comment                 = 0x7f0d0028;
        public static int achievement_fragment                            = 0x7f0d0029;
        public static int achievement_icons                               = 0x7f0d002a;
        public static int achievement_news_section_attachments_cell       = 0x7f0d002b;
        public static int achievement_news_section_cell                   = 0x7f0d002c;
        public static int achievement_publication_fragment                = 0x7f0d002d;
        public static int achievement_reward_dialog                       = 0x7f0d002e;
        public static int achievements_selector_item_divider              = 0x7f0d002f;
        public static int achievements_selector_item_folder               = 0x7f0d0030;
        public static int achievements_selector_item_fund                 = 0x7f0d0031;
        public static int achievements_selector_item_path                 = 0x7f0d0032;
        public static int achievements_selector_item_piv_type             = 0x7f0d0033;
        public static int achievements_selector_list_fragment             = 0x7f0d0034;

        private layout(){}
    }

    public static final class string {
        public static int achievement_fund_change_type_from              = 0x7f140081;
        public static int achievement_fund_change_type_in                = 0x7f140082;
        public static int achievement_select_fund_title                  = 0x7f140083;
        public static int achievement_select_piv_type_title              = 0x7f140084;
        public static int achievement_validation_money_max               = 0x7f140085;
        public static int achievement_validation_quantity_min            = 0x7f140086;
        public static int achievement_validation_quantity_null           = 0x7f140087;
        public static int achievement_validation_value_from              = 0x7f140088;
        public static int achievement_validation_value_from_to           = 0x7f140089;
        public static int achievement_validation_value_to                = 0x7f14008a;
        public static int achievements_cell_attachments_title            = 0x7f14008b;
        public static int achievements_cell_hide_long_comment            = 0x7f14008c;
        public static int achievements_cell_quantity_currency             = 0x7f14008d;
        public static int achievements_cell_recipient_list_header        = 0x7f14008e;
        public static int achievements_cell_recipients_stub              = 0x7f14008f;
        public static int achievements_cell_show_long_comment            = 0x7f140090;
        public static int achievements_collapse_text                     = 0x7f140091;
        public static int achievements_date_for_prefix                   = 0x7f140092;
        public static int achievements_dialog_change_fund_confirmation_subtitle   = 0x7f140093;
        public static int achievements_dialog_change_fund_confirmation_title_incentives = 0x7f140094;
        public static int achievements_dialog_change_fund_confirmation_title_penalties = 0x7f140095;
        public static int achievements_dialog_delete_negative            = 0x7f140096;
        public static int achievements_dialog_delete_positive            = 0x7f140097;
        public static int achievements_dialog_delete_title               = 0x7f140098;
        public static int achievements_dialog_edit_button_add            = 0x7f140099;
        public static int achievements_dialog_edit_button_cancel         = 0x7f14009a;
        public static int achievements_edit_text_default_comment_hint    = 0x7f14009b;
        public static int achievements_error_add_attachments             = 0x7f14009c;
        public static int achievements_error_chosen_receivers_cant_get   = 0x7f14009d;
        public static int achievements_error_delete_message              = 0x7f14009e;
        public static int achievements_error_document_not_available      = 0x7f14009f;
        public static int achievements_error_document_not_available_detail_message= 0x7f1400a0;
        public static int achievements_error_insufficient_funds_detail_message    = 0x7f1400a1;
        public static int achievements_error_insufficient_funds_message  = 0x7f1400a2;
        public static int achievements_error_no_funds_available          = 0x7f1400a3;
        public static int achievements_error_no_recipient_docflow        = 0x7f1400a4;
        public static int achievements_error_no_rights                   = 0x7f1400a5;
        public static int achievements_error_update_message              = 0x7f1400a6;
        public static int achievements_error_update_recipients           = 0x7f1400a7;
        public static int achievements_load_more                         = 0x7f1400a8;
        public static int achievements_menu_attach                       = 0x7f1400a9;
        public static int achievements_menu_delete                       = 0x7f1400aa;
        public static int achievements_menu_edit                         = 0x7f1400ab;
        public static int achievements_menu_get_link                    = 0x7f1400ac;
        public static int achievements_menu_get_link_notification        = 0x7f1400ad;
        public static int achievements_menu_mark_important               = 0x7f1400ae;
        public static int achievements_menu_open_in_browser              = 0x7f1400af;
        public static int achievements_menu_publication                  = 0x7f1400b0;
        public static int achievements_menu_unmark_important             = 0x7f1400b1;
        public static int achievements_month_picker_view_tag             = 0x7f1400b2;
        public static int achievements_more_text                         = 0x7f1400b3;
        public static int achievements_publication_allow_comment_title   = 0x7f1400b4;
        public static int achievements_publication_allow_estimate_title  = 0x7f1400b5;
        public static int achievements_publication_allow_title           = 0x7f1400b6;
        public static int achievements_publication_popup_error_text      = 0x7f1400b7;
        public static int achievements_publication_receiver_department_title      = 0x7f1400b8;
        public static int achievements_publication_receiver_title        = 0x7f1400b9;
        public static int achievements_publication_sender_title          = 0x7f1400ba;
        public static int achievements_publication_title                 = 0x7f1400bb;
        public static int achievements_reward_edit_text_hint_amount      = 0x7f1400bc;
        public static int achievements_reward_edit_text_hint_percent     = 0x7f1400bd;
        public static int achievements_reward_edit_text_hint_quantity    = 0x7f1400be;
        public static int achievements_reward_edit_text_hint_virtual_amount= 0x7f1400bf;
        public static int achievements_selector_incentive_hint           = 0x7f1400c0;
        public static int achievements_selector_penalty_hint             = 0x7f1400c1;
        public static int achievements_stub_empty_docs                   = 0x7f1400c2;
        public static int achievements_validation_error_additional_fields= 0x7f1400c3;
        public static int achievements_validation_error_ban_on_adding_fund_owner  = 0x7f1400c4;
        public static int achievements_validation_error_ban_on_adding_yourself    = 0x7f1400c5;
        public static int achievements_validation_error_change_employee_sum       = 0x7f1400c6;
        public static int achievements_validation_error_exceeding_fund_limit      = 0x7f1400c7;
        public static int achievements_validation_error_exceeding_fund_limit_for_list  = 0x7f1400c8;
        public static int achievements_validation_error_min_max_in_list_employees = 0x7f1400c9;
        public static int achievements_validation_error_required_field   = 0x7f1400ca;
        public static int achievements_validation_error_required_fields_incorrectly_filled= 0x7f1400cb;
        public static int achievements_validation_error_some_employees_not_added = 0x7f1400cc;

        private string(){}
    }

    public static final class style {
        public static int AchievementEditTextHintAppearance                     = 0x7f150001;
        public static int AchievementsInputEditText                              = 0x7f150002;
        public static int AchievementsOneline                                   = 0x7f150003;
        public static int AchievementsPublicationCheckboxTitleStyle             = 0x7f150004;
        public static int AchievementsPublicationCollapsingTextStyle            = 0x7f150005;
        public static int AchievementsPublicationDepartmentStyle                = 0x7f150006;
        public static int AchievementsPublicationPersonCredentialsStyle         = 0x7f150007;
        public static int AchievementsPublicationPersonJobStyle                 = 0x7f150008;
        public static int AchievementsUnitAppearance                            = 0x7f150009;
        public static int SelectionSearchPanel                                  = 0x7f1506e5;

        private style(){}
    }
}
