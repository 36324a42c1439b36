package ru.gardetra.sbis.design.tabs;

public final class R {
    private R() {
    }

    public static final class attr {
        public static int sbisTabsView_Theme = 2130971666;
        public static int sbisTabsView_style = 2130971667;
        public static int sbisTabsView_tab_baseline = 2130971668;

        private attr() {
        }
    }

    public static final class dimen {
        public static int sbis_tabs_view_fade_edge = 2131168425;
        public static int sbis_tabs_view_item_height = 2131168426;
        public static int sbis_tabs_view_m_tab_baseline = 2131168427;
        public static int sbis_tabs_view_main_tab_marker_width = 2131168428;
        public static int sbis_tabs_view_s_tab_baseline = 2131168429;
        public static int sbis_tabs_view_shadow_width = 2131168430;

        private dimen() {
        }
    }

    public static final class id {
        public static int accented = 2131361819;
        public static int sbis_tabs_view_main_tab = 2131367737;
        public static int sbis_tabs_view_tab_1 = 2131367738;
        public static int sbis_tabs_view_tab_2 = 2131367739;
        public static int sbis_tabs_view_tab_3 = 2131367740;
        public static int sbis_tabs_view_tab_4 = 2131367741;
        public static int sbis_tabs_view_tab_5 = 2131367742;
        public static int sbis_tabs_view_tab_6 = 2131367743;
        public static int sbis_tabs_view_tab_7 = 2131367744;
        public static int sbis_tabs_view_tag_is_on_nested_level_screen = 2131367745;
        public static int unaccented = 2131368674;

        private id() {
        }
    }

    public static final class style {
        public static int SbisTabsViewDefaultTheme = 2132084307;

        private style() {
        }
    }

    public static final class styleable {
        public static int SbisTabsView_sbisTabsView_style;
        public static int SbisTabsView_sbisTabsView_tab_baseline = 1;
        public static int[] SbisTabsView = {2130971667, 2130971668};

        private styleable() {
        }
    }
}
