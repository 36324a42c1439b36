package ru.gardetra.sbis.calendar.events.lunch;

public final class R {
    private R() {}

    public static final class id {
        public static int calendar_lunch_card_fragment_container = 2131363120;
        public static int calendar_lunch_card_fragment_main_content = 2131363121;
        public static int calendar_lunch_card_month_picker = 2131363122;
        public static int calendar_lunch_card_scroll_view = 2131363123;
        public static int calendar_lunch_card_tablet_date_string = 2131363124;
        public static int calendar_lunch_card_title_view = 2131363125;
        public static int calendar_lunch_card_toolbar = 2131363126;
        public static int calendar_lunch_card_toolbar_title = 2131363127;
        public static int calendar_lunch_day_of_week_list = 2131363128;
        public static int calendar_lunch_day_of_week_mark = 2131363129;
        public static int calendar_lunch_day_of_week_name = 2131363130;
        public static int calendar_lunch_days_of_week_arrow_right = 2131363131;
        public static int calendar_lunch_duration = 2131363132;
        public static int calendar_lunch_mode_container = 2131363133;
        public static int calendar_lunch_mode_days_of_week = 2131363134;
        public static int calendar_lunch_mode_days_of_week_container = 2131363135;
        public static int calendar_lunch_mode_label = 2131363136;
        public static int calendar_lunch_mode_switch = 2131363137;
        public static int calendar_lunch_mode_view = 2131363138;
        public static int calendar_lunch_movable_panel_container = 2131363139;
        public static int calendar_lunch_notifications = 2131363140;
        public static int calendar_lunch_progress_bar = 2131363141;
        public static int duration_view = 2131364934;
        public static int second_time_period = 2131367901;
        public static int short_duration_text = 2131368008;
        public static int short_period = 2131368009;
        public static int short_time_delimiter = 2131368016;
        public static int short_time_end = 2131368017;
        public static int short_time_hint = 2131368018;
        public static int short_time_start = 2131368019;

        private id() {}
    }

    public static final class dimen {
        public static int calendar_lunch_card_corner_radius = 2131166462;

        private dimen() {}
    }

    public static final class style {
        public static int CalendarLunchFragmentStyle = 2132083162;
        public static int ContainerDimCornerRadius = 2132083335;

        private style() {}
    }

    public static final class array {
        public static int lunch_day_of_week_labels = 2130903073;

        private array() {}
    }

    public static final class layout {
        public static int calendar_lunch_card_fragment = 2131558806;
        public static int calendar_lunch_card_main_content = 2131558807;
        public static int calendar_lunch_card_toolbar_content = 2131558808;
        public static int calendar_lunch_day_of_week_fragment = 2131558809;
        public static int calendar_lunch_day_of_week_item = 2131558810;
        public static int calendar_lunch_duration = 2131558811;
        public static int calendar_lunch_mode_view = 2131558812;

        private layout() {}
    }

    public static final class string {
        public static int lunch_delete_all_lunches = 2132021788;
        public static int lunch_delete_only_that_lunch = 2132021789;

        private string() {}
    }
}
