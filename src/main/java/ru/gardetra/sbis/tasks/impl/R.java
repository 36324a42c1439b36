package ru.gardetra.sbis.tasks.impl;

@SuppressWarnings("ALL")
public final class R {
    private R() {
    }

    public static final class id {
        public static final int tasks_impl_root = 2131367072;
        public static final int tasks_impl_navigation_host = 2131367069;
        public static final int tasks_impl_side_panel = 2131367082;
        public static final int tasks_impl_main_screen_addon_tasks_from_me_item_id_on_bnp = 2131367065;
        public static final int tasks_impl_main_screen_addon_tasks_on_me_item_id_on_bnp = 2131367068;
        public static final int tasks_impl_main_screen_addon_tasks_item_id_combined_on_bnp = 2131367066;
        public static final int tasks_impl_main_screen_addon_tasks_on_me_item_id_on_accordion = 2131367067;
        public static final int tasks_impl_main_screen_addon_tasks_from_me_item_id_on_accordion = 2131367064;
        public static final int tasks_impl_dialogs_container = 2131366998;
        public static final int tasks_impl_prepare = 2131367071;
        public static final int tasks_impl_toolbar = 2131367091;
        public static final int tasks_impl_toolbar_tab_my_tasks_id = 2131367095;
        public static final int tasks_impl_toolbar_tab_from_me_id = 2131367094;
        public static final int tasks_impl_toolbar_sync_progress_bar = 2131367093;
        public static final int tasks_impl_toolbar_network_waiting_icon = 2131367092;
        public static final int tasks_impl_list_tablet_toolbar_tabs = 2131367061;
        public static final int tasks_impl_list_tabs = 2131367062;
        public static final int tasks_impl_fragment_list_toolbar = 2131367014;
        public static final int tasks_impl_list_app_bar = 2131367035;
        public static final int tasks_impl_list_coordinator = 2131367038;
        public static final int tasks_impl_list_collapsing_app_bar = 2131367036;
        public static final int tasks_impl_list_header = 2131367039;
        public static final int tasks_impl_list_header_date = 2131367040;
        public static final int tasks_impl_list_content = 2131367037;
        public static final int tasks_impl_list = 2131367031;
        public static final int tasks_impl_list_refresh = 2131367058;
        public static final int tasks_impl_list_progress = 2131367057;
        public static final int tasks_impl_list_search_filter_panel = 2131367059;
        public static final int tasks_impl_error_view = 2131367000;
        public static final int tasks_impl_folders = 2131367010;
        public static final int tasks_impl_list_actions_container = 2131367032;
        public static final int tasks_impl_list_actions_create = 2131367033;
        public static final int tasks_impl_list_actions_process = 2131367034;

        public static final int tasks_impl_approve_list_app_bar = 2131366980;
        public static final int tasks_impl_approve_list_collapsing_app_bar = 2131366981;
        public static final int tasks_impl_approve_list_coordinator = 2131366983;
        public static final int tasks_impl_approve_list_header = 2131366984;
        public static final int tasks_impl_approve_list_header_back = 2131366985;
        public static final int tasks_impl_approve_list_header_title = 2131366990;
        public static final int tasks_impl_approve_list_header_counter = 2131366986;
        public static final int tasks_impl_approve_list_header_date = 2131366987;
        public static final int tasks_impl_approve_list_content = 2131366982;
        public static final int tasks_impl_approve_list_refresh = 2131366991;
        public static final int tasks_impl_approve_list_search = 2131366992;
        public static final int tasks_impl_approve_list_header_folders_compactor = 2131366988;
        public static final int tasks_impl_approve_list_header_folders_compactor_barrier = 2131366989;
        public static final int tasks_impl_approve_folders = 2131366979;

        public static final int tasks_impl_selection_list_app_bar = 2131367073;
        public static final int tasks_impl_selection_list_collapsing_app_bar = 2131367074;
        public static final int tasks_impl_selection_list_coordinator = 2131367076;
        public static final int tasks_impl_selection_list_header_date = 2131367077;
        public static final int tasks_impl_selection_list_content = 2131367075;
        public static final int tasks_impl_selection_list_stub = 2131367080;
        public static final int tasks_impl_selection_list_refresh = 2131367078;
        public static final int tasks_impl_selection_list_search = 2131367079;

        public static final int tasks_impl_to_process_list_header_date = 2131367086;
        public static final int tasks_impl_to_process_list_content = 2131367085;
        public static final int tasks_impl_to_process_list_stub = 2131367088;
        public static final int tasks_impl_to_process_list_refresh = 2131367087;

        public static final int tasks_impl_list_stub = 2131367060;
        public static final int tasks_impl_person_photo = 2131367070;
        public static final int tasks_impl_delegation_icon = 2131366996;
        public static final int tasks_impl_delegation_name = 2131366997;
        public static final int tasks_impl_delegation_cancel_icon = 2131366995;
        public static final int tasks_impl_list_title = 2131367063;
        public static final int tasks_impl_title = 2131367084;
        public static final int tasks_impl_item_description = 2131367019;
        public static final int tasks_impl_divider = 2131366999;
        public static final int tasks_impl_folder_status_icon = 2131367009;
        public static final int tasks_impl_folder_name = 2131367008;
        public static final int tasks_impl_folder_counters = 2131367007;
        public static final int tasks_impl_current_folder = 2131366994;
        public static final int tasks_impl_list_item_container = 2131367044;
        public static final int tasks_impl_item_container = 2131367018;
        public static final int tasks_impl_list_item_swipe_layout = 2131367053;
        public static final int tasks_impl_item_swipe_layout = 2131367026;
        public static final int tasks_impl_swipe_menu = 2131367083;
        public static final int tasks_impl_toggle_collapse = 2131367089;
        public static final int tasks_impl_toggle_expand = 2131367090;
        public static final int tasks_impl_folders_selection_title = 2131367013;
        public static final int tasks_impl_list_item_comment = 2131367043;
        public static final int tasks_item_list_item_comment_author = 2131367097;
        public static final int tasks_impl_list_item_state_icon = 2131367052;
        public static final int tasks_impl_list_item_milestone = 2131367047;
        public static final int tasks_impl_list_item_term = 2131367055;
        public static final int tasks_impl_list_item_priority_icon = 2131367051;
        public static final int tasks_impl_item_photo_collage_view = 2131367023;
        public static final int tasks_impl_list_item_photo_collage_view = 2131367050;
        public static final int tasks_impl_list_item_phase = 2131367049;
        public static final int tasks_impl_item_person_name = 2131367021;
        public static final int tasks_impl_list_item_person_name = 2131367048;
        public static final int tasks_impl_list_item_icon_instead_of_photo_collage = 2131367046;
        public static final int tasks_impl_item_bell_icon = 2131367016;
        public static final int tasks_impl_list_item_bell_icon = 2131367042;
        public static final int tasks_impl_list_item_time_label = 2131367056;
        public static final int tasks_impl_list_item_sync_animation = 2131367054;
        public static final int tasks_impl_selection_mark = 2131367081;
        public static final int tasks_impl_checkbox = 2131366993;
        public static final int tasks_impl_item_time_label = 2131367029;
        public static final int tasks_impl_item_sync_animation = 2131367027;
        public static final int tasks_text_more = 2131367128;
        public static final int tasks_impl_item_attachments_frame = 2131367015;
        public static final int tasks_impl_list_item_attachments_frame = 2131367041;
        public static final int tasks_impl_item_comment = 2131367017;
        public static final int tasks_item_item_comment_author = 2131367096;
        public static final int tasks_impl_list_item_description = 2131367045;
        public static final int tasks_impl_item_state_icon = 2131367025;
        public static final int tasks_impl_item_milestone = 2131367020;
        public static final int tasks_impl_item_term = 2131367028;
        public static final int tasks_impl_item_priority_icon = 2131367024;
        public static final int tasks_impl_item_phase = 2131367022;
        public static final int tasks_impl_label = 2131367030;
        public static final int tasks_impl_filters_accept = 2131367001;
        public static final int tasks_impl_filters_reset = 2131367005;
        public static final int tasks_impl_filters_list = 2131367003;
        public static final int tasks_impl_filters_list_top_decor = 2131367004;
        public static final int tasks_impl_filters_header_barrier = 2131367002;
        public static final int tasks_impl_filters_title = 2131367006;
        public static final int tasks_impl_folders_selection_list = 2131367011;
        public static final int tasks_impl_folders_selection_list_top_decor = 2131367012;

        private id() {
        }
    }

    public static final class drawable {
        public static final int tasks_impl_list_item_background = 2131231723;
        public static final int tasks_impl_item_background = 2131231722;
        public static final int tasks_impl_list_item_last_comment_background = 2131231725;
        public static final int tasks_impl_list_item_divider = 2131231724;
        public static final int tasks_impl_sublist_divider = 2131231726;

        private drawable() {
        }
    }

    public static final class dimen {
        public static final int tasks_impl_header_date_margin_end = 2131167833;
        public static final int tasks_impl_list_toolbar_tabs_left_margin = 2131167834;
        public static final int tasks_impl_filter_item_default_margin = 2131167831;
        public static final int tasks_impl_folder_item_level_padding = 2131167832;

        private dimen() {
        }
    }

    public static final class layout {
        public static final int tasks_impl_list_action_buttons = 2131560076;
        public static final int tasks_impl_folder_item = 2131560063;
        public static final int tasks_impl_list_item_top_folders = 2131560080;
        public static final int tasks_impl_list_item_top_folders_approve = 2131560081;
        public static final int tasks_impl_list_item_pagination_progress = 2131560078;
        public static final int tasks_impl_list_item_stub = 2131560079;
        public static final int tasks_impl_fragment_toolbar = 2131560074;
        public static final int tasks_impl_side_panel_folder_item = 2131560083;
        public static final int tasks_impl_side_panel_folder_of_total = 2131560084;
        public static final int tasks_impl_side_panel_header_item = 2131560085;
        public static final int tasks_impl_side_panel_filter_item = 2131560082;
        public static final int tasks_impl_filter_item_header = 2131560060;
        public static final int tasks_impl_filter_item_checkable = 2131560059;
        public static final int tasks_impl_filter_item_text = 2131560062;
        public static final int tasks_impl_filter_item_more = 2131560061;
        public static final int tasks_impl_fragment_filters = 2131560064;
        public static final int tasks_impl_toolbar_sync_status = 2131560086;
        public static final int tasks_impl_fragment_host = 2131560066;
        public static final int tasks_impl_fragment_host_tablet = 2131560067;
        public static final int tasks_impl_fragment_list = 2131560068;
        public static final int tasks_impl_fragment_list_tablet = 2131560070;
        public static final int tasks_impl_fragment_list_approve = 2131560069;
        public static final int tasks_impl_fragment_folders_selection = 2131560065;

        public static final int tasks_impl_fragment_selection_list = 2131560071;
        public static final int tasks_impl_fragment_to_process_list = 2131560073;
        public static final int tasks_impl_list_item = 2131560077;
        public static final int tasks_impl_item = 2131560075;
        public static final int tasks_impl_fragment_side_panel = 2131560072;

        private layout() {
        }
    }

    public static final class string {
        public static final int tasks_impl_files_picker_tab_title = 2131956473;
        public static final int tasks_impl_delegate_tasks = 2131956471;
        public static final int tasks_impl_delegate_tasks_cancel_dialog_confirmation_message = 2131956472;
        public static final int tasks_impl_additional_field_required = 2131956470;
        public static final int tasks_impl_list_tab_my_tasks = 2131956479;
        public static final int tasks_impl_list_tab_from_me = 2131956478;
        public static final int tasks_impl_filter_item_hint_to_approve = 2131956474;
        public static final int tasks_impl_filter_item_term_missing = 2131956476;
        public static final int tasks_impl_filter_item_term = 2131956475;
        public static final int tasks_impl_filters_loading_error = 2131956477;
        public static final int tasks_impl_stub_document_not_found = 2131956480;
        public static final int tasks_impl_stub_no_rights_to_read = 2131956481;
        public static final int tasks_impl_stub_no_tasks_in_folder = 2131956482;
        public static final int tasks_impl_stub_no_tasks_of_employee = 2131956483;

        private string() {
        }
    }

    public static final class plurals {
        public static final int tasks_impl_push_notification_controller_title = 2131820661;

        private plurals() {
        }
    }
}
