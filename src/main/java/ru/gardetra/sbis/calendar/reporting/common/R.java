package ru.gardetra.sbis.calendar.reporting.common;

public final class R {
    private R() {
    }

    public static final class string {
        public static int reporting_common_event_state_answer_received = 2132023008;

        public static int reporting_common_event_state_complete_with_error = 2132023009;

        public static int reporting_common_event_state_complete_with_problems = 2132023010;

        public static int reporting_common_event_state_created = 2132023011;

        public static int reporting_common_event_state_deadline_error = 2132023012;

        public static int reporting_common_event_state_delayed_sign_rejected = 2132023013;

        public static int reporting_common_event_state_delivered = 2132023014;

        public static int reporting_common_event_state_delivery_err = 2132023015;

        public static int reporting_common_event_state_encrypted = 2132023016;

        public static int reporting_common_event_state_imported = 2132023017;

        public static int reporting_common_event_state_in_check = 2132023018;

        public static int reporting_common_event_state_mark_as_completed = 2132023019;

        public static int reporting_common_event_state_marked_as_do_not_send = 2132023020;

        public static int reporting_common_event_state_need_correction = 2132023021;

        public static int reporting_common_event_state_need_response = 2132023022;

        public static int reporting_common_event_state_not_created = 2132023023;

        public static int reporting_common_event_state_not_everything_complete = 2132023024;

        public static int reporting_common_event_state_old_reglament = 2132023025;

        public static int reporting_common_event_state_posted = 2132023026;

        public static int reporting_common_event_state_sign_reject = 2132023027;

        public static int reporting_common_event_state_successful = 2132023028;

        public static int reporting_common_event_state_successful_part = 2132023029;

        public static int reporting_common_event_state_unknown_answer = 2132023030;

        public static int reporting_common_event_state_waiting_sign = 2132023031;

        private string() {
        }
    }
}
