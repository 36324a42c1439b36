package ru.gardetra.sbis.calendar.working_schedule;

public final class R {

    public static final class id {
        public static int guideline = 0x7f0a0fd1;
        public static int linearLayout = 0x7f0a10ce;
        public static int schedule_day_app_bar = 0x7f0a1749;
        public static int schedule_day_current_folder = 0x7f0a174a;
        public static int schedule_day_legend_view = 0x7f0a174b;
        public static int schedule_day_list_component = 0x7f0a174c;
        public static int schedule_day_person_first_name = 0x7f0a174d;
        public static int schedule_day_person_last_name = 0x7f0a174e;
        public static int schedule_day_person_photo = 0x7f0a174f;
        public static int schedule_day_search_panel = 0x7f0a1750;
        public static int schedule_day_shift_view = 0x7f0a1751;
        public static int schedule_header_date_title = 0x7f0a1752;
        public static int schedule_header_date_title_container = 0x7f0a1753;
        public static int schedule_header_date_view = 0x7f0a1754;
        public static int schedule_header_employee_spacer = 0x7f0a1755;
        public static int schedule_header_mode_year = 0x7f0a1756;
        public static int schedule_year_month_cells_custom = 0x7f0a17ba;
        public static int schedule_year_month_first_name = 0x7f0a17bb;
        public static int schedule_year_month_last_name = 0x7f0a17bc;
        public static int schedule_year_month_person_container = 0x7f0a17bd;
        public static int schedule_year_month_photo = 0x7f0a17be;
        public static int weekDaysRecyclerView = 0x7f0a1bc5;
        public static int work_schedule_date = 0x7f0a1bea;
        public static int work_schedule_day_container_item = 0x7f0a1beb;
        public static int work_schedule_day_host_container = 0x7f0a1bec;
        public static int work_schedule_folder_container = 0x7f0a1bed;
        public static int work_schedule_folder_name = 0x7f0a1bee;

        private id() {
        }
    }

    private R() {
    }

    public static final class layout {
        public static int work_schedule_day_item = 0x7f0d072f;
        public static int work_schedule_fragment = 0x7f0d0730;
        public static int work_schedule_year_month_header = 0x7f0d0731;
        public static int work_schedule_year_month_item = 0x7f0d0732;

        private layout() {
        }
    }

    public static final class string {
        public static int calendar_working_schedule_all_company = 0x7f1405fb;
        public static int calendar_working_schedule_all_legal = 0x7f1405fc;
        public static int calendar_working_schedule_by_department = 0x7f1405fd;
        public static int calendar_working_schedule_shift_more = 0x7f1405fe;
        public static int calendar_working_schedule_status_home = 0x7f1405ff;
        public static int calendar_working_schedule_title_group = 0x7f140600;
        public static int calendar_working_schedule_without_departments = 0x7f140601;

        private string() {
        }
    }
}
