package ru.gardetra.sbis.calendar.events.vacation.view;

@SuppressWarnings("unused")
public final class R {

    private R() {}

    public static final class layout {

        public static final int vacation_ext_fragment_info = 2131560124;
        public static final int vacation_ext_header_info = 2131560125;
        public static final int vacation_ext_item_info = 2131560126;

        private layout() {
        }
    }

    public static final class id {

        private id() {
        }

        public static final int calendar_ext_list = 2131362863;

        public static final int close_icon = 2131363301;

        public static final int date_to = 2131363776;
        public static final int header_content_container = 2131364873;
        public static final int name = 2131365838;
        public static final int title = 2131367212;
        public static final int value = 2131367327;
    }
}
