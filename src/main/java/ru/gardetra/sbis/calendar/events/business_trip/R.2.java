package ru.gardetra.sbis.calendar.events.business_trip;

public final class R {
    private R() {
    }

    public static final class attr {
        public static final int BusinessTripTitleView_showArrow = 2130968595;

        public static final int BusinessTripTitleView_spaceBeforeArrow = 2130968596;

        public static final int BusinessTripTitleView_title = 2130968597;

        public static final int DestinationDetail_icon = 2130968645;

        public static final int DestinationDetail_iconSize = 2130968646;

        public static final int DestinationDetail_iconTranslationX = 2130968647;

        public static final int DestinationDetail_placeholder = 2130968648;

        public static final int DestinationDetail_value = 2130968649;

        public static final int DestinationDetail_valueColor = 2130968650;

        public static final int business_trip_expense_simple_item_default_title = 2130969406;

        public static final int business_trip_expense_simple_item_small_title = 2130969407;

        public static final int business_trip_expense_sum_color = 2130969408;

        public static final int business_trip_expense_sum_size_big = 2130969409;

        public static final int business_trip_expense_sum_size_normal = 2130969410;

        public static final int business_trip_expense_title_size_normal = 2130969411;

        public static final int business_trip_expense_title_size_small = 2130969412;

        public static final int spaceBetweenChildren = 2130971349;

        private attr() {
        }
    }

    public static final class dimen {
        public static final int business_trip_days_count_text_size = 2131165570;

        public static final int business_trip_days_indent = 2131165571;

        public static final int business_trip_expense_big_padding = 2131165572;

        public static final int business_trip_expense_high_guideline_begin = 2131165573;

        public static final int business_trip_expense_low_guideline_begin = 2131165574;

        public static final int business_trip_expense_simple_height = 2131165575;

        public static final int business_trip_expense_with_subtitle_height = 2131165576;

        public static final int business_trip_movable_panel_items_big_margin = 2131165577;

        public static final int business_trip_title_margin_start = 2131165578;

        private dimen() {
        }
    }

    public static final class id {
        public static final int business_trip_address_and_contractor_scroll_view = 2131362561;

        public static final int business_trip_address_days_count = 2131362562;

        public static final int business_trip_address_geo_icon = 2131362563;

        public static final int business_trip_address_list = 2131362564;

        public static final int business_trip_address_root_view = 2131362565;

        public static final int business_trip_attachments = 2131362566;

        public static final int business_trip_card_add_attachment_button = 2131362567;

        public static final int business_trip_card_add_entity_button = 2131362568;

        public static final int business_trip_card_additional_fields = 2131362569;

        public static final int business_trip_card_attached_docs = 2131362570;

        public static final int business_trip_card_cancelled = 2131362571;

        public static final int business_trip_card_correction_period_fragment_scroll_view = 2131362572;

        public static final int business_trip_card_correction_reason = 2131362573;

        public static final int business_trip_card_floating_buttons_panel = 2131362574;

        public static final int business_trip_card_fragment_root_view = 2131362575;

        public static final int business_trip_card_guideline = 2131362576;

        public static final int business_trip_card_linked_documents = 2131362577;

        public static final int business_trip_card_month_picker = 2131362578;

        public static final int business_trip_card_movable_panel = 2131362579;

        public static final int business_trip_card_movable_panel_content = 2131362580;

        public static final int business_trip_card_panel_content = 2131362581;

        public static final int business_trip_card_participant_position = 2131362582;

        public static final int business_trip_card_participant_position_container = 2131362583;

        public static final int business_trip_card_purpose_container = 2131362584;

        public static final int business_trip_card_specify_address = 2131362585;

        public static final int business_trip_card_toolbar = 2131362586;

        public static final int business_trip_card_toolbar_icon_done = 2131362587;

        public static final int business_trip_card_toolbar_icon_more = 2131362588;

        public static final int business_trip_card_toolbar_icon_progress = 2131362589;

        public static final int business_trip_card_toolbar_icon_revert = 2131362590;

        public static final int business_trip_card_toolbar_icons_barrier = 2131362591;

        public static final int business_trip_card_toolbar_layout = 2131362592;

        public static final int business_trip_card_toolbar_title_view = 2131362593;

        public static final int business_trip_contact = 2131362594;

        public static final int business_trip_contacts_selection_fragment_root = 2131362595;

        public static final int business_trip_contractor_address = 2131362596;

        public static final int business_trip_contractor_name = 2131362597;

        public static final int business_trip_correction_dates = 2131362598;

        public static final int business_trip_correction_description = 2131362599;

        public static final int business_trip_creation_sync_error_container = 2131362600;

        public static final int business_trip_creation_sync_error_text = 2131362601;

        public static final int business_trip_daily_allowance_items_list = 2131362602;

        public static final int business_trip_destination_address = 2131362603;

        public static final int business_trip_destination_contact = 2131362604;

        public static final int business_trip_destination_contractor = 2131362605;

        public static final int business_trip_destination_days_count_input = 2131362606;

        public static final int business_trip_destination_days_count_scroll_view = 2131362607;

        public static final int business_trip_destination_item_expand = 2131362608;

        public static final int business_trip_destination_locality = 2131362609;

        public static final int business_trip_destination_start_guideline = 2131362610;

        public static final int business_trip_document_barrier_number = 2131362611;

        public static final int business_trip_document_company_name = 2131362612;

        public static final int business_trip_document_contact_icon = 2131362613;

        public static final int business_trip_document_contacts_list = 2131362614;

        public static final int business_trip_document_correction_reason = 2131362615;

        public static final int business_trip_document_creation_date = 2131362616;

        public static final int business_trip_document_destination_address = 2131362617;

        public static final int business_trip_document_destination_address_block = 2131362618;

        public static final int business_trip_document_destination_contact_fio = 2131362619;

        public static final int business_trip_document_destination_contact_position = 2131362620;

        public static final int business_trip_document_destination_contacts_block = 2131362621;

        public static final int business_trip_document_destination_counterparty = 2131362622;

        public static final int business_trip_document_destination_counterparty_block = 2131362623;

        public static final int business_trip_document_doc_number = 2131362624;

        public static final int business_trip_document_expense_barrier = 2131362625;

        public static final int business_trip_document_expense_money_icon = 2131362626;

        public static final int business_trip_document_fragment_content_list = 2131362627;

        public static final int business_trip_document_fragment_message_button = 2131362628;

        public static final int business_trip_document_fragment_operation_button_group = 2131362629;

        public static final int business_trip_document_fragment_phase_button = 2131362630;

        public static final int business_trip_document_fragment_toolbar = 2131362631;

        public static final int business_trip_document_guideline_min_width_company = 2131362632;

        public static final int business_trip_document_guideline_min_width_number = 2131362633;

        public static final int business_trip_document_menu_item_icon = 2131362634;

        public static final int business_trip_document_menu_item_title = 2131362635;

        public static final int business_trip_document_message_panel = 2131362636;

        public static final int business_trip_document_progress_bar = 2131362637;

        public static final int business_trip_document_root_view = 2131362638;

        public static final int business_trip_document_section_sub_text = 2131362639;

        public static final int business_trip_document_section_title = 2131362640;

        public static final int business_trip_document_title_view = 2131362641;

        public static final int business_trip_entity_accept_button = 2131362642;

        public static final int business_trip_entity_header_accept_button = 2131362643;

        public static final int business_trip_entity_header_additional_text = 2131362644;

        public static final int business_trip_entity_header_custom_content = 2131362645;

        public static final int business_trip_entity_header_root = 2131362646;

        public static final int business_trip_entity_header_title = 2131362647;

        public static final int business_trip_expense_comment = 2131362648;

        public static final int business_trip_expense_daily_city = 2131362649;

        public static final int business_trip_expense_daily_multiplier = 2131362650;

        public static final int business_trip_expense_daily_sum = 2131362651;

        public static final int business_trip_expense_header_title = 2131362652;

        public static final int business_trip_expense_high_guideline = 2131362653;

        public static final int business_trip_expense_low_guideline = 2131362654;

        public static final int business_trip_expense_participant_mark = 2131362655;

        public static final int business_trip_expense_participant_name = 2131362656;

        public static final int business_trip_expense_participants_fragment_root_view = 2131362657;

        public static final int business_trip_expense_root = 2131362658;

        public static final int business_trip_expense_title = 2131362659;

        public static final int business_trip_expense_title_root = 2131362660;

        public static final int business_trip_expenses_list = 2131362661;

        public static final int business_trip_expenses_sum = 2131362662;

        public static final int business_trip_expenses_sum_root = 2131362663;

        public static final int business_trip_field_icon = 2131362664;

        public static final int business_trip_field_value = 2131362665;

        public static final int business_trip_money_input = 2131362666;

        public static final int business_trip_movable_panel_content_root = 2131362667;

        public static final int business_trip_non_clickable_zone = 2131362668;

        public static final int business_trip_paid_entity_description = 2131362669;

        public static final int business_trip_paid_entity_item_sum = 2131362670;

        public static final int business_trip_paid_entity_item_sum_multiplier = 2131362671;

        public static final int business_trip_paid_entity_scroll_view = 2131362672;

        public static final int business_trip_participant_guideline = 2131362673;

        public static final int business_trip_participant_item_root_layout = 2131362674;

        public static final int business_trip_participant_name = 2131362675;

        public static final int business_trip_participant_position = 2131362676;

        public static final int business_trip_participant_purpose = 2131362677;

        public static final int business_trip_participants_list = 2131362678;

        public static final int business_trip_period_block = 2131362679;

        public static final int business_trip_period_start = 2131362680;

        public static final int business_trip_person_view = 2131362681;

        public static final int business_trip_predefined_purpose_border = 2131362682;

        public static final int business_trip_progress_bar = 2131362683;

        public static final int business_trip_purpose_description = 2131362684;

        public static final int business_trip_purpose_description_container = 2131362685;

        public static final int business_trip_purpose_description_multiline = 2131362686;

        public static final int business_trip_purpose_description_predefined = 2131362687;

        public static final int business_trip_purpose_description_predefined_icon = 2131362688;

        public static final int business_trip_purpose_header_root = 2131362689;

        public static final int business_trip_purpose_list_view = 2131362690;

        public static final int business_trip_purpose_mark = 2131362691;

        public static final int business_trip_purpose_message_icon = 2131362692;

        public static final int business_trip_purpose_scroll_view = 2131362693;

        public static final int business_trip_purpose_title = 2131362694;

        public static final int business_trip_quick_add_expense_list = 2131362695;

        public static final int business_trip_ruble_symbol = 2131362696;

        public static final int business_trip_selection_modal_window_content_container = 2131362697;

        public static final int business_trip_selection_modal_window_header_container = 2131362698;

        public static final int business_trip_sync_error_layout = 2131362699;

        public static final int business_trip_task_view_container = 2131362700;

        public static final int document_cancelled = 2131364006;

        public static final int document_duration = 2131364026;

        public static final int document_period = 2131364145;

        public static final int document_title = 2131364196;

        private id() {
        }
    }

    public static final class integer {
        public static final int business_trip_max_lines_wrap_purpose = 2131427347;

        private integer() {
        }
    }

    public static final class layout {
        public static final int business_trip_address_and_contractor_fragment = 2131558644;

        public static final int business_trip_card_correction_period_fragment = 2131558645;

        public static final int business_trip_card_floating_buttons_panel = 2131558646;

        public static final int business_trip_card_fragment = 2131558647;

        public static final int business_trip_card_fragment_tablet = 2131558648;

        public static final int business_trip_card_movable_panel_content = 2131558649;

        public static final int business_trip_card_toolbar = 2131558650;

        public static final int business_trip_card_toolbar_content = 2131558651;

        public static final int business_trip_contacts_selection_fragment = 2131558652;

        public static final int business_trip_destination_days_count_fragment = 2131558653;

        public static final int business_trip_destination_detail_item_view = 2131558654;

        public static final int business_trip_destination_item = 2131558655;

        public static final int business_trip_document_assignee_item = 2131558656;

        public static final int business_trip_document_cell_attachments = 2131558657;

        public static final int business_trip_document_cell_divider = 2131558658;

        public static final int business_trip_document_cell_expenses_list = 2131558659;

        public static final int business_trip_document_cell_header = 2131558660;

        public static final int business_trip_document_cell_period_and_duration = 2131558661;

        public static final int business_trip_document_cell_section_title = 2131558662;

        public static final int business_trip_document_contact_item = 2131558663;

        public static final int business_trip_document_destination_detail_fragment = 2131558664;

        public static final int business_trip_document_destinations_cell = 2131558665;

        public static final int business_trip_document_fragment = 2131558666;

        public static final int business_trip_document_menu_item = 2131558667;

        public static final int business_trip_document_participants_cell = 2131558668;

        public static final int business_trip_document_subtasks = 2131558669;

        public static final int business_trip_entity_header = 2131558670;

        public static final int business_trip_expense_daily_item = 2131558671;

        public static final int business_trip_expense_fragment = 2131558672;

        public static final int business_trip_expense_item_root = 2131558673;

        public static final int business_trip_expense_item_simple = 2131558674;

        public static final int business_trip_expense_item_with_header = 2131558675;

        public static final int business_trip_expense_item_with_subtitle = 2131558676;

        public static final int business_trip_expense_participant_item = 2131558677;

        public static final int business_trip_expense_participants_fragment = 2131558678;

        public static final int business_trip_modal_window_movable_panel_container = 2131558679;

        public static final int business_trip_modal_window_movable_panel_header = 2131558680;

        public static final int business_trip_participant_item = 2131558681;

        public static final int business_trip_period = 2131558682;

        public static final int business_trip_purpose_description = 2131558683;

        public static final int business_trip_purpose_fragment = 2131558684;

        public static final int business_trip_purpose_list_fragment = 2131558685;

        public static final int business_trip_purpose_list_item = 2131558686;

        public static final int business_trip_purpose_screen_header = 2131558687;

        public static final int business_trip_quick_add_entity_item = 2131558688;

        public static final int business_trip_sync_error_layout = 2131558689;

        public static final int business_trip_task_item = 2131558690;

        private layout() {
        }
    }

    public static final class plurals {
        public static final int business_trip_subtasks = 2131820546;

        private plurals() {
        }
    }

    public static final class style {
        public static final int BusinessTripCardExpenses = 2132017542;

        public static final int BusinessTripDocumentDestinationDetailText = 2132017543;

        public static final int BusinessTripDocumentDestinationDetailTitle = 2132017544;

        public static final int BusinessTripDocumentOneLineText = 2132017545;

        public static final int BusinessTripDocumentSectionTitle = 2132017546;

        public static final int BusinessTripExpenseItemComment = 2132017547;

        public static final int BusinessTripExpenseItemMoneyIcon = 2132017548;

        public static final int BusinessTripExpenseItemMultiplier = 2132017549;

        public static final int BusinessTripExpenseItemSum = 2132017550;

        public static final int BusinessTripExpenseItemTitle = 2132017551;

        public static final int CalendarDesignBusinessTripDocumentHeader = 2132017558;

        private style() {
        }
    }

    public static final class styleable {
        public static final int BusinessTripDestinationDetailItemView_DestinationDetail_icon = 0;

        public static final int BusinessTripDestinationDetailItemView_DestinationDetail_iconSize = 1;

        public static final int BusinessTripDestinationDetailItemView_DestinationDetail_iconTranslationX = 2;

        public static final int BusinessTripDestinationDetailItemView_DestinationDetail_placeholder = 3;

        public static final int BusinessTripDestinationDetailItemView_DestinationDetail_value = 4;

        public static final int BusinessTripDestinationDetailItemView_DestinationDetail_valueColor = 5;

        public static final int BusinessTripTitleView_BusinessTripTitleView_showArrow = 0;

        public static final int BusinessTripTitleView_BusinessTripTitleView_spaceBeforeArrow = 1;

        public static final int BusinessTripTitleView_BusinessTripTitleView_title = 2;

        public static final int BusinessTripWeightsLayout_spaceBetweenChildren = 0;

        public static final int[] BusinessTripDestinationDetailItemView = {
            2130968645, 2130968646, 2130968647, 2130968648, 2130968649, 
            2130968650
        };

        public static final int[] BusinessTripTitleView = {
            2130968595, 2130968596, 2130968597
        };

        public static final int[] BusinessTripWeightsLayout = {
            2130971349
        };

        private styleable() {
        }
    }
}
