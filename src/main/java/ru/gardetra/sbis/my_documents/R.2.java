package ru.gardetra.sbis.my_documents;

/**
 * Главный класс с идентификаторами ресурсных файлов.
 *
 */
public final class R {

    private R() {
    }

    /**
     * Идентификаторы строковых ресурсов.
     *
     */
    public static final class string {
        public static final int my_documents_additional_fields_required_error = 2131955324;
        public static final int my_documents_button_stub_empty_docs = 2131955325;
        public static final int my_documents_button_stub_empty_docs_desc_first = 2131955326;
        public static final int my_documents_button_stub_empty_docs_desc_second = 2131955327;
        public static final int my_documents_create_application = 2131955328;
        public static final int my_documents_create_business_trip = 2131955329;
        public static final int my_documents_create_fact_vacation_string = 2131955330;
        public static final int my_documents_create_report_string = 2131955331;
        public static final int my_documents_create_root_title = 2131955332;
        public static final int my_documents_create_sick_leave_string = 2131955333;
        public static final int my_documents_create_success = 2131955334;
        public static final int my_documents_create_time_off = 2131955335;
        public static final int my_documents_detail_advance = 2131955336;
        public static final int my_documents_detail_base_doc_dated_pretext = 2131955337;
        public static final int my_documents_detail_conditions_prefix = 2131955338;
        public static final int my_documents_detail_date_prefix = 2131955339;
        public static final int my_documents_detail_document_deleted = 2131955340;
        public static final int my_documents_detail_fired_prefix = 2131955341;
        public static final int my_documents_detail_in_stages = 2131955342;
        public static final int my_documents_detail_lump_sum_payment = 2131955343;
        public static final int my_documents_detail_main_paid_day_prefix = 2131955344;
        public static final int my_documents_detail_main_payment_type_prefix = 2131955345;
        public static final int my_documents_detail_main_position = 2131955346;
        public static final int my_documents_detail_menu_attach = 2131955347;
        public static final int my_documents_detail_menu_delete = 2131955348;
        public static final int my_documents_detail_menu_delete_error_toast = 2131955349;
        public static final int my_documents_detail_menu_edit = 2131955350;
        public static final int my_documents_detail_menu_get_link = 2131955351;
        public static final int my_documents_detail_menu_get_link_notification = 2131955352;
        public static final int my_documents_detail_menu_open_in_browser = 2131955353;
        public static final int my_documents_detail_monthly = 2131955354;
        public static final int my_documents_detail_more = 2131955355;
        public static final int my_documents_detail_more_employees = 2131955356;
        public static final int my_documents_detail_payment = 2131955357;
        public static final int my_documents_detail_payment_type_hour = 2131955358;
        public static final int my_documents_detail_payment_type_month = 2131955359;
        public static final int my_documents_detail_payment_type_shift = 2131955360;
        public static final int my_documents_detail_probation_prefix = 2131955361;
        public static final int my_documents_detail_rate_prefix = 2131955362;
        public static final int my_documents_detail_save_error = 2131955363;
        public static final int my_documents_detail_schedule_prefix = 2131955364;
        public static final int my_documents_detail_with_advance_payment = 2131955365;
        public static final int my_documents_duration_for_prefix = 2131955376;
        public static final int my_documents_duration_hour_suffix = 2131955377;
        public static final int my_documents_duration_period = 2131955378;
        public static final int my_documents_duration_period_hh_mm = 2131955379;
        public static final int my_documents_duration_period_mm = 2131955380;
        public static final int my_documents_empty_string = 2131955381;
        public static final int my_documents_filter_active = 2131955382;
        public static final int my_documents_filter_all = 2131955383;
        public static final int my_documents_item_dots = 2131955384;
        public static final int my_documents_network_connection_error = 2131955388;
        public static final int my_documents_statements_amount_comment = 2131955389;
        public static final int my_documents_statements_attach = 2131955390;
        public static final int my_documents_statements_back_confirmation_message = 2131955391;
        public static final int my_documents_statements_certificate_2ndfl_and_salary_hint = 2131955392;
        public static final int my_documents_statements_certificate_2ndfl_title = 2131955393;
        public static final int my_documents_statements_certificate_benefits_birth_day = 2131955394;
        public static final int my_documents_statements_certificate_benefits_for_child_care = 2131955395;
        public static final int my_documents_statements_certificate_benefits_not_receipt_title = 2131955396;
        public static final int my_documents_statements_certificate_error_2ndfl_period_filling = 2131955397;
        public static final int my_documents_statements_certificate_error_other_name_filling = 2131955398;
        public static final int my_documents_statements_certificate_error_purpose_filling = 2131955399;
        public static final int my_documents_statements_certificate_error_salary_period_filling = 2131955400;
        public static final int my_documents_statements_certificate_error_selection_type = 2131955401;
        public static final int my_documents_statements_certificate_other_changes_list_title = 2131955402;
        public static final int my_documents_statements_certificate_other_chip_title = 2131955403;
        public static final int my_documents_statements_certificate_other_hint = 2131955404;
        public static final int my_documents_statements_certificate_position_chip_title = 2131955405;
        public static final int my_documents_statements_certificate_position_title = 2131955406;
        public static final int my_documents_statements_certificate_purpose_hint = 2131955407;
        public static final int my_documents_statements_certificate_salary_title = 2131955408;
        public static final int my_documents_statements_certificate_text = 2131955409;
        public static final int my_documents_statements_certificate_text_nothing_selected = 2131955410;
        public static final int my_documents_statements_certificate_title = 2131955411;
        public static final int my_documents_statements_certificate_work_experience_chip_title = 2131955412;
        public static final int my_documents_statements_certificate_work_experience_title = 2131955413;
        public static final int my_documents_statements_certificate_working_conditions_chip_title = 2131955414;
        public static final int my_documents_statements_certificate_working_conditions_title = 2131955415;
        public static final int my_documents_statements_create_doc_menu_item_certificate_name = 2131955416;
        public static final int my_documents_statements_create_doc_menu_item_dismissal_name = 2131955417;
        public static final int my_documents_statements_create_doc_menu_item_free_form_name = 2131955418;
        public static final int my_documents_statements_create_doc_menu_item_material_name = 2131955419;
        public static final int my_documents_statements_create_doc_menu_item_personal_info_name = 2131955420;
        public static final int my_documents_statements_create_doc_menu_item_receive_documents_name = 2131955421;
        public static final int my_documents_statements_create_doc_menu_item_tax_name = 2131955422;
        public static final int my_documents_statements_dismissal_comment = 2131955423;
        public static final int my_documents_statements_dismissal_error_date_filling = 2131955424;
        public static final int my_documents_statements_dismissal_error_reason = 2131955425;
        public static final int my_documents_statements_dismissal_reason_at_will = 2131955426;
        public static final int my_documents_statements_dismissal_reason_contract_expiration = 2131955427;
        public static final int my_documents_statements_dismissal_reason_hint = 2131955428;
        public static final int my_documents_statements_dismissal_reason_parties_agreement = 2131955429;
        public static final int my_documents_statements_dismissal_reason_selection_title = 2131955430;
        public static final int my_documents_statements_dismissal_reason_title = 2131955431;
        public static final int my_documents_statements_dismissal_text = 2131955432;
        public static final int my_documents_statements_dismissal_title = 2131955433;
        public static final int my_documents_statements_error_address_filling = 2131955434;
        public static final int my_documents_statements_error_email = 2131955435;
        public static final int my_documents_statements_error_email_filling = 2131955436;
        public static final int my_documents_statements_error_field_incorrectly_filled = 2131955437;
        public static final int my_documents_statements_error_field_is_required = 2131955438;
        public static final int my_documents_statements_error_fields_incorrectly_filled = 2131955439;
        public static final int my_documents_statements_error_number_of_copies_count = 2131955440;
        public static final int my_documents_statements_error_number_of_copies_filling = 2131955441;
        public static final int my_documents_statements_error_require_fields_not_filling = 2131955442;
        public static final int my_documents_statements_field_not_fully_filled = 2131955443;
        public static final int my_documents_statements_free_form_error_text_filling = 2131955444;
        public static final int my_documents_statements_free_form_name_hint = 2131955445;
        public static final int my_documents_statements_free_form_text_hint = 2131955446;
        public static final int my_documents_statements_future_date = 2131955447;
        public static final int my_documents_statements_input_delivery_type_attach = 2131955448;
        public static final int my_documents_statements_input_delivery_type_pick_up_myself = 2131955449;
        public static final int my_documents_statements_input_delivery_type_selection_title = 2131955450;
        public static final int my_documents_statements_input_delivery_type_send_by_email = 2131955451;
        public static final int my_documents_statements_input_delivery_type_send_by_email_hint = 2131955452;
        public static final int my_documents_statements_input_delivery_type_send_by_mail = 2131955453;
        public static final int my_documents_statements_input_delivery_type_send_by_mail_address_hint = 2131955454;
        public static final int my_documents_statements_input_delivery_type_send_by_mail_address_title = 2131955455;
        public static final int my_documents_statements_input_delivery_type_title = 2131955456;
        public static final int my_documents_statements_input_full_name_error_required_at_leas_one = 2131955457;
        public static final int my_documents_statements_input_full_name_name = 2131955458;
        public static final int my_documents_statements_input_full_name_patronymic = 2131955459;
        public static final int my_documents_statements_input_full_name_require_name = 2131955460;
        public static final int my_documents_statements_input_full_name_require_surname = 2131955461;
        public static final int my_documents_statements_input_full_name_selection_title = 2131955462;
        public static final int my_documents_statements_input_full_name_surname = 2131955463;
        public static final int my_documents_statements_input_passport_address = 2131955464;
        public static final int my_documents_statements_input_passport_code = 2131955465;
        public static final int my_documents_statements_input_passport_date = 2131955466;
        public static final int my_documents_statements_input_passport_series_and_number = 2131955467;
        public static final int my_documents_statements_input_passport_title = 2131955468;
        public static final int my_documents_statements_item_dash_text = 2131955469;
        public static final int my_documents_statements_link_was_copied = 2131955470;
        public static final int my_documents_statements_material_amount_error = 2131955471;
        public static final int my_documents_statements_material_amount_hint = 2131955472;
        public static final int my_documents_statements_material_amount_placeholder = 2131955473;
        public static final int my_documents_statements_material_birth_error_empty_child_date = 2131955474;
        public static final int my_documents_statements_material_birth_error_empty_child_name = 2131955475;
        public static final int my_documents_statements_material_death_error_empty_relative_name = 2131955476;
        public static final int my_documents_statements_material_death_error_empty_relative_relations = 2131955477;
        public static final int my_documents_statements_material_death_error_relative_date = 2131955478;
        public static final int my_documents_statements_material_other_error_text = 2131955479;
        public static final int my_documents_statements_material_title = 2131955480;
        public static final int my_documents_statements_material_type_birth = 2131955481;
        public static final int my_documents_statements_material_type_birth_child_date_title = 2131955482;
        public static final int my_documents_statements_material_type_birth_child_name_title = 2131955483;
        public static final int my_documents_statements_material_type_death = 2131955484;
        public static final int my_documents_statements_material_type_death_date_title = 2131955485;
        public static final int my_documents_statements_material_type_death_kinship_title = 2131955486;
        public static final int my_documents_statements_material_type_death_name_title = 2131955487;
        public static final int my_documents_statements_material_type_difficult_situation = 2131955488;
        public static final int my_documents_statements_material_type_other = 2131955489;
        public static final int my_documents_statements_material_type_other_title = 2131955490;
        public static final int my_documents_statements_material_type_selection_title = 2131955491;
        public static final int my_documents_statements_material_type_title = 2131955492;
        public static final int my_documents_statements_material_type_treatment = 2131955493;
        public static final int my_documents_statements_material_type_wedding = 2131955494;
        public static final int my_documents_statements_material_type_wedding_date_title = 2131955495;
        public static final int my_documents_statements_material_wedding_error_date = 2131955496;
        public static final int my_documents_statements_number_of_copies_pcs = 2131955497;
        public static final int my_documents_statements_numbers_of_copies = 2131955498;
        public static final int my_documents_statements_past_date = 2131955499;
        public static final int my_documents_statements_personal_info_birth_date_title = 2131955500;
        public static final int my_documents_statements_personal_info_full_name_title = 2131955501;
        public static final int my_documents_statements_personal_info_marriage_divorced = 2131955502;
        public static final int my_documents_statements_personal_info_marriage_married = 2131955503;
        public static final int my_documents_statements_personal_info_marriage_not_married = 2131955504;
        public static final int my_documents_statements_personal_info_marriage_title = 2131955505;
        public static final int my_documents_statements_personal_info_other_changes_list_title = 2131955506;
        public static final int my_documents_statements_personal_info_other_chip_title = 2131955507;
        public static final int my_documents_statements_personal_info_other_hint = 2131955508;
        public static final int my_documents_statements_personal_info_other_title = 2131955509;
        public static final int my_documents_statements_personal_info_passport_address = 2131955510;
        public static final int my_documents_statements_personal_info_passport_code = 2131955511;
        public static final int my_documents_statements_personal_info_passport_date = 2131955512;
        public static final int my_documents_statements_personal_info_passport_series_and_number = 2131955513;
        public static final int my_documents_statements_personal_info_passport_title = 2131955514;
        public static final int my_documents_statements_personal_info_reason_hint = 2131955515;
        public static final int my_documents_statements_personal_info_registration_hint = 2131955516;
        public static final int my_documents_statements_personal_info_registration_title = 2131955517;
        public static final int my_documents_statements_personal_info_text = 2131955518;
        public static final int my_documents_statements_personal_info_text_nothing_selected = 2131955519;
        public static final int my_documents_statements_personal_info_title = 2131955520;
        public static final int my_documents_statements_receive_documents_dismissal_copy_text = 2131955521;
        public static final int my_documents_statements_receive_documents_employment_book_copy_chip_text = 2131955522;
        public static final int my_documents_statements_receive_documents_employment_book_copy_text = 2131955523;
        public static final int my_documents_statements_receive_documents_error_other_name_filling = 2131955524;
        public static final int my_documents_statements_receive_documents_error_purpose_filling = 2131955525;
        public static final int my_documents_statements_receive_documents_error_selection_type = 2131955526;
        public static final int my_documents_statements_receive_documents_extract_act_text = 2131955527;
        public static final int my_documents_statements_receive_documents_extract_employment_book_chip_text = 2131955528;
        public static final int my_documents_statements_receive_documents_extract_employment_book_text = 2131955529;
        public static final int my_documents_statements_receive_documents_extract_order_text = 2131955530;
        public static final int my_documents_statements_receive_documents_fields_hint = 2131955531;
        public static final int my_documents_statements_receive_documents_other_changes_list_title = 2131955532;
        public static final int my_documents_statements_receive_documents_other_chip_text = 2131955533;
        public static final int my_documents_statements_receive_documents_other_hint = 2131955534;
        public static final int my_documents_statements_receive_documents_person_card_copy_text = 2131955535;
        public static final int my_documents_statements_receive_documents_purpose_hint = 2131955536;
        public static final int my_documents_statements_receive_documents_text = 2131955537;
        public static final int my_documents_statements_receive_documents_text_nothing_selected = 2131955538;
        public static final int my_documents_statements_receive_documents_title = 2131955539;
        public static final int my_documents_statements_receive_documents_transfer_copy_text = 2131955540;
        public static final int my_documents_statements_select_organization_title = 2131955541;
        public static final int my_documents_statements_tax_address = 2131955542;
        public static final int my_documents_statements_tax_address_placeholder = 2131955543;
        public static final int my_documents_statements_tax_amount_text = 2131955544;
        public static final int my_documents_statements_tax_buying_home_article = 2131955545;
        public static final int my_documents_statements_tax_buying_home_deduction = 2131955546;
        public static final int my_documents_statements_tax_buying_home_error_buying_amount = 2131955547;
        public static final int my_documents_statements_tax_buying_home_error_interest_amount = 2131955548;
        public static final int my_documents_statements_tax_buying_home_selection_buying = 2131955549;
        public static final int my_documents_statements_tax_buying_home_selection_interest = 2131955550;
        public static final int my_documents_statements_tax_buying_home_selection_title = 2131955551;
        public static final int my_documents_statements_tax_buying_home_spent = 2131955552;
        public static final int my_documents_statements_tax_buying_home_title = 2131955553;
        public static final int my_documents_statements_tax_comment = 2131955554;
        public static final int my_documents_statements_tax_for_children_child = 2131955555;
        public static final int my_documents_statements_tax_for_children_child_placeholder = 2131955556;
        public static final int my_documents_statements_tax_for_children_error_incorrect_positions = 2131955557;
        public static final int my_documents_statements_tax_for_children_error_incorrect_types = 2131955558;
        public static final int my_documents_statements_tax_for_children_order = 2131955559;
        public static final int my_documents_statements_tax_for_children_selection_title = 2131955560;
        public static final int my_documents_statements_tax_for_children_text = 2131955561;
        public static final int my_documents_statements_tax_for_children_title = 2131955562;
        public static final int my_documents_statements_tax_for_children_type_disabled_child = 2131955563;
        public static final int my_documents_statements_tax_for_children_type_guardian = 2131955564;
        public static final int my_documents_statements_tax_for_children_type_single_parent = 2131955565;
        public static final int my_documents_statements_tax_for_children_type_tax_refused = 2131955566;
        public static final int my_documents_statements_tax_for_children_was_born = 2131955567;
        public static final int my_documents_statements_tax_for_children_was_order_eighth = 2131955568;
        public static final int my_documents_statements_tax_for_children_was_order_fifth = 2131955569;
        public static final int my_documents_statements_tax_for_children_was_order_first = 2131955570;
        public static final int my_documents_statements_tax_for_children_was_order_fourth = 2131955571;
        public static final int my_documents_statements_tax_for_children_was_order_ninth = 2131955572;
        public static final int my_documents_statements_tax_for_children_was_order_second = 2131955573;
        public static final int my_documents_statements_tax_for_children_was_order_seventh = 2131955574;
        public static final int my_documents_statements_tax_for_children_was_order_sixth = 2131955575;
        public static final int my_documents_statements_tax_for_children_was_order_tenth = 2131955576;
        public static final int my_documents_statements_tax_for_children_was_order_third = 2131955577;
        public static final int my_documents_statements_tax_for_education_article = 2131955578;
        public static final int my_documents_statements_tax_for_education_deduction = 2131955579;
        public static final int my_documents_statements_tax_for_education_error_for_children_amount = 2131955580;
        public static final int my_documents_statements_tax_for_education_error_for_me_amount = 2131955581;
        public static final int my_documents_statements_tax_for_education_selection_for_children = 2131955582;
        public static final int my_documents_statements_tax_for_education_selection_for_me = 2131955583;
        public static final int my_documents_statements_tax_for_education_selection_for_siblings = 2131955584;
        public static final int my_documents_statements_tax_for_education_selection_title = 2131955585;
        public static final int my_documents_statements_tax_for_education_title = 2131955586;
        public static final int my_documents_statements_tax_for_me_selection_hero = 2131955587;
        public static final int my_documents_statements_tax_for_me_selection_injured = 2131955588;
        public static final int my_documents_statements_tax_for_me_selection_title = 2131955589;
        public static final int my_documents_statements_tax_for_me_text = 2131955590;
        public static final int my_documents_statements_tax_for_me_title = 2131955591;
        public static final int my_documents_statements_tax_for_treatment_article = 2131955592;
        public static final int my_documents_statements_tax_for_treatment_deduction = 2131955593;
        public static final int my_documents_statements_tax_for_treatment_error_conventional_amount = 2131955594;
        public static final int my_documents_statements_tax_for_treatment_selection_conventional = 2131955595;
        public static final int my_documents_statements_tax_for_treatment_selection_expensive = 2131955596;
        public static final int my_documents_statements_tax_for_treatment_selection_title = 2131955597;
        public static final int my_documents_statements_tax_for_treatment_title = 2131955598;
        public static final int my_documents_statements_tax_from = 2131955599;
        public static final int my_documents_statements_tax_number = 2131955600;
        public static final int my_documents_statements_tax_number_placeholder = 2131955601;
        public static final int my_documents_statements_tax_prof_deduction_amount_text_1 = 2131955602;
        public static final int my_documents_statements_tax_prof_deduction_amount_text_2 = 2131955603;
        public static final int my_documents_statements_tax_prof_deduction_article = 2131955604;
        public static final int my_documents_statements_tax_prof_deduction_error_amount = 2131955605;
        public static final int my_documents_statements_tax_prof_deduction_title = 2131955606;
        public static final int my_documents_statements_tax_request = 2131955607;
        public static final int my_documents_statements_tax_return_tax = 2131955608;
        public static final int my_documents_statements_tax_spent = 2131955609;


        private string() {
        }
    }

    /**
     * Идентификаторы файлов макетов.
     *
     */
    public static final class layout {
        public static final int my_docs_fragment_detail = 2131559534;
        public static final int my_documents_add_doc_selection_fragment = 2131559535;
        public static final int my_documents_add_doc_selection_item = 2131559536;
        public static final int my_documents_detail_attachments_cell = 2131559537;
        public static final int my_documents_detail_cell_arrow = 2131559538;
        public static final int my_documents_detail_cell_base_doc = 2131559539;
        public static final int my_documents_detail_cell_basic = 2131559540;
        public static final int my_documents_detail_cell_date_with_money = 2131559541;
        public static final int my_documents_detail_cell_department = 2131559542;
        public static final int my_documents_detail_cell_divider = 2131559543;
        public static final int my_documents_detail_cell_double_text = 2131559544;
        public static final int my_documents_detail_cell_double_text_wide = 2131559545;
        public static final int my_documents_detail_cell_employee = 2131559546;
        public static final int my_documents_detail_cell_expandable_block = 2131559547;
        public static final int my_documents_detail_cell_fired = 2131559548;
        public static final int my_documents_detail_cell_header = 2131559549;
        public static final int my_documents_detail_cell_payment = 2131559550;
        public static final int my_documents_detail_cell_text = 2131559551;
        public static final int my_documents_detail_cell_text_end = 2131559552;
        public static final int my_documents_detail_cell_two_double_text_wide_one_line = 2131559553;
        public static final int my_documents_detail_host_fragment = 2131559554;
        public static final int my_documents_detail_menu_item = 2131559555;
        public static final int my_documents_detail_skeleton_cell = 2131559556;
        public static final int my_documents_detail_toolbar = 2131559557;
        public static final int my_documents_fragment_detail = 2131559558;
        public static final int my_documents_list_fragment = 2131559559;
        public static final int my_documents_list_item_doc_card = 2131559560;
        public static final int my_documents_list_item_doc_card_add_info = 2131559561;
        public static final int my_documents_list_item_top_folders = 2131559562;
        public static final int my_documents_list_master_container = 2131559563;
        public static final int my_documents_list_toolbar = 2131559564;
        public static final int my_documents_statements_activity = 2131559565;
        public static final int my_documents_statements_cell_attach_button = 2131559566;
        public static final int my_documents_statements_cell_delivery_type = 2131559567;
        public static final int my_documents_statements_cell_divider = 2131559568;
        public static final int my_documents_statements_cell_header = 2131559569;
        public static final int my_documents_statements_cell_item_list = 2131559570;
        public static final int my_documents_statements_cell_item_list_item = 2131559571;
        public static final int my_documents_statements_cell_material_child = 2131559572;
        public static final int my_documents_statements_cell_material_child_titles = 2131559573;
        public static final int my_documents_statements_cell_material_death = 2131559574;
        public static final int my_documents_statements_cell_material_marriage = 2131559575;
        public static final int my_documents_statements_cell_multiline_text = 2131559576;
        public static final int my_documents_statements_cell_number_with_text = 2131559577;
        public static final int my_documents_statements_cell_personal_info_date = 2131559578;
        public static final int my_documents_statements_cell_personal_info_selection = 2131559579;
        public static final int my_documents_statements_cell_personal_info_text = 2131559580;
        public static final int my_documents_statements_cell_removable_text = 2131559581;
        public static final int my_documents_statements_cell_removable_text_with_title = 2131559582;
        public static final int my_documents_statements_cell_removable_with_selection = 2131559583;
        public static final int my_documents_statements_cell_selection = 2131559584;
        public static final int my_documents_statements_cell_singleline_text = 2131559585;
        public static final int my_documents_statements_cell_spannable_text_with_click = 2131559586;
        public static final int my_documents_statements_cell_tax_address = 2131559587;
        public static final int my_documents_statements_cell_tax_amount = 2131559588;
        public static final int my_documents_statements_cell_tax_child = 2131559589;
        public static final int my_documents_statements_cell_tax_number_and_date = 2131559590;
        public static final int my_documents_statements_cell_tax_prof_deduction_number_and_date = 2131559591;
        public static final int my_documents_statements_cell_tax_return_tax = 2131559592;
        public static final int my_documents_statements_cell_text = 2131559593;
        public static final int my_documents_statements_cell_text_with_date = 2131559594;
        public static final int my_documents_statements_cell_text_with_selection_and_input = 2131559595;
        public static final int my_documents_statements_fragment = 2131559596;
        public static final int my_documents_statements_input_delivery_type_fragment = 2131559597;
        public static final int my_documents_statements_input_full_name_fragment = 2131559598;
        public static final int my_documents_statements_input_passport_fragment = 2131559599;
        public static final int my_documents_statements_selection_fragment = 2131559600;
        public static final int my_documents_statements_selection_item = 2131559601;
        public static final int my_documents_statements_tax_child_input_name_fragment = 2131559602;


        private layout() {
        }
    }

    /**
     * Идентификаторы id представлений.
     *
     */
    public static final class id {
        public static final int call_history_collapsing_layout;

        static {
            call_history_collapsing_layout = 2131363088;
        }

        public static final int call_history_list_search_parent = 2131363089;
        public static final int document_attachment_list = 2131363960;
        public static final int document_cadres_edo_arrow_additional_info = 2131363969;
        public static final int document_cadres_edo_arrow_down = 2131363970;
        public static final int document_cadres_edo_barrier_number = 2131363971;
        public static final int document_cadres_edo_basic_cell_container = 2131363972;
        public static final int document_cadres_edo_company_name = 2131363973;
        public static final int document_cadres_edo_creation_date = 2131363974;
        public static final int document_cadres_edo_date = 2131363975;
        public static final int document_cadres_edo_date_with_money_container = 2131363976;
        public static final int document_cadres_edo_day_of_week = 2131363977;
        public static final int document_cadres_edo_department = 2131363978;
        public static final int document_cadres_edo_doc_number = 2131363979;
        public static final int document_cadres_edo_double_text_wide_container = 2131363980;
        public static final int document_cadres_edo_employee_name = 2131363981;
        public static final int document_cadres_edo_employee_photo = 2131363982;
        public static final int document_cadres_edo_employee_position = 2131363983;
        public static final int document_cadres_edo_employee_sum = 2131363984;
        public static final int document_cadres_edo_expanded_block_name = 2131363985;
        public static final int document_cadres_edo_fired_card = 2131363986;
        public static final int document_cadres_edo_first_and_patronymic_name = 2131363987;
        public static final int document_cadres_edo_guideline_middle = 2131363988;
        public static final int document_cadres_edo_guideline_min_width_company = 2131363989;
        public static final int document_cadres_edo_guideline_min_width_number = 2131363990;
        public static final int document_cadres_edo_last_name = 2131363991;
        public static final int document_cadres_edo_margin_divider = 2131363992;
        public static final int document_cadres_edo_prefix_date = 2131363993;
        public static final int document_cadres_edo_regulation_name = 2131363994;
        public static final int document_cadres_edo_secondary_money = 2131363995;
        public static final int document_cadres_edo_secondary_value = 2131363996;
        public static final int document_cadres_edo_skeleton_creation_date = 2131363997;
        public static final int document_cadres_edo_skeleton_department = 2131363998;
        public static final int document_cadres_edo_skeleton_first_and_patronymic_name = 2131363999;
        public static final int document_cadres_edo_skeleton_header = 2131364000;
        public static final int document_cadres_edo_skeleton_last_name = 2131364001;
        public static final int document_cadres_edo_skeleton_number = 2131364002;
        public static final int document_cadres_edo_skeleton_position = 2131364003;
        public static final int document_cadres_edo_skeleton_user_photo = 2131364004;
        public static final int document_cadres_edo_user_photo = 2131364005;
        public static final int document_detail_cadres_edo_cell_line_end = 2131364018;
        public static final int document_detail_cadres_edo_cell_line_start = 2131364019;
        public static final int document_detail_cadres_edo_expanded_arrow = 2131364020;
        public static final int document_detail_cadres_edo_expanded_block_second_name = 2131364021;
        public static final int document_detail_cadres_edo_skeleton_line_end = 2131364022;
        public static final int document_detail_cadres_edo_skeleton_line_start = 2131364023;
        public static final int document_menu_item_icon = 2131364120;
        public static final int document_menu_item_title = 2131364121;
        public static final int my_docs_add_info_key = 2131365550;
        public static final int my_docs_add_info_value = 2131365551;
        public static final int my_docs_current_folder = 2131365552;
        public static final int my_docs_folders = 2131365553;
        public static final int my_docs_fragment_detail_message_button = 2131365554;
        public static final int my_docs_fragment_detail_message_panel = 2131365555;
        public static final int my_docs_fragment_detail_operation_button_group = 2131365556;
        public static final int my_docs_fragment_detail_operation_phase_button = 2131365557;
        public static final int my_docs_fragment_detail_progress_bar = 2131365558;
        public static final int my_docs_fragment_detail_root = 2131365559;
        public static final int my_docs_fragment_detail_sbis_list = 2131365560;
        public static final int my_docs_fragment_detail_stub_view = 2131365561;
        public static final int my_docs_fragment_detail_swipe_refresh_layout = 2131365562;
        public static final int my_docs_fragment_detail_toolbar_container = 2131365563;
        public static final int my_docs_item_action_button = 2131365564;
        public static final int my_docs_item_action_frame = 2131365565;
        public static final int my_docs_item_action_icon = 2131365566;
        public static final int my_docs_item_attachment_frame = 2131365567;
        public static final int my_docs_item_date = 2131365568;
        public static final int my_docs_item_date_comment = 2131365569;
        public static final int my_docs_item_first_desc = 2131365570;
        public static final int my_docs_item_message_icon = 2131365571;
        public static final int my_docs_item_money = 2131365572;
        public static final int my_docs_item_name = 2131365573;
        public static final int my_docs_item_passage_desc = 2131365574;
        public static final int my_document_detail_arrow_end_sum = 2131365575;
        public static final int my_document_detail_arrow_start_sum = 2131365576;
        public static final int my_documents_add_doc_selection_item_arrow_right = 2131365577;
        public static final int my_documents_add_doc_selection_item_icon = 2131365578;
        public static final int my_documents_add_doc_selection_item_title = 2131365579;
        public static final int my_documents_create_app_selection_recycler_view = 2131365580;
        public static final int my_documents_detail_fragment_message_button = 2131365581;
        public static final int my_documents_detail_fragment_message_panel = 2131365582;
        public static final int my_documents_detail_fragment_operation_button_group = 2131365583;
        public static final int my_documents_detail_fragment_phase_button = 2131365584;
        public static final int my_documents_detail_fragment_sbis_list = 2131365585;
        public static final int my_documents_detail_fragment_toolbar_container = 2131365586;
        public static final int my_documents_detail_host_root = 2131365587;
        public static final int my_documents_fragment_list_folders = 2131365589;
        public static final int my_documents_fragment_list_loading_indicator = 2131365590;

        public static final int my_documents_fragment_list_sbis_list = 2131365591;
        public static final int my_documents_fragment_list_stub_view = 2131365592;
        public static final int my_documents_fragment_list_swipe_refresh_layout = 2131365593;
        public static final int my_documents_impl_create = 2131365594;
        public static final int my_documents_list_add_info_dots = 2131365595;
        public static final int my_documents_list_add_info_first = 2131365596;
        public static final int my_documents_list_add_info_second = 2131365597;
        public static final int my_documents_list_add_info_third = 2131365598;

        public static final int my_documents_list_app_bar = 2131365599;
        public static final int my_documents_list_collapsing_toolbar = 2131365600;
        public static final int my_documents_list_coordinator = 2131365601;
        public static final int my_documents_list_search_filter_panel = 2131365602;
        public static final int my_documents_master_fragment_container = 2131365603;
        public static final int my_documents_statements_activity_fragment_container = 2131365604;
        public static final int my_documents_statements_cell_attach_button_attachment_icon = 2131365605;
        public static final int my_documents_statements_cell_attach_button_attachment_text = 2131365606;
        public static final int my_documents_statements_cell_attach_button_attachments = 2131365607;
        public static final int my_documents_statements_cell_attach_button_attachments_container = 2131365608;

        public static final int my_documents_statements_cell_attach_button_button_container = 2131365609;
        public static final int my_documents_statements_cell_attach_button_layout = 2131365610;
        public static final int my_documents_statements_cell_checkbox_with_input_text_input = 2131365611;
        public static final int my_documents_statements_cell_divider_view = 2131365612;

        public static final int my_documents_statements_cell_header_date = 2131365613;
        public static final int my_documents_statements_cell_header_layout = 2131365614;
        public static final int my_documents_statements_cell_header_organization = 2131365615;
        public static final int my_documents_statements_cell_header_title = 2131365616;
        public static final int my_documents_statements_cell_item_list_button = 2131365617;
        public static final int my_documents_statements_cell_item_list_recycler_view = 2131365618;
        public static final int my_documents_statements_cell_material_child_barrier = 2131365619;
        public static final int my_documents_statements_cell_material_child_button_add = 2131365620;
        public static final int my_documents_statements_cell_material_child_button_remove = 2131365621;
        public static final int my_documents_statements_cell_material_child_date = 2131365622;
        public static final int my_documents_statements_cell_material_child_date_click = 2131365623;
        public static final int my_documents_statements_cell_material_child_date_container = 2131365624;
        public static final int my_documents_statements_cell_material_child_layout = 2131365625;
        public static final int my_documents_statements_cell_material_child_name = 2131365626;
        public static final int my_documents_statements_cell_material_child_titles_text1 = 2131365627;
        public static final int my_documents_statements_cell_material_child_titles_text2 = 2131365628;
        public static final int my_documents_statements_cell_material_death_date = 2131365629;
        public static final int my_documents_statements_cell_material_death_date_click = 2131365630;
        public static final int my_documents_statements_cell_material_death_layout = 2131365631;
        public static final int my_documents_statements_cell_material_death_name = 2131365632;
        public static final int my_documents_statements_cell_material_death_name_click = 2131365633;
        public static final int my_documents_statements_cell_material_marriage_date = 2131365634;
        public static final int my_documents_statements_cell_material_marriage_date_click = 2131365635;
        public static final int my_documents_statements_cell_material_marriage_layout = 2131365636;
        public static final int my_documents_statements_cell_multiline_text_input = 2131365637;
        public static final int my_documents_statements_cell_multiline_text_layout = 2131365638;
        public static final int my_documents_statements_cell_number_with_text_guideline = 2131365639;
        public static final int my_documents_statements_cell_number_with_text_input = 2131365640;
        public static final int my_documents_statements_cell_number_with_text_layout = 2131365641;
        public static final int my_documents_statements_cell_number_with_text_text = 2131365642;
        public static final int my_documents_statements_cell_personal_info_date_input = 2131365643;
        public static final int my_documents_statements_cell_personal_info_date_layout = 2131365644;
        public static final int my_documents_statements_cell_personal_info_date_remove = 2131365645;
        public static final int my_documents_statements_cell_personal_info_selection_input = 2131365646;
        public static final int my_documents_statements_cell_personal_info_selection_layout = 2131365647;
        public static final int my_documents_statements_cell_personal_info_selection_remove = 2131365648;
        public static final int my_documents_statements_cell_personal_info_text_input = 2131365649;
        public static final int my_documents_statements_cell_personal_info_text_layout = 2131365650;
        public static final int my_documents_statements_cell_personal_info_text_remove = 2131365651;
        public static final int my_documents_statements_cell_removable_text_with_title_dash = 2131365652;
        public static final int my_documents_statements_cell_removable_text_with_title_layout = 2131365653;
        public static final int my_documents_statements_cell_removable_text_with_title_remove = 2131365654;
        public static final int my_documents_statements_cell_removable_text_with_title_title = 2131365655;
        public static final int my_documents_statements_cell_removable_with_selection_dash = 2131365656;
        public static final int my_documents_statements_cell_removable_with_selection_layout = 2131365657;
        public static final int my_documents_statements_cell_removable_with_selection_remove = 2131365658;
        public static final int my_documents_statements_cell_removable_with_selection_title = 2131365659;
        public static final int my_documents_statements_cell_removable_with_text_dash = 2131365660;
        public static final int my_documents_statements_cell_removable_with_text_layout = 2131365661;
        public static final int my_documents_statements_cell_removable_with_text_remove = 2131365662;
        public static final int my_documents_statements_cell_selection_input = 2131365663;
        public static final int my_documents_statements_cell_selection_layout = 2131365664;
        public static final int my_documents_statements_cell_singleline_text_input = 2131365665;
        public static final int my_documents_statements_cell_singleline_text_layout = 2131365666;
        public static final int my_documents_statements_cell_spannable_text_with_click_layout = 2131365667;
        public static final int my_documents_statements_cell_spannable_text_with_click_text = 2131365668;
        public static final int my_documents_statements_cell_tax_address_input = 2131365669;
        public static final int my_documents_statements_cell_tax_address_layout = 2131365670;
        public static final int my_documents_statements_cell_tax_address_text = 2131365671;
        public static final int my_documents_statements_cell_tax_amount_comment = 2131365672;
        public static final int my_documents_statements_cell_tax_amount_input = 2131365673;
        public static final int my_documents_statements_cell_tax_amount_layout = 2131365674;
        public static final int my_documents_statements_cell_tax_amount_text = 2131365675;
        public static final int my_documents_statements_cell_tax_child_comment = 2131365676;
        public static final int my_documents_statements_cell_tax_child_date = 2131365677;
        public static final int my_documents_statements_cell_tax_child_date_click = 2131365678;
        public static final int my_documents_statements_cell_tax_child_fio = 2131365679;
        public static final int my_documents_statements_cell_tax_child_fio_click = 2131365680;
        public static final int my_documents_statements_cell_tax_child_layout = 2131365681;
        public static final int my_documents_statements_cell_tax_child_order = 2131365682;
        public static final int my_documents_statements_cell_tax_number_and_date_date_click = 2131365683;
        public static final int my_documents_statements_cell_tax_number_and_date_date_input = 2131365684;
        public static final int my_documents_statements_cell_tax_number_and_date_date_text = 2131365685;
        public static final int my_documents_statements_cell_tax_number_and_date_layout = 2131365686;
        public static final int my_documents_statements_cell_tax_number_and_date_number_input = 2131365687;
        public static final int my_documents_statements_cell_tax_number_and_date_number_text = 2131365688;
        public static final int my_documents_statements_cell_tax_prof_deduction_number_and_date_date_click = 2131365689;
        public static final int my_documents_statements_cell_tax_prof_deduction_number_and_date_date_input = 2131365690;
        public static final int my_documents_statements_cell_tax_prof_deduction_number_and_date_date_text = 2131365691;
        public static final int my_documents_statements_cell_tax_prof_deduction_number_and_date_layout = 2131365692;
        public static final int my_documents_statements_cell_tax_prof_deduction_number_and_date_number_input = 2131365693;
        public static final int my_documents_statements_cell_tax_prof_deduction_number_and_date_number_text = 2131365694;
        public static final int my_documents_statements_cell_tax_return_tax_checkbox = 2131365695;
        public static final int my_documents_statements_cell_tax_return_tax_layout = 2131365696;
        public static final int my_documents_statements_cell_tax_return_tax_text = 2131365697;
        public static final int my_documents_statements_cell_text_text = 2131365698;
        public static final int my_documents_statements_cell_text_with_date_date = 2131365699;
        public static final int my_documents_statements_cell_text_with_date_date_click = 2131365700;
        public static final int my_documents_statements_cell_text_with_date_date_container = 2131365701;
        public static final int my_documents_statements_cell_text_with_date_layout = 2131365702;
        public static final int my_documents_statements_cell_text_with_date_text = 2131365703;
        public static final int my_documents_statements_cell_text_with_selection_and_input_container = 2131365704;
        public static final int my_documents_statements_cell_text_with_selection_and_input_layout = 2131365705;
        public static final int my_documents_statements_cell_text_with_selection_and_input_text = 2131365706;

        public static final int my_documents_statements_cell_text_with_selection_and_input_text_input = 2131365707;
        public static final int my_documents_statements_cell_text_with_selection_and_input_text_selected = 2131365708;
        public static final int my_documents_statements_fragment_button_message = 2131365709;
        public static final int my_documents_statements_fragment_button_phase = 2131365710;
        public static final int my_documents_statements_fragment_floating_button_panel = 2131365711;
        public static final int my_documents_statements_fragment_message_panel = 2131365712;
        public static final int my_documents_statements_fragment_movable_panel_container = 2131365713;
        public static final int my_documents_statements_fragment_progerss_bar = 2131365714;
        public static final int my_documents_statements_fragment_root_container = 2131365715;
        public static final int my_documents_statements_fragment_sbis_button_group = 2131365716;
        public static final int my_documents_statements_fragment_sbis_list = 2131365717;
        public static final int my_documents_statements_fragment_stub_view = 2131365718;
        public static final int my_documents_statements_fragment_swipe_refresh_layout = 2131365719;
        public static final int my_documents_statements_input_delivery_type_apply_button = 2131365720;
        public static final int my_documents_statements_input_delivery_type_attach = 2131365721;
        public static final int my_documents_statements_input_delivery_type_attach_checkbox = 2131365722;
        public static final int my_documents_statements_input_delivery_type_attach_text = 2131365723;
        public static final int my_documents_statements_input_delivery_type_container = 2131365724;
        public static final int my_documents_statements_input_delivery_type_email = 2131365725;
        public static final int my_documents_statements_input_delivery_type_email_checkbox = 2131365726;
        public static final int my_documents_statements_input_delivery_type_email_input = 2131365727;
        public static final int my_documents_statements_input_delivery_type_email_text = 2131365728;
        public static final int my_documents_statements_input_delivery_type_mail = 2131365729;
        public static final int my_documents_statements_input_delivery_type_mail_checkbox = 2131365730;
        public static final int my_documents_statements_input_delivery_type_mail_container = 2131365731;
        public static final int my_documents_statements_input_delivery_type_mail_copies_container = 2131365732;
        public static final int my_documents_statements_input_delivery_type_mail_copies_hint = 2131365733;
        public static final int my_documents_statements_input_delivery_type_mail_copies_input = 2131365734;
        public static final int my_documents_statements_input_delivery_type_mail_copies_pcs = 2131365735;
        public static final int my_documents_statements_input_delivery_type_mail_full_address = 2131365736;
        public static final int my_documents_statements_input_delivery_type_mail_text = 2131365737;
        public static final int my_documents_statements_input_delivery_type_paper = 2131365738;
        public static final int my_documents_statements_input_delivery_type_paper_checkbox = 2131365739;
        public static final int my_documents_statements_input_delivery_type_paper_container = 2131365740;
        public static final int my_documents_statements_input_delivery_type_paper_hint = 2131365741;
        public static final int my_documents_statements_input_delivery_type_paper_input = 2131365742;
        public static final int my_documents_statements_input_delivery_type_paper_pcs = 2131365743;
        public static final int my_documents_statements_input_delivery_type_paper_text = 2131365744;
        public static final int my_documents_statements_input_delivery_type_title = 2131365745;
        public static final int my_documents_statements_input_full_name_fragment_apply_button = 2131365746;
        public static final int my_documents_statements_input_full_name_fragment_layout = 2131365747;
        public static final int my_documents_statements_input_full_name_fragment_name = 2131365748;
        public static final int my_documents_statements_input_full_name_fragment_name_required = 2131365749;
        public static final int my_documents_statements_input_full_name_fragment_patronymic = 2131365750;
        public static final int my_documents_statements_input_full_name_fragment_surname = 2131365751;
        public static final int my_documents_statements_input_full_name_fragment_surname_required = 2131365752;
        public static final int my_documents_statements_input_full_name_fragment_title = 2131365753;
        public static final int my_documents_statements_input_full_name_fragment_title_container = 2131365754;
        public static final int my_documents_statements_input_passport_address = 2131365755;
        public static final int my_documents_statements_input_passport_apply_button = 2131365756;
        public static final int my_documents_statements_input_passport_code = 2131365757;
        public static final int my_documents_statements_input_passport_container = 2131365758;
        public static final int my_documents_statements_input_passport_date = 2131365759;
        public static final int my_documents_statements_input_passport_date_click = 2131365760;
        public static final int my_documents_statements_input_passport_layout = 2131365761;
        public static final int my_documents_statements_input_passport_series = 2131365762;
        public static final int my_documents_statements_input_passport_title = 2131365763;
        public static final int my_documents_statements_material_death_relation = 2131365764;
        public static final int my_documents_statements_selection_fragment_recycler_view = 2131365765;
        public static final int my_documents_statements_selection_item_bottom_divider = 2131365766;
        public static final int my_documents_statements_selection_item_check = 2131365767;
        public static final int my_documents_statements_selection_item_layout = 2131365768;
        public static final int my_documents_statements_selection_item_text = 2131365769;
        public static final int my_documents_statements_tax_child_input_name_fragment_apply_button = 2131365770;
        public static final int my_documents_statements_tax_child_input_name_fragment_disabled_ceckbox = 2131365771;
        public static final int my_documents_statements_tax_child_input_name_fragment_disabled_container = 2131365772;
        public static final int my_documents_statements_tax_child_input_name_fragment_disabled_text = 2131365773;
        public static final int my_documents_statements_tax_child_input_name_fragment_guardian_checkbox = 2131365774;
        public static final int my_documents_statements_tax_child_input_name_fragment_guardian_container = 2131365775;
        public static final int my_documents_statements_tax_child_input_name_fragment_guardian_text = 2131365776;
        public static final int my_documents_statements_tax_child_input_name_fragment_input = 2131365777;
        public static final int my_documents_statements_tax_child_input_name_fragment_layout = 2131365778;
        public static final int my_documents_statements_tax_child_input_name_fragment_refused_checkbox = 2131365779;
        public static final int my_documents_statements_tax_child_input_name_fragment_refused_container = 2131365780;
        public static final int my_documents_statements_tax_child_input_name_fragment_refused_text = 2131365781;
        public static final int my_documents_statements_tax_child_input_name_fragment_single_parent_checkbox = 2131365782;
        public static final int my_documents_statements_tax_child_input_name_fragment_single_parent_container = 2131365783;
        public static final int my_documents_statements_tax_child_input_name_fragment_single_parent_text = 2131365784;
        public static final int my_documents_statements_tax_child_input_name_fragment_title = 2131365785;
        public static final int my_documents_statements_tax_child_input_name_fragment_title_container = 2131365786;

        public static final int my_documents_statements_toolbar_container = 2131365787;
        public static final int my_documents_toolbar = 2131365788;
        public static final int my_documents_toolbar_apply = 2131365789;
        public static final int my_documents_toolbar_title = 2131365790;

        private id() {
        }
    }

    /**
     * Идентификаторы для множественных чисел (plurals).
     *
     */
    public static final class plurals {
        public static final int my_documents_statements_tax_for_children_child = 2131820614;

        private plurals() {
        }
    }

    /**
     * Идентификаторы стилей.
     *
     */
    public static final class style {
        public static final int MyDocumentCadresEdoFIO = 2132018045;
        public static final int MyDocumentCadresEdoHeader = 2132018046;
        public static final int MyDocumentCadresEdoOneLineText = 2132018047;
        public static final int MyDocumentCadresEdoTextCell = 2132018048;
        public static final int MyDocumentsHintTextAppearance = 2132018051;
        public static final int MyDocumentsStatementsMaterialButtonAdd = 2132018053;
        public static final int MyDocumentsStatementsMaterialButtonRemove = 2132018054;
        public static final int StubViewDocsTheme = 2132018748;

        public static final int MyDocumentCadresMoneyFractionPart;

        public static final int MyDocumentCadresPaymentPrefix;

        public static final int MyDocumentsStatementsSbisButtonStyle;

        public static final int MyDocumentsUnitAppearance;

        static {
            MyDocumentCadresMoneyFractionPart = 2132018049;
            MyDocumentCadresPaymentPrefix = 2132018050;
            MyDocumentsStatementsSbisButtonStyle = 2132018055;
            MyDocumentsUnitAppearance = 2132018056;
        }

        private style() {
        }
    }

    /**
     * Идентификаторы размеров.
     *
     */
    public static final class dimen {

        public static final int my_documents_detail_change_state_arrow_size = 2131167312;

        public static final int my_documents_detail_list_bottom_padding = 2131167314;

        private dimen() {
        }

        public static final int my_documents_detail_arrow_height = 2131167310;
        public static final int my_documents_detail_arrow_width = 2131167311;
        public static final int my_documents_detail_expanded_block_padding_top = 2131167313;

        public static final int my_documents_detail_min_height_phase_button = 2131167315;
        public static final int my_documents_detail_photo_padding_for_cells = 2131167316;
        public static final int my_documents_person_view_size_55dp = 2131167335;
        public static final int my_documents_person_view_size_70dp = 2131167336;
        public static final int my_documents_sbis_list_padding_bottom = 2131167337;
        public static final int my_documents_statements_cell_material_child_min_height = 2131167338;
        public static final int my_documents_statements_cell_material_child_titles_margin_end = 2131167339;
        public static final int my_documents_statements_cell_number_with_text_max_width = 2131167340;

        public static final int my_documents_statements_checkbox_size = 2131167341;

        public static final int my_documents_statements_date_min_width = 2131167342;
        public static final int my_documents_statements_passport_series_and_code_min_width = 2131167343;
    }
}
