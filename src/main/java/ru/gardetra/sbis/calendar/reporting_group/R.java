package ru.gardetra.sbis.calendar.reporting_group;

@SuppressWarnings("unused")
public final class R {

    private R() {}

    public static final class layout {

        public static final int calendar_reporting_group_activity_layout = 2131558768;
        public static final int calendar_reporting_group_fragment_layout = 2131558769;
        public static final int calendar_reporting_group_header = 2131558770;
        public static final int calendar_reporting_group_list_item = 2131558771;
        public static final int calendar_reporting_group_scroll_to_top_content = 2131558772;

        private layout() {
        }
    }

    public static final class id {

        private id() {
        }

        public static final int calendar_reporting_group_app_bar_layout = 2131362971;
        public static final int calendar_reporting_group_collapsing_toolbar_layout = 2131362972;
        public static final int calendar_reporting_group_comment_input = 2131362973;
        public static final int calendar_reporting_group_comment_layout = 2131362974;
        public static final int calendar_reporting_group_container_frame = 2131362975;
        public static final int calendar_reporting_group_event_state_list = 2131362976;
        public static final int calendar_reporting_group_item_layout = 2131362977;
        public static final int calendar_reporting_group_root_view = 2131362978;
        public static final int calendar_reporting_group_scroll_to_top_icon = 2131362979;
        public static final int calendar_reporting_group_scroll_to_top_title = 2131362980;
        public static final int calendar_reporting_group_send_button = 2131362981;
        public static final int calendar_reporting_group_toolbar = 2131362982;
        public static final int reporting_group_header_caption = 2131366378;
        public static final int reporting_group_header_due_date = 2131366379;
        public static final int reporting_group_header_line = 2131366380;
        public static final int reporting_group_item_caption = 2131366381;
        public static final int reporting_group_item_date = 2131366382;
        public static final int reporting_group_item_expand_icon = 2131366383;
        public static final int reporting_group_meta_info = 2131366384;
        public static final int search_filter_panel = 2131366545;
    }
}
