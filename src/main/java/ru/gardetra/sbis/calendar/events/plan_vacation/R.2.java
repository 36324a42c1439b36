package ru.gardetra.sbis.calendar.events.plan_vacation;

public final class R {

    private R() {

    }

    public static final class layout {

        public static final int calendar_plan_vacation_fragment = 2131558765;
        public static final int calendar_plan_vacation_fragment_tablet = 2131558766;
        public static final int calendar_plan_vacation_info = 2131558767;

        private layout() {

        }
    }

    public static final class id {

        public static final int fragment_plan_vacation_balance = 2131364721;
        public static final int fragment_plan_vacation_description = 2131364722;
        public static final int fragment_plan_vacation_error = 2131364723;
        public static final int fragment_plan_vacation_info = 2131364724;
        public static final int fragment_plan_vacation_month_picker = 2131364725;
        public static final int fragment_plan_vacation_root_view = 2131364726;
        public static final int fragment_plan_vacation_scroll_view = 2131364727;
        public static final int fragment_plan_vacation_stub_view = 2131364728;
        public static final int fragment_plan_vacation_title_view = 2131364729;
        public static final int fragment_plan_vacation_toolbar = 2131364730;
        public static final int fragment_plan_vacation_toolbar_icon_delete = 2131364731;
        public static final int fragment_plan_vacation_toolbar_icon_done = 2131364732;
        public static final int fragment_plan_vacation_toolbar_icon_more = 2131364733;
        public static final int fragment_plan_vacation_toolbar_icon_revert = 2131364734;
        public static final int fragment_plan_vacation_toolbar_layout = 2131364735;
        public static final int fragment_plan_vacation_toolbar_title = 2131364736;
        public static final int fragment_plan_vacation_unwanted = 2131364737;
        public static final int fragment_plan_vacation_warning_icon = 2131364738;
        public static final int plan_vacation_bottom_sheet = 2131366300;
        public static final int plan_vacation_description_container = 2131366301;
        public static final int plan_vacation_employee_position_selection = 2131366302;
        public static final int plan_vacation_take_button = 2131366303;
        public static final int short_time = 2131366687;
        public static final int vacation_hint_container = 2131367321;
        public static final int vacation_on_holidays = 2131367325;

        private id() {

        }
    }
}
