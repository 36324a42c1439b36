package ru.gardetra.sbis.design.breadcrumbs;

public final class R {
    private R() {
    }

    public static final class attr {
        public static final int BreadCrumbsView_arrowIconStyle = 0x7f04000f;
        public static final int BreadCrumbsView_homeIconStyle = 0x7f040010;
        public static final int BreadCrumbsView_homeIconVisible = 0x7f040011;
        public static final int BreadCrumbsView_textStyle = 0x7f040012;
        public static final int CurrentFolderView_backgroundColor = 0x7f04003a;
        public static final int CurrentFolderView_dividerColor = 0x7f04003b;
        public static final int CurrentFolderView_iconStyle = 0x7f04003c;
        public static final int CurrentFolderView_showDivider = 0x7f04003d;
        public static final int CurrentFolderView_title = 0x7f04003e;
        public static final int CurrentFolderView_titleStyle = 0x7f04003f;
        public static final int FolderPathView_homeIconCenteredVertically = 0x7f04005b;
        public static final int FolderPathView_homeIconVisible = 0x7f04005c;
        public static final int FolderPathView_title = 0x7f04005d;
        public static final int breadCrumbsViewTheme = 0x7f04033b;
        public static final int currentFolderViewTheme = 0x7f04046b;
    }

    public static final class dimen {
        public static final int bread_crumbs_horizontal_margin = 0x7f07017c;
        public static final int bread_crumbs_view_arrow_icon_padding_horizontal = 0x7f07017d;
        public static final int bread_crumbs_view_home_icon_margin_end = 0x7f07017e;
        public static final int bread_crumbs_view_preview_padding_horizontal = 0x7f07017f;
        public static final int current_folder_view_blue_arrow_padding_end = 0x7f0703b0;
        public static final int current_folder_view_blue_arrow_padding_start = 0x7f0703b1;
        public static final int current_folder_view_ginger_arrow_height = 0x7f0703b2;
        public static final int current_folder_view_ginger_arrow_margin_end = 0x7f0703b3;
        public static final int current_folder_view_ginger_arrow_width = 0x7f0703b4;
        public static final int current_folder_view_title_font_size = 0x7f0703b5;
        public static final int current_folder_view_title_margin_end = 0x7f0703b6;
        public static final int folder_path_view_breadcrumbs_padding_end = 0x7f07062e;
        public static final int folder_path_view_breadcrumbs_padding_start = 0x7f07062f;
        public static final int folder_path_view_current_folder_margin_end_with_breadcrumbs = 0x7f070630;
        public static final int folder_path_view_current_folder_margin_end_without_breadcrumbs = 0x7f070631;
    }

    public static final class id {
        public static final int breadcrumbs_back_icon = 0x7f0a02ef;
        public static final int breadcrumbs_crumbs = 0x7f0a02f0;
        public static final int breadcrumbs_divider = 0x7f0a02f1;
        public static final int breadcrumbs_divider1 = 0x7f0a02f2;
        public static final int breadcrumbs_divider2 = 0x7f0a02f3;
        public static final int breadcrumbs_home_icon = 0x7f0a02f4;
        public static final int breadcrumbs_textListCrumbs = 0x7f0a02f5;
        public static final int breadcrumbs_title = 0x7f0a02f6;
        public static final int breadcrumbs_title1 = 0x7f0a02f7;
        public static final int breadcrumbs_title2 = 0x7f0a02f8;
    }

    public static final class layout {
        public static final int breadcrumbs_current_folder_view = 0x7f0d00ee;
        public static final int breadcrumbs_text_list_crumbs = 0x7f0d00ef;
        public static final int breadcrumbs_view = 0x7f0d00f0;
    }

    public static final class style {
        public static final int AdditionalCurrentFolderViewTheme = 0x7f14000f;
        public static final int BreadCrumbsViewArrowIcon = 0x7f140182;
        public static final int BreadCrumbsViewDefaultTheme = 0x7f140183;
        public static final int BreadCrumbsViewHomeIcon = 0x7f140184;
        public static final int BreadCrumbsViewText = 0x7f140185;
        public static final int CurrentFolderViewBackIconBlue = 0x7f140210;
        public static final int CurrentFolderViewBackIconGinger = 0x7f140211;
        public static final int CurrentFolderViewBaseTheme = 0x7f140212;
        public static final int CurrentFolderViewBlueTitleTheme = 0x7f140213;
        public static final int CurrentFolderViewTitle = 0x7f140214;
        public static final int CurrentFolderViewTitleBlue = 0x7f140215;
        public static final int CurrentFolderViewTitleGinger = 0x7f140216;
        public static final int DefaultCurrentFolderViewBackIconStyle = 0x7f140222;
        public static final int DefaultCurrentFolderViewTheme = 0x7f140223;
        public static final int DefaultCurrentFolderViewTitleStyle = 0x7f140224;
    }

    public static final class styleable {
        public static final int[] BreadCrumbsView = {0x7f04000f, 0x7f040010, 0x7f040011, 0x7f040012};
        public static final int BreadCrumbsView_BreadCrumbsView_arrowIconStyle = 0x00000000;
        public static final int BreadCrumbsView_BreadCrumbsView_homeIconStyle = 0x00000001;
        public static final int BreadCrumbsView_BreadCrumbsView_homeIconVisible = 0x00000002;
        public static final int BreadCrumbsView_BreadCrumbsView_textStyle = 0x00000003;
        public static final int[] CurrentFolderView = {0x7f04003a, 0x7f04003b, 0x7f04003c, 0x7f04003d, 0x7f04003e, 0x7f04003f};
        public static final int CurrentFolderView_CurrentFolderView_backgroundColor = 0x00000000;
        public static final int CurrentFolderView_CurrentFolderView_dividerColor = 0x00000001;
        public static final int CurrentFolderView_CurrentFolderView_iconStyle = 0x00000002;
        public static final int CurrentFolderView_CurrentFolderView_showDivider = 0x00000003;
        public static final int CurrentFolderView_CurrentFolderView_title = 0x00000004;
        public static final int CurrentFolderView_CurrentFolderView_titleStyle = 0x00000005;
        public static final int[] FolderPathView = {0x7f04005b, 0x7f04005c, 0x7f04005d};
        public static final int FolderPathView_FolderPathView_homeIconCenteredVertically = 0x00000000;
        public static final int FolderPathView_FolderPathView_homeIconVisible = 0x00000001;
        public static final int FolderPathView_FolderPathView_title = 0x00000002;
    }
}
