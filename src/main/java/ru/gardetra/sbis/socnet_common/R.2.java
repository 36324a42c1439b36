package ru.gardetra.sbis.socnet_common;

public final class R {

    private R() {
    }

    public static final class attr {

        private attr() {
        }

        public static final int firstChildWeight = 2130969934;
    }

    public static final class style {

        private style() {
        }

        public static final int CardItemStyle = 2132017588;

        public static final int DesignSuperEllipseBackgroundStyle = 2132017720;

        public static final int SocnetAuthor = 2132018722;

        public static final int SocnetAuthor_Date = 2132018723;

        public static final int SocnetExpandableTextStyle = 2132018736;
    }

    public static final class dimen {

        private dimen() {
        }

        public static final int socnet_common_caption_logo_request_url_size = 2131167715;

        public static final int socnet_common_scroll_helper_threshold = 2131167716;
    }

    public static final class id {

        private id() {
        }

        public static final int search_filter_panel = 2131366545;
    }

    public static final class layout {

        private layout() {
        }

        public static final int socnet_common_filter_selection_search_panel = 2131560003;
    }

    public static final class string {

        private string() {
        }

        public static final int socnet_common_collapse_text = 2131956334;

        public static final int socnet_common_expand_text = 2131956335;

        public static final int socnet_common_link_copied_to_clipboard = 2131956336;

        public static final int socnet_common_reply = 2131956337;
    }

    public static final class styleable {

        private styleable() {
        }

        public static final int[] UniformHorizontalLayout = { 2130969934 };

        public static final int UniformHorizontalLayout_firstChildWeight = 0;
    }
}
