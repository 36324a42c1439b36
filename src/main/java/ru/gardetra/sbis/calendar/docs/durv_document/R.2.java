package ru.gardetra.sbis.calendar.docs.durv_document;

public final class R {

    public static final class dimen {
        public static final int document_details_horizontal_space_half = 2131166538;
        public static final int document_details_list_duration_align_margin = 2131166540;
        public static final int document_details_list_job_translation_y = 2131166541;

        private dimen() {
        }
    }

    public static final class id {
        public static final int durv_document_employees_list = 2131364253;
        public static final int durv_document_period_duration = 2131364254;
        public static final int durv_document_state_button_group = 2131364255;
        public static final int durv_document_timeline_button_group = 2131364256;
        public static final int document_reason = 2131364153;
        public static final int document_subtype = 2131364170;
        public static final int document_payment_scheme = 2131364137;
        public static final int document_total_sum = 2131364202;
        public static final int document_employee_self_comment = 2131364027;
        public static final int document_duration = 2131364026;
        public static final int document_period = 2131364145;
        public static final int document_time_zone = 2131364172;
        public static final int document_item_employee_rv = 2131364098;
        public static final int document_item_user_container = 2131364107;
        public static final int document_item_user_photo = 2131364113;
        public static final int document_item_user_name = 2131364112;
        public static final int document_item_user_position = 2131364114;
        public static final int document_item_user_duration = 2131364108;
        public static final int document_item_user_total_sum = 2131364117;
        public static final int document_item_user_self_comment = 2131364115;
        public static final int document_item_user_timezone = 2131364116;
        public static final int document_item_right_barrier = 2131364104;

        private id() {
        }
    }

    public static final class layout {
        public static final int durv_document_desc_timezone_element_item = 2131559120;
        public static final int durv_document_item = 2131559121;
        public static final int durv_document_item_employee = 2131559122;
        public static final int durv_document_item_employees_rv = 2131559123;
        public static final int durv_document_item_period_duration = 2131559124;

        private layout() {
        }
    }

    public static final class style {
        public static final int DocumentControlWorkingTimeDate = 2132017730;
        public static final int DocumentDetailSectionTitle = 2132017732;
        public static final int DocumentDetailTotalSumUnitAppearance = 2132017734;
        public static final int DocumentEmployeeDurationStyle = 2132017735;

        private style() {
        }
    }

    private R() {
    }
}
