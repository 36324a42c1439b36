package ru.gardetra.sbis.calendar.calendar_statistics;

/**
 * App resources index.
 */
public final class R {
    private R() {
    }

    public static final class dimen {
        private dimen() {
        }

        public static int calendar_statistics_item_icon_circle_size = 0x7f070501;
        public static int calendar_statistics_item_padding_end = 0x7f070502;
        public static int calendar_statistics_item_padding_start = 0x7f070503;
        public static int calendar_statistics_item_timesheet_margin_start = 0x7f070504;
    }

    public static final class layout {
        private layout() {
        }

        public static int calendar_statistics_activity = 0x7f0d01be;
        public static int calendar_statistics_fragment = 0x7f0d01bf;
        public static int calendar_statistics_item = 0x7f0d01c0;
        public static int calendar_statistics_item_blank = 0x7f0d01c1;
        public static int calendar_statistics_item_detail = 0x7f0d01c2;
        public static int calendar_statistics_item_detail_violation = 0x7f0d01c3;
        public static int calendar_statistics_item_divider = 0x7f0d01c4;
        public static int calendar_statistics_item_footer_time_sheet = 0x7f0d01c5;
        public static int calendar_statistics_item_head = 0x7f0d01c6;
        public static int calendar_statistics_item_header_time_sheet = 0x7f0d01c7;
        public static int calendar_statistics_item_stub = 0x7f0d01c8;
        public static int calendar_statistics_item_time_sheet = 0x7f0d01c9;
    }

    public static final class id {
        private id() {
        }

        public static int calendar_statistics_activity_root = 0x7f0a05af;
        public static int calendar_statistics_arrow_left_icon = 0x7f0a05b0;
        public static int calendar_statistics_arrow_right_icon = 0x7f0a05b1;
        public static int calendar_statistics_blank = 0x7f0a05b2;
        public static int calendar_statistics_hired = 0x7f0a05b3;
        public static int calendar_statistics_item_detail_comment = 0x7f0a05b4;
        public static int calendar_statistics_item_detail_container = 0x7f0a05b5;
        public static int calendar_statistics_item_detail_duration = 0x7f0a05b6;
        public static int calendar_statistics_item_detail_duration2 = 0x7f0a05b7;
        public static int calendar_statistics_item_detail_duration_container = 0x7f0a05b8;
        public static int calendar_statistics_item_detail_duration_detail = 0x7f0a05b9;
        public static int calendar_statistics_item_detail_duration_detail2 = 0x7f0a05ba;
        public static int calendar_statistics_item_detail_open_icon = 0x7f0a05bb;
        public static int calendar_statistics_item_detail_subtitle = 0x7f0a05bc;
        public static int calendar_statistics_item_detail_title = 0x7f0a05bd;
        public static int calendar_statistics_item_header_time_sheet_text = 0x7f0a05be;
        public static int calendar_statistics_item_icon = 0x7f0a05bf;
        public static int calendar_statistics_item_icon_background_view = 0x7f0a05c0;
        public static int calendar_statistics_item_percent_value = 0x7f0a05c1;
        public static int calendar_statistics_item_time_sheet_bkg = 0x7f0a05c2;
        public static int calendar_statistics_item_time_sheet_duration_value = 0x7f0a05c3;
        public static int calendar_statistics_item_time_sheet_title = 0x7f0a05c4;
        public static int calendar_statistics_item_time_sheet_value = 0x7f0a05c5;
        public static int calendar_statistics_item_title = 0x7f0a05c6;
        public static int calendar_statistics_item_value = 0x7f0a05c7;
        public static int calendar_statistics_message_container = 0x7f0a05c8;
        public static int calendar_statistics_pie_chart = 0x7f0a05c9;
        public static int calendar_statistics_pie_chart_layout = 0x7f0a05ca;
        public static int calendar_statistics_recycler_view = 0x7f0a05cb;
        public static int calendar_statistics_subtitle = 0x7f0a05cc;
        public static int calendar_statistics_time = 0x7f0a05cd;
        public static int calendar_statistics_top_navigation = 0x7f0a05ce;
    }

    public static final class string {
        private string() {
        }

        public static int calendar_statistics_violation_page_template = 0x7f1405d5;
    }

    public static final class drawable {
        private drawable() {
        }

        public static int calendar_statistics_footer_timesheet_stat = 0x7f080124;
        public static int calendar_statistics_header_timesheet_stat = 0x7f080125;
    }
}
