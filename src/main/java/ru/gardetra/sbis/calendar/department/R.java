package ru.gardetra.sbis.calendar.department;

public final class R {
    private R() {
    }

    public static final class layout {
        public static int calendar_department_employee_filter_fragment = 2131558778;
        public static int calendar_department_employee_item = 2131558779;
        public static int calendar_department_filter_container = 2131558780;
        public static int calendar_department_item = 2131558781;
        public static int calendar_department_path = 2131558782;
        public static int calendar_department_window_content = 2131558783;

        private layout() {
        }
        public static int calendar_department_activity_type_item = 2131558714;

        public static int calendar_department_dialog_header = 2131558715;

        public static int calendar_department_dialog_header_display_type = 2131558716;

    }

    public static final class id {
        public static int calendar_department_app_bar_layout = 2131363032;
        public static int calendar_department_current_department_mark = 2131363033;
        public static int calendar_department_department_path_view = 2131363034;
        public static int calendar_department_department_title = 2131363035;
        public static int calendar_department_employee_filter_search_panel = 2131363036;
        public static int calendar_department_fragment_content_container = 2131363037;
        public static int calendar_department_item = 2131363038;
        public static int calendar_department_item_list_employee_name = 2131363039;
        public static int calendar_department_item_list_employee_photo = 2131363040;
        public static int calendar_department_list = 2131363041;
        public static int calendar_department_more_departments_arrow = 2131363042;
        public static int calendar_department_path_item = 2131363043;
        public static int calendar_department_search_filter_panel = 2131363044;
        public static int calendar_department_selected_employee_mark = 2131363045;

        private id() {
        }
        public static int calendar_department_activity_filter_list = 2131362779;

        public static int calendar_department_activity_title = 2131362780;

        public static int calendar_department_activity_type_mark = 2131362781;

        public static int calendar_department_activity_type_title = 2131362782;

        public static int calendar_department_base_view = 2131362784;

        public static int calendar_department_display_type = 2131362788;

        public static int calendar_department_header_container = 2131362790;

        public static int calendar_department_icon_done = 2131362791;

    }
}
