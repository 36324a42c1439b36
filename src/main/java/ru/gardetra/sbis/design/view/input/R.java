package ru.gardetra.sbis.design.view.input;

public final class R {
    private R() {}
    public static final class attr {
        public static int searchInput_cornerRadius = 0x7f040e82;
        public static int searchInput_style = 0x7f040e83;
        public static int timeInputViewTheme = 0x7f040e80;

        public static int timeDurationInputViewTheme = 0x7f040e81;

        
        public static final int SbisFilterView_additionalBackgroundColor = 2130968864;
        
        public static final int SbisFilterView_baseBackgroundColor = 2130968865;
        
        public static final int SbisFilterView_dividerColor = 2130968866;
        
        public static final int SbisFilterView_filterIconColor = 2130968867;
        
        public static final int SbisFilterView_filterTextColor = 2130968868;
        
        public static final int SbisFilterView_pressedIconColor = 2130968869;
        
        public static final int SbisFilterView_pressedTextColor = 2130968870;
        
        public static final int SbisFilterView_readonlyIconColor = 2130968871;
        
        public static final int SbisFilterView_readonlyTextColor = 2130968872;
        
        public static final int accessCodeInputViewTheme = 2130969167;
        
        public static final int additionalColor = 2130969214;
        
        public static final int baseColor = 2130969328;
        
        public static final int baseInputViewTheme = 2130969329;
        
        public static final int bottomDividerColor = 2130969383;
        
        public static final int bottomDividerVisible = 2130969384;
        
        public static final int dateInputViewTheme = 2130969742;
        
        public static final int filterViewTheme = 2130969930;
        
        public static final int hasFilter = 2130970061;
        
        public static final int hideKeyboardOnDetach = 2130970075;
        
        public static final int imeOptions = 2130970280;
        
        public static final int inputDelay = 2130970321;
        
        public static final int inputType = 2130970323;
        
        public static final int inputView_bottomOffsetUnderline = 2130970324;
        
        public static final int inputView_clearColor = 2130970325;
        
        public static final int inputView_clearFocusOnBackPressed = 2130970326;
        
        public static final int inputView_fontIcon = 2130970327;
        
        public static final int inputView_format = 2130970328;
        
        public static final int inputView_fraction = 2130970329;
        
        public static final int inputView_fractionColor = 2130970330;
        
        public static final int inputView_fractionSize = 2130970331;
        
        public static final int inputView_iconColor = 2130970332;
        
        public static final int inputView_iconColorAccent = 2130970333;
        
        public static final int inputView_iconText = 2130970334;
        
        public static final int inputView_isAccent = 2130970335;
        
        public static final int inputView_isClearVisible = 2130970336;
        
        public static final int inputView_isDecorated = 2130970337;
        
        public static final int inputView_isIconVisible = 2130970338;
        
        public static final int inputView_isProgressVisible = 2130970339;
        
        public static final int inputView_isRequiredField = 2130970340;
        
        public static final int inputView_isShownZeroValue = 2130970341;
        
        public static final int inputView_linkIconSize = 2130970342;
        
        public static final int inputView_linkText = 2130970343;
        
        public static final int inputView_linkTextColor = 2130970344;
        
        public static final int inputView_linkTextSize = 2130970345;
        
        public static final int inputView_mask = 2130970346;
        
        public static final int inputView_maxLength = 2130970347;
        
        public static final int inputView_maxLines = 2130970348;
        
        public static final int inputView_maxValue = 2130970349;
        
        public static final int inputView_minEms = 2130970350;
        
        public static final int inputView_minLines = 2130970351;
        
        public static final int inputView_minValue = 2130970352;
        
        public static final int inputView_moneyColor = 2130970353;
        
        public static final int inputView_moneyFraction = 2130970354;
        
        public static final int inputView_moneySize = 2130970355;
        
        public static final int inputView_onHideKeyboard = 2130970356;
        
        public static final int inputView_phoneFormat = 2130970357;
        
        public static final int inputView_placeholder = 2130970358;
        
        public static final int inputView_placeholderTextColor = 2130970359;
        
        public static final int inputView_progressColor = 2130970360;
        
        public static final int inputView_readOnly = 2130970361;
        
        public static final int inputView_rightIconColor = 2130970362;
        
        public static final int inputView_rightIconText = 2130970363;
        
        public static final int inputView_showPlaceholderAsTitle = 2130970364;
        
        public static final int inputView_showSoftInputOnFocus = 2130970365;
        
        public static final int inputView_title = 2130970366;
        
        public static final int inputView_titleTextColor = 2130970367;
        
        public static final int inputView_titleTextColorAccent = 2130970368;
        
        public static final int inputView_titleTextSize = 2130970369;
        
        public static final int inputView_titleTextSizeAccent = 2130970370;
        
        public static final int inputView_type = 2130970371;
        
        public static final int inputView_validationDefaultColor = 2130970372;
        
        public static final int inputView_validationDefaultColorReadOnly = 2130970373;
        
        public static final int inputView_validationErrorColor = 2130970374;
        
        public static final int inputView_validationSuccessColor = 2130970375;
        
        public static final int inputView_validationTextDefaultColor = 2130970376;
        
        public static final int inputView_validationTextErrorColor = 2130970377;
        
        public static final int inputView_validationTextSize = 2130970378;
        
        public static final int inputView_validationTextSizeAccent = 2130970379;
        
        public static final int inputView_validationTextSuccessColor = 2130970380;
        
        public static final int inputView_validationTextWarningColor = 2130970381;
        
        public static final int inputView_validationUnderlineSize = 2130970382;
        
        public static final int inputView_validationUnderlineSizeFocus = 2130970383;
        
        public static final int inputView_validationWarningColor = 2130970384;
        
        public static final int inputView_validation_maxLines = 2130970385;
        
        public static final int inputView_value = 2130970386;
        
        public static final int inputView_valueColor = 2130970387;
        
        public static final int inputView_valueColorHighlight = 2130970388;
        
        public static final int inputView_valueSize = 2130970389;
        
        public static final int isVisibleLoupe = 2130970406;
        
        public static final int loupeIconText = 2130970607;
        
        public static final int maskInputViewTheme = 2130970709;
        
        public static final int maxLength = 2130970749;
        
        public static final int moneyInputViewTheme = 2130970798;
        
        public static final int multilineInputViewTheme = 2130970846;
        
        public static final int numberInputViewTheme = 2130970911;
        
        public static final int passwordInputViewTheme = 2130970986;
        
        public static final int phoneInputViewTheme = 2130971005;
        
        public static final int searchFilterIconColor = 2130971226;
        
        public static final int searchFilterTextColor = 2130971227;
        
        public static final int searchHint = 2130971228;
        
        public static final int searchHintColor = 2130971229;
        
        public static final int searchIconColor = 2130971232;
        
        public static final int searchIconSize = 2130971233;
        
        public static final int searchInputTheme = 2130971234;
        
        public static final int searchInput_color = 2130971235;
        
        public static final int searchInput_size = 2130971236;
        
        public static final int searchSeparatorColor = 2130971237;
        
        public static final int searchTextColor = 2130971238;
        
        public static final int showCurrentFilters = 2130971293;
        
        public static final int textInputViewTheme = 2130971505;
        
        public static final int valueSelectionInputViewTheme = 2130971633;

        private attr() {}
    }
    public static final class color {
        public static final int input_view_divider_color = 2131100100;
        public static final int input_view_filter_color = 2131100101;
        public static final int input_view_filter_color_applied = 2131100102;
        public static final int input_view_filter_color_disabled = 2131100103;
        public static final int input_view_vertical_divider_color = 2131100104;

        private color() {}
    }
    public static final class dimen {
        public static int input_view_date_range_dash_width = 0x7f070e67;
        public static int input_view_date_range_dash_height = 0x7f070e68;
        public static int input_view_search_marker_radius = 0x7f070e69;
        public static int input_view_search_marker_top_offset = 0x7f070e6a;
        public static final int input_view_clear_button_size = 2131166831;
        public static final int input_view_filter_empty_icon_size = 2131166832;
        public static final int input_view_filter_icon_with_hidden_filters_width = 2131166833;
        public static final int input_view_filter_icon_with_no_filters_width = 2131166834;
        public static final int input_view_filter_icon_with_visible_filters_width = 2131166835;
        public static final int input_view_filter_search_big_padding = 2131166836;
        public static final int input_view_filter_search_hidden_filters_padding_left = 2131166837;
        public static final int input_view_filter_search_normal_padding = 2131166838;
        public static final int input_view_filter_search_panel_divider_height = 2131166839;
        public static final int input_view_filter_search_panel_divider_width = 2131166840;
        public static final int input_view_filter_search_panel_height = 2131166841;
        public static final int input_view_filter_search_small_padding = 2131166842;
        public static final int input_view_filter_selected_icon_size = 2131166843;
        public static final int input_view_filters_dynamic_text_size = 2131166844;
        public static final int input_view_filters_max_text_size = 2131166845;
        public static final int input_view_panel_universal_margin = 2131166846;
        public static final int input_view_progress_stroke_width = 2131166847;
        public static final int input_view_recipient_selection_toolbar_height = 2131166848;
        public static final int input_view_search_input_dynamic_text_size = 2131166849;
        public static final int input_view_search_input_max_text_size = 2131166850;
        public static final int input_view_search_min_width = 2131166851;
        public static final int input_view_search_padding_top = 2131166852;
        public static final int input_view_search_pane_height = 2131166853;
        public static final int input_view_search_panel_additional_text_width = 2131166854;
        public static final int input_view_search_panel_clear_touch_padding = 2131166855;
        public static final int input_view_search_panel_font_icons_size = 2131166856;
        public static final int input_view_search_panel_min_size = 2131166857;
        public static final int input_view_search_panel_padding_large = 2131166858;
        public static final int input_view_search_panel_padding_small = 2131166859;
        public static final int input_view_search_panel_separator_height = 2131166860;
        public static final int input_view_search_panel_text_size = 2131166861;
        public static final int input_view_search_panel_toolbar_margin_vertical = 2131166862;
        public static final int input_view_search_text_hint_size = 2131166863;
        public static final int input_view_search_text_size = 2131166864;
        public static final int input_view_toolbar_search_pane_height = 2131166865;

        private dimen() {}
    }
    public static final class drawable {
        public static final int default_search_filter_background = 2131231129;

        private drawable() {}
    }
    public static final class id {
        public static int input_view_date_range_from_view = 0x7f0a1c18;
        public static int input_view_date_range_to_view = 0x7f0a1c19;
        public static int filter_cloud_title = 0x7f0a1c1a;
        public static int filter_cloud_clear = 0x7f0a1c1b;
        public static int filter_cloud_icon = 0x7f0a1c1c;
        public static int filter_cloud_person = 0x7f0a1c1d;
        public static int filter_view_filters = 0x7f0a1c1e;
        public static int filter_view_icon = 0x7f0a1c1f;
        public static int input_view_tag = 0x7f0a1c17;

        public static final int additional = 2131362012;
        public static final int base = 2131362438;
        public static final int both = 2131362523;
        public static final int date = 2131363761;
        public static final int date_full_year = 2131363766;
        public static final int date_only_year = 2131363767;
        public static final int date_without_year = 2131363777;
        public static final int input_view_clear = 2131364921;
        public static final int input_view_icon = 2131364922;
        public static final int input_view_internal_field = 2131364923;
        public static final int input_view_link = 2131364924;
        public static final int input_view_title = 2131364925;
        public static final int input_view_validation_status = 2131364926;
        public static final int medium = 2131365115;
        public static final int mixed = 2131365282;
        public static final int mobile = 2131365283;
        public static final int off = 2131366117;
        public static final int on = 2131366119;
        public static final int only_tens = 2131366144;
        public static final int search_input_clear_btn = 2131366547;
        public static final int search_input_filter = 2131366548;
        public static final int search_input_input_field = 2131366549;
        public static final int search_input_loupe_icon = 2131366550;
        public static final int small = 2131366720;
        public static final int time = 2131367203;

        private id() {}
    }
    public static final class string {
        public static int phone_input_view_ext_number = 0x7f1419d2;
        public static int search_input_view_placeholder_default = 0x7f1419a3;
        public static int phone_input_view_placeholder_mobile_default = 0x7f1419a2;
        public static final int access_code_input_view_blank_part = 2131951643;
        public static final int access_code_input_view_permanent_part = 2131951644;
        public static final int access_code_input_view_title = 2131951645;
        public static final int date_input_view_validation_max_date = 2131953310;
        public static final int date_input_view_validation_min_date = 2131953311;
        public static final int date_input_view_validation_min_max_date = 2131953312;
        public static final int input_view_appbar_with_dynamic_elevation_behavior = 2131954812;

        private string() {}
    }
    public static final class style {
        public static int TimeInputViewTheme = 0x7f150b51;

        public static int TimeDurationInputViewTheme = 0x7f150b52;

        public static final int AccessCodeInputViewTheme = 2132017152;
        public static final int BaseInputViewTheme = 2132017530;
        public static final int DateInputViewTheme = 2132017694;
        public static final int FilterViewDefaultTheme = 2132017881;
        public static final int MaskInputViewTheme = 2132017938;
        public static final int MoneyInputViewTheme = 2132017989;
        public static final int MultilineInputViewTheme = 2132018043;
        public static final int NumberInputViewTheme = 2132018207;
        public static final int PasswordInputViewTheme = 2132018233;
        public static final int PhoneInputViewTheme = 2132018248;
        public static final int SearchInputDefaultTheme = 2132018556;
        public static final int TextInputViewTheme = 2132018902;
        public static final int ValueSelectionInputViewTheme = 2132019080;

        private style() {}
    }
    public static final class styleable {
        public static final int[] BaseInputView = {
            16842903, 16842927, 16842977, 16842978,
            16842979, 16842980, 16843110, 16843364,
            16843580, 16844098, 2130970324, 2130970325,
            2130970326, 2130970332, 2130970333, 2130970335,
            2130970336, 2130970339, 2130970340, 2130970347,
            2130970350, 2130970356, 2130970358, 2130970359,
            2130970360, 2130970361, 2130970364, 2130970365,
            2130970366, 2130970367, 2130970368, 2130970369,
            2130970370, 2130970371, 2130970372, 2130970373,
            2130970374, 2130970375, 2130970376, 2130970377,
            2130970378, 2130970379, 2130970380, 2130970381,
            2130970382, 2130970383, 2130970384, 2130970385,
            2130970386, 2130970387, 2130970388, 2130970389
        };
        public static final int BaseInputView_android_digits = 6;
        public static final int BaseInputView_android_gravity = 1;
        public static final int BaseInputView_android_imeOptions = 7;
        public static final int BaseInputView_android_nextClusterForward = 9;
        public static final int BaseInputView_android_nextFocusDown = 5;
        public static final int BaseInputView_android_nextFocusForward = 8;
        public static final int BaseInputView_android_nextFocusLeft = 2;
        public static final int BaseInputView_android_nextFocusRight = 3;
        public static final int BaseInputView_android_nextFocusUp = 4;
        public static final int BaseInputView_android_textStyle = 0;
        public static final int BaseInputView_inputView_bottomOffsetUnderline = 10;
        public static final int BaseInputView_inputView_clearColor = 11;
        public static final int BaseInputView_inputView_clearFocusOnBackPressed = 12;
        public static final int BaseInputView_inputView_iconColor = 13;
        public static final int BaseInputView_inputView_iconColorAccent = 14;
        public static final int BaseInputView_inputView_isAccent = 15;
        public static final int BaseInputView_inputView_isClearVisible = 16;
        public static final int BaseInputView_inputView_isProgressVisible = 17;
        public static final int BaseInputView_inputView_isRequiredField = 18;
        public static final int BaseInputView_inputView_maxLength = 19;
        public static final int BaseInputView_inputView_minEms = 20;
        public static final int BaseInputView_inputView_onHideKeyboard = 21;
        public static final int BaseInputView_inputView_placeholder = 22;
        public static final int BaseInputView_inputView_placeholderTextColor = 23;
        public static final int BaseInputView_inputView_progressColor = 24;
        public static final int BaseInputView_inputView_readOnly = 25;
        public static final int BaseInputView_inputView_showPlaceholderAsTitle = 26;
        public static final int BaseInputView_inputView_showSoftInputOnFocus = 27;
        public static final int BaseInputView_inputView_title = 28;
        public static final int BaseInputView_inputView_titleTextColor = 29;
        public static final int BaseInputView_inputView_titleTextColorAccent = 30;
        public static final int BaseInputView_inputView_titleTextSize = 31;
        public static final int BaseInputView_inputView_titleTextSizeAccent = 32;
        public static final int BaseInputView_inputView_type = 33;
        public static final int BaseInputView_inputView_validationDefaultColor = 34;
        public static final int BaseInputView_inputView_validationDefaultColorReadOnly = 35;
        public static final int BaseInputView_inputView_validationErrorColor = 36;
        public static final int BaseInputView_inputView_validationSuccessColor = 37;
        public static final int BaseInputView_inputView_validationTextDefaultColor = 38;
        public static final int BaseInputView_inputView_validationTextErrorColor = 39;
        public static final int BaseInputView_inputView_validationTextSize = 40;
        public static final int BaseInputView_inputView_validationTextSizeAccent = 41;
        public static final int BaseInputView_inputView_validationTextSuccessColor = 42;
        public static final int BaseInputView_inputView_validationTextWarningColor = 43;
        public static final int BaseInputView_inputView_validationUnderlineSize = 44;
        public static final int BaseInputView_inputView_validationUnderlineSizeFocus = 45;
        public static final int BaseInputView_inputView_validationWarningColor = 46;
        public static final int BaseInputView_inputView_validation_maxLines = 47;
        public static final int BaseInputView_inputView_value = 48;
        public static final int BaseInputView_inputView_valueColor = 49;
        public static final int BaseInputView_inputView_valueColorHighlight = 50;
        public static final int BaseInputView_inputView_valueSize = 51;
        public static final int[] DateInputView = {
            2130970328
        };
        public static final int DateInputView_inputView_format = 0;
        public static final int[] MaskInputView = {
            2130970346
        };
        public static final int MaskInputView_inputView_mask = 0;
        public static final int[] MoneyInputView = {
            2130970330, 2130970331, 2130970337, 2130970341, 2130970349, 2130970352,
            2130970353, 2130970354, 2130970355
        };
        public static final int MoneyInputView_inputView_fractionColor = 0;
        public static final int MoneyInputView_inputView_fractionSize = 1;
        public static final int MoneyInputView_inputView_isDecorated = 2;
        public static final int MoneyInputView_inputView_isShownZeroValue = 3;
        public static final int MoneyInputView_inputView_maxValue = 4;
        public static final int MoneyInputView_inputView_minValue = 5;
        public static final int MoneyInputView_inputView_moneyColor = 6;
        public static final int MoneyInputView_inputView_moneyFraction = 7;
        public static final int MoneyInputView_inputView_moneySize = 8;
        public static final int[] MultilineInputView = {
            2130970348, 2130970351, 2130970362, 2130970363
        };
        public static final int MultilineInputView_inputView_maxLines = 0;
        public static final int MultilineInputView_inputView_minLines = 1;
        public static final int MultilineInputView_inputView_rightIconColor = 2;
        public static final int MultilineInputView_inputView_rightIconText = 3;
        public static final int[] NumberInputView = {
            2130970329, 2130970341, 2130970349, 2130970352
        };
        public static final int NumberInputView_inputView_fraction = 0;
        public static final int NumberInputView_inputView_isShownZeroValue = 1;
        public static final int NumberInputView_inputView_maxValue = 2;
        public static final int NumberInputView_inputView_minValue = 3;
        public static final int[] PhoneInputView = {
            2130970357
        };
        public static final int PhoneInputView_inputView_phoneFormat = 0;
        public static final int[] SbisFilterView = {
            2130968864, 2130968865, 2130968866, 2130968867,
            2130968868, 2130968869, 2130968870, 2130968871,
            2130968872
        };
        public static final int SbisFilterView_SbisFilterView_additionalBackgroundColor = 0;
        public static final int SbisFilterView_SbisFilterView_baseBackgroundColor = 1;
        public static final int SbisFilterView_SbisFilterView_dividerColor = 2;
        public static final int SbisFilterView_SbisFilterView_filterIconColor = 3;
        public static final int SbisFilterView_SbisFilterView_filterTextColor = 4;
        public static final int SbisFilterView_SbisFilterView_pressedIconColor = 5;
        public static final int SbisFilterView_SbisFilterView_pressedTextColor = 6;
        public static final int SbisFilterView_SbisFilterView_readonlyIconColor = 7;
        public static final int SbisFilterView_SbisFilterView_readonlyTextColor = 8;
        public static final int[] SearchInput = {
            2130969214, 2130969328, 2130969383, 2130969384,
            2130970061, 2130970075, 2130970280, 2130970321,
            2130970323, 2130970406, 2130970607, 2130970749,
            2130971226, 2130971227, 2130971228, 2130971229,
            2130971232, 2130971233, 2130971235, 2130971236,
            2130971237, 2130971238, 2130971293,
            R.attr.searchInput_cornerRadius, R.attr.searchInput_style
        };
        public static final int SearchInput_additionalColor = 0;
        public static final int SearchInput_baseColor = 1;
        public static final int SearchInput_bottomDividerColor = 2;
        public static final int SearchInput_bottomDividerVisible = 3;
        public static final int SearchInput_hasFilter = 4;
        public static final int SearchInput_hideKeyboardOnDetach = 5;
        public static final int SearchInput_imeOptions = 6;
        public static final int SearchInput_inputDelay = 7;
        public static final int SearchInput_inputType = 8;
        public static final int SearchInput_isVisibleLoupe = 9;
        public static final int SearchInput_loupeIconText = 10;
        public static final int SearchInput_maxLength = 11;
        public static final int SearchInput_searchFilterIconColor = 12;
        public static final int SearchInput_searchFilterTextColor = 13;
        public static final int SearchInput_searchHint = 14;
        public static final int SearchInput_searchHintColor = 15;
        public static final int SearchInput_searchIconColor = 16;
        public static final int SearchInput_searchIconSize = 17;
        public static final int SearchInput_searchInput_color = 18;
        public static final int SearchInput_searchInput_size = 19;
        public static final int SearchInput_searchSeparatorColor = 20;
        public static final int SearchInput_searchTextColor = 21;
        public static final int SearchInput_showCurrentFilters = 22;
        public static int SearchInput_searchInput_cornerRadius = 23;
        public static int SearchInput_searchInput_style = 24;
        public static final int[] TextInputView = {
            16844118, 16844120, 2130970327, 2130970342,
            2130970343, 2130970344, 2130970345
        };
        public static final int TextInputView_android_autofillHints = 0;
        public static final int TextInputView_android_importantForAutofill = 1;
        public static final int TextInputView_inputView_fontIcon = 2;
        public static final int TextInputView_inputView_linkIconSize = 3;
        public static final int TextInputView_inputView_linkText = 4;
        public static final int TextInputView_inputView_linkTextColor = 5;
        public static final int TextInputView_inputView_linkTextSize = 6;
        public static final int[] ValueSelectionInputView = {
            2130970334, 2130970338
        };
        public static final int ValueSelectionInputView_inputView_iconText = 0;
        public static final int ValueSelectionInputView_inputView_isIconVisible = 1;

        private styleable() {}
    }



}
