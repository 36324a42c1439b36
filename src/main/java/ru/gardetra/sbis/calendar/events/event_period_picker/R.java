package ru.gardetra.sbis.calendar.events.event_period_picker;

public final class R {
    private R() {}

    public static final class id {
        public static int bottom_gradient = 2131362727;
        public static int end_hours_picker = 2131365280;
        public static int end_minute_picker = 2131365281;
        public static int period_picker_left_oval = 2131367412;
        public static int period_picker_right_oval = 2131367414;
        public static int start_hours_picker = 2131368135;
        public static int start_minute_picker = 2131368136;
        public static int start_time_selection_center_guideline = 2131368140;
        public static int top_gradient = 2131368597;

        private id() {}
    }

    public static final class style {
        public static int EventPeriodHeaderTitleTheme = 2132083635;
        public static int EventPeriodPickerHeaderViewTheme = 2132083636;
        public static int EventPeriodPickerTheme = 2132083637;

        private style() {}
    }

    public static final class layout {
        public static int specialist_selection_period_picker_dialog = 2131560096;

        private layout() {}
    }
}
