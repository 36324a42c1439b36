package ru.gardetra.sbis.crud4;

public final class R {

    private R() {
    }

    public static final class attr {
        private attr() {}
        public static int ListComponentView_forceBackgroundColor = 2130968775;
        public static int ListComponentView_forceScrollToInitialPosition = 2130968776;
        public static int ListComponentView_isHorizontal = 2130968777;
        public static int ListComponentView_isUsedSwipeRefreshLayout = 2130968778;
    }

    public static final class id {
        private id() {}
        public static int crud4_hierarchy_list_first_container_id = 2131364176;
        public static int crud4_hierarchy_list_second_container_id = 2131364177;
        public static int crud4_item = 2131364178;
        public static int crud4_item_check_box = 2131364179;
        public static int crud4_item_count = 2131364180;
        public static int crud4_item_expander = 2131364181;
        public static int crud4_item_marker = 2131364182;
        public static int crud4_item_text = 2131364183;
        public static int crud4_list_container_id = 2131364184;
        public static int crud4_list_id = 2131364185;
        public static int crud4_more_item = 2131364186;
        public static int crud4_progress_bar_id = 2131364187;
        public static int crud4_refresh_layout_id = 2131364188;
        public static int crud4_stub_id = 2131364189;
        public static int dark = 2131364265;
        public static int none = 2131367100;
        public static int white = 2131368921;
    }

    public static final class styleable {
        private styleable() {}
        public static int[] ListComponentView;
        public static int ListComponentView_ListComponentView_forceBackgroundColor;
        public static int ListComponentView_ListComponentView_forceScrollToInitialPosition;
        public static int ListComponentView_ListComponentView_isHorizontal;
        public static int ListComponentView_ListComponentView_isUsedSwipeRefreshLayout;

        static {
        ListComponentView_ListComponentView_forceBackgroundColor = 0x00000000;
        ListComponentView_ListComponentView_forceScrollToInitialPosition = 0x00000001;
        ListComponentView_ListComponentView_isHorizontal = 0x00000002;
        ListComponentView_ListComponentView_isUsedSwipeRefreshLayout = 0x00000003;
        ListComponentView = new int[] { 2130968775, 2130968776, 2130968777, 2130968778 };
        }
    }
}
