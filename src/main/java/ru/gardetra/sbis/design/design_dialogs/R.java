package ru.gardetra.sbis.design.design_dialogs;

public final class R {
    private R() {}

    public static final class anim {
        public static final int popup_fade_in = 2130772027;
        public static final int popup_fade_out = 2130772028;

        private anim() {}
    }

    public static final class attr {
        public static final int behavior_hideable = 2130969345;
        public static final int behavior_peekHeight = 2130969347;
        public static final int behavior_skipCollapsed = 2130969349;
        public static final int MovablePanel_background = 2130968734;
        public static final int MovablePanel_contentContainerId = 2130968735;
        public static final int MovablePanel_defaultHeaderPaddingEnabled = 2130968736;
        public static final int MovablePanel_gripColor = 2130968737;
        public static final int MovablePanel_gripShadowVisible = 2130968738;
        public static final int MovablePanel_panelWidth = 2130968739;
        public static final int MovablePanel_saveScrollState = 2130968740;
        public static final int MovablePanel_shadowBackgroundEnabled = 2130968741;
        public static final int MovablePanel_staticContent = 2130968742;
        public static final int MovablePanel_topDownDirection = 2130968743;
        public static final int MovablePanel_topOffset = 2130968744;
        public static final int MovablePanelTheme = 2130968733;
        public static final int customBottomSheetTheme = 2130969712;
        public static final int customBottomSheetThemeNoFullscreenInLandscape = 2130969713;

        private attr() {}
    }

    public static final class color {
        public static int movable_panel_background = 0x7f0608ca;
        public static int movable_panel_grip_color = 0x7f0608cb;
        public static int design_dialogs_popup_menu_background = 0x7f0608cc;
        public static final int alert_dialog_btn_text_color = 2131099677;
        public static final int movable_panel_shadow_background = 2131100209;
        public static final int notification_snackbar_green_background_color = 2131100275;
        public static final int notification_snackbar_green_close_button_color = 2131100276;
        public static final int notification_snackbar_orange_background_color = 2131100277;
        public static final int notification_snackbar_orange_close_button_color = 2131100278;
        public static final int notification_snackbar_red_background_color = 2131100279;
        public static final int notification_snackbar_red_close_button_color = 2131100280;
        public static final int notification_snackbar_yellow_background_color = 2131100281;
        public static final int notification_snackbar_yellow_close_button_color = 2131100282;
        public static final int snackbar_action_color = 2131100564;
        public static final int snackbar_background_color = 2131100565;
        public static final int snackbar_background_color_failure = 2131100566;
        public static final int snackbar_background_color_success = 2131100567;

        private color() {}
    }

    public static final class dimen {
        public static final int custom_bottom_sheet_behavior_hide_scroll_amount_threshold = 2131166135;
        public static final int custom_bottom_sheet_peek_height_min = 2131166136;
        public static final int design_dialogs_tablet_container_content_corner_radius = 2131166240;
        public static final int design_dialogs_tablet_container_content_vertical_spacing = 2131166241;
        public static final int design_dialogs_tablet_container_dialog_default_min_width = 2131166243;
        public static final int design_dialogs_text_size_big_bottom_dialogs = 2131166244;
        public static final int floating_snackbar_corner_radius = 2131166754;
        public static final int floating_snackbar_height = 2131166755;
        public static final int floating_snackbar_margin_bottom = 2131166756;
        public static final int floating_snackbar_margin_horizontal = 2131166757;
        public static final int floating_snackbar_padding_horizontal = 2131166758;
        public static final int movable_panel_default_header_height = 2131167083;
        public static final int movable_panel_grip_height = 2131167084;
        public static final int movable_panel_grip_radius = 2131167085;
        public static final int movable_panel_grip_width = 2131167086;
        public static final int movable_panel_inset_view_default_height = 2131167087;
        public static final int movable_panel_layout_offset_1 = 2131167088;
        public static final int movable_panel_layout_offset_10 = 2131167089;
        public static final int movable_panel_layout_offset_12 = 2131167090;
        public static final int movable_panel_layout_offset_6 = 2131167091;
        public static final int movable_panel_layout_offset_8 = 2131167092;
        public static final int movable_panel_page_counter_background_height = 2131167093;
        public static final int movable_panel_page_counter_container_height = 2131167094;
        public static final int movable_panel_page_counter_gradient_height = 2131167095;
        public static final int movable_panel_page_counter_height = 2131167096;
        public static final int movable_panel_page_counter_selected_tab_height = 2131167097;
        public static final int movable_panel_page_counter_selected_tab_radius = 2131167098;
        public static final int movable_panel_page_counter_text_size = 2131167099;
        public static final int movable_panel_radius_14 = 2131167100;
        public static final int multi_picker_item_section_margin = 2131167296;
        public static final int multi_picker_item_text_size = 2131167297;
        public static final int multi_picker_layout_padding_left = 2131167298;
        public static final int multi_picker_layout_padding_right = 2131167299;
        public static final int multi_picker_right_text_margin_bottom = 2131167300;
        public static final int popup_menu_innate_shadow = 2131167457;
        public static final int popup_menu_item_height = 2131167458;
        public static final int popup_menu_item_margin = 2131167459;
        public static final int popup_menu_right_margin = 2131167460;
        public static final int popup_menu_right_offset = 2131167461;
        public static final int snackbar_action_size = 2131167707;
        public static final int snackbar_date_top_padding = 2131167708;
        public static final int snackbar_header_horizontal_padding = 2131167709;
        public static final int snackbar_image_top_padding = 2131167710;
        public static final int snackbar_name_text_size = 2131167711;
        public static final int snackbar_text_size = 2131167712;

        private dimen() {}
    }

    public static final class drawable {
        public static final int design_dialogs_rounded_corners_snackbar_bg = 2131231134;
        public static final int movable_panel_grip_drawable = 2131231502;
        public static final int movable_panel_page_counter_gradient = 2131231503;
        public static final int movable_panel_page_counter_selected_tab = 2131231504;

        private drawable() {}
    }

    public static final class id {
        public static final int bottom_panel_close = 2131362532;
        public static final int bottom_panel_close_icon = 2131362533;
        public static final int bottom_panel_close_text = 2131362534;
        public static final int bottom_panel_list = 2131362535;
        public static final int CENTER_HALF = 2131361795;
        public static final int design_bottom_sheet = 2131363813;
        public static final int design_dialogs_close_area = 2131363823;
        public static final int design_dialogs_close_icon = 2131363824;
        public static final int design_dialogs_close_text = 2131363825;
        public static final int design_dialogs_container = 2131363826;
        public static final int design_dialogs_container_view = 2131363827;
        public static final int design_dialogs_content_container = 2131363828;
        public static final int design_dialogs_coordinator = 2131363829;
        public static final int design_dialogs_dismiss = 2131363830;
        public static final int design_dialogs_divider = 2131363831;
        public static final int design_dialogs_fragment_container = 2131363832;
        public static final int design_dialogs_icon = 2131363833;
        public static final int design_dialogs_menu_icon = 2131363834;
        public static final int design_dialogs_menu_item_text = 2131363835;
        public static final int design_dialogs_menu_text = 2131363836;
        public static final int design_dialogs_movable_panel_close_button_id = 2131363837;
        public static final int design_dialogs_movable_panel_content_root_container_id = 2131363838;
        public static final int design_dialogs_movable_panel_coordinador_id = 2131363839;
        public static final int design_dialogs_movable_panel_grip_id = 2131363840;
        public static final int design_dialogs_movable_panel_inset_id = 2131363841;
        public static final int design_dialogs_movable_panel_shadow_id = 2131363842;
        public static final int design_dialogs_movable_panel_single_content_background_container_id = 2131363843;
        public static final int design_dialogs_options_list_for_add_contact = 2131363844;
        public static final int design_dialogs_pickers_container = 2131363845;
        public static final int design_dialogs_popup_menu_recycler = 2131363846;
        public static final int design_dialogs_root_of_element = 2131363847;
        public static final int design_dialogs_root_view = 2131363848;
        public static final int design_dialogs_tablet_container = 2131363849;
        public static final int design_dialogs_title = 2131363850;
        public static final int END_HALF = 2131361799;
        public static final int MATCH_PARENT = 2131361803;
        public static final int movable_panel_content_container_id = 2131365513;
        public static final int snackbar_action_button = 2131366722;
        public static final int snackbar_icon_view = 2131366723;
        public static final int snackbar_message = 2131366724;
        public static final int snackbar_text_view = 2131366726;
        public static final int START_HALF = 2131361813;
        public static final int touch_outside = 2131367279;

        private id() {}
    }

    public static final class integer {
        public static final int snackbar_max_lines_number = 2131427449;

        private integer() {}
    }

    public static final class layout {
        public static final int design_dialogs_bottom_dialog_option_item = 2131558968;
        public static final int design_dialogs_bottom_dialog_option_with_icon_item = 2131558969;
        public static final int design_dialogs_bottom_dialog_options_panel = 2131558970;
        public static final int design_dialogs_bottom_panel_with_list = 2131558971;
        public static final int design_dialogs_bottom_sheet_container = 2131558972;
        public static final int design_dialogs_bottom_sheet_selection_dialog = 2131558973;
        public static final int design_dialogs_bottom_sheet_selection_item = 2131558974;
        public static final int design_dialogs_custom_design_bottom_sheet_dialog = 2131558975;
        public static final int design_dialogs_multi_picker_container = 2131558976;
        public static final int design_dialogs_notification_snackbar_layout = 2131558977;
        public static final int design_dialogs_notification_snackbar_layout_include = 2131558978;
        public static final int design_dialogs_popup_menu = 2131558979;
        public static final int design_dialogs_popup_menu_with_recyclerview = 2131558980;
        public static final int design_dialogs_simple_container = 2131558981;
        public static final int design_dialogs_snackbar_info_panel = 2131558982;
        public static final int design_dialogs_tablet_container = 2131558983;

        private layout() {}
    }

    public static final class string {
        public static final int design_dialogs_file_already_attached = 2131953371;
        public static final int design_dialogs_recipients_max_count_restriction = 2131953372;
        public static final int design_dialogs_recipients_single_count_restriction = 2131953373;
        public static final int design_snackbar_action_close = 2131954194;

        private string() {}
    }

    public static final class style {
        public static final int AlertDialog = 2132017168;
        public static final int AlertDialog_Button = 2132017171;
        public static final int AlertDialog_Title = 2132017172;
        public static final int BaseBottomSheetTheme = 2132017526;
        public static final int BaseContainerBottomSheetTheme = 2132017528;
        public static final int BottomSheetAnimationNoEnter = 2132017537;
        public static final int ContainerBottomSheetTheme = 2132017654;
        public static final int ContainerBottomSheetThemeNoFullscreenInLandscape = 2132017655;
        public static final int CustomBottomSheetDialogTheme = 2132017688;
        public static final int CustomBottomSheetStyle = 2132017689;
        public static final int CustomBottomSheetTheme = 2132017690;
        public static final int FadeOutBottomSheetAnimation = 2132017861;
        public static final int MovablePanelDangerTheme = 2132018039;
        public static final int MovablePanelDefaultTheme = 2132018040;
        public static final int MultiPicker_Item = 2132018041;
        public static final int OpaqueBottomSheetStyle = 2132018220;
        public static final int PopupMenuAppearance = 2132018265;
        public static final int SbisAlertDialogTheme = 2132018399;
        public static final int TabletContainerDialogAnimationStyle = 2132018775;
        public static final int TabletContainerDialogStyle = 2132018776;
        public static final int TabletContainerDialogStyle_NoTitle = 2132018777;
        public static final int TextAppearance_AlertDialog_Button = 2132018793;
        public static final int TextAppearance_AlertDialog_Title = 2132018794;
        public static final int TransparentBottomSheetStyle = 2132019061;
        public static final int TransparentBottomSheetTheme = 2132019062;

        private style() {}
    }

    public static final class styleable {
        public static final int CustomBottomSheetBehavior_Layout_behavior_hideable = 0;
        public static final int CustomBottomSheetBehavior_Layout_behavior_peekHeight = 1;
        public static final int CustomBottomSheetBehavior_Layout_behavior_skipCollapsed = 2;
        public static final int[] CustomBottomSheetBehavior_Layout = new int[]{
                2130969345, 2130969347, 2130969349
        };
        public static final int MovablePanelStyle_MovablePanel_background = 0;
        public static final int MovablePanelStyle_MovablePanel_contentContainerId = 1;
        public static final int MovablePanelStyle_MovablePanel_defaultHeaderPaddingEnabled = 2;
        public static final int MovablePanelStyle_MovablePanel_gripColor = 3;
        public static final int MovablePanelStyle_MovablePanel_gripShadowVisible = 4;
        public static final int MovablePanelStyle_MovablePanel_panelWidth = 5;
        public static final int MovablePanelStyle_MovablePanel_saveScrollState = 6;
        public static final int MovablePanelStyle_MovablePanel_shadowBackgroundEnabled = 7;
        public static final int MovablePanelStyle_MovablePanel_staticContent = 8;
        public static final int MovablePanelStyle_MovablePanel_topDownDirection = 9;
        public static final int MovablePanelStyle_MovablePanel_topOffset = 10;
        public static final int[] MovablePanelStyle = new int[]{
                2130968734, 2130968735, 2130968736, 2130968737, 2130968738, 2130968739, 2130968740, 2130968741, 2130968742, 2130968743, 2130968744
        };

        private styleable() {}
    }
}
