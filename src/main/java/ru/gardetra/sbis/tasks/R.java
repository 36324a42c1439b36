package ru.gardetra.sbis.tasks;

public final class R {
    private R() {}

    public static final class array {
        public static final int tasks_select_executor_for_phase_message = 0x7f03002b;

        private array() {}
    }

    public static final class attr {
        public static final int hasBottomShadow = 0x7f0405c9;
        public static final int message_panel_big = 0x7f040890;
        public static final int message_panel_hint = 0x7f040891;
        public static final int message_panel_save_primary_key = 0x7f040892;
        public static final int message_panel_save_secondary_key = 0x7f040893;
        public static final int message_panel_select_recipient_startup = 0x7f040894;
        public static final int message_panel_send_visible = 0x7f040895;
        public static final int message_panel_text_bottom_padding = 0x7f040896;
        public static final int message_panel_text_end_padding = 0x7f040897;
        public static final int message_panel_text_start_padding = 0x7f040898;
        public static final int message_panel_text_top_padding = 0x7f040899;
        public static final int textViewEditable = 0x7f040b79;

        private attr() {}
    }

    public static final class color {
        public static final int tasks_control_selectable_color = 0x7f0603b7;

        private color() {}
    }

    public static final class dimen {
        public static final int message_fragment_recipient_clear_width = 0x7f070735;
        public static final int message_fragment_recipient_height = 0x7f070736;
        public static final int message_fragment_recipient_name_horizontal_padding = 0x7f070737;
        public static final int recipients_selection_person_photo_size = 0x7f0708fb;
        public static final int tasks_attachments_item_margin_bottom = 0x7f070a4b;
        public static final int tasks_attachments_item_margin_top = 0x7f070a4c;
        public static final int tasks_certificate_activating_big_padding = 0x7f070a4d;
        public static final int tasks_certificate_activating_normal_padding = 0x7f070a4e;
        public static final int tasks_certificate_activating_small_padding = 0x7f070a4f;
        public static final int tasks_certificate_activating_toolbar_icon_size = 0x7f070a50;
        public static final int tasks_certificate_activating_toolbar_title_left_margin = 0x7f070a51;
        public static final int tasks_certificate_activating_white_interactive_field_min_height = 0x7f070a52;
        public static final int tasks_certificate_selection_bottom_item_margin = 0x7f070a53;
        public static final int tasks_certificate_selection_icon_margin = 0x7f070a54;
        public static final int tasks_certificate_selection_main_margin = 0x7f070a55;
        public static final int tasks_certificate_selection_top_margin = 0x7f070a56;
        public static final int tasks_message_panel_attachments_padding = 0x7f070a5b;
        public static final int tasks_old_message_panel_send_button_size = 0x7f070a5c;
        public static final int tasks_reassign_approve_comment_padding_bottom = 0x7f070a5d;
        public static final int tasks_reassign_approve_comment_padding_start = 0x7f070a5e;
        public static final int tasks_reassign_approve_comment_padding_top = 0x7f070a5f;
        public static final int tasks_reassign_comment_padding_left = 0x7f070a60;
        public static final int tasks_reassign_comment_padding_right = 0x7f070a61;
        public static final int tasks_reassign_list_padding_top = 0x7f070a62;
        public static final int tasks_reassign_passage_card_elevation = 0x7f070a63;
        public static final int tasks_reassign_passage_card_margin_bottom = 0x7f070a64;
        public static final int tasks_reassign_passage_card_margin_horizontal = 0x7f070a65;
        public static final int tasks_reassign_passage_corner_radius = 0x7f070a66;
        public static final int tasks_reassign_passage_executors_text_size = 0x7f070a67;
        public static final int tasks_reassign_passage_executors_vertical_margin = 0x7f070a68;
        public static final int tasks_reassign_passage_height = 0x7f070a69;
        public static final int tasks_reassign_passage_margin_horizontal_tiny = 0x7f070a6a;
        public static final int tasks_reassign_passage_next_phase_text_size = 0x7f070a6b;
        public static final int tasks_reassign_passage_person_view_margin = 0x7f070a6c;
        public static final int tasks_reassign_passage_person_view_size = 0x7f070a6d;
        public static final int tasks_reassign_passage_phase_margin_end = 0x7f070a6e;
        public static final int tasks_reassign_passage_phase_margin_horizontal = 0x7f070a6f;
        public static final int tasks_selection_window_small_margin = 0x7f070a70;

        private dimen() {}
    }

    public static final class drawable {
        public static final int tasks_ic_send_disabled = 0x7f0803e8;
        public static final int tasks_ic_send_enabled = 0x7f0803e9;
        public static final int tasks_old_ic_send = 0x7f0803ef;
        public static final int tasks_recycler_left_margin_delimiter = 0x7f0803f0;

        private drawable() {}
    }

    public static final class id {
        public static final int accept_password_button = 0x7f0a001d;
        public static final int activating_certificate_password = 0x7f0a00ce;
        public static final int activating_certificate_period_container = 0x7f0a00cf;
        public static final int activating_certificate_phone_number = 0x7f0a00d0;
        public static final int activating_certificate_request_password = 0x7f0a00d1;
        public static final int activating_certificate_request_password_container = 0x7f0a00d2;
        public static final int activating_certificate_swipe_refresh_layout = 0x7f0a00d3;
        public static final int approve_comment = 0x7f0a00f9;
        public static final int certificate_activity_duration = 0x7f0a0545;
        public static final int certificate_dialog_close_button = 0x7f0a0546;
        public static final int certificate_dialog_title_text = 0x7f0a0547;
        public static final int certificate_title_container = 0x7f0a055c;
        public static final int clear_button = 0x7f0a0594;
        public static final int code_not_received_label = 0x7f0a0606;
        public static final int comment_panel_container = 0x7f0a0610;
        public static final int message_attach_button_id = 0x7f0a0d90;
        public static final int message_content_container_id = 0x7f0a0d91;
        public static final int message_edit_text_id = 0x7f0a0d92;
        public static final int message_panel = 0x7f0a0d93;
        public static final int message_panel_attachment_container_id = 0x7f0a0d95;
        public static final int message_panel_progressbar_id = 0x7f0a0d99;
        public static final int message_send_button_id = 0x7f0a0d9f;
        public static final int recipient_name = 0x7f0a11d2;
        public static final int recycler_view = 0x7f0a11db;
        public static final int root_container = 0x7f0a1208;
        public static final int shadow_bottom = 0x7f0a130d;
        public static final int shadow_top = 0x7f0a130e;
        public static final int tasks_accept_button = 0x7f0a13fb;
        public static final int tasks_accept_click_area = 0x7f0a13fc;
        public static final int tasks_base_docs_error = 0x7f0a13fd;
        public static final int tasks_base_docs_initial_loading_progress = 0x7f0a13fe;
        public static final int tasks_base_docs_list = 0x7f0a13ff;
        public static final int tasks_base_docs_refresh = 0x7f0a1400;
        public static final int tasks_base_docs_title_view = 0x7f0a1401;
        public static final int tasks_base_docs_toolbar = 0x7f0a1402;
        public static final int tasks_cert_list = 0x7f0a1403;
        public static final int tasks_cert_selection_toolbar = 0x7f0a1404;
        public static final int tasks_cert_title_view = 0x7f0a1405;
        public static final int tasks_certificate_full_name = 0x7f0a1406;
        public static final int tasks_certificate_organization_name = 0x7f0a1407;
        public static final int tasks_certificate_tin = 0x7f0a1408;
        public static final int tasks_certificate_type_icon = 0x7f0a1409;
        public static final int tasks_certificate_valid_until = 0x7f0a140a;
        public static final int tasks_contact_subtitle = 0x7f0a140b;
        public static final int tasks_contact_title = 0x7f0a140c;
        public static final int tasks_container = 0x7f0a140d;
        public static final int tasks_delete_document_dialog_code = 0x7f0a143d;
        public static final int tasks_description_fragment_container = 0x7f0a143e;
        public static final int tasks_drv_fragment = 0x7f0a143f;
        public static final int tasks_drv_host = 0x7f0a1440;
        public static final int tasks_executors_list_container = 0x7f0a1441;
        public static final int tasks_fragment_container = 0x7f0a1442;
        public static final int tasks_impl_navigation_host = 0x7f0a149d;
        public static final int tasks_item_passage_executors = 0x7f0a14ba;
        public static final int tasks_item_passage_person_view = 0x7f0a14bb;
        public static final int tasks_item_passage_phase_icon = 0x7f0a14bc;
        public static final int tasks_item_passage_single_next_phase = 0x7f0a14bd;
        public static final int tasks_item_passage_title = 0x7f0a14be;
        public static final int tasks_item_passage_title_container = 0x7f0a14bf;
        public static final int tasks_message_container = 0x7f0a14c1;
        public static final int tasks_navigate_back_button = 0x7f0a14c2;
        public static final int tasks_passage_list = 0x7f0a14c3;
        public static final int tasks_passage_list_container = 0x7f0a14c4;
        public static final int tasks_passage_title = 0x7f0a14c5;
        public static final int tasks_person_contact_layout = 0x7f0a14c6;
        public static final int tasks_person_photo = 0x7f0a14c7;
        public static final int tasks_progress_bar = 0x7f0a14c8;
        public static final int tasks_reassign_additional_content = 0x7f0a14c9;
        public static final int tasks_recipient_item_separator = 0x7f0a14ca;
        public static final int tasks_root = 0x7f0a14cb;
        public static final int tasks_tablet_container = 0x7f0a14ce;
        public static final int tasks_task_detail_toolbar = 0x7f0a14cf;
        public static final int tasks_task_executors_error = 0x7f0a14d0;
        public static final int tasks_task_executors_list = 0x7f0a14d1;
        public static final int tasks_task_executors_refresh = 0x7f0a14d2;
        public static final int tasks_task_executors_toolbar = 0x7f0a14d3;
        public static final int tasks_task_menu_item_icon = 0x7f0a14d4;
        public static final int tasks_task_menu_item_title = 0x7f0a14d5;
        public static final int tasks_task_nested_container = 0x7f0a14d6;
        public static final int tasks_task_title_view = 0x7f0a14d7;
        public static final int type_icon = 0x7f0a158d;

        private id() {}
    }

    public static final class layout {
        public static final int shadow_scroll_highlight_recycler_view = 0x7f0d0629;
        public static final int tasks_activity_detail = 0x7f0d0663;
        public static final int tasks_activity_executors = 0x7f0d0664;
        public static final int tasks_certificate_activation_base_fragment = 0x7f0d0665;
        public static final int tasks_certificate_activation_dialog_toolbar = 0x7f0d0666;
        public static final int tasks_certificate_selection_item = 0x7f0d0667;
        public static final int tasks_executors_selection = 0x7f0d0672;
        public static final int tasks_fragment_approve = 0x7f0d0673;
        public static final int tasks_fragment_base_docs = 0x7f0d0674;
        public static final int tasks_fragment_certificate_selection = 0x7f0d0675;
        public static final int tasks_fragment_details = 0x7f0d0676;
        public static final int tasks_fragment_executors = 0x7f0d0677;
        public static final int tasks_fragment_reassign_content = 0x7f0d0678;
        public static final int tasks_fragment_reassign_header = 0x7f0d0679;
        public static final int tasks_fragment_wait_for_certificate_content = 0x7f0d067a;
        public static final int tasks_item_executor_contact = 0x7f0d0697;
        public static final int tasks_item_reassign_additional_content = 0x7f0d0698;
        public static final int tasks_item_reassign_comment = 0x7f0d0699;
        public static final int tasks_item_reassign_passage = 0x7f0d069a;
        public static final int tasks_menu_item = 0x7f0d069b;
        public static final int tasks_message_fragment = 0x7f0d069c;
        public static final int tasks_message_input_edit_text = 0x7f0d069d;

        private layout() {}
    }

    public static final class string {
        public static final int tasks_approve_same_uuid_error = 0x7f1312c5;
        public static final int tasks_base_docs_error = 0x7f1312c6;
        public static final int tasks_base_docs_title = 0x7f1312c7;
        public static final int tasks_certificate_activating_accept_password_request_error = 0x7f1312c8;
        public static final int tasks_certificate_activating_dialog_title = 0x7f1312c9;
        public static final int tasks_certificate_activating_enter_code = 0x7f1312ca;
        public static final int tasks_certificate_activating_enter_code_error = 0x7f1312cb;
        public static final int tasks_certificate_activating_list_title_digital_signatures = 0x7f1312cc;
        public static final int tasks_certificate_activating_password_not_received = 0x7f1312cd;
        public static final int tasks_certificate_activating_password_sent_on_phone_template = 0x7f1312ce;
        public static final int tasks_certificate_activating_period_15 = 0x7f1312cf;
        public static final int tasks_certificate_activating_period_30 = 0x7f1312d0;
        public static final int tasks_certificate_activating_period_60 = 0x7f1312d1;
        public static final int tasks_certificate_activating_period_label = 0x7f1312d2;
        public static final int tasks_certificate_activating_period_session = 0x7f1312d3;
        public static final int tasks_certificate_activating_request_password_again = 0x7f1312d4;
        public static final int tasks_certificate_activating_request_password_again_with_seconds = 0x7f1312d5;
        public static final int tasks_certificate_activating_sms_request_error = 0x7f1312d6;
        public static final int tasks_certificate_activation_error_message = 0x7f1312d7;
        public static final int tasks_certificate_please_wait = 0x7f1312d8;
        public static final int tasks_certificate_search = 0x7f1312d9;
        public static final int tasks_close = 0x7f1312da;
        public static final int tasks_delete_document_dialog_negative = 0x7f1312ec;
        public static final int tasks_delete_document_dialog_positive = 0x7f1312ed;
        public static final int tasks_delete_document_dialog_title = 0x7f1312ee;
        public static final int tasks_executor_already_assigned_message = 0x7f1312ef;
        public static final int tasks_executor_list = 0x7f1312f0;
        public static final int tasks_icon_approval = 0x7f1312f1;
        public static final int tasks_icon_attach = 0x7f1312f2;
        public static final int tasks_icon_delete = 0x7f1312f3;
        public static final int tasks_icon_importance = 0x7f1312f4;
        public static final int tasks_icon_open_in_browser = 0x7f1312f5;
        public static final int tasks_reassign_comment_no_such_provider = 0x7f131304;
        public static final int tasks_reassign_comment_uuid_diff = 0x7f131305;
        public static final int tasks_reassign_empty = 0x7f131306;
        public static final int tasks_reassign_need_comment = 0x7f131307;
        public static final int tasks_select_cert_tin = 0x7f131308;
        public static final int tasks_select_cert_valid_until = 0x7f131309;
        public static final int tasks_task_attach = 0x7f13130a;
        public static final int tasks_task_cannot_open_contactor_error = 0x7f13130b;
        public static final int tasks_task_cannot_remove_task = 0x7f13130c;
        public static final int tasks_task_delete_document = 0x7f13130d;
        public static final int tasks_task_executors_empty = 0x7f13130e;
        public static final int tasks_task_executors_error = 0x7f13130f;
        public static final int tasks_task_for_approval_text = 0x7f131310;
        public static final int tasks_task_get_link = 0x7f131311;
        public static final int tasks_task_link_copied_to_clipboard = 0x7f131312;
        public static final int tasks_task_list_spinner_uploading_db = 0x7f131313;
        public static final int tasks_task_make_important = 0x7f131314;
        public static final int tasks_task_message_recipients_choice_suggestion = 0x7f131315;
        public static final int tasks_task_not_loaded = 0x7f131316;
        public static final int tasks_task_open_in_browser_text = 0x7f131317;
        public static final int tasks_task_reassign_comment_hint = 0x7f131318;
        public static final int tasks_task_reassign_load_error_message = 0x7f131319;
        public static final int tasks_task_remove_importantness = 0x7f13131a;
        public static final int tasks_toolbar_select_cert_title = 0x7f13131b;

        private string() {}
    }

    public static final class style {
        public static final int TasksFullscreenRecipientSelectionContainer = 0x7f14065c;
        public static final int TasksReassignContainerBottomSheetTheme = 0x7f14065d;

        private style() {}
    }

    public static final class styleable {
        public static final int[] SearchableSpinner = { 0x01010150, 0x7f040b79 };
        public static final int SearchableSpinner_android_hint = 0;
        public static final int SearchableSpinner_textViewEditable = 1;
        public static final int[] ShadowScrollHighlightRecyclerView = { 0x7f0405c9 };
        public static final int ShadowScrollHighlightRecyclerView_hasBottomShadow = 0;
        public static final int[] TasksMessageFragment_params = { 0x7f040890, 0x7f040891, 0x7f040892, 0x7f040893, 0x7f040894, 0x7f040895, 0x7f040896, 0x7f040897, 0x7f040898, 0x7f040899 };
        public static final int TasksMessageFragment_params_message_panel_big = 0;
        public static final int TasksMessageFragment_params_message_panel_hint = 1;
        public static final int TasksMessageFragment_params_message_panel_save_primary_key = 2;
        public static final int TasksMessageFragment_params_message_panel_save_secondary_key = 3;
        public static final int TasksMessageFragment_params_message_panel_select_recipient_startup = 4;
        public static final int TasksMessageFragment_params_message_panel_send_visible = 5;
        public static final int TasksMessageFragment_params_message_panel_text_bottom_padding = 6;
        public static final int TasksMessageFragment_params_message_panel_text_end_padding = 7;
        public static final int TasksMessageFragment_params_message_panel_text_start_padding = 8;
        public static final int TasksMessageFragment_params_message_panel_text_top_padding = 9;

        private styleable() {}
    }
}
