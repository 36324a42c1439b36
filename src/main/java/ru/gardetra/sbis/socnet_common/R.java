package ru.gardetra.sbis.socnet_common;

public final class R {
    private R() {}

    public static final class attr {
        public static int firstChildWeight = 2130970098;
        private attr() {}
    }

    public static final class dimen {
        public static int socnet_common_caption_logo_request_url_size = 2131168563;
        public static int socnet_common_scroll_helper_threshold = 2131168564;
        private dimen() {}
    }

    public static final class id {
        public static int search_filter_panel = 2131367886;
        public static int socnet_common_top_navigation_right_button1 = 2131368092;
        public static int socnet_common_top_navigation_right_button1_icon = 2131368093;
        public static int socnet_common_top_navigation_right_button2 = 2131368094;
        public static int socnet_common_top_navigation_right_button2_icon = 2131368095;
        public static int socnet_common_top_navigation_right_round_button1 = 2131368096;
        public static int socnet_common_top_navigation_right_round_button2 = 2131368097;
        private id() {}
    }

    public static final class layout {
        public static int socnet_common_filter_selection_search_panel = 2131560084;
        private layout() {}
    }

    public static final class string {
        public static int socnet_common_collapse_text = 2132023367;
        public static int socnet_common_expand_text = 2132023368;
        public static int socnet_common_link_copied_to_clipboard = 2132023369;
        public static int socnet_common_reply = 2132023370;
        private string() {}
    }

    public static final class style {
        public static int DesignSuperEllipseBackgroundStyle = 0x7f150b7c;
        public static int SocnetAuthor = 0x7f150b7d;
        public static int SocnetAuthor_Date = 0x7f150b7e;
        public static int SocnetExpandableTextStyle = 0x7f150b7f;
        public static int CardItemStyle = 2132083178;
        public static int NewsAuthor = 2132083881;
        public static int NewsAuthor_Date = 2132083882;
        public static int SocnetCommonExpandableTextStyle = 2132084581;
        public static int SocnetCommonSuperEllipseBackgroundStyle = 2132084582;
        private style() {}
    }

    public static final class styleable {
        public static int[] UniformHorizontalLayout = { 2130970098 };
        public static int UniformHorizontalLayout_firstChildWeight = 0;
        private styleable() {}
    }
}
