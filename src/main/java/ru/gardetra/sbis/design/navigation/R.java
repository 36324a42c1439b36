package ru.gardetra.sbis.design.navigation;

/**
 * Ресурсы.
 */
public final class R {
    private R() {
    }

    /**
     * Ресурсы атрибутов.
     */
    public static final class attr {
        private attr() {
        }

        public static int isUsedNavigationIcons = 0x7f040e79;

        public static int showOnInitialization = 0x7f040e7a;

        public static int tabNavDividerTheme = 0x7f040e7b;

        public static int tabNavItemCounterTheme = 0x7f040e7c;

        public static int tabNavItemSelectedBorderTheme = 0x7f040e7d;

        public static int tabNavViewHorizontalShadowTheme = 0x7f040e7e;

        public static int tabNavViewVerticalShadowTheme = 0x7f040e7f;

        public static int name = 2130971204;

        public static int configuration = 2130969747;

        public static int footer = 2130970184;

        public static int header = 2130970254;

        public static int menuButtonLayout = 2130971125;

        public static int menuVisibility = 2130971127;

        public static int navItemTheme = 2130971213;

        public static int navItemIconTheme = 2130971210;

        public static int navItemTotalCounterTheme = 2130971214;

        public static int navItemNewCounterTheme = 2130971211;

        public static int navItemCounterDividerTheme = 2130971207;

        public static int navItemSelectedBorderTheme = 2130971212;

        public static int navStyle = 2130971215;

        public static int navViewHorizontalDividerTheme = 2130971216;

        public static int navViewTextTheme = 2130971217;

        public static int navViewTextUsernameTheme = 2130971218;

        public static int navItemIconButtonBackgroundColor = 2130971208;

        public static int navItemIconButtonCornerRadius = 2130971209;

        public static int tabNavItemIconTheme = 2130971957;

        public static int tabNavStyle = 2130971958;

        public static int tabNavVerticalMenuBtnStyle = 2130971959;

        public static int tabNavViewTextTheme = 2130971960;

        public static int orientation = 2130971301;

        public static int canScroll = 2130969567;
    }

    /**
     * Ресурсы цветов.
     */
    public static final class color {
        private color() {
        }

        public static int navigation_item_text_color = 2131100730;
    }

    /**
     * Ресурсы размеров.
     */
    public static final class dimen {
        private dimen() {
        }

        public static int tab_horizontal_menu_button_height = 0x7f070e60;

        public static int tab_navigation_menu_item_counter_height = 0x7f070e61;

        public static int tab_navigation_menu_item_counter_margin = 0x7f070e62;

        public static int tab_navigation_menu_item_image_size = 0x7f070e63;

        public static int fab_bottom_spacing = 2131167265;

        public static int fab_elevation = 2131167266;

        public static int navigation_menu_counter_margin_end = 2131168225;

        public static int navigation_menu_divider_height = 2131168226;

        public static int navigation_menu_header_image_height = 2131168227;

        public static int navigation_menu_item_fade_size = 2131168228;

        public static int navigation_menu_selection_border_width = 2131168229;

        public static int navigation_menu_start_icon_margin = 2131168230;

        public static int navigation_menu_widget_icon_min_size = 2131168231;

        public static int navigation_menu_widget_icon_padding_default = 2131168232;

        public static int navigation_menu_width = 2131168233;

        public static int standard_navigation_menu_width = 2131168573;

        public static int tab_navigation_footer_marker_height = 2131168618;

        public static int tab_navigation_menu_button_text_horizontal_margin = 2131168619;

        public static int tab_navigation_menu_horizontal_elevation = 2131168620;

        public static int tab_navigation_menu_item_bg_padding_large = 2131168622;

        public static int tab_navigation_menu_item_bg_padding_small = 2131168623;

        public static int tab_navigation_menu_item_content_width = 2131168624;

        public static int tab_navigation_menu_item_height = 2131168625;

        public static int tab_navigation_menu_selection_border_size = 2131168626;

        public static int tab_navigation_menu_shadow_width = 2131168627;

        public static int tab_navigation_menu_vertical_width = 2131168628;
    }

    /**
     * Ресурсы графики.
     */
    public static final class drawable {
        private drawable() {
        }

        public static int tab_horizontal_nav_view_shadow = 0x7f080464;

        public static int tab_vertical_nav_view_shadow = 0x7f080465;

        public static int tab_navigation_menu_selection_tint_selector_dark = 2131231762;

        public static int navigation_header_icon_bg = 2131231589;

        public static int navigation_marker = 2131231590;

        public static int navigation_menu_item_selector_dark = 2131231591;
    }

    /**
     * Идентификаторы компонентов.
     */
    public static final class id {
        private id() {
        }

        public static int logo = 0x7f0a1c13;

        public static int logo_text = 0x7f0a1c14;

        public static int navigation_footer_separator = 0x7f0a1c15;

        public static int tab_text = 0x7f0a1c16;

        public static int badge_divider = 2131362591;

        public static int badge_left = 2131362592;

        public static int badge_right = 2131362593;

        public static int bottom_navigation_fold_button = 2131362728;

        public static int bottom_navigation_recycler = 2131362729;

        public static int bottom_navigation_recycler_vertical = 2131362730;

        public static int hidden = 2131365874;

        public static int horizontal = 2131365884;

        public static int icon = 2131365889;

        public static int marker = 2131366198;

        public static int menu_btn_tab_icon_text = 2131366325;

        public static int menu_btn_tab_text = 2131366326;

        public static int navigation_container = 2131366943;

        public static int navigation_floating_panel_translation_id = 2131366944;

        public static int navigation_footer_icon = 2131366945;

        public static int navigation_footer_icon_button = 2131366946;

        public static int navigation_footer_marker = 2131366947;

        public static int navigation_footer_stub = 2131366948;

        public static int navigation_footer_text_counter = 2131366949;

        public static int navigation_footer_title = 2131366950;

        public static int navigation_header_logo_container = 2131366952;

        public static int navigation_header_logo_view = 2131366953;

        public static int navigation_header_marker = 2131366954;

        public static int navigation_header_stub = 2131366955;

        public static int navigation_header_text_counter = 2131366956;

        public static int navigation_item_profile_photo = 2131366957;

        public static int navigation_list = 2131366958;

        public static int navigation_nav_item_expand_arrow_id = 2131366959;

        public static int navigation_nav_item_icon_button_id = 2131366960;

        public static int navigation_nav_item_id = 2131366961;

        public static int navigation_tab_nav_item_id = 2131366962;

        public static int scroll = 2131367872;

        public static int section = 2131367903;

        public static int tab_icon_text = 2131368228;

        public static int title = 2131368533;

        public static int vertical = 2131368725;

        public static int visible = 2131368841;

        public static int auto = 2131362564;

    }

    /**
     * Ресурсы разметки.
     */
    public static final class layout {
        private layout() {
        }

        public static int navigation_menu = 0x7f0d073d;

        public static int navigation_menu_header = 0x7f0d073e;

        public static int navigation_menu_text_header = 0x7f0d073f;

        public static int tab_horizontal_menu_button = 0x7f0d0740;

        public static int tab_vertical_menu_button = 0x7f0d0741;

        public static int navigation_menu_footer_item = 2131559686;

    }

    /**
     * Ресурсы строковых значений.
     */
    public static final class string {
        private string() {
        }

        public static int navigation_fab_behavior_with_bottom_navigation = 2132022529;

        public static int navigation_fab_slide_to_bottom_on_scroll_behavior = 2132022530;

    }

    /**
     * Ресурсы стилей виджетов.
     */
    public static final class style {
        private style() {
        }

        public static int NavItem = 0x7f150b3f;

        public static int NavItemCounterDivider_Dark = 0x7f150b40;

        public static int NavItemNewCounter_Dark = 0x7f150b41;

        public static int NavItemTotalCounter_Dark = 0x7f150b42;

        public static int NavItem_Dark = 0x7f150b43;

        public static int NavViewHorizontalDivider_Dark = 0x7f150b44;

        public static int NavViewHorizontalShadow = 0x7f150b45;

        public static int NavViewVerticalShadow = 0x7f150b46;

        public static int NavView_Dark = 0x7f150b47;

        public static int TabNavDivider = 0x7f150b48;

        public static int TabNavDivider_Dark = 0x7f150b49;

        public static int TabNavItemIcon_Dark = 0x7f150b4a;

        public static int TabNavItemSelectedItemBorder = 0x7f150b4b;

        public static int TabNavViewText_Dark = 0x7f150b4c;

        public static int TabNavView_Dark = 0x7f150b4d;

        public static int VerticalMenuBtnIcon_Dark = 0x7f150b4e;

        public static int VerticalMenuBtn_Dark = 0x7f150b4f;

        public static int WidgetIcon = 0x7f150b50;

        public static int NavView = 2132083872;

        public static int NavViewBase = 2132083873;

        public static int NavViewHorizontalDivider = 2132083874;

        public static int NavViewIcon = 2132083875;

        public static int NavViewText = 2132083876;

        public static int NavItemContentIcon = 2132083865;

        public static int NavItemCounterDivider = 2132083866;

        public static int NavItemCounterStyle = 2132083867;

        public static int NavItemIcon = 2132083868;

        public static int NavItemNewCounter = 2132083869;

        public static int NavItemSelectedBorder = 2132083870;

        public static int NavItemTotalCounter = 2132083871;

        public static int NavFlatItemSelectedBorder = 2132083864;

        public static int TabNavItemIcon = 2132084628;

        public static int TabNavView = 2132084629;

        public static int TabNavViewBase = 2132084630;

        public static int TabNavViewText = 2132084631;

        public static int VerticalMenuBtn = 2132085085;

        public static int VerticalMenuBtnIcon = 2132085086;

    }

    /**
     * Ресурсы оформления виджетов.
     */
    public static final class styleable {
        private styleable() {
        }

        public static int[] AbstractNavView = {2130971204};

        public static int AbstractNavView_name = 0x00000000;

        public static int[] NavView = {2130969747, 2130970184, 2130970254, 2130971207, 2130971208, 2130971209,
                2130971210, 2130971211, 2130971212, 2130971213, 2130971214, 2130971216, 2130971217, 2130971218};

        public static int NavView_configuration = 0x00000000;

        public static int NavView_footer = 0x00000001;

        public static int NavView_header = 0x00000002;

        public static int NavView_navItemCounterDividerTheme = 0x00000003;

        public static int NavView_navItemIconButtonBackgroundColor = 0x00000004;

        public static int NavView_navItemIconButtonCornerRadius = 0x00000005;

        public static int NavView_navItemIconTheme = 0x00000006;

        public static int NavView_navItemNewCounterTheme = 0x00000007;

        public static int NavView_navItemSelectedBorderTheme = 0x00000008;

        public static int NavView_navItemTheme = 0x00000009;

        public static int NavView_navItemTotalCounterTheme = 0x0000000a;

        public static int NavView_navViewHorizontalDividerTheme = 0x0000000b;

        public static int NavView_navViewTextTheme = 0x0000000c;

        public static int NavView_navViewTextUsernameTheme = 0x0000000d;

        public static int[] TabNavView = {2130969567, 2130971125, 2130971127, 2130971301, 2130971957, 2130971960};

        public static int TabNavView_canScroll = 0x00000000;

        public static int TabNavView_menuButtonLayout = 0x00000001;

        public static int TabNavView_menuVisibility = 0x00000002;

        public static int TabNavView_orientation = 0x00000003;

        public static int TabNavView_tabNavItemIconTheme = 0x00000004;

        public static int TabNavView_tabNavViewTextTheme = 0x00000005;

    }
}
