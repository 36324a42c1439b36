package ru.gardetra.sbis.design.navigation;

/**
 * Design модуль навигации.
 */
public final class R {

    private R() {
    }

    public static final class attr {

        private attr() {
        }

        public static final int isUsedNavigationIcons = 2130970405;
        public static final int name = 2130970851;
        public static final int footer = 2130970003;
        public static final int header = 2130970063;
        public static final int navItemCounterDividerTheme = 2130970853;
        public static final int navItemIconButtonBackgroundColor = 2130970854;
        public static final int navItemIconButtonCornerRadius = 2130970855;
        public static final int navItemIconTheme = 2130970856;
        public static final int navItemNewCounterTheme = 2130970857;
        public static final int navItemSelectedBorderTheme = 2130970858;
        public static final int navItemTheme = 2130970859;
        public static final int navItemTotalCounterTheme = 2130970860;
        public static final int navViewHorizontalDividerTheme = 2130970862;
        public static final int navViewTextTheme = 2130970863;
        public static final int navViewTextUsernameTheme = 2130970864;
        public static final int showOnInitialization = 2130971304;
        public static final int canScroll = 2130969475;
        public static final int menuButtonLayout = 2130970764;
        public static final int menuVisibility = 2130970766;
        public static final int orientation = 2130970955;
        public static final int tabNavDividerTheme = 2130971442;
        public static final int tabNavItemCounterTheme = 2130971443;
        public static final int tabNavItemIconTheme = 2130971444;
        public static final int tabNavItemSelectedBorderTheme = 2130971445;
        public static final int tabNavVerticalMenuBtnStyle = 2130971447;
        public static final int tabNavViewHorizontalShadowTheme = 2130971448;
        public static final int tabNavViewTextTheme = 2130971449;
        public static final int tabNavViewVerticalShadowTheme = 2130971450;
        public static final int navStyle = 2130970861;
        public static final int tabNavStyle = 2130971446;
    }

    public static final class style {
        public static final int NavView = 2132018074;
        public static final int NavViewBase = 2132018076;
        public static final int NavViewText = 2132018081;
        public static final int NavViewVerticalShadow = 2132018082;
        public static final int NavViewHorizontalDivider = 2132018077;
        public static final int NavViewHorizontalDivider_Dark = 2132018078;
        public static final int NavView_Dark = 2132018075;
        public static final int NavViewIcon = 2132018080;
        public static final int NavViewHorizontalShadow = 2132018079;
        public static final int NavItem = 2132018063;
        public static final int NavItem_Dark = 2132018064;
        public static final int NavItemContentIcon = 2132018065;
        public static final int NavItemCounterDivider = 2132018066;
        public static final int NavItemCounterDivider_Dark = 2132018067;
        public static final int NavItemIcon = 2132018068;
        public static final int NavItemNewCounter = 2132018069;
        public static final int NavItemNewCounter_Dark = 2132018070;
        public static final int NavItemSelectedBorder = 2132018071;
        public static final int NavItemTotalCounter = 2132018072;
        public static final int NavItemTotalCounter_Dark = 2132018073;
        public static final int NavFlatItemSelectedBorder = 2132018062;
        public static final int TabNavViewText_Dark = 2132018772;
        public static final int TabNavViewText = 2132018771;
        public static final int TabNavItemIcon = 2132018765;
        public static final int TabNavViewBase = 2132018770;
        public static final int TabNavItemIcon_Dark = 2132018766;
        public static final int TabNavView = 2132018768;
        public static final int TabNavView_Dark = 2132018769;
        public static final int TabNavItemSelectedItemBorder = 2132018767;
        public static final int TabNavDivider = 2132018763;
        public static final int TabNavDivider_Dark = 2132018764;
        public static final int VerticalMenuBtn = 2132019087;
        public static final int VerticalMenuBtnIcon = 2132019089;
        public static final int VerticalMenuBtnIcon_Dark = 2132019090;
        public static final int WidgetIcon = 2132019343;
        public static final int VerticalMenuBtn_Dark = 2132019088;

        private style() {
        }
    }

    public static final class layout {
        public static final int navigation_menu = 2131559614;
        public static final int navigation_menu_footer_item = 2131559615;
        public static final int navigation_menu_header = 2131559616;
        public static final int navigation_menu_text_header = 2131559617;
        public static final int tab_horizontal_menu_button = 2131560030;
        public static final int tab_vertical_menu_button = 2131560031;

        private layout() {
        }
    }

    public static final class drawable {

        private drawable() {
        }

        public static final int navigation_header_icon_bg = 2131231522;
        public static final int navigation_marker = 2131231523;
        public static final int navigation_menu_item_selector_dark = 2131231524;
        public static final int tab_navigation_menu_selection_tint_selector_dark = 2131231716;
        public static final int tab_horizontal_nav_view_shadow = 2131231715;
        public static final int tab_vertical_nav_view_shadow = 2131231717;
    }

    public static final class id {

        private id() {
        }

        public static final int navigation_header_stub = 2131365851;
        public static final int navigation_header_marker = 2131365850;
        public static final int navigation_footer_stub = 2131365848;
        public static final int navigation_footer_separator = 2131365847;
        public static final int navigation_list = 2131365852;
        public static final int navigation_nav_item_id = 2131365854;
        public static final int navigation_tab_nav_item_id = 2131365855;
        public static final int title = 2131367212;
        public static final int icon = 2131364893;
        public static final int marker = 2131365078;
        public static final int badge_left = 2131362416;
        public static final int badge_right = 2131362417;
        public static final int badge_divider = 2131362415;
        public static final int logo = 2131365037;
        public static final int logo_text = 2131365038;
        public static final int tab_icon_text = 2131366867;
        public static final int tab_text = 2131366869;
        public static final int bottom_navigation_recycler = 2131362530;
        public static final int bottom_navigation_recycler_vertical = 2131362531;
        public static final int horizontal = 2131364887;
        public static final int vertical = 2131367347;
        public static final int auto = 2131362411;
        public static final int hidden = 2131364879;
        public static final int visible = 2131367419;
    }

    public static final class dimen {

        private dimen() {
        }

        public static final int navigation_menu_counter_margin_end = 2131167366;
        public static final int navigation_menu_divider_height = 2131167367;
        public static final int navigation_menu_header_image_height = 2131167368;
        public static final int navigation_menu_item_fade_size = 2131167369;
        public static final int navigation_menu_selection_border_width = 2131167370;
        public static final int navigation_menu_width = 2131167373;
        public static final int navigation_menu_widget_icon_min_size = 2131167371;
        public static final int navigation_menu_widget_icon_padding_default = 2131167372;
        public static final int fab_bottom_spacing = 2131166732;
        public static final int fab_elevation = 2131166733;
        public static final int tab_horizontal_menu_button_height = 2131167761;
        public static final int tab_navigation_menu_button_text_horizontal_margin = 2131167762;
        public static final int tab_navigation_menu_horizontal_elevation = 2131167763;
        public static final int tab_navigation_menu_item_bg_padding_large = 2131167765;
        public static final int tab_navigation_menu_item_bg_padding_small = 2131167766;
        public static final int tab_navigation_menu_item_content_width = 2131167767;
        public static final int tab_navigation_menu_item_counter_height = 2131167768;
        public static final int tab_navigation_menu_item_counter_margin = 2131167769;
        public static final int tab_navigation_menu_item_height = 2131167770;
        public static final int tab_navigation_menu_item_image_size = 2131167771;
        public static final int tab_navigation_menu_selection_border_size = 2131167772;
        public static final int tab_navigation_menu_shadow_width = 2131167773;
        public static final int tab_navigation_menu_vertical_width = 2131167774;
        public static final int standard_navigation_menu_width = 2131167726;
    }

    public static final class styleable {

        private styleable() {
        }

        public static final int[] AbstractNavView = { R.attr.isUsedNavigationIcons, R.attr.name };
        public static final int AbstractNavView_isUsedNavigationIcons = 0;
        public static final int AbstractNavView_name = 1;
        public static final int[] NavView =
                {
                        R.attr.footer,
                        R.attr.header,
                        R.attr.navItemCounterDividerTheme,
                        R.attr.navItemIconButtonBackgroundColor,
                        R.attr.navItemIconButtonCornerRadius,
                        R.attr.navItemIconTheme,
                        R.attr.navItemNewCounterTheme,
                        R.attr.navItemSelectedBorderTheme,
                        R.attr.navItemTheme,
                        R.attr.navItemTotalCounterTheme,
                        R.attr.navViewHorizontalDividerTheme,
                        R.attr.navViewTextTheme,
                        R.attr.navViewTextUsernameTheme,
                        R.attr.showOnInitialization
                };

        public static final int NavView_footer = 0;
        public static final int NavView_header = 1;
        public static final int NavView_navItemCounterDividerTheme = 2;
        public static final int NavView_navItemIconButtonBackgroundColor = 3;
        public static final int NavView_navItemIconButtonCornerRadius = 4;
        public static final int NavView_navItemIconTheme = 5;
        public static final int NavView_navItemNewCounterTheme = 6;
        public static final int NavView_navItemSelectedBorderTheme = 7;
        public static final int NavView_navItemTheme = 8;
        public static final int NavView_navItemTotalCounterTheme = 9;
        public static final int NavView_navViewHorizontalDividerTheme = 10;
        public static final int NavView_navViewTextTheme = 11;
        public static final int NavView_navViewTextUsernameTheme = 12;
        public static final int NavView_showOnInitialization = 13;
        public static final int[] TabNavView =
                {
                        R.attr.canScroll,
                        R.attr.menuButtonLayout,
                        R.attr.menuVisibility,
                        R.attr.orientation,
                        R.attr.tabNavDividerTheme,
                        R.attr.tabNavItemCounterTheme,
                        R.attr.tabNavItemIconTheme,
                        R.attr.tabNavItemSelectedBorderTheme,
                        R.attr.tabNavViewHorizontalShadowTheme,
                        R.attr.tabNavViewTextTheme,
                        R.attr.tabNavViewVerticalShadowTheme
                };

        public static final int TabNavView_canScroll = 0;
        public static final int TabNavView_menuButtonLayout = 1;
        public static final int TabNavView_menuVisibility = 2;
        public static final int TabNavView_orientation = 3;
        public static final int TabNavView_tabNavDividerTheme = 4;
        public static final int TabNavView_tabNavItemCounterTheme = 5;
        public static final int TabNavView_tabNavItemIconTheme = 6;
        public static final int TabNavView_tabNavItemSelectedBorderTheme = 7;
        public static final int TabNavView_tabNavViewHorizontalShadowTheme = 8;
        public static final int TabNavView_tabNavViewTextTheme = 9;
        public static final int TabNavView_tabNavViewVerticalShadowTheme = 10;

    }

    public static final class string {

        private string() {
        }

        public static final int navigation_fab_slide_to_bottom_on_scroll_behavior = 2131955654;
        public static final int navigation_fab_behavior_with_bottom_navigation = 2131955653;
    }

}
