package ru.gardetra.sbis.business_tools_decl;

/**
 * Container class for project's resource identifiers.
 */
public final class R {

    private R() {
    }

    /**
     * Container class for project's string resource identifiers.
     */
    public static final class string {

        public static final int business_tools_decl_confirmation_overdue_response_time_message = 2131952217;
        public static final int business_tools_decl_requirement_confirmation_term_message = 2131952218;
        public static final int business_tools_decl_requirement_mark_as_finished_btn_title = 2131952219;
        public static final int business_tools_decl_requirement_refuse_message_certificate = 2131952220;
        public static final int business_tools_decl_requirement_refuse_message_file_format = 2131952221;
        public static final int business_tools_decl_requirement_refuse_message_ratepayer = 2131952222;
        public static final int business_tools_decl_requirement_status_finished = 2131952223;

        // No instance should be created!
        private string() {
        }
    }
}
