package ru.gardetra.sbis.calendar.calendar_events_week;

public final class R {

    public static final class id {
        public static final int calendar_events_week_app_bar_layout = 2131362846;
        public static final int calendar_events_week_calendar_list = 2131362847;
        public static final int calendar_events_week_events_view = 2131362848;
        public static final int calendar_events_week_header_day = 2131362849;
        public static final int calendar_events_week_header_day_of_the_month = 2131362850;
        public static final int calendar_events_week_header_fact_loading = 2131362851;
        public static final int calendar_events_week_header_guideline = 2131362852;
        public static final int calendar_events_week_header_month = 2131362853;
        public static final int calendar_events_week_header_root_view = 2131362854;
        public static final int calendar_events_week_header_space = 2131362855;
        public static final int calendar_events_week_header_sync_icon = 2131362856;
        public static final int calendar_events_week_header_type_day = 2131362857;
        public static final int calendar_events_week_header_work_time = 2131362858;
        public static final int calendar_events_week_schedule_vacation_request = 2131362859;
        public static final int calendar_events_week_sticky_header = 2131362860;

        private id() {
        }
    }

    private R() {
    }

    public static final class layout {
        public static final int calendar_events_week_endless_list_header_layout_week = 2131558738;
        public static final int calendar_events_week_fragment = 2131558739;
        public static final int calendar_events_week_week_list_item_layout = 2131558740;

        private layout() {
        }
    }
}
