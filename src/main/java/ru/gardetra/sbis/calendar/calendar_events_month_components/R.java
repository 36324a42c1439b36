package ru.gardetra.sbis.calendar.calendar_events_month_components;

public final class R {
    private R() {}

    public static final class id {
        private id() {}

        public static int calendar_events_month_components_month_list = 2131363069;
        public static int calendar_events_month_components_year_list = 2131363071;
    }
}
