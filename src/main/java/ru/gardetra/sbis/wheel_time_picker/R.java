package ru.gardetra.sbis.wheel_time_picker;

public final class R {
    private R() {
    }

    public static final class anim {
        public static int wheel_time_picker_left_in = 2130772053;
        public static int wheel_time_picker_left_out = 2130772054;
        public static int wheel_time_picker_right_in = 2130772055;
        public static int wheel_time_picker_right_out = 2130772056;

        private anim() {
        }
    }

    public static final class dimen {
        public static int wheel_time_picker_date_only_day_width = 2131168802;
        public static int wheel_time_picker_date_only_month_width = 2131168803;
        public static int wheel_time_picker_dialog_height = 2131168804;
        public static int wheel_time_picker_dialog_width = 2131168805;
        public static int wheel_time_picker_header_tabs_spacing = 2131168806;
        public static int wheel_time_picker_padding_horizontal = 2131168807;
        public static int wheel_time_picker_selection_height = 2131168808;

        private dimen() {
        }
    }

    public static final class drawable {
        public static int wheel_time_picker_bottom_selector_gradient = 2131231821;
        public static int wheel_time_picker_time_select_bkg = 2131231822;
        public static int wheel_time_picker_top_selector_gradient = 2131231823;

        private drawable() {
        }
    }

    public static final class id {
        public static int bottom_gradient = 2131362727;
        public static int container_view = 2131364100;
        public static int date_only_selection = 2131364284;
        public static int day_picker = 2131364309;
        public static int month_picker = 2131366385;
        public static int period_date_picker = 2131367401;
        public static int period_day_flipper = 2131367403;
        public static int period_hours_picker = 2131367406;
        public static int period_minute_picker = 2131367408;
        public static int period_picker_flipper = 2131367410;
        public static int period_picker_left_oval = 2131367412;
        public static int period_picker_right_oval = 2131367414;
        public static int period_picker_single_oval = 2131367415;
        public static int period_selection = 2131367417;
        public static int period_selection_center_guideline = 2131367418;
        public static int period_time_picker = 2131367421;
        public static int start_date_picker = 2131368134;
        public static int start_hours_picker = 2131368135;
        public static int start_minute_picker = 2131368136;
        public static int start_time_selection = 2131368139;
        public static int start_time_selection_center_guideline = 2131368140;
        public static int top_gradient = 2131368597;
        public static int wheel_time_picker_time_selection_duration_tab = 2131368917;
        public static int wheel_time_picker_time_selection_end_tab = 2131368918;
        public static int wheel_time_picker_time_selection_start_tab = 2131368919;
        public static int year_picker = 2131368970;

        private id() {
        }
    }

    public static final class layout {
        public static int wheel_time_picker_whole_day = 0x7f0d073a;
        public static int wheel_time_picker_period_picker = 2131560234;
        public static int wheel_time_picker_period_selection = 2131560235;
        public static int wheel_time_picker_start_date_only_selection = 2131560236;
        public static int wheel_time_picker_start_time_selection = 2131560237;

        private layout() {
        }
    }

    public static final class plurals {
        public static int wheel_time_picker_plurals_days = 2131886238;
        public static int wheel_time_picker_plurals_hours = 2131886239;
        public static int wheel_time_picker_plurals_minutes = 2131886240;

        private plurals() {
        }
    }

    public static final class string {
        public static int wheel_time_picker_picker_days = 2132023702;
        public static int wheel_time_picker_picker_hours = 2132023703;
        public static int wheel_time_picker_picker_minutes = 2132023704;
        public static int wheel_time_picker_time_selection_all_day = 2132023705;
        public static int wheel_time_picker_time_selection_date = 2132023706;
        public static int wheel_time_picker_time_selection_date_and_time = 2132023707;
        public static int wheel_time_picker_time_selection_duration = 2132023708;
        public static int wheel_time_picker_time_selection_duration_picker = 2132023709;
        public static int wheel_time_picker_time_selection_end = 2132023710;
        public static int wheel_time_picker_time_selection_selected_hint = 2132023711;
        public static int wheel_time_picker_time_selection_start = 2132023712;

        private string() {
        }
    }

    public static final class style {
        public static int ContainerHeaderTabStile_TimeSelectionDialogOneDay = 0x7f150b39;
        public static int ContainerHeader_TimeSelectionDialog = 0x7f150b3a;
        public static int ContainerHeader_TimeSelectionDialogOneDay = 0x7f150b3b;
        public static int HeaderTabLayoutStyle_TimeSelectionDialog = 0x7f150b3c;
        public static int ContainerHeaderDivider_Transparent = 2132083339;
        public static int HeaderTabLayoutStyle_TimeSelectionDialogOneDay = 2132083704;
        public static int TimeSelectionPeriodPickerDialogTheme = 2132085039;
        public static int TimeSelectionPeriodPickerDialogThemeOneDay = 2132085040;
        public static int TimeSelectionPeriodPickerHeaderTheme = 2132085041;
        public static int TimeSelectionPeriodPickerHeaderThemeOneDay = 2132085042;
        public static int TimeSelectionPeriodPickerHeaderTitleTheme = 2132085043;
        public static int TimeSelectionPeriodPickerOneDayTabsIndicatorStyleStyle = 2132085044;
        public static int TimeSelectionPeriodPickerOneDayTabsTitleStyle = 2132085045;

        private style() {
        }
    }
}
