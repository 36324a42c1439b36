package ru.gardetra.sbis.calendar.docs.schedule_vacation_list;

public final class R {

    public static final class dimen {
        public static final int schedule_vacation_list_width = 2131167601;

        private dimen() {
        }
    }

    public static final class id {
        public static final int calendar_schedule_guideline = 2131363000;
        public static final int calendar_schedule_guideline_info = 2131363001;
        public static final int calendar_schedule_profile_background = 2131363007;
        public static final int document_creation_date = 2131364010;
        public static final int document_deletion_mark = 2131364013;
        public static final int document_important_icon = 2131364093;
        public static final int document_state_icon = 2131364165;
        public static final int schedule_vacation_list_button_group = 2131366492;
        public static final int schedule_vacation_list_button_panel = 2131366493;
        public static final int schedule_vacation_list_container = 2131366494;
        public static final int schedule_vacation_list_filter = 2131366495;
        public static final int schedule_vacation_list_filter_list = 2131366496;
        public static final int schedule_vacation_list_filter_simple_item_icon = 2131366497;
        public static final int schedule_vacation_list_filter_simple_item_title = 2131366498;
        public static final int schedule_vacation_list_header = 2131366499;
        public static final int schedule_vacation_list_item_available_days = 2131366500;
        public static final int schedule_vacation_list_item_name = 2131366501;
        public static final int schedule_vacation_list_item_photo = 2131366502;
        public static final int schedule_vacation_list_item_position = 2131366503;
        public static final int schedule_vacation_list_name_container = 2131366504;
        public static final int schedule_vacation_list_phase_button = 2131366505;
        public static final int schedule_vacation_list_profile_image = 2131366506;
        public static final int schedule_vacation_list_progress_bar = 2131366507;
        public static final int schedule_vacation_list_root = 2131366508;
        public static final int schedule_vacation_list_root_department_name = 2131366509;
        public static final int schedule_vacation_list_schedule = 2131366510;
        public static final int schedule_vacation_list_toolbar = 2131366511;
        public static final int schedule_vacation_list_toolbar_icon_done = 2131366512;
        public static final int schedule_vacation_list_toolbar_title = 2131366513;
        public static final int schedule_vacation_list_verified_icon = 2131366514;
        public static final int schedule_vacation_list_view = 2131366515;
        public static final int schedule_vacation_list_view_type_list = 2131366516;
        public static final int schedule_vacation_person_advance = 2131366519;
        public static final int schedule_vacation_person_first_name = 2131366520;
        public static final int schedule_vacation_person_last_name = 2131366521;
        public static final int schedule_vacation_person_plus = 2131366522;

        private id() {
        }
    }

    public static final class layout {
        public static final int schedule_vacation_list_filter = 2131559912;
        public static final int schedule_vacation_list_filter_simple_item = 2131559913;
        public static final int schedule_vacation_list_fragment = 2131559914;
        public static final int schedule_vacation_list_header = 2131559915;
        public static final int schedule_vacation_list_item = 2131559916;
        public static final int schedule_vacation_list_period_simple_item = 2131559917;
        public static final int schedule_vacation_list_rv_profile_item = 2131559918;

        private layout() {
        }
    }

    public static final class string {
        public static final int schedule_vacation_list_vacation_canceled = 2131956189;
        public static final int schedule_vacation_list_vacation_created = 2131956190;
        public static final int schedule_vacation_list_vacation_item_not_verified = 2131956191;
        public static final int schedule_vacation_list_vacation_item_verified = 2131956192;
        public static final int schedule_vacation_list_vacation_period = 2131956193;
        public static final int schedule_vacation_list_vacation_view_type_grid = 2131956194;
        public static final int schedule_vacation_list_vacation_view_type_list = 2131956195;

        private string() {
        }
    }

    public static final class style {
        public static final int ScheduleVacationListFilterItemIcon = 2132018552;
        public static final int ScheduleVacationListFilterItemTitle = 2132018553;

        private style() {
        }
    }

    private R() {
    }
}
