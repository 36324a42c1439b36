package ru.gardetra.sbis.calendar.reporting.common;

@SuppressWarnings("unused")
public final class R {

    private R() {}

    public static final class string {
        private string() {}

        public static final int reporting_common_event_state_answer_received = 2131956081;

        public static final int reporting_common_event_state_complete_with_error = 2131956082;

        public static final int reporting_common_event_state_complete_with_problems = 2131956083;

        public static final int reporting_common_event_state_created = 2131956084;

        public static final int reporting_common_event_state_deadline_error = 2131956085;

        public static final int reporting_common_event_state_delayed_sign_rejected = 2131956086;

        public static final int reporting_common_event_state_delivered = 2131956087;

        public static final int reporting_common_event_state_delivery_err = 2131956088;

        public static final int reporting_common_event_state_encrypted = 2131956089;

        public static final int reporting_common_event_state_imported = 2131956090;

        public static final int reporting_common_event_state_in_check = 2131956091;

        public static final int reporting_common_event_state_mark_as_completed = 2131956092;

        public static final int reporting_common_event_state_marked_as_do_not_send = 2131956093;

        public static final int reporting_common_event_state_need_correction = 2131956094;

        public static final int reporting_common_event_state_need_response = 2131956095;

        public static final int reporting_common_event_state_not_created = 2131956096;

        public static final int reporting_common_event_state_old_reglament = 2131956097;

        public static final int reporting_common_event_state_posted = 2131956098;

        public static final int reporting_common_event_state_sign_reject = 2131956099;

        public static final int reporting_common_event_state_successful = 2131956100;

        public static final int reporting_common_event_state_successful_part = 2131956101;

        public static final int reporting_common_event_state_unknown_answer = 2131956102;

        public static final int reporting_common_event_state_waiting_sign = 2131956103;
    }
}
