package ru.gardetra.sbis.share_menu;

public final class R {
    private R() {}

    public static final class attr {
        private attr() {}

        public static int shareMenuHeaderViewTheme = 2130971771;
    }

    public static final class dimen {
        private dimen() {}

        public static int share_menu_min_content_height = 2131168531;
        public static int share_menu_tab_panel_item_title_max_width = 2131168532;
    }

    public static final class drawable {
        private drawable() {}

        public static int share_menu_header_bird = 2131231731;
        public static int share_menu_item_background = 2131231732;
        public static int share_menu_item_decorator = 2131231733;
    }

    public static final class id {
        private id() {}

        public static int design_tab_panel_view_id = 2131364655;
        public static int share_menu_activity_root = 2131367985;
        public static int share_menu_content_container = 2131367986;
        public static int share_menu_header_view = 2131367987;
        public static int share_menu_header_view_back_button = 2131367988;
        public static int share_menu_header_view_center_container = 2131367989;
        public static int share_menu_header_view_close_button = 2131367990;
        public static int share_menu_header_view_icon = 2131367991;
        public static int share_menu_header_view_loading_indicator = 2131367992;
        public static int share_menu_header_view_success_icon = 2131367993;
        public static int share_menu_header_view_title = 2131367994;
        public static int share_menu_host_root = 2131367995;
        public static int share_menu_item_text = 2131367996;
        public static int share_menu_list = 2131367997;
        public static int share_menu_tab_panel_container = 2131367998;
        public static int share_menu_tab_panel_shadow = 2131367999;
    }

    public static final class layout {
        private layout() {}

        public static int fragment_share_items_list = 2131559363;
        public static int share_menu_activity = 2131560053;
        public static int share_menu_fragment = 2131560054;
        public static int share_menu_header_view = 2131560055;
        public static int share_menu_item = 2131560056;
    }

    public static final class string {
        private string() {}

        public static int share_menu_attachment_big_size_restriction = 2132023288;
        public static int share_menu_attachments_count_restriction = 2132023289;
        public static int share_menu_authorization_required_message = 2132023290;
        public static int share_menu_header_view_title_completed = 2132023291;
        public static int share_menu_header_view_title_default = 2132023292;
        public static int share_menu_header_view_title_sending = 2132023293;
        public static int share_menu_no_available_options = 2132023294;
        public static int share_menu_text_restriction = 2132023295;
    }

    public static final class style {
        private style() {}

        public static int ShareMenuActivityTheme = 2132084536;
        public static int ShareMenuDialogAnimationStyle = 2132084537;
        public static int ShareMenuHeaderViewBackButtonStyle = 2132084538;
        public static int ShareMenuHeaderViewDefaultStyle = 2132084539;
        public static int ShareMenuHeaderViewSuccessIcon = 2132084540;
        public static int ShareMenuHeaderViewTitle = 2132084541;
        public static int ShareMenuItemTextStyle = 2132084542;
        public static int ShareMenuMovableDialogTheme = 2132084543;
        public static int ShareMenuTabletContainerDialogStyle = 2132084544;
    }

    public static final class xml {
        private xml() {}

        public static int shortcuts = 2132213772;
    }
}
