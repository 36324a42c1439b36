package ru.gardetra.sbis.design.breadcrumbs;

public final class R {

    private R() {
    }

    public static final class attr {

        public static int BreadCrumbsView_arrowIconStyle = 2130968618;
        public static int BreadCrumbsView_homeIconStyle = 2130968619;
        public static int BreadCrumbsView_homeIconVisible = 2130968620;
        public static int BreadCrumbsView_textStyle = 2130968621;
        public static int CurrentFolderView_backgroundColor = 2130968672;
        public static int CurrentFolderView_dividerColor = 2130968673;
        public static int CurrentFolderView_iconStyle = 2130968674;
        public static int CurrentFolderView_showDivider = 2130968675;
        public static int CurrentFolderView_title = 2130968676;
        public static int CurrentFolderView_titleStyle = 2130968677;
        public static int FolderPathView_homeIconCenteredVertically = 2130968740;
        public static int FolderPathView_homeIconVisible = 2130968741;
        public static int FolderPathView_title = 2130968742;
        public static int breadCrumbsViewTheme = 2130969502;
        public static int currentFolderViewTheme = 2130969839;

        private attr() {
        }

    }

    public static final class dimen {

        public static int bread_crumbs_horizontal_margin = 2131166254;
        public static int bread_crumbs_view_arrow_icon_padding_horizontal = 2131166255;
        public static int bread_crumbs_view_home_icon_margin_end = 2131166256;
        public static int bread_crumbs_view_min_item_width = 2131166257;
        public static int bread_crumbs_view_preview_padding_horizontal = 2131166258;
        public static int current_folder_view_title_font_size = 2131166739;
        public static int current_folder_view_title_margin_end = 2131166740;
        public static int folder_path_view_breadcrumbs_padding_end = 2131167289;
        public static int folder_path_view_breadcrumbs_padding_start = 2131167290;
        public static int folder_path_view_current_folder_margin_end_with_breadcrumbs = 2131167291;
        public static int folder_path_view_current_folder_margin_end_without_breadcrumbs = 2131167292;

        private dimen() {
        }

        public static int current_folder_view_blue_arrow_padding_end = 0x7f070e51;

        public static int current_folder_view_blue_arrow_padding_start = 0x7f070e52;

        public static int current_folder_view_ginger_arrow_height = 0x7f070e53;

        public static int current_folder_view_ginger_arrow_margin_end = 0x7f070e54;

        public static int current_folder_view_ginger_arrow_width = 0x7f070e55;

    }

    public static final class id {

        public static int breadcrumbs_back_icon = 2131362741;
        public static int breadcrumbs_crumbs = 2131362742;
        public static int breadcrumbs_divider = 2131362743;
        public static int breadcrumbs_divider1 = 2131362744;
        public static int breadcrumbs_divider2 = 2131362745;
        public static int breadcrumbs_home_icon = 2131362746;
        public static int breadcrumbs_textListCrumbs = 2131362747;
        public static int breadcrumbs_title = 2131362748;
        public static int breadcrumbs_title1 = 2131362749;
        public static int breadcrumbs_title2 = 2131362750;

        private id() {
        }

    }

    public static final class layout {

        public static int breadcrumbs_current_folder_view = 2131558665;
        public static int breadcrumbs_text_list_crumbs = 2131558666;
        public static int breadcrumbs_view = 2131558667;

        private layout() {
        }

    }

    public static final class style {

        public static int AdditionalCurrentFolderViewTheme = 2132082706;
        public static int BreadCrumbsViewArrowIcon = 2132083117;
        public static int BreadCrumbsViewDefaultTheme = 2132083118;
        public static int BreadCrumbsViewHomeIcon = 2132083119;
        public static int BreadCrumbsViewText = 2132083120;
        public static int CurrentFolderViewBackIconBlue = 2132083370;
        public static int CurrentFolderViewBackIconGinger = 2132083371;
        public static int CurrentFolderViewBaseTheme = 2132083372;
        public static int CurrentFolderViewBlueTitleTheme = 2132083373;
        public static int CurrentFolderViewTitle = 2132083374;
        public static int CurrentFolderViewTitleBlue = 2132083375;
        public static int CurrentFolderViewTitleGinger = 2132083376;
        public static int DefaultCurrentFolderViewBackIconStyle = 2132083389;
        public static int DefaultCurrentFolderViewTheme = 2132083390;
        public static int DefaultCurrentFolderViewTitleStyle = 2132083391;

        private style() {
        }

    }

    public static final class styleable {

        public static int BreadCrumbsView_BreadCrumbsView_arrowIconStyle;
        public static int BreadCrumbsView_BreadCrumbsView_homeIconStyle = 1;
        public static int BreadCrumbsView_BreadCrumbsView_homeIconVisible = 2;
        public static int BreadCrumbsView_BreadCrumbsView_textStyle = 3;

        public static int CurrentFolderView_CurrentFolderView_backgroundColor;
        public static int CurrentFolderView_CurrentFolderView_dividerColor = 1;
        public static int CurrentFolderView_CurrentFolderView_iconStyle = 2;
        public static int CurrentFolderView_CurrentFolderView_showDivider = 3;
        public static int CurrentFolderView_CurrentFolderView_title = 4;
        public static int CurrentFolderView_CurrentFolderView_titleStyle = 5;

        public static int FolderPathView_FolderPathView_homeIconCenteredVertically;
        public static int FolderPathView_FolderPathView_homeIconVisible = 1;
        public static int FolderPathView_FolderPathView_title = 2;

        public static int[] BreadCrumbsView = {2130968618, 2130968619, 2130968620, 2130968621};
        public static int[] CurrentFolderView = {2130968672, 2130968673, 2130968674, 2130968675, 2130968676, 2130968677};
        public static int[] FolderPathView = {2130968740, 2130968741, 2130968742};

        private styleable() {
        }

    }

}
