package ru.gardetra.sbis.calendar.expense_report;

/**
 * <p>Класс для обеспечения доступа к ресурсам приложения</p>
 */
public final class R {

    private R() { /* Constructor is not allowed */ }

    public static final class drawable {
        public static int doc_stub_view = 2131231199;

        private drawable() { /* Constructor is not allowed */ }
    }

    public static final class id {
        public static int add_receipt_button = 2131361991;
        public static int attachment_button = 2131362126;
        public static int attachment_view = 2131362130;
        public static int author_content_view = 2131362563;
        public static int block_author_view = 2131362711;
        public static int block_empty_content = 2131362713;
        public static int buy_item = 2131362982;
        public static int content_expense_item = 2131364107;
        public static int empty_content_group = 2131365269;
        public static int empty_content_view = 2131365270;
        public static int expense_item_additional_fields = 2131365564;
        public static int expense_item_doc_date = 2131365565;
        public static int expense_item_doc_date_input = 2131365566;
        public static int expense_item_doc_name_input = 2131365567;
        public static int expense_item_doc_number = 2131365568;
        public static int expense_item_doc_number_input = 2131365569;
        public static int expense_receipt_container = 2131365571;
        public static int expense_report_desc_our_org_element = 2131365572;
        public static int expense_report_fab_button = 2131365573;
        public static int expense_report_state_button_group = 2131365574;
        public static int for_anyone = 2131365694;
        public static int guideline_center = 2131365842;
        public static int guideline_left = 2131365843;
        public static int guideline_right = 2131365846;
        public static int header_accept_button = 2131365862;
        public static int header_block = 2131365863;
        public static int header_title = 2131365871;
        public static int icon_receipt_item = 2131365898;
        public static int list_expense_receipt = 2131366112;
        public static int name_buy_text = 2131366931;
        public static int name_company_expense = 2131366932;
        public static int select_category_list = 2131367907;
        public static int select_category_text = 2131367908;
        public static int stub_view_list = 2131368194;
        public static int sum_item = 2131368202;
        public static int sum_text = 2131368203;
        public static int swipe_expense_item = 2131368213;
        public static int title_expense_item = 2131368537;
        public static int title_report_text = 2131368539;
        public static int total_sum_text = 2131368629;
        public static int user_for_anyone = 2131368696;
        public static int user_name = 2131368697;
        public static int user_photo = 2131368698;
        public static int user_position = 2131368699;

        private id() { /* Constructor is not allowed */ }
    }

    public static final class layout {
        public static int expense_receipt_item = 2131559330;
        public static int expense_receipt_panel_content = 2131559331;
        public static int expense_receipt_panel_header = 2131559332;
        public static int expense_report_author_cell = 2131559333;
        public static int expense_report_company_element_item = 2131559334;
        public static int expense_report_divider_desc_element = 2131559335;
        public static int expense_report_empty_content = 2131559336;
        public static int expense_report_fragment = 2131559337;

        private layout() { /* Constructor is not allowed */ }
    }

    public static final class string {
        public static int employee_not_work_in_organization = 2132021186;
        public static int expense_report_confirm_exit_dialog_comment = 2132021444;
        public static int expense_report_confirm_exit_dialog_title = 2132021445;
        public static int expense_report_document_add_receipt_with_qr_code = 2132021446;
        public static int expense_report_document_name_hint = 2132021447;
        public static int expense_report_document_specify_name_expense = 2132021448;
        public static int header_company_text_empty = 2132021531;
        public static int incorrectly_text_error = 2132021550;
        public static int more_expense_items = 2132022031;
        public static int no_expense_stubview_content = 2132022602;
        public static int purpose_of_the_report_placeholder = 2132022969;
        public static int select_category_expense = 2132023175;
        public static int user_text_for_anyone = 2132023510;

        private string() { /* Constructor is not allowed */ }
    }

    public static final class style {
        public static int DocumentDetailTotalSumUnitAppearance = 2132083482;
        public static int DocumentDetailTotalSumUnitAppearanceItem = 2132083483;

        private style() { /* Constructor is not allowed */ }
    }
}
