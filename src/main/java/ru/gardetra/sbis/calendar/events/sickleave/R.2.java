package ru.gardetra.sbis.calendar.events.sickleave;

public final class R {
    private R() {}

    public static final class id {
        public static final int calendar_sick_leave_document = 2131363028;
        public static final int fragment_sick_leave_bottom_sheet = 2131364757;
        public static final int fragment_sick_leave_description = 2131364758;
        public static final int fragment_sick_leave_description_container = 2131364759;
        public static final int fragment_sick_leave_employee_position_selection = 2131364760;
        public static final int fragment_sick_leave_month_picker = 2131364761;
        public static final int fragment_sick_leave_progress_bar = 2131364762;
        public static final int fragment_sick_leave_root_view = 2131364763;
        public static final int fragment_sick_leave_scroll_view = 2131364764;
        public static final int fragment_sick_leave_stub_view = 2131364765;
        public static final int fragment_sick_leave_title_view = 2131364766;
        public static final int fragment_sick_leave_toolbar = 2131364767;
        public static final int fragment_sick_leave_toolbar_icon_done = 2131364768;
        public static final int fragment_sick_leave_toolbar_icon_more = 2131364769;
        public static final int fragment_sick_leave_toolbar_progress = 2131364770;
        public static final int fragment_sick_leave_toolbar_title = 2131364771;
        public static final int short_time = 2131366687;

        private id() {}
    }

    public static final class layout {
        public static final int calendar_sick_leave_fragment = 2131558786;
        public static final int calendar_sick_leave_fragment_tablet = 2131558787;

        private layout() {}
    }
}
