package ru.gardetra.sbis.our_organisations;

/**
 * Wrapper class for resource ids
 */
public final class R {

    private R() {

    }

    public static final class id {
        private id() {
        }

        public static int our_org_body = 2131367296;

        public static int our_org_breadcrumbs = 2131367297;

        public static int our_org_element_checkbox = 2131367298;

        public static int our_org_element_expand_icon = 2131367299;

        public static int our_org_element_selection_barrier = 2131367300;

        public static int our_org_element_selection_icon = 2131367301;

        public static int our_org_element_title = 2131367302;

        public static int our_org_item = 2131367303;

        public static int our_org_list = 2131367304;

        public static int our_org_toolbar = 2131367305;

        public static int our_org_whole_company_element = 2131367306;
    }

    public static final class style {
        private style() {
        }

        public static int OurOrgBreadCrumbsViewArrowIcon = 2132084016;

        public static int OurOrgBreadCrumbsViewTheme = 2132084017;

        public static int OurOrgDefaultTheme = 2132084018;

        public static int OurOrgSelectDialog = 2132084019;

        public static int OurOrgTopNavigationStyle = 2132084020;
    }

    public static final class string {
        private string() {
        }


        public static int our_org_all_company_header_title = 2132022859;

        public static int our_org_filter_state_active = 2132022860;

        public static int our_org_filter_state_all = 2132022861;

        public static int our_org_placeholder = 2132022862;
    }

}
