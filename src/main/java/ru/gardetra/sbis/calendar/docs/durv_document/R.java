package ru.gardetra.sbis.calendar.docs.durv_document;

public final class R {
    private R() {}
    
    public static final class id {
        public static int document_item_employee_rv = 2131364859;

        public static int document_duration = 2131364808;
        public static int document_payment_scheme = 2131364870;
        public static int document_subtype = 2131364875;
        public static int document_total_sum = 2131364888;
        public static int document_period = 2131364871;
        public static int document_reason = 2131364872;
        public static int document_time_zone = 2131364876;
        public static int document_employee_self_comment = 2131364809;
        public static int durv_document_employees_list = 2131364935;
        public static int durv_document_period_duration = 2131364936;

        public static int durv_document_state_button_group = 2131364937;
        public static int durv_document_timeline_button_group = 2131364938;

        public static int document_item_user_self_comment = 2131364866;
        public static int document_item_user_duration = 2131364862;
        public static int document_item_user_timezone = 2131364867;
        public static int document_item_user_total_sum = 2131364868;

        public static int document_item_right_barrier = 2131364860;
        public static int document_item_user_container = 2131364861;
        public static int document_item_user_photo = 2131364864;
        public static int document_item_user_name = 2131364863;
        public static int document_item_user_position = 2131364865;
        public static int document_item_date = 2131364858;
        public static int document_item_comment = 2131364857;

        private id() {}
    }
    
    public static final class layout {

        public static int durv_document_item = 2131559172;
        public static int durv_document_item_employee = 2131559173;

        public static int durv_document_item_employees_rv = 2131559174;

        public static int durv_document_item_period_duration = 2131559175;

        public static int durv_document_desc_timezone_element_item = 2131559171;

        private layout() {}
    }
    
    public static final class style {
        public static int DocumentDetailTotalSumUnitAppearance = 2132083482;
        public static int DocumentDetailSectionTitle = 2132083481;
        public static int DocumentEmployeeDurationStyle = 2132083484;
        public static int DocumentControlWorkingTimeDate = 2132083480;

        private style() {}
    }

    public static final class dimen {
        public static int document_details_horizontal_space_half = 2131167124;
        public static int document_details_list_duration_align_margin = 2131167125;
        public static int document_details_list_job_translation_y = 2131167126;

        private dimen() {}
    }
}
