package ru.gardetra.sbis.calendar.add_report;

public final class R {
    private R() {
    }

    public static final class id {
        public static final int addReportSbisToolbar = 2131362009;

        public static final int addReportStubView = 2131362010;

        public static final int calendar_add_report_select_organization_app_bar = 2131362766;

        public static final int calendar_add_report_select_report_app_bar = 2131362767;

        public static final int container_frame = 2131363690;

        public static final int search_filter_panel = 2131366545;

        public static final int select_organization_list = 2131366565;

        public static final int select_organization_name = 2131366566;

        public static final int select_report_list = 2131366567;

        public static final int select_report_subtitle = 2131366568;

        public static final int select_report_title = 2131366569;

        public static final int selectedReportCaption = 2131366572;

        private id() {
        }
    }

    public static final class layout {
        public static final int calendar_add_report_activity = 2131558697;

        public static final int calendar_add_report_organization_item = 2131558698;

        public static final int calendar_add_report_report_item = 2131558699;

        public static final int calendar_add_report_select_organization_fragment = 2131558700;

        public static final int calendar_add_report_select_report_fragment = 2131558701;

        private layout() {
        }
    }

    public static final class string {
        public static final int calendar_add_report_find_organization_hint = 2131952238;

        public static final int calendar_add_report_find_report_hint = 2131952239;

        public static final int calendar_add_report_no_organization_to_display = 2131952240;

        public static final int calendar_add_report_no_reports_to_display = 2131952241;

        public static final int calendar_add_report_select_organization_title = 2131952242;

        public static final int calendar_add_report_select_report_title = 2131952243;

        private string() {
        }
    }

    public static final class style {
        public static final int ScaledToolbarTitleText = 2132018536;

        private style() {
        }
    }
}
