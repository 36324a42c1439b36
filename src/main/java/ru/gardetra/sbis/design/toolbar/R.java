package ru.gardetra.sbis.design.toolbar;

public final class R {
    private R() {}

    public static final class attr {
        public static final int centerTextText = 2130969502;
        public static final int centerTextVisibility = 2130969504;
        public static final int closeButtonVisible = 2130969572;
        public static final int customViewContainerVisibility = 2130969724;
        public static final int extraLeftIconText = 2130969909;
        public static final int extraLeftPanelVisibility = 2130969910;
        public static final int height = 2130970069;
        public static final int hideTextForTablet = 2130970079;
        public static final int leftCounterNumber = 2130970557;
        public static final int leftIconText = 2130970558;
        public static final int leftIconVisibility = 2130970559;
        public static final int leftPanelVisibility = 2130970560;
        public static final int leftTextGravity = 2130970562;
        public static final int leftTextText = 2130970563;
        public static final int leftTextVisibility = 2130970564;
        public static final int rightIcon1Text = 2130971126;
        public static final int rightIcon1Visibility = 2130971127;
        public static final int rightIcon2Text = 2130971128;
        public static final int rightIcon2Visibility = 2130971129;
        public static final int rightPanel1Visibility = 2130971130;
        public static final int rightPanel2Visibility = 2130971131;
        public static final int rightTextText = 2130971136;
        public static final int rightTextVisibility = 2130971137;
        public static final int showTextForTablet = 2130971308;
        public static final int spinnerVisibility = 2130971356;
        public static final int tabLayoutVisibility = 2130971438;
        public static final int toolbarContainerVisibility = 2130971556;
        public static final int toolbarDivider = 2130971557;
        public static final int toolbarShadow = 2130971560;
        public static final int viewColorScheme = 2130971646;
        public static final int SbisAppBarLayout_color_dependent_views = 2130968778;
        public static final int SbisAppBarLayout_gradient_holder = 2130968779;
        public static final int SbisAppBarLayout_image = 2130968780;
        public static final int SbisAppBarLayout_layoutId = 2130968781;
        public static final int SbisAppBarLayout_titleWithBackground = 2130968783;
        public static final int SbisAppBarLayout_titleView = 2130968782;
        public static final int SbisAppBarLayoutTheme = 2130968777;
        public static final int imageViewStyle = 2130970277;
        public static final int pinned_view_id = 2130971009;
        public static final int scrollview_id = 2130971219;
        public static final int ToolbarTabLayout_theme = 2130969157;
        public static final int ToolbarTabLayout_iconStyle = 2130969154;
        public static final int ToolbarTabLayout_unreadCounterStyle = 2130969159;
        public static final int ToolbarTabLayout_indicatorStyle = 2130969155;
        public static final int ToolbarTabLayout_counterStyle = 2130969152;
        public static final int ToolbarTabLayout_titleStyle = 2130969158;
        public static final int ToolbarTabLayout_fadingEdgeColor = 2130969153;
        public static final int ToolbarTabLayout_tabSpacing = 2130969156;
        public static final int appBarStyle = 2130969238;
        public static final int collapsingToolbarStyle = 2130969589;
        public static final int Toolbar_titleStyle = 2130969165;
        public static final int Toolbar_iconStyle = 2130969162;
        public static final int panelTheme = 2130970985;
        public static final int Toolbar_theme = 2130969164;
        public static final int Toolbar_dividerColor = 2130969161;
        public static final int Toolbar_shadowColor = 2130969163;

        private attr() {}
    }

    public static final class drawable {
        public static final int toolbar_action_button_background = 2131231733;
        public static final int toolbar_selectable_bottom_button = 2131231734;
        public static final int toolbar_shadow_top_to_bottom = 2131231735;
        public static final int toolbar_tab_indicator_selector = 2131231736;

        private drawable() {}
    }

    public static final class id {
        public static final int toolbar = 2131367218;
        public static final int toolbar_badge = 2131367222;
        public static final int toolbar_bottom_button_params_tag_key = 2131367223;
        public static final int toolbar_button_container = 2131367224;
        public static final int toolbar_cancel_button_id = 2131367225;
        public static final int toolbar_center_text = 2131367226;
        public static final int toolbar_collapsingToolbar = 2131367227;
        public static final int toolbar_content = 2131367228;
        public static final int toolbar_counter = 2131367229;
        public static final int toolbar_counter_alignment_helper = 2131367230;
        public static final int toolbar_custom_view_container = 2131367231;
        public static final int toolbar_divider = 2131367232;
        public static final int toolbar_extra_left_icon = 2131367233;
        public static final int toolbar_extra_left_icon_toggle_area = 2131367234;
        public static final int toolbar_folder_title = 2131367235;
        public static final int toolbar_gradient_view = 2131367236;
        public static final int toolbar_horizontal_divider = 2131367237;
        public static final int toolbar_left_container = 2131367238;
        public static final int toolbar_left_counter = 2131367239;
        public static final int toolbar_left_icon = 2131367240;
        public static final int toolbar_left_panel_toggle_area = 2131367241;
        public static final int toolbar_left_text = 2131367242;
        public static final int toolbar_loading_indicator = 2131367243;
        public static final int toolbar_main = 2131367244;
        public static final int toolbar_mainImage = 2131367245;
        public static final int toolbar_panel_button_icon_text = 2131367246;
        public static final int toolbar_panel_button_text = 2131367247;
        public static final int toolbar_right_badge1 = 2131367249;
        public static final int toolbar_right_badge2 = 2131367250;
        public static final int toolbar_right_container = 2131367251;
        public static final int toolbar_right_icon1 = 2131367252;
        public static final int toolbar_right_icon2 = 2131367253;
        public static final int toolbar_right_panel_toggle_area1 = 2131367254;
        public static final int toolbar_right_panel_toggle_area2 = 2131367255;
        public static final int toolbar_right_text = 2131367256;
        public static final int toolbar_root = 2131367257;
        public static final int toolbar_sbisToolbar = 2131367258;
        public static final int toolbar_selection_indicator = 2131367259;
        public static final int toolbar_shadow = 2131367260;
        public static final int toolbar_spinner = 2131367261;
        public static final int toolbar_sync_icon = 2131367262;
        public static final int toolbar_tabs = 2131367263;
        public static final int toolbar_title = 2131367264;
        public static final int toolbar_titleView = 2131367265;
        public static final int toolbar_view_image_stub = 2131367266;
        public static final int toolbar_view_sbis_sub_title = 2131367267;
        public static final int toolbar_view_sbis_title = 2131367268;
        public static final int light = 2131364981;
        public static final int invisible = 2131364929;
        public static final int left = 2131364970;
        public static final int dark = 2131363758;
        public static final int center = 2131363096;
        public static final int visible = 2131367419;
        public static final int right = 2131366398;
        public static final int gone = 2131364852;

        private id() {}
    }

    public static final class layout {
        public static final int toolbar_bottom_panel_button = 2131560115;
        public static final int toolbar_bottom_panel_button_horizontal = 2131560116;
        public static final int toolbar_button_view = 2131560117;
        public static final int toolbar_folder_title_layout = 2131560118;
        public static final int toolbar_image_tab = 2131560119;
        public static final int toolbar_sbis_app_bar_view = 2131560120;
        public static final int toolbar_sbis_app_bar_with_sbis_toolbar_view = 2131560121;
        public static final int toolbar_sbis_title_layout = 2131560122;
        public static final int toolbar_tab = 2131560123;

        private layout() {}
    }

    public static final class string {
        public static final int toolbar_button_cancel = 2131956515;
        public static final int toolbar_square_shape_path = 2131956517;
        public static final int toolbar_not_draggable_appbar_behavior = 2131956516;

        private string() {}
    }

    public static final class color {
        public static final int toolbar_action_button_disabled_color = 2131100629;
        public static final int toolbar_action_button_disabled_text_color = 2131100630;
        public static final int toolbar_action_button_text_color = 2131100631;
        public static final int toolbar_app_bar_title_view_subtitle_color_dark = 2131100632;
        public static final int toolbar_app_bar_title_view_subtitle_color_light = 2131100633;
        public static final int toolbar_bottom_action_panel_button_light_theme = 2131100634;
        public static final int toolbar_bottom_background_color = 2131100635;
        public static final int toolbar_sbis_bottom_toolbar_backgorund_color = 2131100637;
        public static final int toolbar_sbis_bottom_toolbar_disabled_color = 2131100638;
        public static final int toolbar_subtitle_text_color = 2131100640;
        public static final int toolbar_tab_selection_indicator_color = 2131100641;
        public static final int toolbar_tab_text_color = 2131100642;
        public static final int toolbar_tab_unread_count_color = 2131100643;
        public static final int toolbar_white_and_disabled_grey_text_color = 2131100644;

        private color() {}
    }

    public static final class dimen {
        public static final int toolbar_action_button_corner_radius = 2131167889;
        public static final int toolbar_action_button_height = 2131167890;
        public static final int toolbar_action_button_horizontal_padding = 2131167891;
        public static final int toolbar_app_bar_horizontal_margin = 2131167892;
        public static final int toolbar_app_bar_vertical_margin = 2131167893;
        public static final int toolbar_back_button_padding_end = 2131167894;
        public static final int toolbar_bottom_buttons_view_height = 2131167897;
        public static final int toolbar_buttons_padding = 2131167899;
        public static final int toolbar_center_text_margin_horizontal = 2131167900;
        public static final int toolbar_collapsed_image_margin_start = 2131167901;
        public static final int toolbar_collapsed_image_size = 2131167902;
        public static final int toolbar_collapsing_title_margin_start = 2131167903;
        public static final int toolbar_custom_view_margin = 2131167904;
        public static final int toolbar_divider_height = 2131167905;
        public static final int toolbar_gradient_collapsed_height = 2131167906;
        public static final int toolbar_gradient_expanded_height_one_line = 2131167907;
        public static final int toolbar_gradient_expanded_height_three_lines = 2131167908;
        public static final int toolbar_gradient_expanded_height_two_lines = 2131167909;
        public static final int toolbar_gradient_fixed_height = 2131167910;
        public static final int toolbar_icon_text_size = 2131167911;
        public static final int toolbar_left_padding = 2131167912;
        public static final int toolbar_left_panel_right_margin = 2131167913;
        public static final int toolbar_left_panel_right_padding = 2131167914;
        public static final int toolbar_left_panel_width = 2131167915;
        public static final int toolbar_left_part = 2131167916;
        public static final int toolbar_left_title_margin = 2131167917;
        public static final int toolbar_mediate_image_margin_start = 2131167919;
        public static final int toolbar_mediate_image_size = 2131167920;
        public static final int toolbar_right_buttons_gone_margin = 2131167921;
        public static final int toolbar_right_buttons_inner_padding = 2131167922;
        public static final int toolbar_right_padding = 2131167923;
        public static final int toolbar_right_subtitle_margin = 2131167924;
        public static final int toolbar_sbis_title_view_image_size = 2131167925;
        public static final int toolbar_shadow_height = 2131167926;
        public static final int toolbar_shadow_margin_bottom = 2131167927;
        public static final int toolbar_size = 2131167928;
        public static final int toolbar_subtitle_text_size = 2131167929;
        public static final int toolbar_tab_badge_height = 2131167930;
        public static final int toolbar_tab_badge_translation_y = 2131167931;
        public static final int toolbar_tab_counter_alignment_helper_size = 2131167932;
        public static final int toolbar_tab_default_padding = 2131167933;
        public static final int toolbar_tab_divider_bottom_padding = 2131167934;
        public static final int toolbar_tab_divider_height = 2131167935;
        public static final int toolbar_tab_divider_left_right_padding = 2131167936;
        public static final int toolbar_tab_divider_top_padding = 2131167937;
        public static final int toolbar_tab_image_long_counter_padding_end = 2131167938;
        public static final int toolbar_tab_image_no_counter_padding_end = 2131167939;
        public static final int toolbar_tab_image_short_counter_padding_end = 2131167940;
        public static final int toolbar_tab_image_side_margin = 2131167941;
        public static final int toolbar_tab_image_text_size = 2131167942;
        public static final int toolbar_tab_min_width = 2131167943;
        public static final int toolbar_tab_primary_counter_start_gone_padding = 2131167944;
        public static final int toolbar_tab_secondary_counter_left_padding = 2131167945;
        public static final int toolbar_tab_selection_indicator_height = 2131167946;
        public static final int toolbar_tab_selection_indicator_margin = 2131167947;
        public static final int toolbar_tab_title_right_padding = 2131167948;
        public static final int toolbar_tabs_left_margin = 2131167949;
        public static final int toolbar_tabs_right_margin = 2131167950;
        public static final int toolbar_tabs_shadow_width = 2131167951;

        private dimen() {}
    }

    public static final class style {
        public static final int ActionBar_Title = 2132017162;
        public static final int BottomPanelMobileIconButton = 2132017536;
        public static final int CommonToolbarStyle = 2132017604;
        public static final int LeftButtonWithText = 2132017919;
        public static final int LeftButtonWithText_IconArrow = 2132017920;
        public static final int SbisAppBar = 2132018400;
        public static final int SbisAppBar_CollapsingLayout = 2132018401;
        public static final int SbisAppBar_CollapsingLayout_SubtitleText = 2132018402;
        public static final int SbisAppBar_CollapsingLayout_SubtitleText_Dark = 2132018403;
        public static final int SbisAppBar_CollapsingLayout_SubtitleText_Light = 2132018404;
        public static final int SbisAppBar_CollapsingLayout_TitleText = 2132018405;
        public static final int SbisAppBar_CollapsingLayout_TitleText_Collapsed = 2132018406;
        public static final int SbisAppBar_CollapsingLayout_TitleText_Collapsed_Dark = 2132018407;
        public static final int SbisAppBar_CollapsingLayout_TitleText_Expanded = 2132018408;
        public static final int SbisAppBar_CollapsingLayout_TitleText_Expanded_Dark = 2132018409;
        public static final int SbisAppBar_Image = 2132018410;
        public static final int SbisAppBar_Shadow = 2132018411;
        public static final int SbisAppBar_Text = 2132018412;
        public static final int SbisAppBar_Text_Dark = 2132018413;
        public static final int SbisAppBar_Toolbar = 2132018414;
        public static final int SbisAppBar_Toolbar_Icon = 2132018415;
        public static final int SbisAppBar_Toolbar_Icon_Dark = 2132018416;
        public static final int SbisAppBar_ToolbarTheme = 2132018417;
        public static final int SbisAppBarCollapsingLayoutRightSubtitleText = 2132018418;
        public static final int SbisAppBarTitleView = 2132018419;
        public static final int SbisTitleViewTheme = 2132018528;
        public static final int SbisTitleViewTheme_White = 2132018529;
        public static final int SbisToolbarTheme = 2132018532;
        public static final int SbisToolbarTheme_White = 2132018533;
        public static final int ToolbarDividerStyle = 2132019049;
        public static final int ToolbarIconStyle = 2132019050;
        public static final int ToolbarSpinnerStyle = 2132019051;
        public static final int ToolbarSubtitle = 2132019052;
        public static final int ToolbarTabIndicatorStyle = 2132019054;
        public static final int ToolbarTabLayoutTheme = 2132019055;
        public static final int ToolbarTabLayoutTheme_White = 2132019056;
        public static final int ToolbarTitleText = 2132019058;
        public static final int ToolbarTitleTextMobileIcon = 2132019059;
        public static final int ToolbarTitleWithSubtitleText = 2132019060;
        public static final int Toolbar_CollapsedTitleText = 2132019047;
        public static final int Toolbar_ExpandedTitleText = 2132019048;
        public static final int Widget_Design_MultilineCollapsingToolbar = 2132019216;
        public static final int sbisToolbarNavigationButtonStyle = 2132019365;

        private style() {}
    }

    public static final class styleable {
        public static final int[] AppBarLayoutWithDynamicElevationBehavior = new int[]{2130971009};
        public static final int AppBarLayoutWithDynamicElevationBehavior_pinned_view_id = 0;
        public static final int[] BaseAppBarLayoutBehavior = new int[]{2130971219};
        public static final int BaseAppBarLayoutBehavior_scrollview_id = 0;
        public static final int[] SbisAppBarLayout = new int[]{2130968778, 2130968779, 2130968780, 2130968781, 2130968782, 2130968783};
        public static final int SbisAppBarLayout_SbisAppBarLayout_color_dependent_views = 0;
        public static final int SbisAppBarLayout_SbisAppBarLayout_gradient_holder = 1;
        public static final int SbisAppBarLayout_SbisAppBarLayout_image = 2;
        public static final int SbisAppBarLayout_SbisAppBarLayout_layoutId = 3;
        public static final int SbisAppBarLayout_SbisAppBarLayout_titleWithBackground = 5;
        public static final int SbisAppBarLayout_SbisAppBarLayout_titleView = 4;
        public static final int[] SbisBottomButtonsView = new int[]{2130971308, 2130971646};
        public static final int SbisBottomButtonsView_showTextForTablet = 0;
        public static final int SbisBottomButtonsView_viewColorScheme = 1;
        public static final int[] SbisButtonToolbarView = new int[]{2130969572, 2130970069, 2130970079, 2130970985};
        public static final int SbisButtonToolbarView_closeButtonVisible = 0;
        public static final int SbisButtonToolbarView_height = 1;
        public static final int SbisButtonToolbarView_panelTheme = 3;
        public static final int SbisButtonToolbarView_hideTextForTablet = 2;
        public static final int[] Toolbar = new int[]{16842927, 16843072, 2130969161, 2130969162, 2130969163, 2130969164, 2130969165, 2130969422, 2130969502, 2130969504, 2130969581, 2130969582, 2130969633, 2130969634, 2130969635, 2130969636, 2130969637, 2130969638, 2130969724, 2130969909, 2130969910, 2130970557, 2130970558, 2130970559, 2130970560, 2130970562, 2130970563, 2130970564, 2130970602, 2130970604, 2130970742, 2130970763, 2130970870, 2130970873, 2130971032, 2130971126, 2130971127, 2130971128, 2130971129, 2130971130, 2130971131, 2130971136, 2130971137, 2130971356, 2130971388, 2130971390, 2130971391, 2130971438, 2130971541, 2130971546, 2130971547, 2130971548, 2130971549, 2130971550, 2130971551, 2130971552, 2130971553, 2130971556, 2130971557, 2130971560};
        public static final int Toolbar_android_minHeight = 1;
        public static final int Toolbar_buttonGravity = 7;
        public static final int Toolbar_centerTextText = 8;
        public static final int Toolbar_centerTextVisibility = 9;
        public static final int Toolbar_collapseContentDescription = 10;
        public static final int Toolbar_collapseIcon = 11;
        public static final int Toolbar_contentInsetEnd = 12;
        public static final int Toolbar_contentInsetEndWithActions = 13;
        public static final int Toolbar_contentInsetLeft = 14;
        public static final int Toolbar_contentInsetRight = 15;
        public static final int Toolbar_contentInsetStart = 16;
        public static final int Toolbar_contentInsetStartWithNavigation = 17;
        public static final int Toolbar_customViewContainerVisibility = 18;
        public static final int Toolbar_extraLeftIconText = 19;
        public static final int Toolbar_extraLeftPanelVisibility = 20;
        public static final int Toolbar_leftCounterNumber = 21;
        public static final int Toolbar_leftIconText = 22;
        public static final int Toolbar_leftIconVisibility = 23;
        public static final int Toolbar_leftPanelVisibility = 24;
        public static final int Toolbar_leftTextGravity = 25;
        public static final int Toolbar_leftTextText = 26;
        public static final int Toolbar_leftTextVisibility = 27;
        public static final int Toolbar_logo = 28;
        public static final int Toolbar_logoDescription = 29;
        public static final int Toolbar_maxButtonHeight = 30;
        public static final int Toolbar_menu = 31;
        public static final int Toolbar_navigationContentDescription = 32;
        public static final int Toolbar_navigationIcon = 33;
        public static final int Toolbar_popupTheme = 34;
        public static final int Toolbar_rightIcon1Text = 35;
        public static final int Toolbar_rightIcon1Visibility = 36;
        public static final int Toolbar_rightIcon2Text = 37;
        public static final int Toolbar_rightIcon2Visibility = 38;
        public static final int Toolbar_rightPanel1Visibility = 39;
        public static final int Toolbar_rightPanel2Visibility = 40;
        public static final int Toolbar_rightTextText = 41;
        public static final int Toolbar_rightTextVisibility = 42;
        public static final int Toolbar_spinnerVisibility = 43;
        public static final int Toolbar_subtitle = 44;
        public static final int Toolbar_subtitleTextAppearance = 45;
        public static final int Toolbar_subtitleTextColor = 46;
        public static final int Toolbar_tabLayoutVisibility = 47;
        public static final int Toolbar_title = 48;
        public static final int Toolbar_titleMargin = 49;
        public static final int Toolbar_titleMarginBottom = 50;
        public static final int Toolbar_titleMarginEnd = 51;
        public static final int Toolbar_titleMarginStart = 52;
        public static final int Toolbar_titleMarginTop = 53;
        public static final int Toolbar_titleMargins = 54;
        public static final int Toolbar_titleTextAppearance = 55;
        public static final int Toolbar_titleTextColor = 56;
        public static final int Toolbar_toolbarContainerVisibility = 57;
        public static final int Toolbar_toolbarDivider = 58;
        public static final int Toolbar_toolbarShadow = 59;
        public static final int ToolbarTabLayout_ToolbarTabLayout_counterStyle = 0;
        public static final int ToolbarTabLayout_ToolbarTabLayout_fadingEdgeColor = 1;
        public static final int ToolbarTabLayout_ToolbarTabLayout_iconStyle = 2;
        public static final int ToolbarTabLayout_ToolbarTabLayout_indicatorStyle = 3;
        public static final int ToolbarTabLayout_ToolbarTabLayout_tabSpacing = 4;
        public static final int ToolbarTabLayout_ToolbarTabLayout_theme = 5;
        public static final int ToolbarTabLayout_ToolbarTabLayout_titleStyle = 6;
        public static final int ToolbarTabLayout_ToolbarTabLayout_unreadCounterStyle = 7;
        public static final int[] ToolbarTabLayout = new int[]{2130969152, 2130969153, 2130969154, 2130969155, 2130969156, 2130969157, 2130969158, 2130969159};
        public static final int Toolbar_Toolbar_iconStyle = 3;
        public static final int Toolbar_Toolbar_theme = 5;
        public static final int Toolbar_Toolbar_titleStyle = 6;
        public static final int Toolbar_Toolbar_shadowColor = 4;
        public static final int Toolbar_Toolbar_dividerColor = 2;
        public static final int Toolbar_android_gravity = 0;

        private styleable() {}
    }

}
