package ru.gardetra.sbis.calendar.widgets.calendar_widget;

public final class R {
    private R() {
    }

    public static final class id {
        public static int arrow_icon_view = 0x7f0a0124;
        public static int calendar_event_month_components_app_bar = 0x7f0a04f4;
        public static int calendar_event_month_components_header = 0x7f0a04f5;
        public static int calendar_events_month_components_months_list_view = 0x7f0a04fe;
        public static int calendar_events_month_year_sticky_header_width_dates = 0x7f0a0506;
        public static int calendar_widget_content_vac_info = 0x7f0a05eb;
        public static int calendar_widget_view = 0x7f0a05ec;

        private id() {
        }
    }

    public static final class layout {
        public static int calendar_events_month_components_calendar_view = 0x7f0d0188;
        public static int calendar_events_month_components_widget_month_header = 0x7f0d0189;
        public static int calendar_events_month_components_year_calendar_view = 0x7f0d018a;

        private layout() {
        }
    }

    public static final class string {
        public static int calendar_widget_available_type = 0x7f1405f6;
        public static int calendar_widget_owed_type = 0x7f1405f7;
        public static int calendar_widget_planning_type = 0x7f1405f8;
        public static int calendar_widget_remains_type = 0x7f1405f9;
        public static int calendar_widget_time_off_type = 0x7f1405fa;

        private string() {
        }
    }
}
