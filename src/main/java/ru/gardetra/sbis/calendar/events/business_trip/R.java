package ru.gardetra.sbis.calendar.events.business_trip;

public final class R {
    private R() {}

    public static final class attr {
        public static int spaceBetweenChildren = 2130971838;
        public static int BusinessTripTitleView_showArrow = 2130968622;
        public static int BusinessTripTitleView_spaceBeforeArrow = 2130968623;
        public static int BusinessTripTitleView_title = 2130968624;
        public static int DestinationDetail_iconSize = 2130968717;
        public static int DestinationDetail_iconTranslationX = 2130968718;
        public static int DestinationDetail_placeholder = 2130968719;
        public static int DestinationDetail_value = 2130968720;
        public static int DestinationDetail_valueColor = 2130968721;

        private attr() {}
        public static int DestinationDetail_icon = 2130968645;

        public static int business_trip_expense_simple_item_default_title = 2130969406;

        public static int business_trip_expense_simple_item_small_title = 2130969407;

        public static int business_trip_expense_sum_color = 2130969408;

        public static int business_trip_expense_sum_size_big = 2130969409;

        public static int business_trip_expense_sum_size_normal = 2130969410;

        public static int business_trip_expense_title_size_normal = 2130969411;

        public static int business_trip_expense_title_size_small = 2130969412;

    }

    public static final class dimen {
        public static int business_trip_days_indent = 2131166268;
        public static int business_trip_expense_report_item_height = 2131166269;
        public static int business_trip_expense_report_item_margin_end = 2131166270;
        public static int business_trip_expense_report_item_margin_start = 2131166271;
        public static int business_trip_expense_simple_height = 2131166272;
        public static int business_trip_movable_panel_items_big_margin = 2131166273;
        public static int business_trip_position_menu_offset = 2131166274;
        public static int business_trip_title_margin_start = 2131166275;

        private dimen() {}
        public static int business_trip_days_count_text_size = 2131165570;

        public static int business_trip_expense_big_padding = 2131165572;

        public static int business_trip_expense_high_guideline_begin = 2131165573;

        public static int business_trip_expense_low_guideline_begin = 2131165574;

        public static int business_trip_expense_with_subtitle_height = 2131165576;

    }

    public static final class drawable {
        public static int business_trip_money_amounthigh = 2131230959;
        public static int business_trip_money_amountmax = 2131230960;
        public static int business_trip_money_amountmedium = 2131230961;
        public static int business_trip_money_amountsmall = 2131230962;
        public static int business_trip_money_highamount = 2131230963;
        public static int business_trip_money_maxamount = 2131230964;
        public static int business_trip_money_middleamount = 2131230965;
        public static int business_trip_money_minamount = 2131230966;
        public static int business_trip_rounded_corners_bg = 2131230967;

        private drawable() {}
    }

    public static final class id {
        public static int block_title = 2131362714;
        public static int business_trip_address_and_contractor_scroll_view = 2131362803;
        public static int business_trip_address_list = 2131362804;
        public static int business_trip_address_root_view_new = 2131362805;
        public static int business_trip_arrival_field = 2131362806;
        public static int business_trip_attachments = 2131362807;
        public static int business_trip_card_add_attachment_button = 2131362808;
        public static int business_trip_card_add_entity_button = 2131362809;
        public static int business_trip_card_additional_fields = 2131362810;
        public static int business_trip_card_address_icon = 2131362811;
        public static int business_trip_card_attached_docs = 2131362812;
        public static int business_trip_card_begin_point_icon = 2131362813;
        public static int business_trip_card_cancelled = 2131362814;
        public static int business_trip_card_correction_period_fragment_scroll_view = 2131362815;
        public static int business_trip_card_correction_reason = 2131362816;
        public static int business_trip_card_floating_buttons_panel = 2131362817;
        public static int business_trip_card_fragment_root_view = 2131362818;
        public static int business_trip_card_guideline = 2131362819;
        public static int business_trip_card_linked_documents = 2131362820;
        public static int business_trip_card_month_picker = 2131362821;
        public static int business_trip_card_more_button_id = 2131362822;
        public static int business_trip_card_movable_panel = 2131362823;
        public static int business_trip_card_movable_panel_content = 2131362824;
        public static int business_trip_card_panel_content = 2131362825;
        public static int business_trip_card_purpose_container = 2131362826;
        public static int business_trip_card_result_content = 2131362827;
        public static int business_trip_card_result_summary = 2131362828;
        public static int business_trip_card_revert_button_id = 2131362829;
        public static int business_trip_card_specify_address = 2131362830;
        public static int business_trip_card_specify_begin_point = 2131362831;
        public static int business_trip_card_toolbar = 2131362832;
        public static int business_trip_card_trip_purpose_container = 2131362833;
        public static int business_trip_card_trip_purpose_text = 2131362834;
        public static int business_trip_contact = 2131362835;
        public static int business_trip_contacts_selection_fragment_root = 2131362836;
        public static int business_trip_contractor_address = 2131362837;
        public static int business_trip_contractor_name_2 = 2131362838;
        public static int business_trip_correction_dates = 2131362839;
        public static int business_trip_correction_description = 2131362840;
        public static int business_trip_creation_sync_error_container = 2131362841;
        public static int business_trip_creation_sync_error_icon = 2131362842;
        public static int business_trip_creation_sync_error_text = 2131362843;
        public static int business_trip_daily_allowance_dialog_item_city = 2131362844;
        public static int business_trip_daily_allowance_dialog_item_daily_sum = 2131362845;
        public static int business_trip_daily_allowance_dialog_item_days = 2131362846;
        public static int business_trip_daily_allowance_dialog_item_days_label = 2131362847;
        public static int business_trip_daily_allowance_dialog_item_total = 2131362848;
        public static int business_trip_daily_allowance_dialog_list = 2131362849;
        public static int business_trip_daily_allowance_dialog_root = 2131362850;
        public static int business_trip_daily_allowance_dialog_total_sum = 2131362851;
        public static int business_trip_daily_allowance_items_list = 2131362852;
        public static int business_trip_dates_container = 2131362853;
        public static int business_trip_departure_field = 2131362854;
        public static int business_trip_destination_contact = 2131362855;
        public static int business_trip_destination_contractor = 2131362856;
        public static int business_trip_destination_date = 2131362857;
        public static int business_trip_destination_drag_handle = 2131362858;
        public static int business_trip_destination_locality = 2131362859;
        public static int business_trip_destination_number_or_icon = 2131362860;
        public static int business_trip_destination_start_guideline = 2131362861;
        public static int business_trip_document_barrier_number = 2131362862;
        public static int business_trip_document_company_name = 2131362863;
        public static int business_trip_document_contact_icon = 2131362864;
        public static int business_trip_document_contacts_list = 2131362865;
        public static int business_trip_document_correction_reason = 2131362866;
        public static int business_trip_document_creation_date = 2131362867;
        public static int business_trip_document_destination_address = 2131362868;
        public static int business_trip_document_destination_address_block = 2131362869;
        public static int business_trip_document_destination_contact_fio = 2131362870;
        public static int business_trip_document_destination_contact_position = 2131362871;
        public static int business_trip_document_destination_contacts_block = 2131362872;
        public static int business_trip_document_destination_counterparty = 2131362873;
        public static int business_trip_document_destination_counterparty_block = 2131362874;
        public static int business_trip_document_doc_number = 2131362875;
        public static int business_trip_document_fragment_content_list = 2131362876;
        public static int business_trip_document_fragment_message_button = 2131362877;
        public static int business_trip_document_fragment_operation_button_group = 2131362878;
        public static int business_trip_document_fragment_phase_button = 2131362879;
        public static int business_trip_document_fragment_toolbar_2 = 2131362880;
        public static int business_trip_document_guideline_min_width_company = 2131362881;
        public static int business_trip_document_guideline_min_width_number = 2131362882;
        public static int business_trip_document_message_panel = 2131362883;
        public static int business_trip_document_progress_bar = 2131362884;
        public static int business_trip_document_root_view = 2131362885;
        public static int business_trip_document_section_sub_text = 2131362886;
        public static int business_trip_document_section_title = 2131362887;
        public static int business_trip_document_trip_purpose_container = 2131362888;
        public static int business_trip_document_trip_purpose_text = 2131362889;
        public static int business_trip_entity_accept_button = 2131362890;
        public static int business_trip_entity_header_accept_button = 2131362891;
        public static int business_trip_entity_header_additional_text = 2131362892;
        public static int business_trip_entity_header_custom_content = 2131362893;
        public static int business_trip_entity_header_root = 2131362894;
        public static int business_trip_entity_header_title = 2131362895;
        public static int business_trip_expense_attachment_button = 2131362896;
        public static int business_trip_expense_attachment_icon = 2131362897;
        public static int business_trip_expense_attachment_view = 2131362898;
        public static int business_trip_expense_attachments_container = 2131362899;
        public static int business_trip_expense_city = 2131362900;
        public static int business_trip_expense_daily_city = 2131362901;
        public static int business_trip_expense_daily_multiplier = 2131362902;
        public static int business_trip_expense_daily_sum = 2131362903;
        public static int business_trip_expense_participant_mark = 2131362904;
        public static int business_trip_expense_participant_name = 2131362905;
        public static int business_trip_expense_participants_fragment_root_view = 2131362906;
        public static int business_trip_expense_report_header_sum = 2131362907;
        public static int business_trip_expense_report_header_title = 2131362908;
        public static int business_trip_expense_report_item_barrier = 2131362909;
        public static int business_trip_expense_report_item_guideline = 2131362910;
        public static int business_trip_expense_report_item_guideline_2 = 2131362911;
        public static int business_trip_expense_report_item_person_name = 2131362912;
        public static int business_trip_expense_report_item_person_view = 2131362913;
        public static int business_trip_expense_report_item_state_icon = 2131362914;
        public static int business_trip_expense_report_item_subtitle = 2131362915;
        public static int business_trip_expense_report_item_sum = 2131362916;
        public static int business_trip_expense_report_item_title = 2131362917;
        public static int business_trip_expense_reports_header_root = 2131362918;
        public static int business_trip_expense_reports_root = 2131362919;
        public static int business_trip_expenses_list = 2131362920;
        public static int business_trip_expenses_sum = 2131362921;
        public static int business_trip_expenses_sum_root = 2131362922;
        public static int business_trip_field_icon = 2131362923;
        public static int business_trip_field_value = 2131362924;
        public static int business_trip_money_input = 2131362925;
        public static int business_trip_movable_panel_content_root = 2131362926;
        public static int business_trip_non_clickable_zone = 2131362927;
        public static int business_trip_paid_entity_description = 2131362928;
        public static int business_trip_paid_entity_scroll_view = 2131362929;
        public static int business_trip_participant_guideline = 2131362930;
        public static int business_trip_participant_individual_result = 2131362931;
        public static int business_trip_participant_item_root_layout = 2131362932;
        public static int business_trip_participant_name = 2131362933;
        public static int business_trip_participant_position = 2131362934;
        public static int business_trip_participant_purpose = 2131362935;
        public static int business_trip_participants_list = 2131362936;
        public static int business_trip_period_block = 2131362937;
        public static int business_trip_period_icon = 2131362938;
        public static int business_trip_person_view = 2131362939;
        public static int business_trip_predefined_purpose_border = 2131362940;
        public static int business_trip_progress_bar = 2131362941;
        public static int business_trip_purpose_container = 2131362942;
        public static int business_trip_purpose_description = 2131362943;
        public static int business_trip_purpose_description_container = 2131362944;
        public static int business_trip_purpose_description_multiline = 2131362945;
        public static int business_trip_purpose_description_predefined = 2131362946;
        public static int business_trip_purpose_description_predefined_icon = 2131362947;
        public static int business_trip_purpose_header_root = 2131362948;
        public static int business_trip_purpose_list_view = 2131362949;
        public static int business_trip_purpose_mark = 2131362950;
        public static int business_trip_purpose_message_icon = 2131362951;
        public static int business_trip_purpose_participant_result = 2131362952;
        public static int business_trip_purpose_participant_result_container = 2131362953;
        public static int business_trip_purpose_scroll_view = 2131362954;
        public static int business_trip_purpose_title = 2131362955;
        public static int business_trip_purpose_title_view = 2131362956;
        public static int business_trip_quick_add_expense_item = 2131362957;
        public static int business_trip_quick_add_expense_list = 2131362958;
        public static int business_trip_result_edit_field = 2131362959;
        public static int business_trip_selection_modal_window_content_container = 2131362960;
        public static int business_trip_selection_modal_window_header_container = 2131362961;
        public static int business_trip_specify_address_label = 2131362962;
        public static int business_trip_specify_begin_point_label = 2131362963;
        public static int business_trip_sync_error_layout = 2131362964;
        public static int business_trip_task_view_container = 2131362965;
        public static int document_cancelled = 2131364766;
        public static int document_duration = 2131364808;
        public static int document_period = 2131364871;
        public static int document_title = 2131364887;
        public static int item_root = 2131365953;
        public static int iv_expand = 2131365955;
        public static int stub_view = 2131368192;
        public static int swipe_expense_item = 2131368213;
        public static int tv_amount = 2131368654;
        public static int tv_comment = 2131368656;
        public static int tv_title = 2131368659;

        private id() {}
        public static int business_trip_address_days_count = 2131362562;

        public static int business_trip_address_geo_icon = 2131362563;

        public static int business_trip_address_root_view = 2131362565;

        public static int business_trip_card_participant_position = 2131362582;

        public static int business_trip_card_participant_position_container = 2131362583;

        public static int business_trip_card_toolbar_icon_done = 2131362587;

        public static int business_trip_card_toolbar_icon_more = 2131362588;

        public static int business_trip_card_toolbar_icon_progress = 2131362589;

        public static int business_trip_card_toolbar_icon_revert = 2131362590;

        public static int business_trip_card_toolbar_icons_barrier = 2131362591;

        public static int business_trip_card_toolbar_layout = 2131362592;

        public static int business_trip_card_toolbar_title_view = 2131362593;

        public static int business_trip_contractor_name = 2131362597;

        public static int business_trip_destination_address = 2131362603;

        public static int business_trip_destination_days_count_input = 2131362606;

        public static int business_trip_destination_days_count_scroll_view = 2131362607;

        public static int business_trip_destination_item_expand = 2131362608;

        public static int business_trip_document_expense_barrier = 2131362625;

        public static int business_trip_document_expense_money_icon = 2131362626;

        public static int business_trip_document_fragment_toolbar = 2131362631;

        public static int business_trip_document_menu_item_icon = 2131362634;

        public static int business_trip_document_menu_item_title = 2131362635;

        public static int business_trip_document_title_view = 2131362641;

        public static int business_trip_expense_comment = 2131362648;

        public static int business_trip_expense_header_title = 2131362652;

        public static int business_trip_expense_high_guideline = 2131362653;

        public static int business_trip_expense_low_guideline = 2131362654;

        public static int business_trip_expense_root = 2131362658;

        public static int business_trip_expense_title = 2131362659;

        public static int business_trip_expense_title_root = 2131362660;

        public static int business_trip_paid_entity_item_sum = 2131362670;

        public static int business_trip_paid_entity_item_sum_multiplier = 2131362671;

        public static int business_trip_period_start = 2131362680;

        public static int business_trip_ruble_symbol = 2131362696;

    }

    public static final class integer {
        public static int business_trip_max_lines_wrap_purpose = 2131427346;

        private integer() {}
    }

    public static final class layout {
        public static int business_trip_address_and_contractor_fragment = 2131558679;
        public static int business_trip_card_correction_period_fragment = 2131558680;
        public static int business_trip_card_floating_buttons_panel = 2131558681;
        public static int business_trip_card_fragment = 2131558682;
        public static int business_trip_card_fragment_tablet = 2131558683;
        public static int business_trip_card_movable_panel_content = 2131558684;
        public static int business_trip_contacts_selection_fragment = 2131558685;
        public static int business_trip_daily_allowance_dialog = 2131558686;
        public static int business_trip_daily_allowance_dialog_item = 2131558687;
        public static int business_trip_destination_date_header = 2131558688;
        public static int business_trip_destination_detail_item_view = 2131558689;
        public static int business_trip_destination_item_new = 2131558690;
        public static int business_trip_document_assignee_item = 2131558691;
        public static int business_trip_document_cell_attachments = 2131558692;
        public static int business_trip_document_cell_divider = 2131558693;
        public static int business_trip_document_cell_expenses_grouped_list = 2131558694;
        public static int business_trip_document_cell_header = 2131558695;
        public static int business_trip_document_cell_period_and_duration = 2131558696;
        public static int business_trip_document_cell_result = 2131558697;
        public static int business_trip_document_cell_section_title = 2131558698;
        public static int business_trip_document_cell_trip_purpose_summary = 2131558699;
        public static int business_trip_document_contact_item = 2131558700;
        public static int business_trip_document_destination_detail_fragment = 2131558701;
        public static int business_trip_document_destinations_cell = 2131558702;
        public static int business_trip_document_fragment = 2131558703;
        public static int business_trip_document_participants_cell = 2131558704;
        public static int business_trip_document_subtasks = 2131558705;
        public static int business_trip_entity_header = 2131558706;
        public static int business_trip_expense_daily_item = 2131558707;
        public static int business_trip_expense_fragment = 2131558708;
        public static int business_trip_expense_item_root = 2131558709;
        public static int business_trip_expense_participant_item = 2131558710;
        public static int business_trip_expense_participants_fragment = 2131558711;
        public static int business_trip_expense_report_item_person = 2131558712;
        public static int business_trip_expense_report_item_report = 2131558713;
        public static int business_trip_expense_reports_fragment = 2131558714;
        public static int business_trip_expense_reports_header = 2131558715;
        public static int business_trip_expense_tree_item = 2131558716;
        public static int business_trip_modal_window_movable_panel_container = 2131558717;
        public static int business_trip_modal_window_movable_panel_header = 2131558718;
        public static int business_trip_participant_item = 2131558719;
        public static int business_trip_period = 2131558720;
        public static int business_trip_purpose_description = 2131558721;
        public static int business_trip_purpose_fragment = 2131558722;
        public static int business_trip_purpose_list_fragment = 2131558723;
        public static int business_trip_purpose_list_item = 2131558724;
        public static int business_trip_purpose_screen_header = 2131558725;
        public static int business_trip_quick_add_entity_item = 2131558726;
        public static int business_trip_result_edit_fragment = 2131558727;
        public static int business_trip_sync_error_layout = 2131558728;
        public static int business_trip_task_item = 2131558729;

        private layout() {}
        public static int business_trip_card_toolbar = 2131558650;

        public static int business_trip_card_toolbar_content = 2131558651;

        public static int business_trip_destination_days_count_fragment = 2131558653;

        public static int business_trip_destination_item = 2131558655;

        public static int business_trip_document_cell_expenses_list = 2131558659;

        public static int business_trip_document_menu_item = 2131558667;

        public static int business_trip_expense_item_simple = 2131558674;

        public static int business_trip_expense_item_with_header = 2131558675;

        public static int business_trip_expense_item_with_subtitle = 2131558676;

    }

    public static final class plurals {
        public static int business_trip_subtasks = 2131886084;

        private plurals() {}
    }

    public static final class string {
        public static int business_trip_expense_comment_not_specified = 2132018106;
        public static int business_trip_need_begin_point = 2132018107;
        public static int business_trip_participant_results_not_summarized = 2132018108;
        public static int business_trip_purpose_title = 2132018109;
        public static int business_trip_results_input_placeholder = 2132018110;
        public static int business_trip_results_title = 2132018111;

        private string() {}
    }

    public static final class style {
        public static int BusinessTripDocumentDestinationDetailText = 2132083122;
        public static int BusinessTripDocumentDestinationDetailTitle = 2132083123;
        public static int BusinessTripDocumentOneLineText = 2132083124;
        public static int BusinessTripDocumentSectionTitle = 2132083125;
        public static int BusinessTripMovableDialog = 2132083126;
        public static int BusinessTripMovableDialogHeader = 2132083127;
        public static int CalendarDesignBusinessTripDocumentHeader = 2132083137;

        private style() {}
        public static int BusinessTripCardExpenses = 2132017542;

        public static int BusinessTripExpenseItemComment = 2132017547;

        public static int BusinessTripExpenseItemMoneyIcon = 2132017548;

        public static int BusinessTripExpenseItemMultiplier = 2132017549;

        public static int BusinessTripExpenseItemSum = 2132017550;

        public static int BusinessTripExpenseItemTitle = 2132017551;

    }

    public static final class styleable {
        public static int BusinessTripDestinationDetailItemView_DestinationDetail_iconSize = 0;
        public static int BusinessTripDestinationDetailItemView_DestinationDetail_iconTranslationX = 1;
        public static int BusinessTripDestinationDetailItemView_DestinationDetail_placeholder = 2;
        public static int BusinessTripDestinationDetailItemView_DestinationDetail_value = 3;
        public static int BusinessTripDestinationDetailItemView_DestinationDetail_valueColor = 4;
        public static int BusinessTripTitleView_BusinessTripTitleView_showArrow = 0;
        public static int BusinessTripTitleView_BusinessTripTitleView_spaceBeforeArrow = 1;
        public static int BusinessTripTitleView_BusinessTripTitleView_title = 2;
        public static int BusinessTripWeightsLayout_spaceBetweenChildren = 0;
        public static int[] BusinessTripDestinationDetailItemView = new int[] {
                2130968717, 2130968718, 2130968719, 2130968720, 2130968721};
        public static int[] BusinessTripTitleView = new int[] {2130968622, 2130968623, 2130968624};
        public static int[] BusinessTripWeightsLayout = new int[] {2130971838};

        private styleable() {}
        public static int BusinessTripDestinationDetailItemView_DestinationDetail_icon = 0;

    }
}
