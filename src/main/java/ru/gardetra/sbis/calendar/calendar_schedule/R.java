package ru.gardetra.sbis.calendar.calendar_schedule;

public final class R {
    private R() {
    }

    public static final class id {

        public static final int calendar_schedule_app_bar = 2131362983;
        public static final int calendar_schedule_app_bar_layout = 2131362984;
        public static final int calendar_schedule_collapsing_toolbar_layout = 2131362985;
        public static final int calendar_schedule_current_user_shift = 2131362986;
        public static final int calendar_schedule_day_fragment = 2131362987;
        public static final int calendar_schedule_day_item_person_first_name = 2131362988;
        public static final int calendar_schedule_day_item_person_first_name_container = 2131362989;
        public static final int calendar_schedule_day_item_person_last_name = 2131362990;
        public static final int calendar_schedule_day_item_person_last_name_container = 2131362991;
        public static final int calendar_schedule_day_item_person_part_time = 2131362992;
        public static final int calendar_schedule_day_item_person_photo = 2131362993;
        public static final int calendar_schedule_day_item_person_photo_layout = 2131362994;
        public static final int calendar_schedule_day_legend_view = 2131362995;
        public static final int calendar_schedule_day_list = 2131362996;
        public static final int calendar_schedule_day_progress_photos = 2131362997;
        public static final int calendar_schedule_day_swipe_refresh = 2131362998;
        public static final int calendar_schedule_flipper = 2131362999;
        public static final int calendar_schedule_guideline = 2131363000;
        public static final int calendar_schedule_header_back_icon = 2131363002;
        public static final int calendar_schedule_header_guideline = 2131363003;
        public static final int calendar_schedule_month_date_header = 2131363004;
        public static final int calendar_schedule_month_fragment = 2131363005;
        public static final int calendar_schedule_person_holder = 2131363006;
        public static final int calendar_schedule_profile_background = 2131363007;
        public static final int calendar_schedule_profile_image = 2131363008;
        public static final int calendar_schedule_schedule_view = 2131363009;
        public static final int calendar_schedule_schedule_view_month = 2131363010;
        public static final int calendar_schedule_schedule_view_year = 2131363011;
        public static final int calendar_schedule_search_filter_panel = 2131363012;
        public static final int calendar_schedule_shift_background = 2131363013;
        public static final int calendar_schedule_shift_container = 2131363014;
        public static final int calendar_schedule_shift_graph = 2131363015;
        public static final int calendar_schedule_stub_view_month_holder = 2131363016;
        public static final int calendar_schedule_swipe_refresh = 2131363017;
        public static final int calendar_schedule_sync_icon = 2131363018;
        public static final int calendar_schedule_viewmonth_date_header_container = 2131363020;
        public static final int calendar_schedule_year_fragment = 2131363021;


        private id() {
        }

    }
    public static final class layout {

        public static final int calendar_schedule_day_fragment = 2131558773;
        public static final int calendar_schedule_day_item = 2131558774;
        public static final int calendar_schedule_day_item_progress = 2131558775;
        public static final int calendar_schedule_fragment = 2131558776;
        public static final int calendar_schedule_month_fragment = 2131558777;
        public static final int calendar_schedule_rv_profile_item = 2131558778;
        public static final int calendar_schedule_year_fragment = 2131558780;


        private layout() {
        }

    }
    public static final class style {

        public static final int CalendarScheduleScheduleViewMonth = 2132017586;
        public static final int CalendarScheduleScheduleViewYear = 2132017587;


        private style() {
        }

    }
}
