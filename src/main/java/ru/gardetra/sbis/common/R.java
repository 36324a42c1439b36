package ru.gardetra.sbis.common;

public final class R {
    private R() {
    }

    public static final class array {
        public static final int common_months = 0x7f030008;
        public static final int common_months_short = 0x7f030009;
        public static final int common_months_short_with_dot = 0x7f03000a;
        public static final int common_months_short_without_dot = 0x7f03000b;

        private array() {
        }
    }

    public static final class attr {
        public static final int attachVisiblity = 0x7f0402a8;
        public static final int handleSendClickIfDeactivated = 0x7f0405c8;
        public static final int iconColor = 0x7f0405fc;
        public static final int sendVisiblity = 0x7f040a84;

        private attr() {
        }
    }

    public static final class bool {
        public static final int default_value_enable_history_recording = 0x7f050005;
        public static final int default_value_enable_logs_recording = 0x7f050006;
        public static final int is_landscape = 0x7f05000a;
        public static final int is_tablet = 0x7f05000b;

        private bool() {
        }
    }

    public static final class color {
        public static final int selection_window_button_text_color_selector = 0x7f06038a;

        private color() {
        }
    }

    public static final class dimen {
        public static final int multi_selection_toolbar_button_padding = 0x7f070845;
        public static final int multi_selection_toolbar_button_size = 0x7f070846;
        public static final int multi_selection_toolbar_margin_left = 0x7f070847;
        public static final int multi_selection_toolbar_margin_right = 0x7f070848;
        public static final int selected_panel_counter_height = 0x7f070973;
        public static final int selected_panel_counter_padding = 0x7f070974;
        public static final int selected_panel_counter_right_margin = 0x7f070975;
        public static final int selected_panel_left_margin = 0x7f070976;
        public static final int selected_panel_right_margin = 0x7f070977;
        public static final int selected_panel_toggle_width = 0x7f070978;

        private dimen() {
        }
    }

    public static final class drawable {
        public static final int selected_panel_toggle_selector = 0x7f080391;
        public static final int selection_window_button_background = 0x7f080397;
        public static final int selection_window_circle_button_background = 0x7f080398;

        private drawable() {
        }
    }

    public static final class id {
        public static final int certificate_activating_presenter_loader_id = 0x7f0a0544;
        public static final int checked_items_panel = 0x7f0a0589;
        public static final int close_icon = 0x7f0a05e5;
        public static final int close_label = 0x7f0a05e6;
        public static final int conversation_message_panel_change_recipients_button_id = 0x7f0a078a;
        public static final int conversation_message_panel_editing_message_panel = 0x7f0a078b;
        public static final int conversation_message_panel_recipients_container = 0x7f0a078c;
        public static final int crashes_info_presenter_loader_id = 0x7f0a0796;
        public static final int debug_info_presenter_loader_id = 0x7f0a07ca;
        public static final int detailed_attachment_view_icon_id = 0x7f0a0857;
        public static final int detailed_attachment_view_name_id = 0x7f0a0858;
        public static final int first_item_view = 0x7f0a0b29;
        public static final int folders_parent_fragment_id = 0x7f0a0b4e;
        public static final int folders_presenter_loader_id = 0x7f0a0b4f;
        public static final int gone = 0x7f0a0bf4;
        public static final int imageLoader_supplier_tag = 0x7f0a0c2e;
        public static final int image_attachment_view_preview_id = 0x7f0a0c2f;
        public static final int invisible = 0x7f0a0c41;
        public static final int last_item_view = 0x7f0a0c62;
        public static final int logs_crashes_info_base_presenter_loader_id = 0x7f0a0cb0;
        public static final int logs_crashes_info_list_presenter_loader_id = 0x7f0a0cb1;
        public static final int logs_info_presenter_loader_id = 0x7f0a0cb2;
        public static final int media_selection_pane_presenter_loader_id = 0x7f0a0cf9;
        public static final int multi_section_adapter_content_version = 0x7f0a0ea1;
        public static final int multi_section_adapter_section_index = 0x7f0a0ea2;
        public static final int multi_section_adapter_section_offset = 0x7f0a0ea3;
        public static final int multi_selection_close = 0x7f0a0ea4;
        public static final int multi_selection_done = 0x7f0a0ea5;
        public static final int multi_selection_list = 0x7f0a0ea6;
        public static final int multi_selection_presenter_loader_id = 0x7f0a0ea7;
        public static final int multi_selection_toolbar = 0x7f0a0ea9;
        public static final int overlay_container = 0x7f0a1108;
        public static final int recipient_list_presenter_loader_id = 0x7f0a11d1;
        public static final int recipients_selection_toolbar_for_sharing = 0x7f0a11d3;
        public static final int regular_item_view = 0x7f0a11e2;
        public static final int roll_up_arrow = 0x7f0a1205;
        public static final int save_viewable_to_gallery_loader = 0x7f0a1225;
        public static final int search_filter_panel = 0x7f0a1291;
        public static final int selected_items_layout = 0x7f0a12b3;
        public static final int selector_counter = 0x7f0a12f6;
        public static final int selector_toggle = 0x7f0a12f7;
        public static final int sharing_title = 0x7f0a1317;
        public static final int swipe_back_container = 0x7f0a13c5;
        public static final int version_checker_loader = 0x7f0a15a2;
        public static final int visible = 0x7f0a15fb;

        private id() {
        }
    }

    public static final class layout {
        public static final int close_area = 0x7f0e01dd;
        public static final int multi_selection_content_container = 0x7f0e046b;
        public static final int multi_selection_toolbar = 0x7f0e046c;
        public static final int recipients_selection_toolbar_for_repost = 0x7f0e05c4;
        public static final int selected_items_panel = 0x7f0e0600;

        private layout() {
        }
    }

    public static final class plurals {
        public static final int common_day = 0x7f12000b;
        public static final int common_month = 0x7f12000c;
        public static final int common_year = 0x7f12000d;

        private plurals() {
        }
    }

    public static final class string {
        public static int common_gigabyte_short_low = 0x7f1419d9;
        public static int common_megabyte_short_low = 0x7f1419da;
        public static int common_navigation_menu_item_instructions = 0x7f1419b6;
        public static final int application_download_link = 0x7f140069;
        public static final int application_version_dictionary_file = 0x7f14008e;
        public static final int attach_photo_error = 0x7f140091;
        public static final int chat_admin = 0x7f140482;
        public static final int common_access_error = 0x7f1404c9;
        public static final int common_access_error_description = 0x7f1404ca;
        public static final int common_accordion_name = 0x7f1404cb;
        public static final int common_another_user_call = 0x7f1404cc;
        public static final int common_auth_segment_title = 0x7f1404d2;
        public static final int common_bottom_menu_name = 0x7f1404d3;
        public static final int common_bottom_sheet_dialog_close = 0x7f1404d4;
        public static final int common_byte_short = 0x7f1404d5;
        public static final int common_calendar_segment_title = 0x7f1404d6;
        public static final int common_catalog_segment_title = 0x7f1404d7;
        public static final int common_communicator_segment_title = 0x7f1404d8;
        public static final int common_confirmation_expiring_time_message = 0x7f1404d9;
        public static final int common_confirmation_overdue_message = 0x7f1404da;
        public static final int common_contractors_segment_title = 0x7f1404db;
        public static final int common_data_loading_error = 0x7f1404dc;
        public static final int common_date_format_today = 0x7f1404dd;
        public static final int common_date_format_tomorrow = 0x7f1404de;
        public static final int common_date_format_yesterday = 0x7f1404df;
        public static final int common_delete_dialog_negative = 0x7f1404e0;
        public static final int common_delete_dialog_positive = 0x7f1404e1;
        public static final int common_dialogs_move_to_folder_cancel = 0x7f1404e2;
        public static final int common_dialogs_move_to_folder_contextual_menu_title = 0x7f1404e3;
        public static final int common_disk_segment_title = 0x7f1404e4;
        public static final int common_employee_segment_title = 0x7f1404e5;
        public static final int common_enter_message = 0x7f1404e6;
        public static final int common_failed_to_open_file = 0x7f1404e7;
        public static final int common_feature_manage_segment_title = 0x7f1404e8;
        public static final int common_file_loading_error = 0x7f1404e9;
        public static final int common_filter = 0x7f1404ea;
        public static final int common_folder_button_label = 0x7f1404ef;
        public static final int common_folder_delete_dialog = 0x7f1404f0;
        public static final int common_folder_delete_dialog_submit = 0x7f1404f1;
        public static final int common_folder_detail_message_move_to_parent_folder = 0x7f1404f2;
        public static final int common_folder_edit_dialog_add = 0x7f1404f3;
        public static final int common_folder_edit_dialog_cancle = 0x7f1404f4;
        public static final int common_folder_edit_dialog_edittext_hint = 0x7f1404f5;
        public static final int common_folder_new_dialog_add = 0x7f1404f6;
        public static final int common_folder_new_dialog_title = 0x7f1404f7;
        public static final int common_gigabyte_short = 0x7f1404f8;
        public static final int common_kilobyte_short = 0x7f140508;
        public static final int common_load = 0x7f140509;
        public static final int common_loading_error = 0x7f14050a;
        public static final int common_low_password_complexity = 0x7f14050b;
        public static final int common_man_last_activity_time_unknown = 0x7f14050c;
        public static final int common_megabyte_short = 0x7f14050d;
        public static final int common_menu_share = 0x7f14050e;
        public static final int common_motivation_segment_title = 0x7f14050f;
        public static final int common_navigation_menu_item_calendar = 0x7f140510;
        public static final int common_navigation_menu_item_calendar_reduced = 0x7f140511;
        public static final int common_navigation_menu_item_calls = 0x7f140512;
        public static final int common_navigation_menu_item_channels = 0x7f140513;
        public static final int common_navigation_menu_item_cloud = 0x7f140514;
        public static final int common_navigation_menu_item_contacts = 0x7f140515;
        public static final int common_navigation_menu_item_contractors = 0x7f140516;
        public static final int common_navigation_menu_item_contractors_reduced = 0x7f140517;
        public static final int common_navigation_menu_item_employees = 0x7f140518;
        public static final int common_navigation_menu_item_employees_reduced = 0x7f140519;
        public static final int common_navigation_menu_item_feature_manage = 0x7f14051a;
        public static final int common_navigation_menu_item_local_feature_toggle = 0x7f14051b;
        public static final int common_navigation_menu_item_meetings = 0x7f14051c;
        public static final int common_navigation_menu_item_messages = 0x7f14051d;
        public static final int common_navigation_menu_item_messages_reduced = 0x7f14051e;
        public static final int common_navigation_menu_item_motivation = 0x7f14051f;
        public static final int common_navigation_menu_item_motivation_reduced = 0x7f140520;
        public static final int common_navigation_menu_item_my_docs = 0x7f140521;
        public static final int common_navigation_menu_item_my_docs_reduced = 0x7f140522;
        public static final int common_navigation_menu_item_my_tasks = 0x7f140523;
        public static final int common_navigation_menu_item_news = 0x7f140524;
        public static final int common_navigation_menu_item_notifications = 0x7f140525;
        public static final int common_navigation_menu_item_notifications_reduced = 0x7f140526;
        public static final int common_navigation_menu_item_settings = 0x7f140527;
        public static final int common_navigation_menu_item_settings_reduced = 0x7f140528;
        public static final int common_navigation_menu_item_tasks = 0x7f140529;
        public static final int common_navigation_menu_item_tasks_approve = 0x7f14052a;
        public static final int common_navigation_menu_item_tasks_from_me = 0x7f14052b;
        public static final int common_navigation_menu_item_tasks_incoming = 0x7f14052c;
        public static final int common_navigation_menu_item_tasks_outgoing = 0x7f14052d;
        public static final int common_need_to_clear_collages_cache = 0x7f14052e;
        public static final int common_news_segment_title = 0x7f14052f;
        public static final int common_no_employees_to_display = 0x7f140530;
        public static final int common_no_network_available_check_connection = 0x7f140531;
        public static final int common_no_permission_error = 0x7f140532;
        public static final int common_notification_segment_title = 0x7f140533;
        public static final int common_open_link_browser_error = 0x7f140534;
        public static final int common_option_cancel_name = 0x7f140536;
        public static final int common_password_is_too_short = 0x7f140537;
        public static final int common_password_requirements_hint = 0x7f140538;
        public static final int common_period_from = 0x7f140539;
        public static final int common_period_half_year = 0x7f14053a;
        public static final int common_period_half_year_short = 0x7f14053b;
        public static final int common_period_quarters = 0x7f14053c;
        public static final int common_period_quarters_short = 0x7f14053d;
        public static final int common_period_today = 0x7f14053e;
        public static final int common_period_yesterday = 0x7f14053f;
        public static final int common_period_yesterday_from = 0x7f140540;
        public static final int common_person_last_activity_time_denied = 0x7f140541;
        public static final int common_privacy_policy_link = 0x7f140542;
        public static final int common_profile_device_has_mo_email_client = 0x7f140543;
        public static final int common_profile_device_has_no_call_ability = 0x7f140544;
        public static final int common_profile_device_has_no_skype = 0x7f140545;
        public static final int common_profile_device_has_no_telegram = 0x7f140546;
        public static final int common_profile_has_no_email = 0x7f140547;
        public static final int common_profile_has_no_phone_number = 0x7f140548;
        public static final int common_profile_has_no_skype = 0x7f140549;
        public static final int common_profile_has_no_telegram = 0x7f14054a;
        public static final int common_profile_moscow_timezone = 0x7f14054b;
        public static final int common_profile_segment_title = 0x7f14054c;
        public static final int common_profile_social_network_open_error = 0x7f14054d;
        public static final int common_profile_user_activity_status_man = 0x7f14054e;
        public static final int common_profile_user_activity_status_woman = 0x7f14054f;
        public static final int common_profile_user_offline_more_than_year = 0x7f140550;
        public static final int common_profile_user_online_work_and_home = 0x7f140551;
        public static final int common_recipients_selection_ok_description = 0x7f140552;
        public static final int common_reporting_segment_title = 0x7f140554;
        public static final int common_reporting_status_unknown_answer = 0x7f140555;
        public static final int common_requirement_confirmation_btn_title = 0x7f140556;
        public static final int common_requirement_status_rejected = 0x7f140557;
        public static final int common_requirement_text_template = 0x7f140558;
        public static final int common_reset_button_label = 0x7f140559;
        public static final int common_select_application_to_phone_call = 0x7f14055a;
        public static final int common_selection_window_close_icon = 0x7f14055b;
        public static final int common_service_error = 0x7f14055c;
        public static final int common_settings_enable_history_recording_key = 0x7f14055d;
        public static final int common_settings_enable_logs_recording_key = 0x7f14055e;
        public static final int common_show_document_failed = 0x7f14055f;
        public static final int common_task_segment_title = 0x7f140562;
        public static final int common_term_days_hours_minutes_date_format = 0x7f140563;
        public static final int common_term_hours_and_minutes_date_format = 0x7f140564;
        public static final int common_term_only_days_date_format = 0x7f140565;
        public static final int common_term_only_minutes_date_format = 0x7f140566;
        public static final int common_time_at = 0x7f140567;
        public static final int common_unknown_error = 0x7f140568;
        public static final int common_update_error = 0x7f140569;
        public static final int common_video_call_no_internet = 0x7f14056a;
        public static final int common_video_call_segment_title = 0x7f14056b;
        public static final int common_violations_segment_title = 0x7f14056f;
        public static final int common_woman_last_activity_time_unknown = 0x7f140570;
        public static final int create_chat_button_text = 0x7f14068b;
        public static final int dialog_button_cancel = 0x7f140a5b;
        public static final int dialog_button_ok = 0x7f140a5c;
        public static final int file_can_not_be_open = 0x7f140c38;
        public static final int file_can_not_be_shared = 0x7f140c39;
        public static final int operation_error_message = 0x7f1410f9;
        public static final int server_url_format = 0x7f1411f0;
        public static final int settings_open_action = 0x7f141218;

        private string() {
        }
    }

    public static final class style {
        public static final int ConversationMessagePanel = 0x7f15020f;
        public static final int MoneyViewDecimalPartStyle = 0x7f150346;
        public static final int SbisCheckbox = 0x7f150509;
        public static final int SelectionWindowAcceptButton = 0x7f1505ee;
        public static final int SelectionWindowBackButton = 0x7f1505ef;
        public static final int SelectionWindowButton = 0x7f1505f1;
        public static final int SelectionWindowButton_Circle = 0x7f1505f2;
        public static final int SelectionWindowHeader_Icon = 0x7f1505f4;
        public static final int SelectionWindowHeader_Title = 0x7f1505f5;
        public static final int SelectionWindowItem = 0x7f1505f6;
        public static final int SelectionWindowItem_Title = 0x7f1505f7;

        private style() {
        }
    }

    public static final class styleable {
        public static final int[] MessagePanelView = {0x7f0402a8, 0x7f0405c8, 0x7f040a84};
        public static final int MessagePanelView_attachVisiblity = 0x00000000;
        public static final int MessagePanelView_handleSendClickIfDeactivated = 0x00000001;
        public static final int MessagePanelView_sendVisiblity = 0x00000002;

        private styleable() {
        }
    }

    public static final class xml {
        public static final int paths = 0x7f170007;

        private xml() {
        }
    }
}
