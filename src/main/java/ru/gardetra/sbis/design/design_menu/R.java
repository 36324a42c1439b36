package ru.gardetra.sbis.design.design_menu;

public final class R {
    private R() {
    }

    public static final class dimen {
        public static int design_menu_anchor_margin = 2131166834;
        public static int design_menu_divider_text_large_margin_start = 2131166835;
        public static int design_menu_divider_text_small_margin_end = 2131166836;
        public static int design_menu_horizontal_margin = 2131166837;
        public static int design_menu_max_width_in_tablet = 2131166838;
        public static int design_menu_quick_action_max_item_tablet_width = 2131166839;
        public static int design_menu_quick_action_min_item_width = 2131166840;
        public static int design_menu_width = 2131166841;

        private dimen() {
        }
    }

    public static final class drawable {
        public static int design_menu_background = 2131231143;

        private drawable() {
        }
    }

    public static final class id {
        public static int design_menu_accept_button = 2131364483;
        public static int design_menu_footer_container = 2131364484;
        public static int design_menu_header_back_button = 2131364485;
        public static int design_menu_header_icon = 2131364486;
        public static int design_menu_header_title = 2131364487;
        public static int design_menu_item_checkbox = 2131364490;
        public static int design_menu_item_comment = 2131364491;
        public static int design_menu_item_icon = 2131364492;
        public static int design_menu_item_icon_sub_menu_arrow = 2131364493;
        public static int design_menu_item_marker = 2131364494;
        public static int design_menu_item_root = 2131364495;
        public static int design_menu_item_title = 2131364497;
        public static int design_menu_quick_action_item = 2131364498;
        public static int design_menu_quick_action_recycler = 2131364499;
        public static int design_menu_quick_action_root = 2131364500;
        public static int design_menu_recycler = 2131364501;
        public static int design_menu_root_view = 2131364502;
        public static int design_menu_title_container = 2131364503;

        private id() {
        }
    }

    public static final class style {
        public static int DesignMenuContainerTheme = 2132083408;
        public static int DesignMenuDividerText = 2132083409;
        public static int DesignMenuMainTitle = 2132083410;
        public static int DesignMenuPanel = 2132083411;

        private style() {
        }
    }
}
