package ru.gardetra.sbis.calendar.events.vacation.view;

public final class R {
    private R() {
    }

    public static final class dimen {
        public static int min_calendar_height = 2131167917;
        private dimen() {
        }
    }

    public static final class drawable {
        public static int rounded_corners_stroke_bg = 2131231668;
        private drawable() {
        }
    }

    public static final class id {
        public static int additional_days_checkbox = 2131362032;

        public static int additional_days_name = 2131362033;

        public static int additional_days_value = 2131362034;

        public static int compensation_checkbox = 2131364041;

        public static int compensation_create = 2131364042;

        public static int compensation_name = 2131364044;

        public static int compensation_value = 2131364045;

        public static int ext_days_checkbox = 2131365578;

        public static int ext_days_input = 2131365579;

        public static int ext_days_name = 2131365580;

        public static int ext_days_available_label = 2131365577;

        public static int ext_days_available = 2131365576;

        public static int period_start_date = 2131367419;

        public static int period_start_date_stub = 2131367420;

        public static int period_end_date_stub = 2131367405;

        public static int has_day_period = 2131365858;

        public static int list = 2131366105;
        public static int title = 2131368533;
        public static int container_mini_calendar = 2131364095;
        public static int mini_calendar = 2131366357;
        public static int warning_icon = 2131368892;
        public static int icon = 2131365889;
        public static int description = 2131364338;
        public static int name = 2131366930;
        public static int date_pre = 2131364300;
        public static int date_stub = 2131364302;
        public static int date_dash = 2131364279;
        public static int date_to = 2131364303;
        public static int value = 2131368720;
        public static int container_desc = 2131364091;
        public static int top_container = 2131368596;

        public static int btn_done = 2131362760;

        public static int close_icon = 2131363623;

        public static int schedule_vacation_single_vacation_item_text = 2131367856;
        public static int duration_text = 2131364933;
        public static int icon_cal_container = 2131365893;
        public static int header_content_container = 2131365865;
        public static int icon_cal = 2131365892;

        public static int calendar_ext_list = 2131363103;
        public static int vacation_data_for_link = 2131368715;
        public static int penaltives = 2131367362;
        public static int incentives = 2131365912;

        public static int schedule_vacation_single_detail_person_cross = 2131367835;
        public static int schedule_vacation_single_detail_unwanted = 2131367837;
        public static int schedule_vacation_single_detail_unwanted_container = 2131367838;
        public static int schedule_vacation_single_detail_holiday = 2131367833;
        public static int schedule_vacation_single_detail_holiday_container = 2131367834;
        public static int schedule_vacation_single_detail_advance = 2131367826;
        public static int schedule_vacation_single_detail_advance_container = 2131367827;
        public static int schedule_vacation_single_detail_advance_warning_icon = 2131367828;
        public static int schedule_vacation_single_detail_unwanted_icon = 2131367839;
        public static int schedule_vacation_single_detail_person_view = 2131367836;
        public static int schedule_vacation_single_detail_cross_title = 2131367832;
        public static int schedule_vacation_single_detail_cross_list = 2131367831;
        public static int schedule_vacation_single_vacation_item_back = 2131367847;

        private id() {
        }
    }

    public static final class layout {
        public static int additional_days_item = 2131558458;

        public static int additional_days_fragment = 2131558457;

        public static int compensation_fragment = 2131559027;

        public static int compensation_item = 2131559028;

        public static int ext_days_sheet_fragment = 2131559338;

        public static int ext_days_sheet_item = 2131559339;

        public static int vacation_ext_fragment_info = 2131560165;

        public static int vacation_intersection = 2131560171;
        public static int vacation_intersection_person = 2131560172;

        public static int vacation_ext_header_info = 2131560166;

        public static int vacation_ext_item_info = 2131560167;

        public static int vacation_ext_link_data = 2131560168;

        public static int vacation_ext_period = 2131560169;

        public static int vacation_ext_vacation_item = 2131560170;

        private layout() {
        }
    }

    public static final class string {
        public static int vacation_ext_dash = 2132023530;

        public static int vacation_ext_from_date = 2132023531;

        public static int vacation_ext_to_date = 2132023532;

        private string() {
        }
    }

    public static final class style {
        public static int DateInputViewThemeCalendar = 2132083385;

        private style() {
        }
    }
}
