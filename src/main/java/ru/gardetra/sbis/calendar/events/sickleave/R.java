package ru.gardetra.sbis.calendar.events.sickleave;

public final class R {
    private R() {
    }

    public static final class id {
        public static int calendar_sick_leave_document = 2131363028;
        public static int fragment_sick_leave_toolbar_icon_done = 2131364768;
        public static int fragment_sick_leave_toolbar_icon_more = 2131364769;
        public static int fragment_sick_leave_toolbar_progress = 2131364770;

        public static int fragment_sick_leave_bottom_sheet = 2131365744;
        public static int fragment_sick_leave_description = 2131365745;
        public static int fragment_sick_leave_description_container = 2131365746;
        public static int fragment_sick_leave_description_icon = 2131365747;
        public static int fragment_sick_leave_employee_position_selection = 2131365748;
        public static int fragment_sick_leave_month_picker = 2131365749;
        public static int fragment_sick_leave_progress_bar = 2131365750;
        public static int fragment_sick_leave_root_view = 2131365751;
        public static int fragment_sick_leave_scroll_view = 2131365752;
        public static int fragment_sick_leave_stub_view = 2131365753;
        public static int fragment_sick_leave_title_view = 2131365754;
        public static int fragment_sick_leave_toolbar = 2131365755;
        public static int fragment_sick_leave_toolbar_title = 2131365756;
        public static int short_time = 2131368015;

        private id() {
        }
    }

    public static final class layout {
        public static int calendar_sick_leave_description_view = 2131558834;
        public static int calendar_sick_leave_fragment = 2131558835;
        public static int calendar_sick_leave_fragment_tablet = 2131558836;
        public static int calendar_sick_leave_fragment_toolbar_content = 2131558837;

        private layout() {
        }
    }
}
