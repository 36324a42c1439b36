package ru.gardetra.sbis.calendar.calendar_statistics;

public final class R {
    private R() {}

    public static final class layout {
        public static final int calendar_statistics_fragment = 0x7f0d0187;
        public static final int calendar_statistics_item = 0x7f0d0188;
        public static final int calendar_statistics_item_blank = 0x7f0d0189;
        public static final int calendar_statistics_item_detail = 0x7f0d018a;
        public static final int calendar_statistics_item_divider = 0x7f0d018b;
        public static final int calendar_statistics_item_footer_time_sheet = 0x7f0d018c;
        public static final int calendar_statistics_item_head = 0x7f0d018d;
        public static final int calendar_statistics_item_header_time_sheet = 0x7f0d018e;
        public static final int calendar_statistics_item_stub = 0x7f0d018f;
        public static final int calendar_statistics_item_time_sheet = 0x7f0d0190;

        private layout() {}
    }

    public static final class id {
        public static final int calendar_statistics_arrow_left_icon = 0x7f0a04d6;
        public static final int calendar_statistics_arrow_right_icon = 0x7f0a04d7;
        public static final int calendar_statistics_blank = 0x7f0a04d8;
        public static final int calendar_statistics_hired = 0x7f0a04d9;
        public static final int calendar_statistics_item_detail_container = 0x7f0a04da;
        public static final int calendar_statistics_item_detail_duration = 0x7f0a04db;
        public static final int calendar_statistics_item_detail_duration2 = 0x7f0a04dc;
        public static final int calendar_statistics_item_detail_duration_container = 0x7f0a04dd;
        public static final int calendar_statistics_item_detail_duration_detail = 0x7f0a04de;
        public static final int calendar_statistics_item_detail_duration_detail2 = 0x7f0a04df;
        public static final int calendar_statistics_item_detail_open_icon = 0x7f0a04e0;
        public static final int calendar_statistics_item_detail_subtitle = 0x7f0a04e1;
        public static final int calendar_statistics_item_detail_title = 0x7f0a04e2;
        public static final int calendar_statistics_item_header_time_sheet_text = 0x7f0a04e3;
        public static final int calendar_statistics_item_icon = 0x7f0a04e4;
        public static final int calendar_statistics_item_icon_background_view = 0x7f0a04e5;
        public static final int calendar_statistics_item_percent_value = 0x7f0a04e6;
        public static final int calendar_statistics_item_time_sheet_bkg = 0x7f0a04e7;
        public static final int calendar_statistics_item_time_sheet_duration_value = 0x7f0a04e8;
        public static final int calendar_statistics_item_time_sheet_title = 0x7f0a04e9;
        public static final int calendar_statistics_item_time_sheet_value = 0x7f0a04ea;
        public static final int calendar_statistics_item_title = 0x7f0a04eb;
        public static final int calendar_statistics_item_value = 0x7f0a04ec;
        public static final int calendar_statistics_message_container = 0x7f0a04ed;
        public static final int calendar_statistics_pie_chart = 0x7f0a04ee;
        public static final int calendar_statistics_pie_chart_layout = 0x7f0a04ef;
        public static final int calendar_statistics_recycler_view = 0x7f0a04f0;
        public static final int calendar_statistics_shadow = 0x7f0a04f1;
        public static final int calendar_statistics_time = 0x7f0a04f2;

        private id() {}
    }
}
