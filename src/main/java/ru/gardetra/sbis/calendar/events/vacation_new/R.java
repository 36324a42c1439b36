package ru.gardetra.sbis.calendar.events.vacation_new;

/**
 * Convenient access to application resources.
 */
@SuppressWarnings("all")
public final class R {
    private R() {}

    /**
     * Resources related to dimensions.
     */
    public static final class dimen {
        public static int default_padding_bottom = 0x7f070e9d;
        private dimen() {}

        public static int calendar_vacation_compensation_input_view_min_width = 2131166469;
        public static int calendar_vacation_offset_plan_fact = 2131166470;
    }

    /**
     * Resources related to drawables.
     */
    public static final class drawable {
        private drawable() {}

        public static int vacation_annual_days_period_background = 2131231776;
        public static int vacation_card_background_gradient = 2131231778;
    }

    /**
     * Resources related to ids.
     */
    public static final class id {
        private id() {}

        public static int add = 2131361989;
        public static int arrow = 2131362081;
        public static int attachments_view = 2131362253;
        public static int btn_add = 2131362757;
        public static int btn_apply = 2131362758;
        public static int btn_cancel = 2131362759;
        public static int calendar_vacation_fragment = 2131363300;
        public static int calendar_vacation_image_palm = 2131363301;
        public static int calendar_vacation_toolbar = 2131363305;
        public static int calendar_vacation_toolbar_container = 2131363306;
        public static int comment = 2131363679;
        public static int common_info_cell = 2131363688;
        public static int compensation_days_cell = 2131364043;
        public static int container = 2131364088;
        public static int container_comment = 2131364090;
        public static int dash = 2131364266;
        public static int date_input = 2131364281;
        public static int date_input_text = 2131364282;
        public static int date_input_view = 2131364283;
        public static int days_input = 2131364312;
        public static int days_period_text = 2131364316;
        public static int days_text = 2131364317;
        public static int days_type_text = 2131364318;
        public static int department = 2131364335;
        public static int desc = 2131364337;
        public static int detail = 2131364694;
        public static int detail_vacation = 2131364699;
        public static int end_date = 2131365277;
        public static int end_date_click_view = 2131365278;
        public static int end_date_day = 2131365279;
        public static int error_text_view = 2131365293;
        public static int full_name = 2131365802;
        public static int left_part = 2131366081;
        public static int mini_calendar = 2131366357;
        public static int organization = 2131367294;
        public static int pa_list = 2131367318;
        public static int period_with_comment = 2131367423;
        public static int periods_list = 2131367424;
        public static int photo = 2131367517;
        public static int position = 2131367542;
        public static int radio_group = 2131367595;
        public static int right_part = 2131367663;
        public static int sbis_list = 2131367735;
        public static int sbis_list_frame = 2131367736;
        public static int schedule_vacation_single_detail_person_cross = 2131367835;
        public static int schedule_vacation_single_detail_person_view = 2131367836;
        public static int start_date = 2131368131;
        public static int start_date_click_view = 2131368132;
        public static int start_date_day = 2131368133;
        public static int text = 2131368340;
        public static int title = 2131368533;
        public static int title_barrier = 2131368536;
        public static int type_selector = 2131368673;
        public static int vacation_title = 2131368718;
        public static int vacation_type = 2131368719;
    }

    /**
     * Resources related to layouts.
     */
    public static final class layout {
        private layout() {}

        public static int calendar_vacation_additional_annual = 2131558869;
        public static int calendar_vacation_annual_days_period_fragment = 2131558870;
        public static int calendar_vacation_annual_days_period_item = 2131558871;
        public static int calendar_vacation_attachments = 2131558872;
        public static int calendar_vacation_card_toolbar = 2131558873;
        public static int calendar_vacation_comment = 2131558874;
        public static int calendar_vacation_compensation_days = 2131558875;
        public static int calendar_vacation_date_selection = 2131558876;
        public static int calendar_vacation_detail_person = 2131558877;
        public static int calendar_vacation_dialog_fact_or_plan = 2131558878;
        public static int calendar_vacation_fragment = 2131558886;
        public static int calendar_vacation_org_details = 2131558888;
        public static int calendar_vacation_period_with_comment = 2131558889;
        public static int calendar_vacation_person_details = 2131558890;
        public static int calendar_vacation_text = 2131558891;
    }

    /**
     * Resources related to strings.
     */
    public static final class string {
        private string() {}

        public static int calendar_vacation_add_to_schedule = 2132018650;
        public static int calendar_vacation_annual_days_type_additional = 2132018651;
        public static int calendar_vacation_annual_days_type_any = 2132018652;
        public static int calendar_vacation_annual_days_type_base = 2132018653;
        public static int calendar_vacation_annual_days_type_hint = 2132018654;
        public static int calendar_vacation_annual_working_period = 2132018655;
        public static int calendar_vacation_annual_working_period_dialog_dates_error_text = 2132018656;
        public static int calendar_vacation_annual_working_period_dialog_title = 2132018657;
        public static int calendar_vacation_annual_working_period_hint = 2132018658;
        public static int calendar_vacation_annual_working_period_use = 2132018659;
        public static int calendar_vacation_care_inv_second_parent_text = 2132018660;
        public static int calendar_vacation_compensation_remains_day = 2132018661;
        public static int calendar_vacation_create_event_date = 2132018662;
        public static int calendar_vacation_create_unscheduled = 2132018663;
        public static int calendar_vacation_days = 2132018664;
        public static int calendar_vacation_days_short = 2132018665;
        public static int calendar_vacation_dialog_desc = 2132018666;
        public static int calendar_vacation_dialog_fact = 2132018667;
        public static int calendar_vacation_dialog_plan = 2132018668;
        public static int calendar_vacation_dialog_title = 2132018669;
        public static int calendar_vacation_docs = 2132018670;
        public static int calendar_vacation_due_to = 2132018671;
        public static int calendar_vacation_paid = 2132018672;
        public static int calendar_vacation_recall_other_hint = 2132018673;
        public static int calendar_vacation_saved = 2132018674;
        public static int calendar_vacation_sent = 2132018675;
        public static int calendar_vacation_use = 2132018676;
    }

    /**
     * Resources related to styles.
     */
    public static final class style {
        private style() {}

        public static int PeriodPickerCalendarRoundButtonTheme = 2132084031;
        public static int PeriodPickerRoundButtonTheme = 2132084036;
    }
}
