package ru.gardetra.sbis.calendar.calendar_legend_header;

public final class R {
    private R() {
    }

    public static final class attr {
        public static int backViewVisibility = 0x7f040323;
        public static int toStatisticsIconVisibility = 0x7f040dc5;

        private attr() {
        }
    }

    public static final class id {
        public static int calendar_legend_header_clickable_label_zone = 0x7f0a0523;
        public static int calendar_legend_header_guideline = 0x7f0a0524;
        public static int calendar_legend_header_month_year_divider = 0x7f0a0525;
        public static int calendar_legend_header_month_year_header = 0x7f0a0526;
        public static int calendar_legend_header_month_year_header_arrow_right_icon = 0x7f0a0527;
        public static int calendar_legend_header_month_year_header_back_icon = 0x7f0a0528;
        public static int calendar_legend_header_month_year_header_container_item_icon = 0x7f0a0529;
        public static int calendar_legend_header_month_year_header_container_item_text = 0x7f0a052a;
        public static int calendar_legend_header_month_year_header_legend_container = 0x7f0a052b;
        public static int calendar_legend_header_month_year_header_legend_container_clickable = 0x7f0a052c;
        public static int calendar_legend_header_month_year_header_shadow_end = 0x7f0a052d;
        public static int calendar_legend_header_month_year_header_shadow_start = 0x7f0a052e;
        public static int calendar_legend_header_month_year_legend_item_divider = 0x7f0a052f;

        private id() {
        }
    }

    public static final class layout {
        public static int calendar_events_month_year_header_layout = 0x7f0d018b;
        public static int calendar_legend_header_legend_item = 0x7f0d0195;

        private layout() {
        }
    }

    public static final class styleable {
        public static int CalendarHeaderView_backViewVisibility = 0;
        public static int CalendarHeaderView_toStatisticsIconVisibility = 1;
        public static int[] CalendarHeaderView = {
                0x7f040323, 0x7f040dc5
        };

        private styleable() {
        }
    }
}
