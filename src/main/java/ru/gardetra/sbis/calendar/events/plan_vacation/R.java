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
        private layout() {
        }

        public static int calendar_plan_vacation_redesign_fragment = 2131558832;
        public static int calendar_vacation_toolbar = 2131558892;
    }
}
