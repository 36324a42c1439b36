package ru.gardetra.sbis.calendar.department;

public final class R {
    private R() {}

    public static final class id {
        private id() {}

        public static final int calendar_department_activity_filter_list = 2131362779;
        public static final int calendar_department_activity_title = 2131362780;
        public static final int calendar_department_activity_type_mark = 2131362781;
        public static final int calendar_department_activity_type_title = 2131362782;
        public static final int calendar_department_app_bar_layout = 2131362783;
        public static final int calendar_department_base_view = 2131362784;
        public static final int calendar_department_current_department_mark = 2131362785;
        public static final int calendar_department_department_path_view = 2131362786;
        public static final int calendar_department_department_title = 2131362787;
        public static final int calendar_department_display_type = 2131362788;
        public static final int calendar_department_fragment_content_container = 2131362789;
        public static final int calendar_department_header_container = 2131362790;
        public static final int calendar_department_icon_done = 2131362791;
        public static final int calendar_department_item = 2131362792;
        public static final int calendar_department_item_list_employee_name = 2131362793;
        public static final int calendar_department_item_list_employee_photo = 2131362794;
        public static final int calendar_department_list = 2131362795;
        public static final int calendar_department_more_departments_arrow = 2131362796;
        public static final int calendar_department_path_item = 2131362797;
        public static final int calendar_department_search_filter_panel = 2131362798;
        public static final int calendar_department_selected_employee_mark = 2131362799;
    }

    public static final class layout {
        private layout() {}

        public static final int calendar_department_activity_type_item = 2131558714;
        public static final int calendar_department_dialog_header = 2131558715;
        public static final int calendar_department_dialog_header_display_type = 2131558716;
        public static final int calendar_department_employee_item = 2131558717;
        public static final int calendar_department_filter_container = 2131558718;
        public static final int calendar_department_item = 2131558719;
        public static final int calendar_department_path = 2131558720;
        public static final int calendar_department_window_content = 2131558721;
    }
}
