package ru.gardetra.sbis.calendar.eventcards_api;

/** Helper class that provides access to all public resources of the library. */
public final class R {
    private R() {}

    /** Class that contains identifiers of the library's public resources. */
    public static final class id {
        private id() {}

        public static int container_regulation_expense_report = 0x7f0a0901;
    }

    /** Class that contains layout identifiers of the library. */
    public static final class layout {
        private layout() {}

        public static int calendar_event_regulations_list_fragment = 0x7f0d0186;
    }

    /** Class that contains string identifiers of the library. */
    public static final class string {
        private string() {}

        public static int calendar_create_event_employee_rights_error_subtitle = 0x7f1403e6;
        public static int calendar_create_event_employee_rights_error_title = 0x7f1403e7;
        public static int calendar_create_event_lunch_break = 0x7f1403e8;
    }
}
