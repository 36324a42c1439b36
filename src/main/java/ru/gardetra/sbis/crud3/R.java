package ru.gardetra.sbis.crud3;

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
        public static int crud3_list_container_id = 2131364171;
        public static int crud3_list_id = 2131364172;
        public static int crud3_progress_bar_id = 2131364173;
        public static int crud3_refresh_layout_id = 2131364174;
        public static int crud3_stub_id = 2131364175;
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
