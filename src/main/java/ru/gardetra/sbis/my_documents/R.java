package ru.gardetra.sbis.my_documents;

public final class R {
    private R() {
    }

    public static final class drawable {
        public static int add_doc_item_background = 2131230848;
        public static int create_document_widget_empty_ic = 2131231121;
        public static int create_document_widget_error_ic = 2131231122;
        public static int my_documents_widget_create_background = 2131231577;
        public static int my_documents_widget_document_phase_gradient = 2131231578;
        public static int my_documents_widget_empty_ic = 2131231579;
        public static int my_documents_widget_error_ic = 2131231580;
        public static int my_documents_widget_my_document_more_background = 2131231581;

        private drawable() {
        }
    }

    public static final class id {
        public static int attachments_progress_bar_container = 2131362178;
        public static int back = 2131362589;
        public static int create_document_widget_empty_image_id = 2131364145;
        public static int create_document_widget_item_container_id = 2131364146;
        public static int create_document_widget_item_icon_id = 2131364147;
        public static int create_document_widget_item_name_id = 2131364148;
        public static int create_document_widget_title_id = 2131364149;
        public static int list = 2131366105;
        public static int my_documents_add_doc_item_container = 2131366651;
        public static int my_documents_add_doc_selection_breadcrumbs = 2131366652;
        public static int my_documents_add_doc_selection_item_arrow_right = 2131366653;
        public static int my_documents_add_doc_selection_item_icon = 2131366654;
        public static int my_documents_add_doc_selection_item_title = 2131366655;
        public static int my_documents_list_coordinator = 2131366657;
        public static int my_documents_list_export_params_accept = 2131366658;
        public static int my_documents_list_export_params_all = 2131366659;
        public static int my_documents_list_export_params_all_mark = 2131366660;
        public static int my_documents_list_export_params_all_separator = 2131366661;
        public static int my_documents_list_export_params_header_barrier = 2131366662;
        public static int my_documents_list_export_params_header_separator = 2131366663;
        public static int my_documents_list_export_params_period = 2131366664;
        public static int my_documents_list_export_params_period_mark = 2131366665;
        public static int my_documents_list_export_params_picked_period = 2131366666;
        public static int my_documents_list_export_params_title = 2131366667;
        public static int my_documents_master_fragment_container = 2131366668;
        public static int my_documents_registry_cell_view = 2131366669;
        public static int my_documents_registry_hint = 2131366670;
        public static int my_documents_registry_hint_panel = 2131366671;
        public static int my_documents_registry_list_component_view = 2131366672;
        public static int my_documents_registry_quick_actions_container = 2131366673;
        public static int my_documents_registry_quick_actions_mock_fab = 2131366674;
        public static int my_documents_registry_top_navigation_view = 2131366675;
        public static int my_documents_tablet_fab = 2131366838;
        public static int my_documents_widget_content_btn_more = 2131366839;
        public static int my_documents_widget_content_counter = 2131366840;
        public static int my_documents_widget_content_documents_container = 2131366841;
        public static int my_documents_widget_content_empty_image = 2131366842;
        public static int my_documents_widget_content_no_documents_text = 2131366843;
        public static int my_documents_widget_content_title = 2131366844;
        public static int my_documents_widget_content_view = 2131366845;
        public static int my_documents_widget_divider = 2131366846;
        public static int my_documents_widget_divider_text = 2131366847;
        public static int my_documents_widget_divider_view = 2131366848;
        public static int my_documents_widget_document_date = 2131366849;
        public static int my_documents_widget_document_icon = 2131366850;
        public static int my_documents_widget_document_item_view = 2131366851;
        public static int my_documents_widget_document_phase = 2131366852;
        public static int my_documents_widget_document_phase_gradient = 2131366853;
        public static int my_documents_widget_document_phase_max_start = 2131366854;
        public static int my_documents_widget_document_state = 2131366855;
        public static int my_documents_widget_document_text = 2131366856;
        public static int my_documents_widget_document_title = 2131366857;
        public static int search_icon = 2131367888;
        public static int search_input = 2131367889;
        public static int stub_view = 2131368192;
        public static int title = 2131368533;
        public static int toolbar = 2131368543;
        public static int toolbar_container = 2131368552;

        private id() {
        }
    }

    public static final class layout {
        public static int my_documents_add_doc_fragment = 2131559605;
        public static int my_documents_add_doc_selection_item = 2131559606;
        public static int my_documents_exporting_documents_dialog_fragment = 2131559628;
        public static int my_documents_list_export_params = 2131559629;
        public static int my_documents_list_master_container = 2131559630;
        public static int my_documents_registry_doc_item = 2131559631;
        public static int my_documents_registry_fragment = 2131559632;
        public static int my_documents_widget_sbis_counter = 2131559669;

        private layout() {
        }
    }

    public static final class string {
        public static int my_documents_add_document_no_search_result = 2132022177;
        public static int my_documents_additional_fields_required_error = 2132022178;
        public static int my_documents_button_stub_empty_docs = 2132022179;
        public static int my_documents_button_stub_empty_docs_desc_first = 2132022180;
        public static int my_documents_button_stub_empty_docs_desc_second = 2132022181;
        public static int my_documents_button_stub_empty_docs_no_actions = 2132022182;
        public static int my_documents_create_application = 2132022183;
        public static int my_documents_create_business_trip = 2132022184;
        public static int my_documents_create_expense_report = 2132022185;
        public static int my_documents_create_fact_vacation_string = 2132022186;
        public static int my_documents_create_overtime = 2132022187;
        public static int my_documents_create_report_string = 2132022188;
        public static int my_documents_create_root_title = 2132022189;
        public static int my_documents_create_sick_leave_string = 2132022190;
        public static int my_documents_create_success = 2132022191;
        public static int my_documents_create_time_off = 2132022192;
        public static int my_documents_detail_advance = 2132022193;
        public static int my_documents_detail_civil_contract = 2132022198;
        public static int my_documents_detail_conditions_prefix = 2132022200;
        public static int my_documents_detail_date_prefix = 2132022201;
        public static int my_documents_detail_document_deleted = 2132022203;
        public static int my_documents_detail_fired_prefix = 2132022206;
        public static int my_documents_detail_in_stages = 2132022207;
        public static int my_documents_detail_lump_sum_payment = 2132022208;
        public static int my_documents_detail_main_paid_day_prefix = 2132022209;
        public static int my_documents_detail_main_payment_type_prefix = 2132022210;
        public static int my_documents_detail_main_position = 2132022211;
        public static int my_documents_detail_menu_attach = 2132022212;
        public static int my_documents_detail_menu_delete = 2132022213;
        public static int my_documents_detail_menu_delete_error_toast = 2132022214;
        public static int my_documents_detail_menu_edit = 2132022215;
        public static int my_documents_detail_menu_get_link = 2132022216;
        public static int my_documents_detail_menu_get_link_notification = 2132022217;
        public static int my_documents_detail_menu_open_in_browser = 2132022218;
        public static int my_documents_detail_monthly = 2132022219;
        public static int my_documents_detail_more = 2132022220;
        public static int my_documents_detail_more_employees = 2132022221;
        public static int my_documents_detail_payment = 2132022222;
        public static int my_documents_detail_payment_type_hour = 2132022223;
        public static int my_documents_detail_payment_type_month = 2132022224;
        public static int my_documents_detail_payment_type_shift = 2132022225;
        public static int my_documents_detail_probation_prefix = 2132022226;
        public static int my_documents_detail_quarterly_payment = 2132022227;
        public static int my_documents_detail_rate_prefix = 2132022228;
        public static int my_documents_detail_save_error = 2132022229;
        public static int my_documents_detail_schedule_prefix = 2132022230;
        public static int my_documents_detail_service_acceptance_act_total_sum = 2132022231;
        public static int my_documents_detail_with_advance_payment = 2132022232;
        public static int my_documents_duration_for_prefix = 2132022244;
        public static int my_documents_duration_hour_suffix = 2132022245;
        public static int my_documents_duration_period_hh_mm = 2132022247;
        public static int my_documents_duration_period_mm = 2132022248;
        public static int my_documents_empty_string = 2132022249;
        public static int my_documents_export_documents = 2132022250;
        public static int my_documents_export_documents_at_period = 2132022251;
        public static int my_documents_export_documents_in_progress = 2132022252;
        public static int my_documents_export_documents_period_not_selected = 2132022253;
        public static int my_documents_filter_active = 2132022255;
        public static int my_documents_filter_all = 2132022256;
        public static int my_documents_item_dots = 2132022257;
        public static int my_documents_network_connection_error = 2132022260;
        public static int my_documents_sub_empty_text = 2132022470;
        public static int my_documents_widgets_create_document_apply = 2132022471;
        public static int my_documents_widgets_create_document_empty_text = 2132022472;
        public static int my_documents_widgets_create_document_error_text = 2132022473;
        public static int my_documents_widgets_my_documents = 2132022474;
        public static int my_documents_widgets_my_documents_divider_text_completed = 2132022475;
        public static int my_documents_widgets_my_documents_divider_text_waiting = 2132022476;
        public static int my_documents_widgets_my_documents_empty_text = 2132022477;
        public static int my_documents_widgets_my_documents_error_text = 2132022478;

        private string() {
        }
    }

    public static final class style {
        public static int CreateDocumentsWidgetListStyle = 2132083352;
        public static int CreateDocumentsWidgetListTheme = 2132083353;
        public static int MyDocumentCadresEdoFIO = 2132083841;
        public static int MyDocumentCadresEdoHeader = 2132083842;
        public static int MyDocumentCadresEdoOneLineText = 2132083843;
        public static int MyDocumentCadresEdoTextCell = 2132083844;
        public static int MyDocumentDefaultTheme = 2132083847;
        public static int MyDocumentsUnitAppearance = 2132083853;
        public static int StubViewDocsTheme = 2132084613;

        private style() {
        }
    }

    public static final class dimen {
        public static int my_documents_detail_arrow_height = 2131168178;
        public static int my_documents_detail_arrow_width = 2131168179;
        public static int my_documents_detail_change_state_arrow_size = 2131168180;
        public static int my_documents_detail_expanded_block_padding_top = 2131168181;
        public static int my_documents_person_view_size_55dp = 2131168203;
        public static int my_documents_person_view_size_70dp = 2131168204;
        public static int my_documents_sbis_list_padding_bottom = 2131168205;

        private dimen() {
        }
    }
}
