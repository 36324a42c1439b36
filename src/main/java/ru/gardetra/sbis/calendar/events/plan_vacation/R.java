package ru.gardetra.sbis.calendar.events.plan_vacation;

public final class R {
    private R() {
    }

    public static final class drawable {
        private drawable() {
        }

        public static int vacation_background_gradient = 2131231777;
        public static int vacation_onagree_background_gradient = 2131231779;
        public static int vacation_ondelete_background_gradient = 2131231780;
    }

    public static final class id {
        public static int fragment_plan_vacation_description = 2131364722;
        public static int fragment_plan_vacation_error = 2131364723;
        public static int fragment_plan_vacation_info = 2131364724;
        public static int fragment_plan_vacation_month_picker = 2131364725;
        public static int fragment_plan_vacation_root_view = 2131364726;
        public static int fragment_plan_vacation_scroll_view = 2131364727;
        public static int fragment_plan_vacation_stub_view = 2131364728;
        public static int fragment_plan_vacation_title_view = 2131364729;
        public static int fragment_plan_vacation_toolbar_icon_delete = 2131364731;
        public static int fragment_plan_vacation_toolbar_icon_done = 2131364732;
        public static int fragment_plan_vacation_toolbar_icon_more = 2131364733;
        public static int fragment_plan_vacation_toolbar_icon_revert = 2131364734;
        public static int fragment_plan_vacation_toolbar_layout = 2131364735;
        public static int fragment_plan_vacation_toolbar_title = 2131364736;
        public static int fragment_plan_vacation_unwanted = 2131364737;
        public static int fragment_plan_vacation_warning_icon = 2131364738;
        public static int plan_vacation_bottom_sheet = 2131366300;
        public static int plan_vacation_description_container = 2131366301;
        public static int plan_vacation_employee_position_selection = 2131366302;
        public static int short_time = 2131366687;
        public static int vacation_hint_container = 2131367321;
        public static int vacation_on_holidays = 2131367325;

        private id() {
        }

        public static int calendar_vacation_fragment = 2131363300;
        public static int calendar_vacation_image_palm = 2131363301;
        public static int calendar_vacation_toolbar = 2131363305;
        public static int common_info_cell = 2131363688;
        public static int date = 2131364275;
        public static int department = 2131364335;
        public static int ext_days_tree_view = 2131365582;
        public static int fragment_plan_vacation_balance = 2131365706;
        public static int fragment_plan_vacation_toolbar = 2131365707;
        public static int full_name = 2131365802;
        public static int intersection = 2131365945;
        public static int organization = 2131367294;
        public static int parent = 2131367325;
        public static int period_with_comment = 2131367423;
        public static int photo = 2131367517;
        public static int plan_vacation_take_button = 2131367537;
        public static int position = 2131367542;
        public static int ps_list = 2131367577;
        public static int sbis_list = 2131367735;
        public static int sbis_list_frame = 2131367736;
        public static int scroll_view = 2131367876;
        public static int title_list = 2131368538;
    }

    public static final class layout {
        public static int calendar_plan_vacation_fragment = 2131558765;
        public static int calendar_plan_vacation_fragment_tablet = 2131558766;
        public static int calendar_plan_vacation_info = 2131558767;

        private layout() {
        }

        public static int calendar_plan_vacation_redesign_fragment = 2131558832;
        public static int calendar_vacation_toolbar = 2131558892;
    }
}
