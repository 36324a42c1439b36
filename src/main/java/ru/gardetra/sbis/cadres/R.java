package ru.gardetra.sbis.cadres;

public final class R {
    private R() {}

    public static final class dimen {
        public static int cadres_recordbook_company_dates_text_size = 2131166277;
        public static int cadres_recordbook_company_name_text_size = 2131166278;
        public static int cadres_recordbook_record_department_text_size = 2131166279;
        public static int cadres_recordbook_record_type_text_margin_start = 2131166280;
        public static int cadres_recordbook_tablet_toolbar_icon_translation_x = 2131166281;
        public static int cadres_recordbook_tablet_toolbar_title_margin = 2131166282;

        private dimen() {}
    }

    public static final class id {
        public static int cadres_recordbook_company_dates = 2131362985;
        public static int cadres_recordbook_company_item_container = 2131362986;
        public static int cadres_recordbook_company_name = 2131362987;
        public static int cadres_recordbook_company_period = 2131362988;
        public static int cadres_recordbook_company_position = 2131362989;
        public static int cadres_recordbook_record_cancelled = 2131362990;
        public static int cadres_recordbook_record_container = 2131362991;
        public static int cadres_recordbook_record_date = 2131362992;
        public static int cadres_recordbook_record_department = 2131362993;
        public static int cadres_recordbook_record_position = 2131362994;
        public static int cadres_recordbook_record_type = 2131362995;
        public static int cadres_recordbook_root = 2131362996;
        public static int cadres_recordbook_sbis_toolbar = 2131362997;

        private id() {}
    }

    public static final class layout {
        public static int cadres_empl_rec_book_company_item_view = 2131558761;
        public static int cadres_empl_rec_book_record_item_view = 2131558762;
        public static int cadres_employment_recordbook_fragment = 2131558763;

        private layout() {}
    }

    public static final class string {
        public static int cadres_recordbook_record_cancelled = 2132018145;
        public static int cadres_recordbook_record_time_part = 2132018146;
        public static int cadres_recordbook_title = 2132018147;

        private string() {}
    }
}
