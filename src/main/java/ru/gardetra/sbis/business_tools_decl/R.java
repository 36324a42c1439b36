package ru.gardetra.sbis.business_tools_decl;

public final class R {
    private R() {}

    public static final class string {
        public static int business_tools_decl_confirmation_overdue_response_time_message = 2132018099;
        public static int business_tools_decl_requirement_confirmation_term_message = 2132018100;
        public static int business_tools_decl_requirement_mark_as_finished_btn_title = 2132018101;
        public static int business_tools_decl_requirement_refuse_message_certificate = 2132018102;
        public static int business_tools_decl_requirement_refuse_message_file_format = 2132018103;
        public static int business_tools_decl_requirement_refuse_message_ratepayer = 2132018104;
        public static int business_tools_decl_requirement_status_finished = 2132018105;

        private string() {}
    }
}
