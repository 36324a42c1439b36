package ru.gardetra.sbis.calendar.calendar_events_month_year;

public final class R {
    private R() {}

    public static final class id {
        private id() {}

        public static int calendar_events_month_year_app_bar_layout = 2131363072;
        public static int calendar_events_month_year_calendar_list = 2131363073;
        public static int calendar_events_month_year_header_guideline = 2131363074;
        public static int calendar_events_month_year_month_list = 2131363075;
        public static int calendar_events_month_year_schedule_vacation_request = 2131363076;
        public static int calendar_events_month_year_sticky_header = 2131363077;
        public static int calendar_events_month_year_sticky_header_width_dates = 2131363078;
        public static int calendar_events_month_year_year_list = 2131363079;
        public static int calendar_events_month_year_list = 2131362838;

    }

    public static final class layout {
        private layout() {}

        public static int calendar_events_month_year_month_fragment = 2131558796;
        public static int calendar_events_month_year_year_fragment = 2131558797;
        public static int calendar_events_month_year_month_list_item_layout = 2131558732;

        public static int calendar_events_month_year_month_view = 2131558733;

        public static int calendar_events_month_year_year_view = 2131558735;

    }
}
