package ru.gardetra.sbis.calendar.calendar_legend_header;

public final class R {
    private R() {}

    public static final class id {

        public static final int calendar_legend_header_clickable_label_zone=0x7f0a0432;

        public static final int calendar_legend_header_guideline=0x7f0a0433;

        public static final int calendar_legend_header_month_year_divider=0x7f0a0434;

        public static final int calendar_legend_header_month_year_header=0x7f0a0435;

        public static final int calendar_legend_header_month_year_header_arrow_right_icon=0x7f0a0436;

        public static final int calendar_legend_header_month_year_header_back_icon=0x7f0a0437;

        public static final int calendar_legend_header_month_year_header_container_item_icon=0x7f0a0438;

        public static final int calendar_legend_header_month_year_header_container_item_text=0x7f0a0439;

        public static final int calendar_legend_header_month_year_header_legend_container=0x7f0a043a;

        public static final int calendar_legend_header_month_year_header_legend_container_clickable=0x7f0a043b;

        public static final int calendar_legend_header_month_year_header_shadow_end=0x7f0a043c;

        public static final int calendar_legend_header_month_year_header_shadow_start=0x7f0a043d;

        public static final int calendar_legend_header_month_year_legend_item_divider=0x7f0a043e;
        private id() {}
    }
    public static final class layout {

        public static final int calendar_events_month_year_header_layout=0x7f0d014a;

        public static final int calendar_legend_header_legend_item=0x7f0d0157;
        private layout() {}
    }
}
