package ru.gardetra.sbis.notification_ui;

/**
 * Class container for notification-ui id, view, string and etc..
 *
 */
public final class R {

    private R() { }

    /**
     * Class container for notification-ui attributes.
     *
     */
    public static final class attr {

        private attr() { }

        public static int counterTextSize = 2130969803;
        public static int displayDate = 2130969923;
        public static int documentIconSize = 2130969938;
        public static int documentTextMaxLines = 2130969939;
        public static int documentTextSize = 2130969940;
        public static int guideline = 2130970246;
        public static int ignoreDefaultContentLayoutParams = 2130970358;
        public static int lineCount = 2130970878;
        public static int logoContentShape = 2130970913;
        public static int logoDynamicAspectRatio = 2130970915;
        public static int logoShape = 2130970917;
        public static int logoType = 2130970918;
        public static int name = 2130971204;
        public static int notificationLogo = 2130971259;
        public static int notificationLogoColor = 2130971260;
        public static int notificationTitle = 2130971262;
        public static int notificationTitleMaxLines = 2130971263;
        public static int postfix_text_color = 2130971461;
        public static int postfix_text_size = 2130971462;
        public static int valueColor = 2130972184;
    }

    /**
     * Class container for notification-ui dimension resources.
     *
     */
    public static final class dimen {
        public static int gradient_size = 0x7f070e97;

        private dimen() { }

        public static int notification_ui_dialog_width_filter = 2131168270;
        public static int notification_ui_dialog_width_read_menu = 2131168271;
        public static int notification_ui_dimen_zero = 2131168272;
        public static int notification_ui_document_counter_text_left_margin = 2131168273;
        public static int notification_ui_work_shift_arrow_end_padding = 2131168274;
        public static int notification_ui_work_shift_day_duration_width = 2131168275;
        public static int notification_ui_work_shift_day_of_month_title_width = 2131168276;
        public static int notification_ui_work_shift_day_of_week_title_width = 2131168277;
    }

    /**
     * Class container for notification-ui drawable resources.
     *
     */
    public static final class drawable {

        private drawable() { }

        public static int notification_ui_comment_background = 2131231628;
        public static int notification_ui_content_sbis_bird = 2131231629;
        public static int notification_ui_document_list_view_item_divider = 2131231630;
        public static int notification_ui_employee_list_view_item_divider = 2131231631;
        public static int notification_ui_ic_motivation_dislike = 2131231632;
        public static int notification_ui_rounded_mask = 2131231633;
        public static int notification_ui_standard_linear_layout_divider = 2131231634;
        public static int notification_ui_violation_alarm_clock = 2131231635;
    }

    /**
     * Class container for notification-ui id resources.
     *
     */
    public static final class id {
        public static int notification_item_root_id = 0x7f0a1d05;

        private id() { }

        public static int content = 2131364101;
        public static int document = 2131364722;
        public static int image = 2131365907;
        public static int none = 2131367100;
        public static int notification_accept_button = 2131367104;
        public static int notification_attachments = 2131367105;
        public static int notification_base_card_child_content = 2131367107;
        public static int notification_base_card_container = 2131367108;
        public static int notification_button = 2131367109;
        public static int notification_buttons_container = 2131367110;
        public static int notification_caller_button = 2131367111;
        public static int notification_caller_employee = 2131367112;
        public static int notification_caller_phone = 2131367113;
        public static int notification_card_container_child = 2131367114;
        public static int notification_client_info = 2131367115;
        public static int notification_client_phone_icon = 2131367116;
        public static int notification_clock_item = 2131367117;
        public static int notification_column = 2131367118;
        public static int notification_company_inn = 2131367119;
        public static int notification_company_name = 2131367120;
        public static int notification_company_name_list = 2131367121;
        public static int notification_content = 2131367122;
        public static int notification_content_barrier = 2131367123;
        public static int notification_cost_information_container = 2131367124;
        public static int notification_cost_information_money_view_container = 2131367125;
        public static int notification_cost_information_new_value = 2131367126;
        public static int notification_cost_information_old_value = 2131367127;
        public static int notification_cost_information_percent_value = 2131367128;
        public static int notification_cost_information_trend = 2131367129;
        public static int notification_date_view = 2131367130;
        public static int notification_details = 2131367131;
        public static int notification_details_container = 2131367132;
        public static int notification_document_icon = 2131367133;
        public static int notification_document_name = 2131367134;
        public static int notification_employee = 2131367135;
        public static int notification_employee_avatar = 2131367136;
        public static int notification_employee_details = 2131367137;
        public static int notification_employee_name = 2131367138;
        public static int notification_end_date = 2131367139;
        public static int notification_event_details_text = 2131367140;
        public static int notification_event_name = 2131367141;
        public static int notification_event_start_time = 2131367142;
        public static int notification_event_type_header = 2131367143;
        public static int notification_fragment_contractor_child_content = 2131367144;
        public static int notification_header = 2131367145;
        public static int notification_header_barrier = 2131367146;
        public static int notification_icon = 2131367147;
        public static int notification_image = 2131367148;
        public static int notification_inspection = 2131367149;
        public static int notification_items_list = 2131367152;
        public static int notification_list_light_view = 2131367153;
        public static int notification_list_root = 2131367154;
        public static int notification_list_view = 2131367155;
        public static int notification_main_text = 2131367158;
        public static int notification_message = 2131367159;
        public static int notification_money = 2131367160;
        public static int notification_money_view_container = 2131367161;
        public static int notification_name_and_value_view_name = 2131367162;
        public static int notification_name_and_value_view_value = 2131367163;
        public static int notification_person = 2131367164;
        public static int notification_person_info = 2131367165;
        public static int notification_person_info_container = 2131367166;
        public static int notification_person_name = 2131367167;
        public static int notification_person_photo = 2131367168;
        public static int notification_priority_content_container = 2131367169;
        public static int notification_problem_employee_documentType = 2131367170;
        public static int notification_problem_employee_education_type = 2131367171;
        public static int notification_problem_employee_institution = 2131367172;
        public static int notification_problem_employee_money_name = 2131367173;
        public static int notification_problem_employee_money_value = 2131367174;
        public static int notification_problem_employee_simple_detail = 2131367175;
        public static int notification_problem_name_list = 2131367176;
        public static int notification_products = 2131367177;
        public static int notification_provider = 2131367178;
        public static int notification_reason_details = 2131367179;
        public static int notification_reject_button = 2131367180;
        public static int notification_results = 2131367181;
        public static int notification_sale_point_button = 2131367182;
        public static int notification_sale_point_event_start_time = 2131367183;
        public static int notification_sale_point_reservation_details = 2131367184;
        public static int notification_sbis_navigation_view = 2131367185;
        public static int notification_status = 2131367192;
        public static int notification_subtitle = 2131367193;
        public static int notification_tender_subject = 2131367194;
        public static int notification_text = 2131367195;
        public static int notification_theme = 2131367196;
        public static int notification_title = 2131367197;
        public static int notification_title_view = 2131367198;
        public static int notification_top_line = 2131367199;
        public static int notification_types_list_content = 2131367200;
        public static int notification_ui_comment = 2131367201;
        public static int notification_ui_deleted_placeholder_navigation = 2131367202;
        public static int notification_ui_deleted_placeholder_stub = 2131367203;
        public static int notification_ui_item_attachments_view_id = 2131367204;
        public static int notification_ui_item_category_view_id = 2131367205;
        public static int notification_ui_item_comment_view_id = 2131367206;
        public static int notification_ui_item_date_view_id = 2131367207;
        public static int notification_ui_item_details_view_id = 2131367208;
        public static int notification_ui_item_header_date_view_id = 2131367209;
        public static int notification_ui_item_header_view_id = 2131367210;
        public static int notification_ui_item_left_button_view_id = 2131367211;
        public static int notification_ui_item_logo_view_id = 2131367212;
        public static int notification_ui_item_main_text_view_id = 2131367213;
        public static int notification_ui_item_money_view_id = 2131367214;
        public static int notification_ui_item_right_button_view_id = 2131367215;
        public static int notification_ui_item_right_content_barrier_id = 2131367216;
        public static int notification_ui_item_root_id = 2131367217;
        public static int notification_ui_item_status_view_id = 2131367218;
        public static int notification_ui_item_term_view_id = 2131367219;
        public static int notification_ui_item_top_content_barrier_id = 2131367220;
        public static int notification_ui_list_child_container = 2131367221;
        public static int notification_ui_product_list_view_item = 2131367222;
        public static int notification_winner = 2131367224;
        public static int notification_work_shift_duration = 2131367225;
        public static int notification_work_shift_graph = 2131367226;
        public static int notification_work_shift_title_day_of_month = 2131367227;
        public static int notification_work_shift_title_day_of_week = 2131367228;
        public static int notification_work_shift_type = 2131367229;
        public static int roundedSquare = 2131367671;
        public static int shift_first = 2131368003;
        public static int shift_hours_container = 2131368004;
        public static int shift_label = 2131368005;
        public static int shift_second = 2131368006;
        public static int superellipse = 2131368206;
        public static int superellipse_image = 2131368207;
        public static int text = 2131368340;
    }

    /**
     * Class container for notification-ui integer resources.
     *
     */
    public static final class integer {

        private integer() { }

        public static int notification_ui_card_max_lines = 2131427453;
        public static int notification_ui_card_max_shown_company_number = 2131427454;
        public static int notification_ui_card_max_shown_documents_number = 2131427455;
        public static int notification_ui_card_max_shown_problem_number = 2131427456;
        public static int notification_ui_card_max_shown_products_number = 2131427457;
        public static int notification_ui_document_comment_max_lines = 2131427458;
        public static int notification_ui_document_list_view_max_lines_count = 2131427459;
        public static int notification_ui_list_document_number_on_screen = 2131427460;
        public static int notification_ui_list_item_details_text_lines_count = 2131427461;
        public static int notification_ui_list_item_short_text_lines_count = 2131427462;
        public static int notification_ui_list_max_shown_company_number = 2131427463;
        public static int notification_ui_list_max_shown_documents_number = 2131427464;
        public static int notification_ui_list_max_shown_persons_number = 2131427465;
        public static int notification_ui_list_max_shown_problem_number = 2131427466;
        public static int notification_ui_list_max_shown_products_number = 2131427467;
        public static int notification_ui_list_problem_employee_notifications_number_on_screen = 2131427468;
        public static int notification_ui_list_sale_point_notifications_number_on_screen = 2131427469;
        public static int notification_ui_list_work_shift_number_on_screen = 2131427470;
        public static int notification_ui_marketplaces_status_max_count = 2131427471;
        public static int notification_ui_max_shown_documents_number = 2131427472;
        public static int notification_ui_max_shown_persons_number = 2131427473;
        public static int notification_ui_max_shown_work_shift_days_number = 2131427474;
        public static int notification_ui_money_view_max_length = 2131427475;
        public static int notification_ui_text_max_lines_count = 2131427476;
    }

    /**
     * Class container for notification-ui layout resources.
     *
     */
    public static final class layout {

        private layout() { }

        public static int notification_ui_activity_priority_notification = 2131559781;
        public static int notification_ui_card_divider_item = 2131559782;
        public static int notification_ui_card_open_outside_item = 2131559783;
        public static int notification_ui_comment_layout = 2131559784;
        public static int notification_ui_comment_status_layout = 2131559785;
        public static int notification_ui_contractor_card_additional_details_text_item = 2131559786;
        public static int notification_ui_contractor_card_details_text_item = 2131559787;
        public static int notification_ui_contractor_card_event_type_item = 2131559788;
        public static int notification_ui_contractor_card_one_column_item = 2131559789;
        public static int notification_ui_contractor_card_text_item = 2131559790;
        public static int notification_ui_contractor_card_text_with_image_item = 2131559791;
        public static int notification_ui_cost_information_view = 2131559792;
        public static int notification_ui_document_item = 2131559793;
        public static int notification_ui_employee_view = 2131559794;
        public static int notification_ui_fragment_base_card = 2131559795;
        public static int notification_ui_fragment_contractor = 2131559796;
        public static int notification_ui_fragment_notification_card_container = 2131559797;
        public static int notification_ui_fragment_notification_deleted_placeholder = 2131559798;
        public static int notification_ui_fragment_notification_list = 2131559799;
        public static int notification_ui_fragment_notification_list_card = 2131559800;
        public static int notification_ui_fragment_notification_list_new = 2131559801;
        public static int notification_ui_fragment_priority_card = 2131559802;
        public static int notification_ui_fragment_priority_notification_card = 2131559803;
        public static int notification_ui_group_contractor_card_event_item = 2131559804;
        public static int notification_ui_group_contractor_event_item = 2131559805;
        public static int notification_ui_layout_notification_content_icon_file = 2131559806;
        public static int notification_ui_layout_notification_content_icon_frame = 2131559807;
        public static int notification_ui_layout_notification_content_icon_image = 2131559808;
        public static int notification_ui_layout_notification_content_icon_superellipse_image = 2131559809;
        public static int notification_ui_layout_notification_content_icon_text = 2131559810;
        public static int notification_ui_layout_notification_content_person_photo = 2131559811;
        public static int notification_ui_layout_notification_content_title = 2131559812;
        public static int notification_ui_list_item_contractor_new_contract = 2131559813;
        public static int notification_ui_list_item_device = 2131559814;
        public static int notification_ui_list_item_lead = 2131559815;
        public static int notification_ui_list_item_marketplaces = 2131559816;
        public static int notification_ui_list_item_missed_call = 2131559817;
        public static int notification_ui_list_item_motivation = 2131559818;
        public static int notification_ui_list_item_problem_employee = 2131559819;
        public static int notification_ui_list_item_recruitment_interview = 2131559820;
        public static int notification_ui_list_item_review = 2131559821;
        public static int notification_ui_list_item_sale_point_beauty_salon_recording = 2131559822;
        public static int notification_ui_list_item_sale_point_client_info_container = 2131559823;
        public static int notification_ui_list_item_sale_point_delivery_order = 2131559824;
        public static int notification_ui_list_item_sale_point_table_reservation = 2131559825;
        public static int notification_ui_list_item_signature_request_company = 2131559826;
        public static int notification_ui_list_item_signature_request_company_container = 2131559827;
        public static int notification_ui_list_item_simple_image_notification = 2131559828;
        public static int notification_ui_list_item_simple_notification = 2131559829;
        public static int notification_ui_list_item_template_full = 2131559830;
        public static int notification_ui_list_item_tender_base_content = 2131559831;
        public static int notification_ui_list_item_tender_change = 2131559832;
        public static int notification_ui_list_item_tender_details_content = 2131559833;
        public static int notification_ui_list_item_tender_new = 2131559834;
        public static int notification_ui_list_item_tender_result = 2131559835;
        public static int notification_ui_list_item_trading_floor_base_content = 2131559836;
        public static int notification_ui_list_item_trading_floor_invitation = 2131559837;
        public static int notification_ui_list_item_trading_floor_request = 2131559838;
        public static int notification_ui_list_item_video_monitoring = 2131559839;
        public static int notification_ui_list_item_work_shift = 2131559840;
        public static int notification_ui_list_light_view = 2131559841;
        public static int notification_ui_list_light_view_for_card = 2131559842;
        public static int notification_ui_problem_employee_comment_item = 2131559843;
        public static int notification_ui_problem_employee_detail_item = 2131559844;
        public static int notification_ui_problem_employee_education_details_item = 2131559845;
        public static int notification_ui_problem_employee_event_type_item = 2131559846;
        public static int notification_ui_problem_employee_main_text_item = 2131559847;
        public static int notification_ui_problem_employee_money_detail_item = 2131559848;
        public static int notification_ui_problem_employee_simple_detail_item = 2131559849;
        public static int notification_ui_shift_hours_view = 2131559850;
        public static int notification_ui_status_layout = 2131559851;
        public static int notification_ui_taxes_penalties_detail_item = 2131559852;
        public static int notification_ui_taxes_penalties_main_content_item = 2131559853;
        public static int notification_ui_taxes_penalties_name_value_item = 2131559854;
        public static int notification_ui_tender_card_participant_item = 2131559855;
        public static int notification_ui_tender_card_participant_title_item = 2131559856;
        public static int notification_ui_view_name_and_value = 2131559857;
        public static int notification_ui_work_shift_with_details_item = 2131559858;
    }

    /**
     * Class container for notification-ui plurals resources.
     *
     */
    public static final class plurals {

        private plurals() { }

        public static int notification_contractor_title = 2131886172;
        public static int notification_document_count = 2131886173;
    }

    /**
     * Class container for notification-ui string resources.
     *
     */
    public static final class string {

        private string() { }

        public static int notification_action_delete_all_error_message = 2132022606;
        public static int notification_action_delete_error_message = 2132022607;
        public static int notification_action_read_all_error_message = 2132022608;
        public static int notification_auth_access_accept = 2132022609;
        public static int notification_auth_access_reject = 2132022610;
        public static int notification_base_title = 2132022611;
        public static int notification_card_empty = 2132022612;
        public static int notification_card_empty_comment = 2132022613;
        public static int notification_card_status_title_encrypted_requirement = 2132022614;
        public static int notification_card_status_title_requirement_documents_loaded = 2132022615;
        public static int notification_contractor_address = 2132022616;
        public static int notification_contractor_arbitrage_claim_amount = 2132022617;
        public static int notification_contractor_arbitrage_claimant = 2132022618;
        public static int notification_contractor_arbitrage_respondent = 2132022619;
        public static int notification_contractor_certificate_subject = 2132022620;
        public static int notification_contractor_check_address = 2132022621;
        public static int notification_contractor_check_period = 2132022622;
        public static int notification_contractor_check_regulator = 2132022623;
        public static int notification_contractor_check_result = 2132022624;
        public static int notification_contractor_check_revision_goal = 2132022625;
        public static int notification_contractor_check_start_date_prefix = 2132022626;
        public static int notification_contractor_check_violations = 2132022627;
        public static int notification_contractor_composition = 2132022628;
        public static int notification_contractor_date_template = 2132022629;
        public static int notification_contractor_director = 2132022630;
        public static int notification_contractor_disqualified_face_term = 2132022631;
        public static int notification_contractor_disqualified_face_violation = 2132022632;
        public static int notification_contractor_edo_invitation_accept_btn = 2132022633;
        public static int notification_contractor_edo_invitation_reject_btn = 2132022634;
        public static int notification_contractor_edo_invitation_state_accepted = 2132022635;
        public static int notification_contractor_edo_invitation_state_rejected = 2132022636;
        public static int notification_contractor_employment_type = 2132022637;
        public static int notification_contractor_executive_proceedings = 2132022638;
        public static int notification_contractor_experience = 2132022639;
        public static int notification_contractor_founder = 2132022640;
        public static int notification_contractor_has_violations = 2132022641;
        public static int notification_contractor_invalid_data_address = 2132022642;
        public static int notification_contractor_invalid_data_director = 2132022643;
        public static int notification_contractor_invalid_data_founders = 2132022644;
        public static int notification_contractor_leasing = 2132022645;
        public static int notification_contractor_leasing_date = 2132022646;
        public static int notification_contractor_license_subject = 2132022647;
        public static int notification_contractor_mortgagee = 2132022648;
        public static int notification_contractor_mortgagee_date = 2132022649;
        public static int notification_contractor_no_violations = 2132022650;
        public static int notification_contractor_patent_application = 2132022651;
        public static int notification_contractor_patent_contract_type_title = 2132022652;
        public static int notification_contractor_patent_date_prefix = 2132022653;
        public static int notification_contractor_patent_grantee_title = 2132022654;
        public static int notification_contractor_patent_publication_date = 2132022655;
        public static int notification_contractor_patent_register_date_prefix = 2132022656;
        public static int notification_contractor_patent_registration_title = 2132022657;
        public static int notification_contractor_percent_template = 2132022658;
        public static int notification_contractor_provider = 2132022659;
        public static int notification_contractor_reliability_address_reason = 2132022660;
        public static int notification_contractor_reliability_certificate_number = 2132022661;
        public static int notification_contractor_reliability_violations = 2132022662;
        public static int notification_contractor_reliability_who_did_add = 2132022663;
        public static int notification_contractor_salary = 2132022664;
        public static int notification_contractor_violations_eliminated = 2132022665;
        public static int notification_contractor_violations_eliminated_short = 2132022666;
        public static int notification_contractor_violations_no_eliminated_short = 2132022667;
        public static int notification_crypto_operation_accept = 2132022668;
        public static int notification_crypto_operation_reject = 2132022669;
        public static int notification_filter_all_label = 2132022670;
        public static int notification_filter_unread_label = 2132022671;
        public static int notification_item_winner_title = 2132022672;
        public static int notification_list_accounting_need_to_execute_title = 2132022673;
        public static int notification_list_accounting_need_to_execute_toolbar_title = 2132022674;
        public static int notification_list_article_empty_comment_with_attachments = 2132022675;
        public static int notification_list_article_estimation_readers_template = 2132022676;
        public static int notification_list_empty_comment = 2132022677;
        public static int notification_list_empty_unread = 2132022678;
        public static int notification_list_empty_unread_comment_clickable = 2132022679;
        public static int notification_list_empty_unread_comment_unclickable = 2132022680;
        public static int notification_list_event_start_date_format = 2132022681;
        public static int notification_list_event_start_this_year_date_format = 2132022682;
        public static int notification_list_event_start_this_year_without_time_date_format = 2132022683;
        public static int notification_list_event_start_today_date_format = 2132022684;
        public static int notification_list_event_start_today_short_date_format = 2132022685;
        public static int notification_list_event_start_without_time_date_format = 2132022686;
        public static int notification_list_failed_to_load = 2132022687;
        public static int notification_list_item_input_document_posted_btn = 2132022688;
        public static int notification_list_item_menu_read = 2132022689;
        public static int notification_list_item_menu_remove = 2132022690;
        public static int notification_list_online_form_interested_btn = 2132022691;
        public static int notification_list_online_form_rejected_btn = 2132022692;
        public static int notification_list_review_empty_comment = 2132022693;
        public static int notification_list_review_title = 2132022694;
        public static int notification_list_sheduled_event_start_today_title = 2132022695;
        public static int notification_list_video_monitoring_btn = 2132022696;
        public static int notification_list_video_monitoring_camera = 2132022697;
        public static int notification_list_video_monitoring_room = 2132022698;
        public static int notification_list_video_monitoring_workplace = 2132022699;
        public static int notification_list_work_state_informed_btn = 2132022700;
        public static int notification_list_work_state_informed_status = 2132022701;
        public static int notification_list_work_state_weekend_title = 2132022702;
        public static int notification_menu_item_delete_all = 2132022703;
        public static int notification_menu_item_read_all = 2132022704;
        public static int notification_menu_item_read_current_page_and_below = 2132022705;
        public static int notification_problem_employee_card_inspection_title = 2132022706;
        public static int notification_problem_employee_card_opponent_title = 2132022707;
        public static int notification_problem_employee_card_plaintiff_title = 2132022708;
        public static int notification_problem_employee_card_sum_title = 2132022709;
        public static int notification_recruitment_interview_title = 2132022710;
        public static int notification_sale_point_accept_button_text = 2132022711;
        public static int notification_sale_point_request_cancelled_status_text = 2132022712;
        public static int notification_sale_point_request_changed_status_text = 2132022713;
        public static int notification_settings_manual_button_text = 2132022721;
        public static int notification_signature_documents_verification_error_btn_default = 2132022732;
        public static int notification_signature_extradition_btn_default = 2132022733;
        public static int notification_signature_prolongation_reject_request_btn_default = 2132022734;
        public static int notification_signature_prolongation_send_request_btn_default = 2132022735;
        public static int notification_signature_request_create_btn_default = 2132022736;
        public static int notification_signature_request_inn_template = 2132022737;
        public static int notification_signature_request_load_btn_default = 2132022738;
        public static int notification_signature_request_loading_started_state = 2132022739;
        public static int notification_signature_request_reject_btn_default = 2132022740;
        public static int notification_status_title_accepted_document = 2132022741;
        public static int notification_status_title_accepted_report = 2132022742;
        public static int notification_status_title_annulation_document_accepted = 2132022743;
        public static int notification_status_title_annulation_document_rejected = 2132022744;
        public static int notification_status_title_annulation_document_requested = 2132022745;
        public static int notification_status_title_article_comment = 2132022746;
        public static int notification_status_title_article_estimation = 2132022747;
        public static int notification_status_title_article_publication = 2132022748;
        public static int notification_status_title_article_redaction = 2132022749;
        public static int notification_status_title_auth_confirmed = 2132022750;
        public static int notification_status_title_auto_loading_report = 2132022751;
        public static int notification_status_title_client_call = 2132022752;
        public static int notification_status_title_client_event = 2132022753;
        public static int notification_status_title_client_meet = 2132022754;
        public static int notification_status_title_client_write = 2132022755;
        public static int notification_status_title_contractor_arbitrage = 2132022756;
        public static int notification_status_title_contractor_bankruptcy = 2132022757;
        public static int notification_status_title_contractor_check = 2132022758;
        public static int notification_status_title_contractor_disqualified_face = 2132022759;
        public static int notification_status_title_contractor_encumbrance = 2132022760;
        public static int notification_status_title_contractor_events = 2132022761;
        public static int notification_status_title_contractor_founder = 2132022762;
        public static int notification_status_title_contractor_fssp = 2132022763;
        public static int notification_status_title_contractor_group = 2132022764;
        public static int notification_status_title_contractor_invalid_data = 2132022765;
        public static int notification_status_title_contractor_leasing = 2132022766;
        public static int notification_status_title_contractor_license = 2132022767;
        public static int notification_status_title_contractor_mass_leader = 2132022768;
        public static int notification_status_title_contractor_new_contract = 2132022769;
        public static int notification_status_title_contractor_patent = 2132022770;
        public static int notification_status_title_contractor_registry = 2132022771;
        public static int notification_status_title_contractor_report = 2132022772;
        public static int notification_status_title_contractor_requisite = 2132022773;
        public static int notification_status_title_contractor_staff = 2132022774;
        public static int notification_status_title_contractor_vacancy = 2132022775;
        public static int notification_status_title_deleted_by_contractor_document = 2132022776;
        public static int notification_status_title_encrypted_letter = 2132022777;
        public static int notification_status_title_encrypted_report = 2132022778;
        public static int notification_status_title_ens_reconciliation_report = 2132022779;
        public static int notification_status_title_incoming_document = 2132022780;
        public static int notification_status_title_integration_errors = 2132022781;
        public static int notification_status_title_lead = 2132022782;
        public static int notification_status_title_letter = 2132022783;
        public static int notification_status_title_loss_connection = 2132022784;
        public static int notification_status_title_marketplaces = 2132022785;
        public static int notification_status_title_missed_call = 2132022786;
        public static int notification_status_title_motion_detected = 2132022787;
        public static int notification_status_title_need_to_pass_report = 2132022788;
        public static int notification_status_title_new_tender = 2132022789;
        public static int notification_status_title_ofd = 2132022790;
        public static int notification_status_title_payment = 2132022791;
        public static int notification_status_title_penalty = 2132022792;
        public static int notification_status_title_premium = 2132022793;
        public static int notification_status_title_rejected_document = 2132022794;
        public static int notification_status_title_rejected_report = 2132022795;
        public static int notification_status_title_requirement = 2132022796;
        public static int notification_status_title_requirement_finished = 2132022797;
        public static int notification_status_title_requirement_need_reply_term_message = 2132022798;
        public static int notification_status_title_requirement_rejected = 2132022799;
        public static int notification_status_title_requirement_reply_sent_message = 2132022800;
        public static int notification_status_title_results_tender = 2132022801;
        public static int notification_status_title_signature_request = 2132022802;
        public static int notification_status_title_state_system_rejected_document = 2132022803;
        public static int notification_status_title_tender_changed = 2132022804;
        public static int notification_status_title_tender_search = 2132022805;
        public static int notification_status_title_trading_floor_invitation = 2132022806;
        public static int notification_status_title_trading_floor_request_approved = 2132022807;
        public static int notification_status_title_trading_floor_request_rejected = 2132022808;
        public static int notification_status_title_traffic_police_fine = 2132022809;
        public static int notification_status_title_vat_reconciliation_report = 2132022810;
        public static int notification_status_title_video_monitoring = 2132022811;
        public static int notification_taxes_penalties_accrual_id_title = 2132022812;
        public static int notification_taxes_penalties_money_title = 2132022813;
        public static int notification_taxes_penalties_toolbar_title = 2132022814;
        public static int notification_tender_participant_title = 2132022815;
        public static int notification_text_list_single_line_count_prefix = 2132022816;
        public static int notification_text_list_single_line_counter_prefix = 2132022817;
        public static int notification_ui_list_item_presentation_accept_btn = 2132022818;
        public static int notification_ui_list_item_presentation_reject_btn = 2132022819;
        public static int notification_ui_shift_hours_day_off_string = 2132022820;
        public static int notification_ui_shift_hours_more = 2132022821;
        public static int notification_ui_status_title_contractor_general_court = 2132022822;
        public static int notification_ui_status_title_contractor_magistrated_court = 2132022823;
        public static int notification_ui_status_title_contractor_media_mentiones = 2132022824;
        public static int notification_ui_status_title_contractor_reliability = 2132022825;
    }

    /**
     * Class container for notification-ui style resources.
     *
     */
    public static final class style {

        private style() { }

        public static int NotificationAdditionalContentStyle = 2132083957;
        public static int NotificationAdditionalContentStyle_PhaseComment = 2132083958;
        public static int NotificationAdditionalContentStyle_PhaseComment_Dark = 2132083959;
        public static int NotificationAdditionalContentStyle_Status = 2132083960;
        public static int NotificationBodyElement = 2132083961;
        public static int NotificationBodyElement_BodyComment = 2132083962;
        public static int NotificationBodyElement_Documents = 2132083963;
        public static int NotificationBodyElement_Header = 2132083964;
        public static int NotificationBodyElement_SubHeader = 2132083965;
        public static int NotificationBodyElement_Text = 2132083966;
        public static int NotificationBodyElement_Title = 2132083967;
        public static int NotificationBodyStyle = 2132083968;
        public static int NotificationButtonStyle = 2132083969;
        public static int NotificationButtonStyle_Primary = 2132083970;
        public static int NotificationCompanyNameListItemTextStyle = 2132083971;
        public static int NotificationContentStyle = 2132083972;
        public static int NotificationContentStyle_BelowHeader = 2132083973;
        public static int NotificationContentStyle_NoHeader = 2132083974;
        public static int NotificationContractorSmallTextStyle = 2132083975;
        public static int NotificationDetailsStyle = 2132083976;
        public static int NotificationEmployeeTextViewStyle = 2132083977;
        public static int NotificationHeaderStyle = 2132083978;
        public static int NotificationItemTextStyle = 2132083979;
        public static int NotificationItemTextStyle_Dark = 2132083980;
        public static int NotificationItemTextStyle_Normal = 2132083981;
        public static int NotificationListItemCommentTitleStyle = 2132083982;
        public static int NotificationListItemElementBaseStyle = 2132083983;
        public static int NotificationNameAndValueTextViewStyle = 2132083984;
        public static int NotificationNewLogoStyle = 2132083985;
        public static int NotificationNewLogoStyle_Image = 2132083986;
        public static int NotificationNewLogoStyle_SuperEllipse = 2132083987;
        public static int NotificationProblemEmployeeSingleLineTextStyle = 2132083988;
        public static int NotificationProblemListItemTextStyle = 2132083989;
        public static int NotificationRatingIconStyle = 2132083990;
        public static int NotificationSignatureRequestTextStyle = 2132083993;
        public static int NotificationSignatureRequestTextStyle_CompanyInn = 2132083994;
        public static int NotificationSignatureRequestTextStyle_CompanyName = 2132083995;
        public static int NotificationSwipeableStyle = 2132083996;
        public static int NotificationTenderCardSingleLineTextStyle = 2132083997;
        public static int NotificationTextStyle_SubHeader = 2132083998;
        public static int NotificationTextStyle_Text = 2132083999;
        public static int NotificationTextStyle_Text_Dark = 2132084000;
        public static int NotificationTextStyle_Text_Light = 2132084001;
        public static int NotificationTextStyle_Text_Unscaled = 2132084002;
        public static int NotificationTextStyle_Title = 2132084003;
        public static int NotificationUiShiftLabel = 2132084004;
    }

    /**
     * Class container for notification-ui styleable resources.
     *
     */
    public static final class styleable {

        private styleable() { }

        /**
         * Attributes that can be used with a DocumentListView.
         * @see #DocumentListView_counterTextSize
         * @see #DocumentListView_documentIconSize
         * @see #DocumentListView_documentTextMaxLines
         * @see #DocumentListView_documentTextSize
         */
        public static int[] DocumentListView = {
                2130969803, 2130969938, 2130969939,
                2130969940
        };
        /**
         * <p>This symbol is the offset where the {@link ru.gardetra.sbis.notification_ui.R.attr#counterTextSize}
         * attribute's value can be found in the {@link #DocumentListView} array.
         * @attr name ru.gardetra.sbis.notification_ui:counterTextSize
         */
        public static int DocumentListView_counterTextSize = 0;
        /**
         * <p>This symbol is the offset where the {@link ru.gardetra.sbis.notification_ui.R.attr#documentIconSize}
         * attribute's value can be found in the {@link #DocumentListView} array.
         * @attr name ru.gardetra.sbis.notification_ui:documentIconSize
         */
        public static int DocumentListView_documentIconSize = 1;
        /**
         * <p>This symbol is the offset where the {@link ru.gardetra.sbis.notification_ui.R.attr#documentTextMaxLines}
         * attribute's value can be found in the {@link #DocumentListView} array.
         * @attr name ru.gardetra.sbis.notification_ui:documentTextMaxLines
         */
        public static int DocumentListView_documentTextMaxLines = 2;
        /**
         * <p>This symbol is the offset where the {@link ru.gardetra.sbis.notification_ui.R.attr#documentTextSize}
         * attribute's value can be found in the {@link #DocumentListView} array.
         * @attr name ru.gardetra.sbis.notification_ui:documentTextSize
         */
        public static int DocumentListView_documentTextSize = 3;
        /**
         * Attributes that can be used with a GuidelineHorizontalLayout.
         * @see #GuidelineHorizontalLayout_guideline
         */
        public static int[] GuidelineHorizontalLayout = {
                2130970246
        };
        /**
         * <p>This symbol is the offset where the {@link ru.gardetra.sbis.notification_ui.R.attr#guideline}
         * attribute's value can be found in the {@link #GuidelineHorizontalLayout} array.
         * @attr name ru.gardetra.sbis.notification_ui:guideline
         */
        public static int GuidelineHorizontalLayout_guideline = 0;
        /**
         * Attributes that can be used with a LimitedStringListView.
         * @see #LimitedStringListView_postfix_text_color
         * @see #LimitedStringListView_postfix_text_size
         */
        public static int[] LimitedStringListView = {
                2130971461, 2130971462
        };
        /**
         * <p>This symbol is the offset where the {@link ru.gardetra.sbis.notification_ui.R.attr#postfix_text_color}
         * attribute's value can be found in the {@link #LimitedStringListView} array.
         * @attr name ru.gardetra.sbis.notification_ui:postfix_text_color
         */
        public static int LimitedStringListView_postfix_text_color = 0;
        /**
         * <p>This symbol is the offset where the {@link ru.gardetra.sbis.notification_ui.R.attr#postfix_text_size}
         * attribute's value can be found in the {@link #LimitedStringListView} array.
         * @attr name ru.gardetra.sbis.notification_ui:postfix_text_size
         */
        public static int LimitedStringListView_postfix_text_size = 1;
        /**
         * Attributes that can be used with a NameAndValueView.
         * @see #NameAndValueView_lineCount
         * @see #NameAndValueView_name
         * @see #NameAndValueView_valueColor
         */
        public static int[] NameAndValueView = {
                2130970878, 2130971204, 2130972184
        };
        /**
         * <p>This symbol is the offset where the {@link ru.gardetra.sbis.notification_ui.R.attr#lineCount}
         * attribute's value can be found in the {@link #NameAndValueView} array.
         * @attr name ru.gardetra.sbis.notification_ui:lineCount
         */
        public static int NameAndValueView_lineCount = 0;
        /**
         * <p>This symbol is the offset where the {@link ru.gardetra.sbis.notification_ui.R.attr#name}
         * attribute's value can be found in the {@link #NameAndValueView} array.
         * @attr name ru.gardetra.sbis.notification_ui:name
         */
        public static int NameAndValueView_name = 1;
        /**
         * <p>This symbol is the offset where the {@link ru.gardetra.sbis.notification_ui.R.attr#valueColor}
         * attribute's value can be found in the {@link #NameAndValueView} array.
         * @attr name ru.gardetra.sbis.notification_ui:valueColor
         */
        public static int NameAndValueView_valueColor = 2;
        /**
         * Attributes that can be used with a NotificationContentLayout.
         * @see #NotificationContentLayout_displayDate
         * @see #NotificationContentLayout_ignoreDefaultContentLayoutParams
         * @see #NotificationContentLayout_logoContentShape
         * @see #NotificationContentLayout_logoDynamicAspectRatio
         * @see #NotificationContentLayout_logoType
         * @see #NotificationContentLayout_notificationLogo
         * @see #NotificationContentLayout_notificationLogoColor
         * @see #NotificationContentLayout_notificationTitle
         * @see #NotificationContentLayout_notificationTitleMaxLines
         */
        public static int[] NotificationContentLayout = {
                2130969923, 2130970358, 2130970913,
                2130970915, 2130970918, 2130971259,
                2130971260, 2130971262, 2130971263
        };
        /**
         * <p>This symbol is the offset where the {@link ru.gardetra.sbis.notification_ui.R.attr#displayDate}
         * attribute's value can be found in the {@link #NotificationContentLayout} array.
         * @attr name ru.gardetra.sbis.notification_ui:displayDate
         */
        public static int NotificationContentLayout_displayDate = 0;
        /**
         * <p>This symbol is the offset where the {@link ru.gardetra.sbis.notification_ui.R.attr#ignoreDefaultContentLayoutParams}
         * attribute's value can be found in the {@link #NotificationContentLayout} array.
         * @attr name ru.gardetra.sbis.notification_ui:ignoreDefaultContentLayoutParams
         */
        public static int NotificationContentLayout_ignoreDefaultContentLayoutParams = 1;
        /**
         * <p>This symbol is the offset where the {@link ru.gardetra.sbis.notification_ui.R.attr#logoContentShape}
         * attribute's value can be found in the {@link #NotificationContentLayout} array.
         * @attr name ru.gardetra.sbis.notification_ui:logoContentShape
         */
        public static int NotificationContentLayout_logoContentShape = 2;
        /**
         * <p>This symbol is the offset where the {@link ru.gardetra.sbis.notification_ui.R.attr#logoDynamicAspectRatio}
         * attribute's value can be found in the {@link #NotificationContentLayout} array.
         * @attr name ru.gardetra.sbis.notification_ui:logoDynamicAspectRatio
         */
        public static int NotificationContentLayout_logoDynamicAspectRatio = 3;
        /**
         * <p>This symbol is the offset where the {@link ru.gardetra.sbis.notification_ui.R.attr#logoType}
         * attribute's value can be found in the {@link #NotificationContentLayout} array.
         * @attr name ru.gardetra.sbis.notification_ui:logoType
         */
        public static int NotificationContentLayout_logoType = 4;
        /**
         * <p>This symbol is the offset where the {@link ru.gardetra.sbis.notification_ui.R.attr#notificationLogo}
         * attribute's value can be found in the {@link #NotificationContentLayout} array.
         * @attr name ru.gardetra.sbis.notification_ui:notificationLogo
         */
        public static int NotificationContentLayout_notificationLogo = 5;
        /**
         * <p>This symbol is the offset where the {@link ru.gardetra.sbis.notification_ui.R.attr#notificationLogoColor}
         * attribute's value can be found in the {@link #NotificationContentLayout} array.
         * @attr name ru.gardetra.sbis.notification_ui:notificationLogoColor
         */
        public static int NotificationContentLayout_notificationLogoColor = 6;
        /**
         * <p>This symbol is the offset where the {@link ru.gardetra.sbis.notification_ui.R.attr#notificationTitle}
         * attribute's value can be found in the {@link #NotificationContentLayout} array.
         * @attr name ru.gardetra.sbis.notification_ui:notificationTitle
         */
        public static int NotificationContentLayout_notificationTitle = 7;
        /**
         * <p>This symbol is the offset where the {@link ru.gardetra.sbis.notification_ui.R.attr#notificationTitleMaxLines}
         * attribute's value can be found in the {@link #NotificationContentLayout} array.
         * @attr name ru.gardetra.sbis.notification_ui:notificationTitleMaxLines
         */
        public static int NotificationContentLayout_notificationTitleMaxLines = 8;
        /**
         * Attributes that can be used with a NotificationTemplateContentLayout.
         * @see #NotificationTemplateContentLayout_logoShape
         */
        public static int[] NotificationTemplateContentLayout = {
                2130970917
        };
        /**
         * <p>This symbol is the offset where the {@link ru.gardetra.sbis.notification_ui.R.attr#logoShape}
         * attribute's value can be found in the {@link #NotificationTemplateContentLayout} array.
         * @attr name ru.gardetra.sbis.notification_ui:logoShape
         */
        public static int NotificationTemplateContentLayout_logoShape = 0;
    }
}
