package ru.gardetra.sbis.add_fields.impl;

public final class R {
    private R() {
    }

    public static final class id {
        private id() {
        }

        public static int addfieldsImpl_applied_field_view_id = 2131361992;
        public static int addfieldsImpl_checkbox_field_checkbox_view_id = 2131361994;
        public static int addfieldsImpl_fullname_field_lastname_view_id = 2131362012;
        public static int addfieldsImpl_logical_field_view_id = 2131362022;
        public static int addfieldsImpl_checkbox_field_title_view_id = 2131361997;
        public static int addfieldsImpl_checkbox_field_description_view_id = 2131361995;
        public static int addfieldsImpl_number_field_view_id = 2131362024;
        public static int addfieldsImpl_snils_field_view_id = 2131362028;
        public static int addfieldsImpl_group_field_name_view_id = 2131362019;
        public static int addfieldsImpl_fullname_field_error_view_id = 2131362009;
        public static int addfieldsImpl_rich_text_field_view_id = 2131362027;
        public static int addfieldsImpl_date_range_field_description_view_id = 2131362004;
        public static int addfieldsImpl_time_field_input_view_id = 2131362030;
        public static int addfieldsImpl_text_field_view_id = 2131362029;
        public static int addfieldsImpl_rich_text_editable_field_view_id = 2131362026;
        public static int addfieldsImpl_checkbox_group_field_description_view_id = 2131361998;
        public static int addfieldsImpl_fullname_field_middle_name_view_id = 2131362013;
        public static int addfieldsImpl_contractor_field_view_id = 2131362002;
        public static int addfieldsImpl_employee_field_view_id = 2131362007;
        public static int addfieldsImpl_checkbox_group_field_error_view_id = 2131361999;
        public static int addfieldsImpl_checkbox_field_error_view_id = 2131361996;
        public static int addfieldsImpl_ip_field_view_id = 2131362020;
        public static int addfieldsImpl_checkbox_group_field_flags_view_id = 2131362000;
        public static int addfieldsImpl_list_field_view_id = 2131362021;
        public static int addfieldsImpl_date_range_field_input_view_id = 2131362005;
        public static int addfieldsImpl_multiline_text_field_view_id = 2131362023;
        public static int addfieldsImpl_checkbox_group_field_title_view_id = 2131362001;
        public static int addfieldsImpl_fullname_field_firstname_view_id = 2131362011;
        public static int addfieldsImpl_date_field_input_view_id = 2131362003;
        public static int addfieldsImpl_fullname_field_title_view_id = 2131362015;
        public static int addfieldsImpl_fullname_field_first_delim_view_id = 2131362010;
        public static int addfieldsImpl_card_number_field_view_id = 2131361993;
        public static int addfieldsImpl_fullname_field_second_delim_view_id = 2131362014;
        public static int addfieldsImpl_group_field_edit_icon_view_id = 2131362017;
        public static int addfieldsImpl_phone_field_view_id = 2131362025;
        public static int addfieldsImpl_group_field_copy_icon_view_id = 2131362016;
        public static int addfieldsImpl_group_field_expand_icon_view_id = 2131362018;
        public static int addfieldsImpl_fold_button_view_id = 2131362008;
        public static int addfieldsImpl_desc_view_id = 2131362006;
    }

    public static final class string {
        private string() {
        }

        public static int addfieldsimpl_group_rename_panel_header = 2132017362;
        public static int addfieldsimpl_logical_undefined = 2132017369;
        public static int addfieldsimpl_first_name_placeholder = 2132017359;
        public static int addfieldsimpl_logical_false = 2132017367;
        public static int addfieldsimpl_group_editor_delete_item_title = 2132017360;
        public static int addfieldsimpl_middle_name_placeholder = 2132017370;
        public static int addfieldsimpl_logical_true = 2132017368;
        public static int addfieldsimpl_date_field_content_desc = 2132017357;
        public static int addfieldsimpl_rich_text_field_reset_confirmation_dialog_message = 2132017372;
        public static int addfieldsimpl_rich_text_field_reset_confirmation_dialog_comment = 2132017371;
        public static int addfieldsimpl_list_field_stub_message = 2132017366;
        public static int addfieldsimpl_group_rename_panel_placeholder = 2132017363;
        public static int addfieldsimpl_group_editor_rename_item_title = 2132017361;
        public static int addfieldsimpl_last_name_placeholder = 2132017364;
        public static int addfieldsimpl_list_field_stub_details = 2132017365;
        public static int addfieldsimpl_date_range_field_content_desc = 2132017358;
    }

    public static final class style {
        private style() {
        }

        public static int AddFieldsimplCardNumberInputViewTheme = 2132082700;
        public static int AddFieldsimplInputViewStyle = 2132082704;
        public static int AddFieldsimplGroupFieldNameViewStyle = 2132082703;
        public static int AddFieldsimplGroupFieldIconViewStyle = 2132082702;
        public static int AddFieldsimplFullnameFieldErrorTextStyle = 2132082701;
        public static int AddFieldsimplSNILSInputViewTheme = 2132082705;
    }
}
