package ru.gardetra.sbis.calendar.vacation.dict;

public final class R {
    private R() {}

    public static final class color {
        public static int schedule_vacation_single_gradient_green = 2131101062;
        public static int schedule_vacation_single_gradient_grey = 2131101063;

        private color() {}
    }

    public static final class dimen {
        public static int calendar_design_schedule_vacation_dialog_copy_duration_width = 2131166395;

        private dimen() {}
    }

    public static final class drawable {
        public static int schedule_vacation_single_gradient_movable_panel = 2131231694;
        public static int schedule_vacation_single_gradient_toolbar = 2131231695;
        public static int schedule_vacation_single_rounded_corners_bg_bottom = 2131231697;
        public static int schedule_vacation_single_rounded_corners_bg_top = 2131231698;

        private drawable() {}
    }

    public static final class id {
        public static int arrow = 2131362081;
        public static int calendar_vacation_left = 2131363302;
        public static int calendar_vacation_right = 2131363303;
        public static int calendar_vacation_title = 2131363304;
        public static int company = 2131364039;
        public static int counter = 2131364137;
        public static int days = 2131364311;
        public static int desc = 2131364337;
        public static int fragment_schedule_vacation_dict_position = 2131365708;
        public static int fragment_schedule_vacation_single_balance = 2131365710;
        public static int fragment_schedule_vacation_single_dialog_copy_item_duration = 2131365711;
        public static int fragment_schedule_vacation_single_dialog_copy_item_org = 2131365712;
        public static int fragment_schedule_vacation_single_dialog_copy_item_position = 2131365713;
        public static int fragment_schedule_vacation_single_dialog_copy_radio_group = 2131365714;
        public static int fragment_schedule_vacation_single_line_add = 2131365716;
        public static int fragment_schedule_vacation_single_list = 2131365718;
        public static int fragment_schedule_vacation_single_palm = 2131365721;
        public static int fragment_schedule_vacation_single_root_view = 2131365723;
        public static int fragment_schedule_vacation_single_scroll = 2131365726;
        public static int fragment_schedule_vacation_single_scroll_view = 2131365727;
        public static int fragment_schedule_vacation_single_toolbar = 2131365732;
        public static int fragment_schedule_vacation_single_toolbar_icon_copy = 2131365733;
        public static int fragment_schedule_vacation_single_toolbar_icon_more = 2131365735;
        public static int fragment_widget_calendar_vacation_dict_stub = 2131365797;
        public static int icon = 2131365889;
        public static int movable_panel = 2131366613;
        public static int name = 2131366930;
        public static int orgname = 2131367295;
        public static int position = 2131367542;
        public static int schedule_vacation_panel_content = 2131367817;
        public static int schedule_vacation_single_vacation_item_icon = 2131367852;
        public static int schedule_vacation_single_vacation_item_text = 2131367856;
        public static int title = 2131368533;

        private id() {}
    }

    public static final class layout {
        public static int calendar_vacation_dict_empty = 2131558879;
        public static int calendar_vacation_dict_move_panel = 2131558880;
        public static int calendar_vacation_dict_panel = 2131558881;
        public static int calendar_vacation_dict_position_item = 2131558882;
        public static int calendar_vacation_dict_sub_title = 2131558883;
        public static int calendar_vacation_dict_title = 2131558884;
        public static int calendar_vacation_dict_toolbar_title = 2131558885;
        public static int calendar_vacation_item = 2131558887;

        private layout() {}
    }

    public static final class style {
        public static int DesignProfileSbisTitleViewThemeDarkTextCard = 2132083427;
        public static int ScheduleVacationVerifyButton = 2132084374;
        public static int VSSingleTopNavigationTheme = 2132085082;
        public static int VSSingleTopNavigationThemeDark = 2132085083;

        private style() {}
    }
}
