package ru.gardetra.sbis.calendar.events.time_off;

public final class R {

    private R() {}

    public static final class layout {

        public final static int calendar_time_off_duration = 2131558802;

        public final static int calendar_time_off_date = 2131558801;

        public final static int calendar_time_off_toolbar = 2131558804;

        public final static int calendar_time_off_fragment = 2131558803;

        private layout() {}
    }

    public static final class id {

        public final static int short_period = 2131366686;

        public final static int calendar_time_off_tablet_date_string = 2131363059;

        public final static int short_time_end = 2131366689;

        public final static int short_time_start = 2131366691;

        public final static int short_time_hint = 2131366690;

        public final static int short_time_delimiter = 2131366688;

        public final static int duration_view = 2131364252;

        public final static int fragment_calendar_time_off_document = 2131364712;

        public final static int fragment_time_off_additional_fields = 2131364774;

        public final static int fragment_time_off_container_description = 2131364775;

        public final static int fragment_time_off_delta_time = 2131364776;

        public final static int fragment_time_off_delta_time_view = 2131364777;

        public final static int fragment_time_off_description = 2131364778;

        public final static int fragment_time_off_duration = 2131364779;

        public final static int fragment_time_off_employee_position_selection = 2131364780;

        public final static int fragment_time_off_free_space = 2131364781;

        public final static int fragment_time_off_loading = 2131364782;

        public final static int fragment_time_off_month_end_date = 2131364783;

        public final static int fragment_time_off_month_end_datetime = 2131364784;

        public final static int fragment_time_off_month_end_time = 2131364785;

        public final static int fragment_time_off_month_picker = 2131364786;

        public final static int fragment_time_off_progress_bar = 2131364787;

        public final static int fragment_time_off_root_view = 2131364788;

        public final static int fragment_time_off_scroll_view = 2131364789;

        public final static int fragment_time_off_stub_view = 2131364790;

        public final static int fragment_time_off_subtype = 2131364791;

        public final static int fragment_time_off_title_view = 2131364792;

        public final static int fragment_time_off_toolbar = 2131364793;

        public final static int fragment_time_off_toolbar_icon_barrier = 2131364794;

        public final static int fragment_time_off_toolbar_icon_done = 2131364795;

        public final static int fragment_time_off_toolbar_icon_more = 2131364796;

        public final static int fragment_time_off_toolbar_progress = 2131364797;

        public final static int fragment_time_off_toolbar_title = 2131364798;

        public final static int fragment_time_off_toolbar_title_layout = 2131364799;

        private id() {}
    }
}
