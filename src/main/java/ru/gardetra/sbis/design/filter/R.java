package ru.gardetra.sbis.design.filter;

import androidx.annotation.DimenRes;
import androidx.annotation.IdRes;
import androidx.annotation.StringRes;
import androidx.annotation.StyleRes;

public final class R {
    private R() {}

    public static final class id {
        private id() {}

        @IdRes
        public static int design_filter_host_container = 2131364427;
        @IdRes
        public static int design_filter_host_header = 2131364430;
        @IdRes
        public static int design_filter_host_done_button = 2131364429;
        @IdRes
        public static int design_filter_host_reset_button = 2131364431;
        @IdRes
        public static int design_filter_host_screen_view_binding = 2131364432;
        @IdRes
        public static int design_filter_host_content_container = 2131364428;
        @IdRes
        public static int design_filter_list = 2131364433;
        @IdRes
        public static int design_filter_list_item_boolean = 2131364434;
        @IdRes
        public static int design_filter_list_item_catalog = 2131364435;
        @IdRes
        public static int design_filter_list_item_chips = 2131364437;
        @IdRes
        public static int design_filter_list_item_chips_layout = 2131364438;
        @IdRes
        public static int design_filter_list_item_menu = 2131364439;
        @IdRes
        public static int design_filter_list_item_selection = 2131364441;
        @IdRes
        public static int design_filter_list_item_checkbox = 2131364436;
        @IdRes
        public static int design_filter_list_item_period = 2131364440;
        @IdRes
        public static int design_filter_container = 2131364421;
        @IdRes
        public static int design_filter_screen_view_binding = 2131364442;
        @IdRes
        public static int design_filter_custom_menu_item = 2131364422;
        @IdRes
        public static int design_filter_custom_menu_item_icon = 2131364424;
        @IdRes
        public static int design_filter_custom_menu_item_title = 2131364426;
        @IdRes
        public static int design_filter_custom_menu_item_marker = 2131364425;
        @IdRes
        public static int design_filter_custom_menu_item_checkbox = 2131364423;
    }

    public static final class string {
        private string() {}

        @StringRes
        public static int design_filter_general_title = 2132019912;
        @StringRes
        public static int design_filter_reset_button_title = 2132019918;
    }

    public static final class style {
        private style() {}

        @StyleRes
        public static int DesignFilterHeaderTheme = 2132083405;
        @StyleRes
        public static int DesignFilterTheme = 2132083407;
        @StyleRes
        public static int DesignFilterHeaderTitleTheme = 2132083406;
    }

    public static final class dimen {
        private dimen() {}

        @DimenRes
        public static int design_filter_header_title_letter_spacing = 2131166812;
        @DimenRes
        public static int design_filter_custom_menu_item_marker_size = 2131166811;
    }
}
