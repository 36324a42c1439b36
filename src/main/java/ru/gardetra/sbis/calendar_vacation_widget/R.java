package ru.gardetra.sbis.calendar_vacation_widget;

public final class R {
    private R() {}

    public static final class drawable {
        public static int empty_image = 2131231224;

        private drawable() {}
    }

    public static final class id {
        public static int container_period_date = 2131364096;
        public static int create_vacation_button = 2131364151;
        public static int list_button_view = 2131366110;
        public static int period_date_text_view = 2131367402;
        public static int remaining_day_text_view = 2131367636;
        public static int vacation_content_widget_view = 2131368714;

        private id() {}
    }

    public static final class plurals {
        public static int remaining_day_count = 2131886223;
        public static int remaining_day_count_need = 2131886224;
        public static int vacation_count_plurals_days = 2131886236;

        private plurals() {}
    }

    public static final class string {
        public static int no_data_text = 2132022601;
        public static int vacation_header_text = 2132023533;
        public static int vacation_menu_name_cancel = 2132023534;
        public static int vacation_menu_name_create = 2132023535;
        public static int vacation_menu_name_transfer = 2132023536;
        public static int vacation_name_button_walking = 2132023537;
        public static int vacation_name_button_want_to = 2132023538;
        public static int vacation_no_days_available = 2132023539;
        public static int vacation_text_rest = 2132023541;

        private string() {}
    }
}
