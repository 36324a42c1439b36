package ru.gardetra.sbis.calendar.calendar_activity_list;

public final class R {

    public static final class dimen {
        public static final int calendar_activity_list_working_time_schedule_margin = 2131165588;

        private dimen() {
        }
    }

    public static final class id {
        public static final int calendar_activity_list_border_view = 2131362752;
        public static final int calendar_activity_list_content_list_view = 2131362753;
        public static final int calendar_activity_list_date_text = 2131362754;
        public static final int calendar_activity_list_day_text = 2131362755;
        public static final int calendar_activity_list_header = 2131362756;
        public static final int calendar_activity_list_header_month_container = 2131362757;
        public static final int calendar_activity_list_item_content_container = 2131362758;
        public static final int calendar_activity_list_month_text = 2131362759;
        public static final int calendar_activity_list_organization_more = 2131362760;
        public static final int calendar_activity_list_organization_text = 2131362761;
        public static final int calendar_activity_list_schedule_view = 2131362762;
        public static final int calendar_activity_list_stub_view = 2131362763;
        public static final int calendar_activity_list_total_month_text = 2131362764;
        public static final int calendar_activity_list_total_text = 2131362765;

        private id() {
        }
    }

    public static final class layout {
        public static final int calendar_activity_list_fragment = 2131558694;
        public static final int calendar_activity_list_item_data_deleted_view = 2131558695;
        public static final int calendar_activity_list_item_view = 2131558696;

        private layout() {
        }
    }

    private R() {
    }
}
