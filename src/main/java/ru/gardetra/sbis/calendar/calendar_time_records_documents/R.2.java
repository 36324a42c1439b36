package ru.gardetra.sbis.calendar.calendar_time_records_documents;

public final class R {
    private R() {
    }

    public static final class id {
        public static final int calendar_time_records_documents_address;
        public static final int calendar_time_records_documents_barrier;
        public static final int calendar_time_records_documents_barrier_desc;
        public static final int calendar_time_records_documents_button_primary;
        public static final int calendar_time_records_documents_button_secondary;
        public static final int calendar_time_records_documents_checkbox;
        public static final int calendar_time_records_documents_description;
        public static final int calendar_time_records_documents_document_title_1;
        public static final int calendar_time_records_documents_duration;
        public static final int calendar_time_records_documents_filter_list_view;
        public static final int calendar_time_records_documents_fragment_container = 2131363070;
        public static final int calendar_time_records_documents_icon;
        public static final int calendar_time_records_documents_icon_margin;
        public static final int calendar_time_records_documents_icon_sync;
        public static final int calendar_time_records_documents_item;
        public static final int calendar_time_records_documents_job;
        public static final int calendar_time_records_documents_list_view;
        public static final int calendar_time_records_documents_money;
        public static final int calendar_time_records_documents_progress_bar;
        public static final int calendar_time_records_documents_single_choice_mark;
        public static final int calendar_time_records_documents_stub;
        public static final int calendar_time_records_documents_sync_status;
        public static final int calendar_time_records_documents_title;

        static {
            calendar_time_records_documents_address = 2131363060;
            calendar_time_records_documents_barrier = 2131363061;
            calendar_time_records_documents_barrier_desc = 2131363062;
            calendar_time_records_documents_button_primary = 2131363063;
            calendar_time_records_documents_button_secondary = 2131363064;
            calendar_time_records_documents_checkbox = 2131363065;
            calendar_time_records_documents_description = 2131363066;
            calendar_time_records_documents_document_title_1 = 2131363067;
            calendar_time_records_documents_duration = 2131363068;
            calendar_time_records_documents_filter_list_view = 2131363069;
            calendar_time_records_documents_icon = 2131363071;
            calendar_time_records_documents_icon_margin = 2131363072;
            calendar_time_records_documents_icon_sync = 2131363073;
            calendar_time_records_documents_item = 2131363074;
            calendar_time_records_documents_job = 2131363075;
            calendar_time_records_documents_list_view = 2131363076;
            calendar_time_records_documents_money = 2131363077;
            calendar_time_records_documents_progress_bar = 2131363078;
            calendar_time_records_documents_single_choice_mark = 2131363079;
            calendar_time_records_documents_stub = 2131363080;
            calendar_time_records_documents_sync_status = 2131363081;
            calendar_time_records_documents_title = 2131363082;
        }

        private id() {
        }
    }

    public static final class layout {
        public static final int calendar_time_records_documents_duration;
        public static final int calendar_time_records_documents_filter_fragment;
        public static final int calendar_time_records_documents_filter_item_holder;
        public static final int calendar_time_records_documents_fragment;
        public static final int calendar_time_records_documents_item_holder;

        static {
            calendar_time_records_documents_duration = 2131558805;
            calendar_time_records_documents_filter_fragment = 2131558806;
            calendar_time_records_documents_filter_item_holder = 2131558807;
            calendar_time_records_documents_fragment = 2131558808;
            calendar_time_records_documents_item_holder = 2131558809;
        }

        private layout() {
        }
    }

    public static final class style {
        public static final int MobileFontStyle_CalendarTimeRecordsDocumentIcon = 2132017984;

        private style() {
        }
    }
}
