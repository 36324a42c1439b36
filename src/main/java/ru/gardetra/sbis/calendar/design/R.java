package ru.gardetra.sbis.calendar.design;

public final class R {
    private R() {}

    public static final class string {
        private string() {}

        public static int calendar_design_activity_available = 2132018153;
        public static int calendar_design_activity_day_cash = 2132018154;
        public static int calendar_design_activity_day_cash_end = 2132018155;
        public static int calendar_design_activity_day_cash_start = 2132018156;
        public static int calendar_design_activity_day_early_leave = 2132018157;
        public static int calendar_design_activity_day_empty_state = 2132018158;
        public static int calendar_design_activity_day_end_downtime = 2132018159;
        public static int calendar_design_activity_day_end_lunch = 2132018160;
        public static int calendar_design_activity_day_end_of_work = 2132018161;
        public static int calendar_design_activity_day_end_of_work_fact = 2132018162;
        public static int calendar_design_activity_day_end_of_work_plan = 2132018163;
        public static int calendar_design_activity_day_end_offsite = 2132018164;
        public static int calendar_design_activity_day_entrance = 2132018165;
        public static int calendar_design_activity_day_entrance_content_item = 2132018166;
        public static int calendar_design_activity_day_entrance_mobile = 2132018167;
        public static int calendar_design_activity_day_evening_shift = 2132018168;
        public static int calendar_design_activity_day_exit = 2132018169;
        public static int calendar_design_activity_day_exit_content_item = 2132018170;
        public static int calendar_design_activity_day_exit_mobile = 2132018171;
        public static int calendar_design_activity_day_hard_working = 2132018172;
        public static int calendar_design_activity_day_insufficient_working_time = 2132018173;
        public static int calendar_design_activity_day_late_arrival = 2132018174;
        public static int calendar_design_activity_day_order = 2132018175;
        public static int calendar_design_activity_day_order_end = 2132018176;
        public static int calendar_design_activity_day_order_start = 2132018177;
        public static int calendar_design_activity_day_planned_time_off = 2132018178;
        public static int calendar_design_activity_day_planned_time_off_end = 2132018179;
        public static int calendar_design_activity_day_planned_time_off_start = 2132018180;
        public static int calendar_design_activity_day_purchase = 2132018181;
        public static int calendar_design_activity_day_regular_end_of_work = 2132018182;
        public static int calendar_design_activity_day_regular_start_of_work = 2132018183;
        public static int calendar_design_activity_day_shift = 2132018184;
        public static int calendar_design_activity_day_start_downtime = 2132018185;
        public static int calendar_design_activity_day_start_lunch = 2132018186;
        public static int calendar_design_activity_day_start_of_work = 2132018187;
        public static int calendar_design_activity_day_start_of_work_fact = 2132018188;
        public static int calendar_design_activity_day_start_of_work_plan = 2132018189;
        public static int calendar_design_activity_day_start_offsite = 2132018190;
        public static int calendar_design_activity_day_telephony_active = 2132018191;
        public static int calendar_design_activity_day_telephony_inactive = 2132018192;
        public static int calendar_design_activity_day_time_off = 2132018193;
        public static int calendar_design_activity_day_time_off_end = 2132018194;
        public static int calendar_design_activity_day_time_off_start = 2132018195;
        public static int calendar_design_activity_day_truancy_end = 2132018196;
        public static int calendar_design_activity_day_truancy_start = 2132018197;
        public static int calendar_design_activity_day_work = 2132018198;
        public static int calendar_design_activity_day_work_end = 2132018199;
        public static int calendar_design_activity_day_work_start = 2132018200;
        public static int calendar_design_activity_day_working_day = 2132018201;
        public static int calendar_design_activity_day_working_day_shift = 2132018202;
        public static int calendar_design_activity_day_working_day_time = 2132018203;
        public static int calendar_design_activity_day_working_day_time_plan = 2132018204;
        public static int calendar_design_activity_day_working_more = 2132018205;
        public static int calendar_design_activity_icon_empty = 2132018206;
        public static int calendar_design_activity_list_data_deleted = 2132018207;
        public static int calendar_design_activity_lunch = 2132018208;
        public static int calendar_design_activity_on_lunch = 2132018209;
        public static int calendar_design_activity_title = 2132018210;
        public static int calendar_design_activity_type_all = 2132018211;
        public static int calendar_design_activity_type_base = 2132018212;
        public static int calendar_design_activity_type_filter_all = 2132018213;
        public static int calendar_design_activity_type_filter_main = 2132018214;
        public static int calendar_design_activity_type_filter_work = 2132018215;
        public static int calendar_design_activity_type_working = 2132018216;
        public static int calendar_design_add_report_success_text = 2132018217;
        public static int calendar_design_additional_field_required = 2132018218;
        public static int calendar_design_advance_days = 2132018219;
        public static int calendar_design_all_events = 2132018220;
        public static int calendar_design_approve = 2132018221;
        public static int calendar_design_are_you_sure = 2132018222;
        public static int calendar_design_are_you_sure_apply_changes = 2132018223;
        public static int calendar_design_are_you_sure_continue = 2132018224;
        public static int calendar_design_are_you_sure_vacation = 2132018225;
        public static int calendar_design_baby_care_vacation_string = 2132018226;
        public static int calendar_design_basic_days = 2132018227;
        public static int calendar_design_basic_ext_days = 2132018228;
        public static int calendar_design_beauty_salon_client_not_specified = 2132018229;
        public static int calendar_design_beauty_salon_order_client = 2132018230;
        public static int calendar_design_business_main_settings_title = 2132018231;
        public static int calendar_design_business_trip = 2132018232;
        public static int calendar_design_business_trip_add_participant = 2132018233;
        public static int calendar_design_business_trip_arrival = 2132018234;
        public static int calendar_design_business_trip_begin_point = 2132018235;
        public static int calendar_design_business_trip_cancelled = 2132018236;
        public static int calendar_design_business_trip_contactor_address = 2132018237;
        public static int calendar_design_business_trip_contactor_contacts = 2132018238;
        public static int calendar_design_business_trip_contractor = 2132018239;
        public static int calendar_design_business_trip_correction = 2132018240;
        public static int calendar_design_business_trip_correction_reason = 2132018241;
        public static int calendar_design_business_trip_days_screen_days = 2132018242;
        public static int calendar_design_business_trip_departure = 2132018243;
        public static int calendar_design_business_trip_description_hint = 2132018244;
        public static int calendar_design_business_trip_execute = 2132018245;
        public static int calendar_design_business_trip_for_all = 2132018246;
        public static int calendar_design_business_trip_for_whom = 2132018247;
        public static int calendar_design_business_trip_menu_address = 2132018248;
        public static int calendar_design_business_trip_menu_allowance = 2132018249;
        public static int calendar_design_business_trip_menu_approval = 2132018250;
        public static int calendar_design_business_trip_menu_attach = 2132018251;
        public static int calendar_design_business_trip_menu_cancel_business_trip = 2132018252;
        public static int calendar_design_business_trip_menu_change_period = 2132018253;
        public static int calendar_design_business_trip_menu_change_period_header = 2132018254;
        public static int calendar_design_business_trip_menu_employee = 2132018255;
        public static int calendar_design_business_trip_menu_gas = 2132018256;
        public static int calendar_design_business_trip_menu_get_link = 2132018257;
        public static int calendar_design_business_trip_menu_make_important = 2132018258;
        public static int calendar_design_business_trip_menu_open_in_browser = 2132018259;
        public static int calendar_design_business_trip_menu_residence = 2132018260;
        public static int calendar_design_business_trip_paid_entity_description_hint = 2132018261;
        public static int calendar_design_business_trip_participants_more = 2132018262;
        public static int calendar_design_business_trip_payment = 2132018263;
        public static int calendar_design_business_trip_purpose = 2132018264;
        public static int calendar_design_business_trip_purpose_empty = 2132018265;
        public static int calendar_design_business_trip_purpose_other = 2132018266;
        public static int calendar_design_business_trip_report = 2132018267;
        public static int calendar_design_business_trip_reports = 2132018268;
        public static int calendar_design_business_trip_specify_address = 2132018269;
        public static int calendar_design_business_trip_specify_begin_point = 2132018270;
        public static int calendar_design_business_trip_specify_purpose = 2132018271;
        public static int calendar_design_business_trips = 2132018272;
        public static int calendar_design_by_dynamic = 2132018273;
        public static int calendar_design_by_hours = 2132018274;
        public static int calendar_design_cancel = 2132018275;
        public static int calendar_design_card_restore_documents = 2132018276;
        public static int calendar_design_change = 2132018277;
        public static int calendar_design_comment = 2132018278;
        public static int calendar_design_comment_time_off = 2132018279;
        public static int calendar_design_compensation_create = 2132018280;
        public static int calendar_design_compensation_total = 2132018281;
        public static int calendar_design_complect_action_hide_forever = 2132018282;
        public static int calendar_design_complect_action_hide_once = 2132018283;
        public static int calendar_design_complect_action_mark_as_completed = 2132018284;
        public static int calendar_design_complect_action_revert_completed = 2132018285;
        public static int calendar_design_complect_action_revert_hide = 2132018286;
        public static int calendar_design_continue = 2132018287;
        public static int calendar_design_create_offline = 2132018288;
        public static int calendar_design_day_off_string = 2132018289;
        public static int calendar_design_default_ellipsis_char = 2132018290;
        public static int calendar_design_delete = 2132018291;
        public static int calendar_design_delete_black = 2132018292;
        public static int calendar_design_delete_doc = 2132018293;
        public static int calendar_design_delete_error_code = 2132018294;
        public static int calendar_design_delete_on_back_doc = 2132018295;
        public static int calendar_design_delete_other_periodic_events = 2132018296;
        public static int calendar_design_department_no_department_to_display = 2132018297;
        public static int calendar_design_dialog_explanation = 2132018298;
        public static int calendar_design_did_not_select = 2132018299;
        public static int calendar_design_did_not_work_string_f = 2132018300;
        public static int calendar_design_did_not_work_string_m = 2132018301;
        public static int calendar_design_document_deleted = 2132018302;
        public static int calendar_design_document_successfully_created = 2132018303;
        public static int calendar_design_document_successfully_edited = 2132018304;
        public static int calendar_design_downtime = 2132018305;
        public static int calendar_design_downtime_string = 2132018306;
        public static int calendar_design_durv_on_agreement = 2132018307;
        public static int calendar_design_durv_on_deletion = 2132018308;
        public static int calendar_design_empty = 2132018309;
        public static int calendar_design_error_cannot_create_vacation_schedule = 2132018310;
        public static int calendar_design_error_create_vacation = 2132018311;
        public static int calendar_design_event_card_all_days_are_distributed = 2132018312;
        public static int calendar_design_event_card_always = 2132018313;
        public static int calendar_design_event_card_basis = 2132018314;
        public static int calendar_design_event_card_change_vacation = 2132018315;
        public static int calendar_design_event_card_client = 2132018316;
        public static int calendar_design_event_card_client_address = 2132018317;
        public static int calendar_design_event_card_close_dialog_cancel = 2132018318;
        public static int calendar_design_event_card_close_dialog_message = 2132018319;
        public static int calendar_design_event_card_close_dialog_vs = 2132018320;
        public static int calendar_design_event_card_close_dialog_yes = 2132018321;
        public static int calendar_design_event_card_close_saved_vacation_dialog_message = 2132018322;
        public static int calendar_design_event_card_days_of_week_title = 2132018323;
        public static int calendar_design_event_card_days_remain = 2132018324;
        public static int calendar_design_event_card_days_remain_total = 2132018325;
        public static int calendar_design_event_card_days_remain_total_2 = 2132018326;
        public static int calendar_design_event_card_employee_all = 2132018327;
        public static int calendar_design_event_card_employee_all_position = 2132018328;
        public static int calendar_design_event_card_employee_all_vacation = 2132018329;
        public static int calendar_design_event_card_employee_by_position_header = 2132018330;
        public static int calendar_design_event_card_employee_more = 2132018331;
        public static int calendar_design_event_card_employee_position_header = 2132018332;
        public static int calendar_design_event_card_every_week = 2132018333;
        public static int calendar_design_event_card_over_the_norm = 2132018334;
        public static int calendar_design_event_card_over_the_norm_empty = 2132018335;
        public static int calendar_design_event_card_success_created = 2132018336;
        public static int calendar_design_event_card_take_vacation = 2132018337;
        public static int calendar_design_event_card_taken_in_advance = 2132018338;
        public static int calendar_design_event_card_taken_in_advance_3 = 2132018339;
        public static int calendar_design_event_card_vacation_accrued = 2132018340;
        public static int calendar_design_event_card_vacation_at_period = 2132018341;
        public static int calendar_design_event_card_vacation_info_at_date = 2132018342;
        public static int calendar_design_event_card_vacation_info_at_end = 2132018343;
        public static int calendar_design_event_card_vacation_info_title = 2132018344;
        public static int calendar_design_event_card_vacation_off_the_plan = 2132018345;
        public static int calendar_design_event_card_vacation_over_normal = 2132018346;
        public static int calendar_design_event_card_vacation_period = 2132018347;
        public static int calendar_design_event_card_vacation_remaining = 2132018348;
        public static int calendar_design_event_card_vacation_remaining_ext = 2132018349;
        public static int calendar_design_event_card_vacation_remaining_main = 2132018350;
        public static int calendar_design_event_card_vacation_replace_header = 2132018351;
        public static int calendar_design_event_card_vacation_replace_list_title = 2132018352;
        public static int calendar_design_event_card_vacation_replace_msg = 2132018353;
        public static int calendar_design_event_card_vacation_save_past_msg = 2132018354;
        public static int calendar_design_event_card_vacation_scheduled = 2132018355;
        public static int calendar_design_event_card_vacation_time_off = 2132018356;
        public static int calendar_design_event_card_vacation_time_off_from = 2132018357;
        public static int calendar_design_event_card_vacation_time_off_from_label = 2132018358;
        public static int calendar_design_event_creation_more_options = 2132018359;
        public static int calendar_design_event_menu = 2132018360;
        public static int calendar_design_event_menu_lunch = 2132018361;
        public static int calendar_design_event_menu_meeting = 2132018362;
        public static int calendar_design_event_menu_video_meeting = 2132018363;
        public static int calendar_design_exclamation_mark = 2132018364;
        public static int calendar_design_expense_items_title = 2132018365;
        public static int calendar_design_expense_report = 2132018366;
        public static int calendar_design_ext_days = 2132018367;
        public static int calendar_design_fact_vacation_string = 2132018368;
        public static int calendar_design_failed_rule = 2132018369;
        public static int calendar_design_icon_attach = 2132018370;
        public static int calendar_design_incentive = 2132018371;
        public static int calendar_design_internal_server_error = 2132018372;
        public static int calendar_design_late_arrival = 2132018373;
        public static int calendar_design_lunch_delete_other_events = 2132018374;
        public static int calendar_design_lunch_update_other_events = 2132018375;
        public static int calendar_design_main_settings_calendar_not_selected = 2132018376;
        public static int calendar_design_main_settings_title = 2132018377;
        public static int calendar_design_map_check_mark = 2132018378;
        public static int calendar_design_map_informer_expanded_info = 2132018379;
        public static int calendar_design_map_location_searching = 2132018380;
        public static int calendar_design_map_mark_added_end_of_work = 2132018381;
        public static int calendar_design_map_mark_added_start_of_work = 2132018382;
        public static int calendar_design_map_mark_address = 2132018383;
        public static int calendar_design_map_mark_date_at = 2132018384;
        public static int calendar_design_meeting_icon = 2132018385;
        public static int calendar_design_menu_calendar = 2132018386;
        public static int calendar_design_menu_get_link_notification = 2132018387;
        public static int calendar_design_mobile_icon_arrows_cw = 2132018388;
        public static int calendar_design_mobile_icon_beauty_salon_order = 2132018389;
        public static int calendar_design_mobile_icon_calendar_by_day = 2132018390;
        public static int calendar_design_mobile_icon_calendar_by_hour = 2132018391;
        public static int calendar_design_mobile_icon_call = 2132018392;
        public static int calendar_design_mobile_icon_customer_phone = 2132018393;
        public static int calendar_design_mobile_icon_entry = 2132018394;
        public static int calendar_design_mobile_icon_geo_tag = 2132018395;
        public static int calendar_design_mobile_icon_lunch = 2132018396;
        public static int calendar_design_mobile_icon_mark_cleft_light = 2132018397;
        public static int calendar_design_mobile_icon_master_guy = 2132018398;
        public static int calendar_design_mobile_icon_nipple = 2132018399;
        public static int calendar_design_mobile_icon_out = 2132018400;
        public static int calendar_design_mobile_icon_pause = 2132018401;
        public static int calendar_design_mobile_icon_turnstile_in = 2132018402;
        public static int calendar_design_mobile_icon_turnstile_out = 2132018403;
        public static int calendar_design_month_events_item_view_more = 2132018404;
        public static int calendar_design_more = 2132018405;
        public static int calendar_design_more_orgs = 2132018406;
        public static int calendar_design_nav_activity = 2132018407;
        public static int calendar_design_nav_my_docs = 2132018408;
        public static int calendar_design_nav_work_schedule = 2132018409;
        public static int calendar_design_negative = 2132018410;
        public static int calendar_design_next_step = 2132018411;
        public static int calendar_design_no = 2132018412;
        public static int calendar_design_no_access = 2132018413;
        public static int calendar_design_no_data = 2132018414;
        public static int calendar_design_no_data_expired = 2132018415;
        public static int calendar_design_no_data_nearest_available = 2132018416;
        public static int calendar_design_no_data_selected_day = 2132018417;
        public static int calendar_design_no_data_selected_period = 2132018418;
        public static int calendar_design_no_data_title = 2132018419;
        public static int calendar_design_no_data_with_filter_full = 2132018420;
        public static int calendar_design_no_data_with_filter_part_1 = 2132018421;
        public static int calendar_design_no_data_with_filter_part_2 = 2132018422;
        public static int calendar_design_no_internet_connection = 2132018423;
        public static int calendar_design_not_availability_user = 2132018424;
        public static int calendar_design_not_hired = 2132018425;
        public static int calendar_design_notification_at_the_time_of_the_event_text = 2132018426;
        public static int calendar_design_notification_day_text = 2132018427;
        public static int calendar_design_notification_hour_text = 2132018428;
        public static int calendar_design_notification_period_error = 2132018429;
        public static int calendar_design_notification_selection_toolbar_title = 2132018430;
        public static int calendar_design_notification_week_text = 2132018431;
        public static int calendar_design_notifications = 2132018432;
        public static int calendar_design_notifications_add = 2132018433;
        public static int calendar_design_offsite_work = 2132018434;
        public static int calendar_design_ok = 2132018435;
        public static int calendar_design_open_doc = 2132018436;
        public static int calendar_design_overtime = 2132018437;
        public static int calendar_design_overtime_string = 2132018438;
        public static int calendar_design_overtime_violated_rule = 2132018439;
        public static int calendar_design_partially_ready = 2132018440;
        public static int calendar_design_penalty = 2132018441;
        public static int calendar_design_period_changes = 2132018442;
        public static int calendar_design_period_date = 2132018443;
        public static int calendar_design_period_one_date = 2132018444;
        public static int calendar_design_permission_denied = 2132018445;
        public static int calendar_design_person_data_all_day_event = 2132018446;
        public static int calendar_design_person_data_single_event = 2132018447;
        public static int calendar_design_person_data_timeoff_all_day_event = 2132018448;
        public static int calendar_design_personnel_changes = 2132018449;
        public static int calendar_design_plan_vacation_string = 2132018450;
        public static int calendar_design_planned = 2132018451;
        public static int calendar_design_planned_vacation_rule = 2132018452;
        public static int calendar_design_planned_vacation_rules = 2132018453;
        public static int calendar_design_planned_vacation_rules_url = 2132018454;
        public static int calendar_design_planned_vacation_success = 2132018455;
        public static int calendar_design_planned_vacation_violated_rule = 2132018456;
        public static int calendar_design_report_all_entity = 2132018457;
        public static int calendar_design_report_permitted_view_error = 2132018458;
        public static int calendar_design_report_string = 2132018459;
        public static int calendar_design_reporting_filter_empty_org_list = 2132018460;
        public static int calendar_design_reporting_filter_reporting_category_all = 2132018461;
        public static int calendar_design_reporting_filter_reporting_category_reporting = 2132018462;
        public static int calendar_design_reporting_filter_reporting_category_taxes_and_payments = 2132018463;
        public static int calendar_design_reporting_filter_reporting_header_categories = 2132018464;
        public static int calendar_design_reporting_filter_reporting_header_reporting_type = 2132018465;
        public static int calendar_design_reporting_filter_reporting_header_status = 2132018466;
        public static int calendar_design_reporting_filter_reporting_type_all = 2132018467;
        public static int calendar_design_reporting_filter_reporting_type_fns = 2132018468;
        public static int calendar_design_reporting_filter_reporting_type_other = 2132018469;
        public static int calendar_design_reporting_filter_reporting_type_sfr = 2132018470;
        public static int calendar_design_reporting_filter_reporting_type_stat = 2132018471;
        public static int calendar_design_reporting_filter_status_all = 2132018472;
        public static int calendar_design_reporting_filter_status_problematic = 2132018473;
        public static int calendar_design_reporting_filter_status_unfinished = 2132018474;
        public static int calendar_design_reporting_group_find_organization = 2132018475;
        public static int calendar_design_reporting_header_due_date = 2132018476;
        public static int calendar_design_request_vacation_schedule = 2132018477;
        public static int calendar_design_request_vacation_schedule_change = 2132018478;
        public static int calendar_design_request_vacation_schedule_change_title = 2132018479;
        public static int calendar_design_request_vacation_schedule_create_title = 2132018480;
        public static int calendar_design_request_vacation_schedule_delete_title = 2132018481;
        public static int calendar_design_request_vacation_schedule_need_change = 2132018482;
        public static int calendar_design_request_vacation_schedule_new_change = 2132018483;
        public static int calendar_design_request_vacation_schedule_new_change_title = 2132018484;
        public static int calendar_design_request_vacation_schedule_restart_docflow = 2132018485;
        public static int calendar_design_restore_this_event = 2132018486;
        public static int calendar_design_ruble_symbol = 2132018487;
        public static int calendar_design_sbis_bird = 2132018488;
        public static int calendar_design_schedule_business_trip_card_text = 2132018489;
        public static int calendar_design_schedule_compensation = 2132018490;
        public static int calendar_design_schedule_compensations = 2132018491;
        public static int calendar_design_schedule_count_day_card_text = 2132018492;
        public static int calendar_design_schedule_count_day_card_text_advance = 2132018493;
        public static int calendar_design_schedule_did_not_work_until_female = 2132018494;
        public static int calendar_design_schedule_did_not_work_until_male = 2132018495;
        public static int calendar_design_schedule_dismissed_female = 2132018496;
        public static int calendar_design_schedule_dismissed_male = 2132018497;
        public static int calendar_design_schedule_fact_vacation_card_text = 2132018498;
        public static int calendar_design_schedule_fact_vacation_mobilization_card_text = 2132018499;
        public static int calendar_design_schedule_plan_vacation_card_text = 2132018500;
        public static int calendar_design_schedule_point_sale = 2132018501;
        public static int calendar_design_schedule_sick_leave_card_text = 2132018502;
        public static int calendar_design_schedule_time_off_card_text = 2132018503;
        public static int calendar_design_schedule_truancy_card_text = 2132018504;
        public static int calendar_design_schedule_vacation_advance = 2132018505;
        public static int calendar_design_schedule_vacation_agree_vacations = 2132018506;
        public static int calendar_design_schedule_vacation_caption = 2132018507;
        public static int calendar_design_schedule_vacation_create = 2132018508;
        public static int calendar_design_schedule_vacation_crossing_with = 2132018509;
        public static int calendar_design_schedule_vacation_deleted = 2132018510;
        public static int calendar_design_schedule_vacation_deleteds = 2132018511;
        public static int calendar_design_schedule_vacation_fact_vacation = 2132018512;
        public static int calendar_design_schedule_vacation_for_the_position = 2132018513;
        public static int calendar_design_schedule_vacation_has_period14 = 2132018514;
        public static int calendar_design_schedule_vacation_help = 2132018515;
        public static int calendar_design_schedule_vacation_holiday = 2132018516;
        public static int calendar_design_schedule_vacation_incentives = 2132018517;
        public static int calendar_design_schedule_vacation_new = 2132018518;
        public static int calendar_design_schedule_vacation_news = 2132018519;
        public static int calendar_design_schedule_vacation_not_verified = 2132018520;
        public static int calendar_design_schedule_vacation_others = 2132018521;
        public static int calendar_design_schedule_vacation_penaltives = 2132018522;
        public static int calendar_design_schedule_vacation_plan_agree = 2132018523;
        public static int calendar_design_schedule_vacation_planning = 2132018524;
        public static int calendar_design_schedule_vacation_position = 2132018525;
        public static int calendar_design_schedule_vacation_preposition_before = 2132018526;
        public static int calendar_design_schedule_vacation_rules_deviation_zero = 2132018527;
        public static int calendar_design_schedule_vacation_rules_plan_title = 2132018528;
        public static int calendar_design_schedule_vacation_rules_planning = 2132018529;
        public static int calendar_design_schedule_vacation_rules_planning_m = 2132018530;
        public static int calendar_design_schedule_vacation_rules_success = 2132018531;
        public static int calendar_design_schedule_vacation_stub_detail = 2132018532;
        public static int calendar_design_schedule_vacation_stub_detail_self = 2132018533;
        public static int calendar_design_schedule_vacation_stub_planning = 2132018534;
        public static int calendar_design_schedule_vacation_stub_title = 2132018535;
        public static int calendar_design_schedule_vacation_taken = 2132018536;
        public static int calendar_design_schedule_vacation_title = 2132018537;
        public static int calendar_design_schedule_vacation_title_change_vs = 2132018538;
        public static int calendar_design_schedule_vacation_title_vs = 2132018539;
        public static int calendar_design_schedule_vacation_transfer = 2132018540;
        public static int calendar_design_schedule_vacation_unwanted = 2132018541;
        public static int calendar_design_schedule_vacation_verified = 2132018542;
        public static int calendar_design_select_address_street_house = 2132018543;
        public static int calendar_design_selection_calendar_selection = 2132018544;
        public static int calendar_design_send = 2132018545;
        public static int calendar_design_sent_2 = 2132018546;
        public static int calendar_design_server_response_cannot_create_in_offline = 2132018547;
        public static int calendar_design_server_response_cannot_open_document_offline = 2132018548;
        public static int calendar_design_server_response_cant_create = 2132018549;
        public static int calendar_design_server_response_is_not_hired = 2132018550;
        public static int calendar_design_server_response_need_change_type_to_allday = 2132018551;
        public static int calendar_design_server_response_not_a_workday = 2132018552;
        public static int calendar_design_server_response_other_error = 2132018553;
        public static int calendar_design_server_response_server_error = 2132018554;
        public static int calendar_design_server_response_sick_leave_dismissal = 2132018555;
        public static int calendar_design_server_response_sick_leave_intersection = 2132018556;
        public static int calendar_design_server_response_time_off_intersection = 2132018557;
        public static int calendar_design_server_response_time_off_limit_exceeded = 2132018558;
        public static int calendar_design_server_response_vacation_intersection = 2132018559;
        public static int calendar_design_server_response_whole_day_time_off = 2132018560;
        public static int calendar_design_server_response_whole_day_time_off_without_work_off = 2132018561;
        public static int calendar_design_service_blocked = 2132018562;
        public static int calendar_design_settings_activity_events = 2132018563;
        public static int calendar_design_shifts_filter_home = 2132018564;
        public static int calendar_design_shifts_filter_whole_company = 2132018565;
        public static int calendar_design_sick_leave_string = 2132018566;
        public static int calendar_design_sick_leaves = 2132018567;
        public static int calendar_design_statistics_item_detail_day_duration = 2132018568;
        public static int calendar_design_statistics_item_time_sheet_from_postfix = 2132018569;
        public static int calendar_design_statistics_item_time_sheet_not_hired = 2132018570;
        public static int calendar_design_statistics_item_time_sheet_to_postfix = 2132018571;
        public static int calendar_design_success_create_vacation = 2132018572;
        public static int calendar_design_successful_document = 2132018573;
        public static int calendar_design_successful_none = 2132018574;
        public static int calendar_design_sync_error_code_calendar_list_required = 2132018575;
        public static int calendar_design_sync_error_code_event_must_remain_business = 2132018576;
        public static int calendar_design_sync_error_code_event_must_remain_personal = 2132018577;
        public static int calendar_design_sync_error_conflict_error_event = 2132018578;
        public static int calendar_design_sync_error_conflict_error_sick_leave = 2132018579;
        public static int calendar_design_sync_error_conflict_error_time_off = 2132018580;
        public static int calendar_design_sync_error_employee_is_not_hired = 2132018581;
        public static int calendar_design_sync_error_logic_error_sick_leave = 2132018582;
        public static int calendar_design_sync_error_logic_error_time_off = 2132018583;
        public static int calendar_design_sync_error_server_error_event = 2132018584;
        public static int calendar_design_sync_error_sick_leave_intersection = 2132018585;
        public static int calendar_design_sync_in_progress_dialog_text = 2132018586;
        public static int calendar_design_time_off = 2132018587;
        public static int calendar_design_time_off_create_allday = 2132018588;
        public static int calendar_design_time_off_create_vacation = 2132018589;
        public static int calendar_design_time_off_delta_time_data_load_exception = 2132018590;
        public static int calendar_design_time_off_type_with_pay = 2132018591;
        public static int calendar_design_time_off_type_without_pay = 2132018592;
        public static int calendar_design_time_off_type_working_off = 2132018593;
        public static int calendar_design_time_off_violated_rule = 2132018594;
        public static int calendar_design_time_off_wrong_description = 2132018595;
        public static int calendar_design_time_offs = 2132018596;
        public static int calendar_design_time_record_stub_detail = 2132018597;
        public static int calendar_design_time_record_stub_detail_cant_create = 2132018598;
        public static int calendar_design_time_record_stub_msg_cant_create = 2132018599;
        public static int calendar_design_time_selection_all_day = 2132018600;
        public static int calendar_design_time_selection_duration = 2132018601;
        public static int calendar_design_time_selection_duration_picker = 2132018602;
        public static int calendar_design_time_selection_end = 2132018603;
        public static int calendar_design_time_selection_selected_hint = 2132018604;
        public static int calendar_design_time_selection_start = 2132018605;
        public static int calendar_design_title_create_event = 2132018606;
        public static int calendar_design_to_do = 2132018607;
        public static int calendar_design_truancies = 2132018608;
        public static int calendar_design_truancy = 2132018609;
        public static int calendar_design_under_time_hours = 2132018610;
        public static int calendar_design_update_other_periodic_events = 2132018611;
        public static int calendar_design_vacation_data_is_loading = 2132018612;
        public static int calendar_design_vacation_data_is_not_loaded = 2132018613;
        public static int calendar_design_vacation_item_ext_day = 2132018614;
        public static int calendar_design_vacation_not_found = 2132018615;
        public static int calendar_design_vacation_on_holiday = 2132018616;
        public static int calendar_design_vacation_over_fixed = 2132018617;
        public static int calendar_design_vacation_try_later = 2132018618;
        public static int calendar_design_vacation_unwanted = 2132018619;
        public static int calendar_design_vacation_use = 2132018620;
        public static int calendar_design_vacation_you_have = 2132018621;
        public static int calendar_design_vacations = 2132018622;
        public static int calendar_design_violations = 2132018623;
        public static int calendar_design_waiting_signature = 2132018624;
        public static int calendar_design_widget_annual_type = 2132018625;
        public static int calendar_design_widget_stub_empty = 2132018626;
        public static int calendar_design_widget_stub_empty_msg = 2132018627;
        public static int calendar_design_work_with_me_empty_list = 2132018628;
        public static int calendar_design_workplace_home = 2132018629;
        public static int calendar_design_wrap_collapse = 2132018630;
        public static int calendar_design_wrap_more = 2132018631;
        public static int calendar_design_wrong_date_interval = 2132018632;
        public static int calendar_design_wrong_time_interval = 2132018633;
        public static int calendar_design_yes = 2132018634;
        public static int calendar_design_dialog_geo_button_cancel = 2131952371;

        public static int calendar_design_dialog_geo_button_setting = 2131952372;

        public static int calendar_design_dialog_geo_message = 2131952373;

        public static int calendar_design_dialog_geo_title = 2131952374;

        public static int calendar_design_event_card_vacation_distributed = 2131952414;

        public static int video_monitoring_archive_not_available = 2131956623;

        public static int video_monitoring_camera = 2131956624;

        public static int video_monitoring_choose_camera = 2131956625;

    }

    public static final class plurals {
        private plurals() {}

        public static int calendar_design_notification_plurals_days = 2131886085;
        public static int calendar_design_notification_plurals_hours = 2131886086;
        public static int calendar_design_notification_plurals_minutes = 2131886087;
        public static int calendar_design_picker_days_on_vacation = 2131886088;
        public static int calendar_design_plurals_days = 2131886089;
        public static int calendar_design_plurals_days_ext = 2131886090;
        public static int calendar_design_plurals_for_days = 2131886091;
        public static int calendar_design_schedule_vacation_rules_deviations = 2131886092;
        public static int calendar_design_schedule_vacation_rules_failed = 2131886093;
    }

    public static final class array {
        private array() {}

        public static int calendar_design_date_icons = 2130903041;
        public static int calendar_design_date_icons_filled = 2130903042;
        public static int calendar_design_days_of_week = 2130903043;
        public static int calendar_design_event_card_lunch_every_work_days_of_week = 2130903044;
        public static int calendar_design_event_card_lunch_every_work_days_of_week_names = 2130903045;
        public static int calendar_design_time_off_types = 2130903046;
        public static int calendar_design_vacation_types = 2130903047;
    }

    public static final class dimen {
        private dimen() {}

        public static int calendar_design_activity_day_header_height = 2131166288;
        public static int calendar_design_activity_day_margins = 2131166289;
        public static int calendar_design_activity_day_photo_margin = 2131166290;
        public static int calendar_design_activity_day_photo_size = 2131166291;
        public static int calendar_design_activity_day_separator_label_left_margin = 2131166292;
        public static int calendar_design_activity_day_separator_label_top_padding = 2131166293;
        public static int calendar_design_activity_day_violation_height = 2131166294;
        public static int calendar_design_activity_day_violation_height_secondary = 2131166295;
        public static int calendar_design_app_bar_layout_elevation = 2131166296;
        public static int calendar_design_beauty_salon_divider_height = 2131166297;
        public static int calendar_design_beauty_salon_icon_width = 2131166298;
        public static int calendar_design_big_padding = 2131166299;
        public static int calendar_design_business_trip_card_destination_fragment_header_margin = 2131166300;
        public static int calendar_design_business_trip_card_movable_panel_top_offset = 2131166301;
        public static int calendar_design_calendar_content_item_arrow_size = 2131166302;
        public static int calendar_design_check_box_text_size = 2131166303;
        public static int calendar_design_checkpoint_item_dash_width = 2131166304;
        public static int calendar_design_checkpoint_item_height = 2131166305;
        public static int calendar_design_checkpoint_item_height_with_city = 2131166306;
        public static int calendar_design_color_icon_calendar_size = 2131166307;
        public static int calendar_design_department_filter_arrow_width = 2131166308;
        public static int calendar_design_department_filter_title_padding_start = 2131166309;
        public static int calendar_design_edit_text_with_links_max_height = 2131166310;
        public static int calendar_design_edit_text_with_links_time_off_max_height = 2131166311;
        public static int calendar_design_event_mark_in_month_width = 2131166312;
        public static int calendar_design_event_mark_width = 2131166313;
        public static int calendar_design_event_padding = 2131166314;
        public static int calendar_design_event_screen_date_picker_margin = 2131166315;
        public static int calendar_design_event_screen_items_height = 2131166316;
        public static int calendar_design_event_screen_items_padding_start = 2131166317;
        public static int calendar_design_event_screen_period_height = 2131166318;
        public static int calendar_design_events_current_time_circle_radius = 2131166319;
        public static int calendar_design_events_current_time_paint_width = 2131166320;
        public static int calendar_design_events_dash_gap = 2131166321;
        public static int calendar_design_events_dash_width = 2131166322;
        public static int calendar_design_events_event_bottom_icon_margin = 2131166323;
        public static int calendar_design_events_event_description_horizontal_padding = 2131166324;
        public static int calendar_design_events_event_description_paint_text_size = 2131166325;
        public static int calendar_design_events_event_description_top_padding = 2131166326;
        public static int calendar_design_events_event_person_photo_offset = 2131166327;
        public static int calendar_design_events_event_person_photo_size = 2131166328;
        public static int calendar_design_events_hours_dividers_paint_width = 2131166329;
        public static int calendar_design_events_hours_dividers_paint_width_half = 2131166330;
        public static int calendar_design_events_item_view_border_width = 2131166331;
        public static int calendar_design_events_schedule_name_size = 2131166332;
        public static int calendar_design_events_schedule_triangle_size = 2131166333;
        public static int calendar_design_events_spacing = 2131166334;
        public static int calendar_design_events_view_hours_left_padding = 2131166335;
        public static int calendar_design_events_view_hours_right_padding = 2131166336;
        public static int calendar_design_expense_items_height = 2131166337;
        public static int calendar_design_expense_items_margin_start = 2131166338;
        public static int calendar_design_header_in_list_height = 2131166339;
        public static int calendar_design_header_in_list_top_margin = 2131166340;
        public static int calendar_design_header_view_date_margin_start = 2131166341;
        public static int calendar_design_header_view_icon_margin_end = 2131166342;
        public static int calendar_design_header_view_icon_margin_start = 2131166343;
        public static int calendar_design_header_view_icon_text_size = 2131166344;
        public static int calendar_design_header_view_layout_height = 2131166345;
        public static int calendar_design_header_view_recycler_view_margin_start = 2131166346;
        public static int calendar_design_header_view_text_size = 2131166347;
        public static int calendar_design_map_cluster_bounds_margin = 2131166348;
        public static int calendar_design_map_cluster_single_marker_with_thumbnail_size = 2131166349;
        public static int calendar_design_map_informer_divider_height = 2131166350;
        public static int calendar_design_map_informer_sheet_button_height = 2131166351;
        public static int calendar_design_map_movable_panel_margin_bottom = 2131166352;
        public static int calendar_design_menu_item_button_height = 2131166353;
        public static int calendar_design_menu_item_button_width = 2131166354;
        public static int calendar_design_menu_item_status_size = 2131166355;
        public static int calendar_design_month_date_padding = 2131166356;
        public static int calendar_design_month_events_count_font_size = 2131166357;
        public static int calendar_design_month_events_marks_left_offset = 2131166358;
        public static int calendar_design_month_item_height = 2131166359;
        public static int calendar_design_month_item_phone_date_top_offset = 2131166360;
        public static int calendar_design_month_item_phone_events_count_offset_from_date = 2131166361;
        public static int calendar_design_month_item_triangle_size = 2131166362;
        public static int calendar_design_month_minimum_width = 2131166363;
        public static int calendar_design_padding_fab = 2131166364;
        public static int calendar_design_progress_bar_min_height = 2131166365;
        public static int calendar_design_recyclerview_list_bottom_padding_for_floating_buttons = 2131166366;
        public static int calendar_design_reporting_event_caption_text_size = 2131166367;
        public static int calendar_design_reporting_event_color_icon_padding_end = 2131166368;
        public static int calendar_design_reporting_event_image_size = 2131166369;
        public static int calendar_design_reporting_event_meta_info_icon_padding_end = 2131166370;
        public static int calendar_design_reporting_event_meta_info_text_padding_end = 2131166371;
        public static int calendar_design_reporting_group_header_padding_start = 2131166372;
        public static int calendar_design_reporting_group_item_label_left_padding = 2131166373;
        public static int calendar_design_request_button_top_margin = 2131166374;
        public static int calendar_design_schedule_block_text_size = 2131166375;
        public static int calendar_design_schedule_cell_height = 2131166376;
        public static int calendar_design_schedule_cell_margin = 2131166377;
        public static int calendar_design_schedule_cell_width = 2131166378;
        public static int calendar_design_schedule_day_item_height = 2131166379;
        public static int calendar_design_schedule_day_profile_with = 2131166380;
        public static int calendar_design_schedule_grid_line_width = 2131166381;
        public static int calendar_design_schedule_hire_border_margin = 2131166382;
        public static int calendar_design_schedule_hire_border_width = 2131166383;
        public static int calendar_design_schedule_hire_text_margin_end = 2131166384;
        public static int calendar_design_schedule_hire_text_margin_start = 2131166385;
        public static int calendar_design_schedule_margin_start_profile = 2131166386;
        public static int calendar_design_schedule_month_year_collapsed_width = 2131166387;
        public static int calendar_design_schedule_month_year_profile_width = 2131166388;
        public static int calendar_design_schedule_month_year_shift_width = 2131166389;
        public static int calendar_design_schedule_month_year_tablet_profile_width = 2131166390;
        public static int calendar_design_schedule_profile_image_size = 2131166391;
        public static int calendar_design_schedule_profile_image_size_scale_off = 2131166392;
        public static int calendar_design_schedule_profile_name_height = 2131166393;
        public static int calendar_design_schedule_pull_to_refresh_offset = 2131166394;
        public static int calendar_design_schedule_vacation_list_triangle_size = 2131166396;
        public static int calendar_design_schedule_vacation_single_calendar_min_height = 2131166397;
        public static int calendar_design_schedule_view_cell_width = 2131166398;
        public static int calendar_design_schedule_view_margin_start = 2131166399;
        public static int calendar_design_schedule_view_width_block_person = 2131166400;
        public static int calendar_design_select_address_map_movable_panel_top_offset = 2131166401;
        public static int calendar_design_settings_divider_height = 2131166402;
        public static int calendar_design_settings_item_label_margin_start = 2131166403;
        public static int calendar_design_shift_graph_height = 2131166404;
        public static int calendar_design_size_19 = 2131166405;
        public static int calendar_design_size_21 = 2131166406;
        public static int calendar_design_size_23 = 2131166407;
        public static int calendar_design_standard_padding = 2131166408;
        public static int calendar_design_standard_padding_10 = 2131166409;
        public static int calendar_design_standard_padding_10_scale = 2131166410;
        public static int calendar_design_standard_padding_14 = 2131166411;
        public static int calendar_design_standard_padding_16 = 2131166412;
        public static int calendar_design_standard_padding_18 = 2131166413;
        public static int calendar_design_standard_padding_large = 2131166414;
        public static int calendar_design_standard_padding_medium = 2131166415;
        public static int calendar_design_standard_padding_medium_6 = 2131166416;
        public static int calendar_design_standard_padding_medium_6_scale = 2131166417;
        public static int calendar_design_standard_padding_medium_scale = 2131166418;
        public static int calendar_design_standard_padding_minimum = 2131166419;
        public static int calendar_design_standard_padding_minimum_half = 2131166420;
        public static int calendar_design_standard_padding_scale = 2131166421;
        public static int calendar_design_standard_padding_short = 2131166422;
        public static int calendar_design_standard_padding_small = 2131166423;
        public static int calendar_design_standard_padding_small_scale = 2131166424;
        public static int calendar_design_standard_padding_xxl = 2131166425;
        public static int calendar_design_statistics_duration_detail_margin_big = 2131166426;
        public static int calendar_design_statistics_fact_time_divider_height = 2131166427;
        public static int calendar_design_statistics_item_duration_width = 2131166428;
        public static int calendar_design_statistics_item_height = 2131166429;
        public static int calendar_design_statistics_item_hire_margin = 2131166430;
        public static int calendar_design_statistics_item_timesheet_height = 2131166431;
        public static int calendar_design_statistics_pie_chart_height = 2131166432;
        public static int calendar_design_time_record_document_duration_height = 2131166433;
        public static int calendar_design_time_record_document_icon_size = 2131166434;
        public static int calendar_design_time_record_document_list_divider_space_size = 2131166435;
        public static int calendar_design_time_record_document_padding_left = 2131166436;
        public static int calendar_design_type_list_item_checkbox_margin_end = 2131166437;
        public static int calendar_design_type_list_item_label_margin_end = 2131166438;
        public static int calendar_design_vacation_detail_dialog_padding_start = 2131166439;
        public static int calendar_design_vacation_hint_item_height = 2131166440;
        public static int calendar_design_vacation_menu_shift = 2131166441;
        public static int calendar_design_week_view_header_date_margin_top = 2131166442;
        public static int calendar_design_week_view_header_min_height = 2131166443;
        public static int calendar_design_week_view_header_padding_bottom = 2131166444;
        public static int calendar_design_work_address_padding_start = 2131166445;
        public static int calendar_design_year_month_header_grid_padding_top = 2131166446;
        public static int calendar_design_year_month_padding = 2131166447;
        public static int calendar_design_year_view_header_height = 2131166448;
        public static int calendar_design_year_view_header_padding_bottom = 2131166449;
        public static int calendar_design_year_view_header_shadow_width = 2131166450;
        public static int calendar_design_year_view_person_width_scale_off = 2131166451;
        public static int calendar_design_year_view_profile_width = 2131166452;
        public static int calendar_design_year_view_subheader_height = 2131166453;
        public static int activity_header_work_time_plan_size = 2131165288;

        public static int calendar_design_activity_day_days_button_height = 2131165596;

        public static int calendar_design_activity_day_days_button_width = 2131165597;

        public static int calendar_design_activity_day_guideline_percent_padding = 2131165598;

        public static int calendar_design_activity_day_milestone_divider_height = 2131165601;

        public static int calendar_design_activity_day_milestone_height = 2131165602;

        public static int calendar_design_activity_day_milestone_width = 2131165603;

        public static int calendar_design_activity_day_separator_arrow_left_padding = 2131165606;

        public static int calendar_design_activity_day_separator_arrow_width = 2131165607;

        public static int calendar_design_activity_day_separator_label_vertical_margin = 2131165610;

        public static int calendar_design_activity_day_violation_padding = 2131165613;

        public static int calendar_design_checkpoint_camera_padding_end = 2131165622;

        public static int calendar_design_checkpoint_camera_size = 2131165623;

        public static int calendar_design_checkpoint_item_time_width = 2131165627;

        public static int calendar_design_days_of_week_container_height = 2131165629;

        public static int calendar_design_divider_height = 2131165632;

        public static int calendar_design_event_screen_bottom_sheet_comment_height = 2131165638;

        public static int calendar_design_event_screen_time_picker_dialog_width = 2131165643;

        public static int calendar_design_event_screen_vacation_period_width = 2131165644;

        public static int calendar_design_event_screen_vacations_dialog_width = 2131165645;

        public static int calendar_design_events_hours_events_border_left_padding = 2131165658;

        public static int calendar_design_events_hours_top_offset = 2131165659;

        public static int calendar_design_events_item_view_meeting_icon_additional_width = 2131165661;

        public static int calendar_design_events_view_minimum_description_width = 2131165667;

        public static int calendar_design_events_view_minimum_person_collage_view_width = 2131165668;

        public static int calendar_design_events_view_quantum_height = 2131165669;

        public static int calendar_design_expense_items_icon_arrow_back = 2131165671;

        public static int calendar_design_field_top_margin = 2131165673;

        public static int calendar_design_filter_filled_size = 2131165674;

        public static int calendar_design_filter_filled_translate = 2131165675;

        public static int calendar_design_filter_vacation_period = 2131165676;

        public static int calendar_design_header_element_height = 2131165677;

        public static int calendar_design_header_element_height_big = 2131165678;

        public static int calendar_design_header_view_back_icon_text_size = 2131165681;

        public static int calendar_design_header_view_date_text_size = 2131165683;

        public static int calendar_design_height_appbar_with_picker = 2131165690;

        public static int calendar_design_icon_padding_start = 2131165691;

        public static int calendar_design_map_button_elevation = 2131165692;

        public static int calendar_design_map_button_margin = 2131165693;

        public static int calendar_design_map_button_minus_margin_bottom = 2131165694;

        public static int calendar_design_map_button_minus_margin_top = 2131165695;

        public static int calendar_design_map_button_my_location_margin_right = 2131165696;

        public static int calendar_design_map_button_my_location_margin_top = 2131165697;

        public static int calendar_design_map_button_size = 2131165698;

        public static int calendar_design_map_button_text_size_h500 = 2131165699;

        public static int calendar_design_map_cluster_marker_border_width = 2131165701;

        public static int calendar_design_map_cluster_multiple_marker_size = 2131165702;

        public static int calendar_design_map_cluster_single_marker_size = 2131165703;

        public static int calendar_design_map_cluster_single_marker_with_thumbnail_bg_size = 2131165704;

        public static int calendar_design_map_cluster_single_marker_with_time = 2131165706;

        public static int calendar_design_map_cluster_text_size = 2131165707;

        public static int calendar_design_map_informer_list_padding_bottom = 2131165709;

        public static int calendar_design_map_informer_sheet_button_default_height = 2131165710;

        public static int calendar_design_map_marker_image_size = 2131165712;

        public static int calendar_design_map_marker_selected_marker_width = 2131165713;

        public static int calendar_design_map_marker_text_border_radius = 2131165714;

        public static int calendar_design_map_movable_panel_icon_padding_end = 2131165715;

        public static int calendar_design_map_movable_panel_offset_bottom = 2131165717;

        public static int calendar_design_map_my_location_marker_icon_border_width = 2131165718;

        public static int calendar_design_map_my_location_marker_icon_size = 2131165719;

        public static int calendar_design_map_single_marker_border_width = 2131165720;

        public static int calendar_design_map_text_margin_for_image_marker = 2131165721;

        public static int calendar_design_map_text_margin_for_selected_marker = 2131165722;

        public static int calendar_design_map_text_margin_for_single_marker = 2131165723;

        public static int calendar_design_month_item_event_lines_horizontal_offset = 2131165730;

        public static int calendar_design_movable_panel_height = 2131165736;

        public static int calendar_design_preference_item_height = 2131165738;

        public static int calendar_design_recipients_selection_toolbar_button_padding = 2131165740;

        public static int calendar_design_recyclerview_list_bottom_padding = 2131165741;

        public static int calendar_design_reporting_complect_card_icon_size = 2131165743;

        public static int calendar_design_reporting_event_color_icon_space_width = 2131165745;

        public static int calendar_design_reporting_event_image_end_padding = 2131165746;

        public static int calendar_design_reporting_event_image_top_padding = 2131165748;

        public static int calendar_design_reporting_group_back_arrow_padding_start = 2131165751;

        public static int calendar_design_reporting_progress_bar_default_element_spacing = 2131165754;

        public static int calendar_design_reporting_progress_bar_default_element_width = 2131165755;

        public static int calendar_design_reporting_progress_bar_height = 2131165756;

        public static int calendar_design_schedule_day_profile_image_size = 2131165762;

        public static int calendar_design_schedule_hire_text_size = 2131165769;

        public static int calendar_design_schedule_profile_placeholder_text_size = 2131165776;

        public static int calendar_design_schedule_profile_placeholder_text_size_2 = 2131165777;

        public static int calendar_design_schedule_search_input_height = 2131165779;

        public static int calendar_design_select_address_map_icon_arrow_back = 2131165780;

        public static int calendar_design_settings_layout_item_height = 2131165784;

        public static int calendar_design_statistics_item_date_margin = 2131165808;

        public static int calendar_design_time_record_document_icon_size_text = 2131165816;

        public static int calendar_design_toolbar_progress_bar_margin = 2131165819;

        public static int calendar_design_type_list_item_label_margin_start = 2131165822;

        public static int calendar_design_week_view_header_date_margin_start = 2131165825;

        public static int calendar_design_year_view_divider_margin_top = 2131165832;

        public static int calendar_design_year_view_person_width = 2131165836;

        public static int calendar_design_year_view_profile_width_landscape = 2131165838;

        public static int calendar_design_year_view_sticky_header_height = 2131165839;

        public static int design_dialogs_tablet_container_dialog_default_employee_width = 2131166242;

    }

    public static final class drawable {
        private drawable() {}

        public static int calendar_design_activity_icon_enter = 2131230982;
        public static int calendar_design_activity_icon_exit = 2131230983;
        public static int calendar_design_activity_icon_lunch_pause = 2131230984;
        public static int calendar_design_activity_icon_lunch_plate = 2131230985;
        public static int calendar_design_activity_list_item_accent_day_background = 2131230986;
        public static int calendar_design_activity_navigation_content_arrow_background = 2131230987;
        public static int calendar_design_activity_navigation_content_button_background = 2131230988;
        public static int calendar_design_activity_navigation_content_button_lunch_background = 2131230989;
        public static int calendar_design_activity_navigation_content_label_background = 2131230990;
        public static int calendar_design_activity_text_background_underlined = 2131230991;
        public static int calendar_design_bottom_selector_gradient = 2131230992;
        public static int calendar_design_event_card_comment_back_line = 2131230993;
        public static int calendar_design_item_bottom_sheet_map_close = 2131230994;
        public static int calendar_design_map_landscape_informer_background = 2131230995;
        public static int calendar_design_money_background = 2131230996;
        public static int calendar_design_palm = 2131230997;
        public static int calendar_design_palm_agree = 2131230998;
        public static int calendar_design_palm_delete = 2131230999;
        public static int calendar_design_petal_schedule_vacation = 2131231000;
        public static int calendar_design_round_shape_background = 2131231001;
        public static int calendar_design_rounded_gray_background = 2131231002;
        public static int calendar_design_rules_unwanted_vacation_background = 2131231003;
        public static int calendar_design_schedule_vacation_single_comment_rounded_corners_bg = 2131231004;
        public static int calendar_design_schedule_vacation_single_rounded_corners_bg = 2131231005;
        public static int calendar_design_time_select_bkg = 2131231006;
        public static int calendar_design_top_shadow = 2131231007;
        public static int calendar_design_view_shadow = 2131231008;
        public static int calendar_design_view_shadow_statistics_legend = 2131231009;
        public static int calendar_design_bg_simple_effect = 2131230955;

        public static int calendar_design_bt_amounthigh = 2131230957;

        public static int calendar_design_bt_amountmax = 2131230958;

        public static int calendar_design_bt_amountmedium = 2131230959;

        public static int calendar_design_bt_amountsmall = 2131230960;

        public static int calendar_design_bt_highamount = 2131230961;

        public static int calendar_design_bt_maxamount = 2131230962;

        public static int calendar_design_bt_middleamount = 2131230963;

        public static int calendar_design_bt_minamount = 2131230964;

        public static int calendar_design_color_icon_calendar = 2131230965;

        public static int calendar_design_employee_filter_background = 2131230966;

        public static int calendar_design_reporting_group_header_left_background = 2131230972;

        public static int calendar_design_reporting_group_header_left_outline = 2131230973;

        public static int calendar_design_reporting_group_header_right_outline = 2131230974;

        public static int calendar_design_reporting_group_state_header = 2131230975;

        public static int calendar_design_schedule_arrows_background = 2131230978;

        public static int calendar_design_schedule_arrows_background_disabled = 2131230979;

        public static int calendar_design_schedule_arrows_background_enabled = 2131230980;

        public static int calendar_design_task_item_view_background = 2131230981;

        public static int calendar_design_top_selector_gradient = 2131231887;

        public static int calendar_reporting_group_bottom_drawable = 2131230988;

        public static int footer_timesheet_stat = 2131231285;

        public static int header_timesheet_stat = 2131231296;

    }

    public static final class id {
        private id() {}

        public static int calendar_design_department_department_item_id = 2131363046;
        public static int calendar_design_department_employee_item_id = 2131363047;
        public static int calendar_design_department_path_item_id = 2131363048;
        public static int calendar_design_reporting_select_organization_item_id = 2131363049;
        public static int calendar_design_reporting_select_report_item_id = 2131363050;
        public static int RCalendarDesign_string_calendar_design_cancel_id = 2131361806;

        public static int RCalendarDesign_string_calendar_design_no_id = 2131361807;

        public static int RCalendarDesign_string_calendar_design_yes_id = 2131361808;

        public static int calendar_design_actions_bottom_menu_loader_id = 2131362800;

        public static int calendar_design_activity_bottom_menu_loader_id = 2131362801;

        public static int calendar_design_activity_day_checkpoint_cell_id = 2131362802;

        public static int calendar_design_activity_day_expand_item = 2131362803;

        public static int calendar_design_activity_day_milestone_cell_id = 2131362804;

        public static int calendar_design_activity_day_schedule_cell_id = 2131362805;

        public static int calendar_design_activity_day_stub_view_cell_id = 2131362806;

        public static int calendar_design_activity_day_work_place_cell_id = 2131362807;

        public static int calendar_design_activity_day_work_time_cell_id = 2131362808;

        public static int calendar_design_activity_list_item_id = 2131362809;

        public static int calendar_design_event_bottom_menu_loader_id = 2131362813;

        public static int calendar_design_expense_item_id = 2131362814;

        public static int calendar_design_reporting_group_state_header_left_background = 2131362815;

        public static int calendar_design_reporting_group_state_header_left_outline = 2131362816;

        public static int calendar_design_reporting_group_state_header_right_background = 2131362817;

        public static int calendar_design_reporting_group_state_header_right_outline = 2131362818;

        public static int calendar_design_tab_activity_id = 2131362821;

        public static int calendar_design_tab_calendar_id = 2131362822;

        public static int calendar_design_tab_documents_id = 2131362823;

        public static int calendar_design_tab_map_id = 2131362824;

        public static int calendar_design_tab_schedule_id = 2131362825;

        public static int calendar_design_video_monitoring_menu_loader_id = 2131362826;

        public static int card = 2131363094;

        public static int selection = 2131366585;

    }

    public static final class style {
        private style() {}

        public static int CalendarDesignEventCardItemIcon = 2132083138;
        public static int CalendarDesignEventCardItemIconArrow = 2132083139;
        public static int CalendarDesignEventCardProgressBarContainer = 2132083140;
        public static int CalendarDesignEventEditText = 2132083141;
        public static int CalendarDesignEventEditTextBase = 2132083142;
        public static int CalendarDesignHeaderView_ArrowBack = 2132083143;
        public static int CalendarDesignHeaderView_Date = 2132083144;
        public static int CalendarDesignHeaderView_ItemText = 2132083145;
        public static int CalendarDesignHeaderView_TotalTimeText = 2132083146;
        public static int CalendarDesignMonthDayOfWeek = 2132083147;
        public static int CalendarDesignMonthDayOfWeekDayOff = 2132083148;
        public static int CalendarDesignMonthDayOfWeekUsualDay = 2132083149;
        public static int CalendarDesignSchedulePerson = 2132083150;
        public static int CalendarDesignSchedulePerson_ChangeText = 2132083151;
        public static int CalendarDesignSchedulePerson_Name = 2132083152;
        public static int CalendarDesignSchedulePerson_Position = 2132083153;
        public static int CalendarDesignScheduleVacationButton = 2132083154;
        public static int CalendarDesignSelectedCalendarsLabel = 2132083155;
        public static int CalendarDesignSoftInputSelectionContainer = 2132083156;
        public static int CalendarDesignActivityDayButton = 2132017557;

        public static int CalendarDesignHeaderView_ItemIcon = 2132017564;

        public static int CalendarEventCardActivity = 2132017576;

    }

    public static final class styleable {

        /**
         * @see #CalendarActivityLine_lineColor
         */
        public static final int[] CalendarActivityLine = {
          2130970570
        };

        public static final int CalendarActivityLine_lineColor = 0;

        /**
         * @see #CalendarDisplayTypeItemView_displayModeImage
         * @see #CalendarDisplayTypeItemView_displayModeTitle
         */
        public static final int[] CalendarDisplayTypeItemView = {
          2130969804, 2130969805
        };

        public static final int CalendarDisplayTypeItemView_displayModeImage = 0;

        public static final int CalendarDisplayTypeItemView_displayModeTitle = 1;

        /**
         * @see #CalendarHeaderView_backViewVisibility
         * @see #CalendarHeaderView_toStatisticsIconVisibility
         */
        public static final int[] CalendarHeaderView = {
          2130969298, 2130971555
        };

        public static final int CalendarHeaderView_backViewVisibility = 0;

        public static final int CalendarHeaderView_toStatisticsIconVisibility = 1;

        /**
         * @see #CalendarNavItemActivityButton_activityButtonIcon
         */
        public static final int[] CalendarNavItemActivityButton = {
          2130969206
        };

        public static final int CalendarNavItemActivityButton_activityButtonIcon = 0;

        /**
         * @see #CircularImageView_borderColor
         * @see #CircularImageView_borderOverlay
         * @see #CircularImageView_borderWidth
         * @see #CircularImageView_circleBackgroundColor
         * @see #CircularImageView_needDrawBorder
         */
        public static final int[] CircularImageView = {
          2130969362, 2130969364, 2130969380, 2130969542,
          2130970892
        };

        public static final int CircularImageView_borderColor = 0;

        public static final int CircularImageView_borderOverlay = 1;

        public static final int CircularImageView_borderWidth = 2;

        public static final int CircularImageView_circleBackgroundColor = 3;

        public static final int CircularImageView_needDrawBorder = 4;

        /**
         * @see #EditTextWithLinks_EditTextWithLinks_hint
         * @see #EditTextWithLinks_EditTextWithLinks_maxHeight
         * @see #EditTextWithLinks_maxTextSize
         */
        public static final int[] EditTextWithLinks = {
          2130968654, 2130968655, 2130970755
        };

        public static final int EditTextWithLinks_EditTextWithLinks_hint = 0;

        public static final int EditTextWithLinks_EditTextWithLinks_maxHeight = 1;

        public static final int EditTextWithLinks_maxTextSize = 2;

        /**
         * @see #EmployeePositionSelectionItem_EmployeePositionSelectionItem_itemMode
         */
        public static final int[] EmployeePositionSelectionItem = {
          2130968656
        };

        public static final int EmployeePositionSelectionItem_EmployeePositionSelectionItem_itemMode = 0;

        /**
         * @see #EventDescriptionTextView_ellipsizeSymbols
         * @see #EventDescriptionTextView_originalText
         * @see #EventDescriptionTextView_useCustomEllipsize
         */
        public static final int[] EventDescriptionTextView = {
          2130969865, 2130970956, 2130971626
        };

        public static final int EventDescriptionTextView_ellipsizeSymbols = 0;

        public static final int EventDescriptionTextView_originalText = 1;

        public static final int EventDescriptionTextView_useCustomEllipsize = 2;

        /**
         * @see #ReportingProgressBarView_elementSpacing
         * @see #ReportingProgressBarView_elementWidth
         */
        public static final int[] ReportingProgressBarView = {
          2130969852, 2130969853
        };

        public static final int ReportingProgressBarView_elementSpacing = 0;

        public static final int ReportingProgressBarView_elementWidth = 1;

        /**
         * @see #ScheduleTextView_android_textColor
         * @see #ScheduleTextView_android_textSize
         */
        public static final int[] ScheduleTextView = {
          android.R.attr.textSize, android.R.attr.textColor
        };

        public static final int ScheduleTextView_android_textColor = 1;

        public static final int ScheduleTextView_android_textSize = 0;

        /**
         * @see #ShiftItemView_isMineShift
         */
        public static final int[] ShiftItemView = {
          2130970400
        };

        public static final int ShiftItemView_isMineShift = 0;

        private styleable() {}
    }

    public static final class integer {

        public static final int calendar_design_event_screen_max_description_length = 2131427348;

        public static final int calendar_design_year_calendar_column_count = 2131427349;

        private integer() {}
    }

    public static final class color {

        public static final int calendar_day_off_background = 2131099780;

        public static final int calendar_design_activity_day_milestone_work_plan = 2131099783;

        public static final int calendar_design_activity_day_sale_checkpoint_color = 2131099784;

        public static final int calendar_design_activity_navigation_content_button_background_color = 2131099785;

        public static final int calendar_design_activity_navigation_content_button_background_color_label_null = 2131099786;

        public static final int calendar_design_activity_not_hired_background = 2131099787;

        public static final int calendar_design_activity_schedule_view_block_border = 2131099788;

        public static final int calendar_design_activity_schedule_view_fixed_background = 2131099789;

        public static final int calendar_design_activity_schedule_view_flexible_background = 2131099790;

        public static final int calendar_design_activity_schedule_view_main_text_color = 2131099791;

        public static final int calendar_design_activity_schedule_view_time_off_background = 2131099792;

        public static final int calendar_design_activity_schedule_view_vacation_background = 2131099793;

        public static final int calendar_design_activity_schedule_view_vacation_delete = 2131099794;

        public static final int calendar_design_activity_schedule_view_vacation_on_agree = 2131099795;

        public static final int calendar_design_activity_schedule_view_vacation_planned = 2131099796;

        public static final int calendar_design_activity_schedule_view_work_block = 2131099797;

        public static final int calendar_design_activity_shift_all_day_icon_color = 2131099798;

        public static final int calendar_design_activity_shift_day_icon_color = 2131099799;

        public static final int calendar_design_activity_shift_evening_icon_color = 2131099800;

        public static final int calendar_design_activity_shift_morning_icon_color = 2131099801;

        public static final int calendar_design_activity_shift_night_icon_color = 2131099802;

        public static final int calendar_design_activity_turnstile_in_icon_color = 2131099803;

        public static final int calendar_design_activity_turnstile_out_icon_color = 2131099804;

        public static final int calendar_design_activity_work_time = 2131099805;

        public static final int calendar_design_business_trip_card_toolbar_color = 2131099806;

        public static final int calendar_design_business_trip_mark = 2131099807;

        public static final int calendar_design_calendar_item_text_color = 2131099808;

        public static final int calendar_design_downtime_mark = 2131099809;

        public static final int calendar_design_empty_space_clicked = 2131099810;

        public static final int calendar_design_event_card_toolbar_color = 2131099811;

        public static final int calendar_design_events_schedule_time_mark = 2131099812;

        public static final int calendar_design_events_work_time_mark = 2131099813;

        public static final int calendar_design_fact_vacation_mark = 2131099814;

        public static final int calendar_design_map_activity_divider = 2131099815;

        public static final int calendar_design_month_calendar_events_mark_color = 2131099816;

        public static final int calendar_design_month_calendar_events_mark_color_report = 2131099817;

        public static final int calendar_design_order_background = 2131099818;

        public static final int calendar_design_order_mark = 2131099819;

        public static final int calendar_design_schedule_background_color = 2131099820;

        public static final int calendar_design_sick_leave_card_toolbar_color = 2131099821;

        public static final int calendar_design_sick_leave_mark = 2131099822;

        public static final int calendar_design_time_off_background = 2131099823;

        public static final int calendar_design_time_off_card_toolbar_color = 2131099824;

        public static final int calendar_design_time_off_mark = 2131099825;

        public static final int calendar_design_time_selection_no_active_text_color = 2131099826;

        public static final int calendar_design_truancy_mark = 2131099827;

        public static final int calendar_design_vacation_card_toolbar_color = 2131099828;

        public static final int calendar_time_off_background = 2131099856;

        private color() {}
    }

    public static final class attr {

        public static final int EditTextWithLinks_hint = 2130968654;

        public static final int EditTextWithLinks_maxHeight = 2130968655;

        public static final int EmployeePositionSelectionItem_itemMode = 2130968656;

        public static final int activityButtonIcon = 2130969206;

        public static final int backViewVisibility = 2130969298;

        public static final int borderColor = 2130969362;

        public static final int borderOverlay = 2130969364;

        public static final int borderWidth = 2130969380;

        public static final int circleBackgroundColor = 2130969542;

        public static final int displayModeImage = 2130969804;

        public static final int displayModeTitle = 2130969805;

        public static final int elementSpacing = 2130969852;

        public static final int elementWidth = 2130969853;

        public static final int ellipsizeSymbols = 2130969865;

        public static final int isMineShift = 2130970400;

        public static final int lineColor = 2130970570;

        public static final int needDrawBorder = 2130970892;

        public static final int originalText = 2130970956;

        public static final int toStatisticsIconVisibility = 2130971555;

        public static final int useCustomEllipsize = 2130971626;

        private attr() {}
    }
}
