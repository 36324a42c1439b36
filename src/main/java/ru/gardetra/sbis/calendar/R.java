package ru.gardetra.sbis.calendar;

/**
 * Класс хранит идентификаторы ресурсов (идентификаторов элементов вёрсти, идентификаторы разметки и пр. ), доступные
 * в приложении
 */
public final class R {
    private R() {
    }

    public static final class dimen {
        public static int calendar_floating_button_date_text_day_of_month_baseline = 2131166459;
        public static int calendar_floating_button_date_text_day_of_week_baseline = 2131166460;
        public static int calendar_floating_button_date_text_month_baseline = 2131166461;

        private dimen() {
        }
    }

    public static final class id {
        public static int calendarMap = 0x7f0a1d49;
        public static int calendarMonthMap = 0x7f0a1d4a;
        public static int calendar_main_fragment_toolbar = 0x7f0a1d4b;
        public static int calendar_progress_bar = 0x7f0a1d4c;
        public static int calendar_regulations_list = 0x7f0a1d4d;
        public static int calendar_person_title_view = 0x7f0a1d4e;
        public static int calendarActivityList = 2131362999;
        public static int calendarActivityMonth = 2131363000;
        public static int calendarEventsMonthFragment = 2131363001;
        public static int calendarEventsWeekFragment = 2131363002;
        public static int calendarEventsYearFragment = 2131363003;
        public static int calendarMapNew = 2131363004;
        public static int calendarMapOld = 2131363005;
        public static int calendarTimeRecordsDocuments = 2131363006;
        public static int calendarWorkScheduleHostFragment = 2131363007;
        public static int calendar_extra_fab_container = 2131363104;
        public static int calendar_host_fragment_container = 2131363105;
        public static int calendar_main_settings_button_id = 2131363143;
        public static int calendar_navigation_graph = 2131363228;
        public static int calendar_today_extra_fab = 2131363299;
        public static int container_frame = 2131364093;
        public static int extra_fab_2 = 2131365583;
        public static int extra_fab_3 = 2131365584;
        public static int extra_fab_4 = 2131365585;
        public static int fab = 2131365588;
        public static int overlay_container = 2131367312;

        private id() {
        }
    }

    public static final class layout {
        public static int calendar_event_regulations_list_fragment = 0x7f0d078d;
        public static int calendar_fragment_calendar_main = 2131558804;
        public static int calendar_main_activity = 2131558813;

        private layout() {
        }
    }

    public static final class navigation {
        public static int calendar_navigation_graph = 2131820544;

        private navigation() {
        }
    }

    public static final class plurals {
        public static int calendar_events = 2131886094;
        public static int calendar_plan_vacation = 2131886095;

        private plurals() {
        }
    }
}
