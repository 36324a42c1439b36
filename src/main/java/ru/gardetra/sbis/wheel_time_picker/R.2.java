package ru.gardetra.sbis.wheel_time_picker;

public final class R {

    public static final class anim {
        public static final int wheel_time_picker_left_in = 2130772041;
        public static final int wheel_time_picker_left_out = 2130772042;
        public static final int wheel_time_picker_right_in = 2130772043;
        public static final int wheel_time_picker_right_out = 2130772044;

        private anim() {
        }
    }

    public static final class dimen {
        public static final int wheel_time_picker_dialog_height = 2131168062;
        public static final int wheel_time_picker_dialog_width = 2131168063;
        public static final int wheel_time_picker_header_tabs_spacing = 2131168064;
        public static final int wheel_time_picker_padding_horizontal = 2131168065;

        private dimen() {
        }
    }

    public static final class drawable {
        public static final int wheel_time_picker_bottom_selector_gradient = 2131231781;
        public static final int wheel_time_picker_time_select_bkg = 2131231782;
        public static final int wheel_time_picker_top_selector_gradient = 2131231783;

        private drawable() {
        }
    }

    public static final class id {
        public static final int bottom_gradient = 2131362528;
        public static final int container_view = 2131363692;
        public static final int period_date_picker = 2131366192;
        public static final int period_day_flipper = 2131366193;
        public static final int period_hours_picker = 2131366194;
        public static final int period_minute_picker = 2131366195;
        public static final int period_picker_flipper = 2131366197;
        public static final int period_picker_left_oval = 2131366198;
        public static final int period_picker_right_oval = 2131366199;
        public static final int period_picker_single_oval = 2131366201;
        public static final int period_selection = 2131366202;
        public static final int period_selection_center_guideline = 2131366203;
        public static final int period_time_picker = 2131366204;
        public static final int start_date_picker = 2131366786;
        public static final int start_hours_picker = 2131366787;
        public static final int start_minute_picker = 2131366788;
        public static final int start_time_selection = 2131366789;
        public static final int start_time_selection_center_guideline = 2131366790;
        public static final int top_gradient = 2131367274;
        public static final int wheel_time_picker_time_selection_duration_tab = 2131367480;
        public static final int wheel_time_picker_time_selection_end_tab = 2131367481;
        public static final int wheel_time_picker_time_selection_start_tab = 2131367482;

        private id() {
        }
    }

    public static final class layout {
        public static final int wheel_time_picker_period_picker = 2131560179;
        public static final int wheel_time_picker_period_selection = 2131560180;
        public static final int wheel_time_picker_start_time_selection = 2131560181;
        public static final int wheel_time_picker_whole_day = 2131560182;

        private layout() {
        }
    }

    public static final class plurals {
        public static final int wheel_time_picker_plurals_days = 2131820663;
        public static final int wheel_time_picker_plurals_hours = 2131820664;
        public static final int wheel_time_picker_plurals_minutes = 2131820665;

        private plurals() {
        }
    }

    public static final class string {
        public static final int wheel_time_picker_picker_days = 2131956660;
        public static final int wheel_time_picker_picker_hours = 2131956661;
        public static final int wheel_time_picker_picker_minutes = 2131956662;
        public static final int wheel_time_picker_time_selection_all_day = 2131956663;
        public static final int wheel_time_picker_time_selection_date_and_time = 2131956664;
        public static final int wheel_time_picker_time_selection_duration = 2131956665;
        public static final int wheel_time_picker_time_selection_duration_picker = 2131956666;
        public static final int wheel_time_picker_time_selection_end = 2131956667;
        public static final int wheel_time_picker_time_selection_selected_hint = 2131956668;
        public static final int wheel_time_picker_time_selection_start = 2131956669;

        private string() {
        }
    }

    public static final class style {
        public static final int ContainerHeaderDivider_Transparent = 2132017663;
        public static final int ContainerHeaderTabStile_TimeSelectionDialogOneDay = 2132017666;
        public static final int ContainerHeader_TimeSelectionDialog = 2132017660;
        public static final int ContainerHeader_TimeSelectionDialogOneDay = 2132017661;
        public static final int HeaderTabLayoutStyle_TimeSelectionDialog = 2132017892;
        public static final int HeaderTabLayoutStyle_TimeSelectionDialogOneDay = 2132017893;
        public static final int TimeSelectionPeriodPickerDialogTheme = 2132019045;
        public static final int TimeSelectionPeriodPickerDialogThemeOneDay = 2132019046;

        private style() {
        }
    }

    private R() {
    }
}
