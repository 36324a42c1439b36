package ru.gardetra.sbis.document.impl;

/**
 * Класс ресурсов.
 */
@SuppressWarnings("all")
public final class R {
    private R() {}

    public static final class dimen {
        @SuppressWarnings("all")
        public static final int document_impl_item_responsible_photo_size = 2131166573;

        private dimen() {}
    }

    public static final class id {
        @SuppressWarnings("all")
        public static final int document_impl_contractor = 2131364044;

        @SuppressWarnings("all")
        public static final int document_impl_creation_date = 2131364045;

        @SuppressWarnings("all")
        public static final int document_impl_crypto_passages_list = 2131364046;

        @SuppressWarnings("all")
        public static final int document_impl_deletion_mark = 2131364047;

        @SuppressWarnings("all")
        public static final int document_impl_description = 2131364048;

        @SuppressWarnings("all")
        public static final int document_impl_details = 2131364049;

        @SuppressWarnings("all")
        public static final int document_impl_dialogs_container = 2131364050;

        @SuppressWarnings("all")
        public static final int document_impl_error = 2131364051;

        @SuppressWarnings("all")
        public static final int document_impl_executors_app_bar_layout = 2131364052;

        @SuppressWarnings("all")
        public static final int document_impl_executors_body = 2131364053;

        @SuppressWarnings("all")
        public static final int document_impl_executors_collapsing_toolbar = 2131364054;

        @SuppressWarnings("all")
        public static final int document_impl_executors_coordinator_layout = 2131364055;

        @SuppressWarnings("all")
        public static final int document_impl_executors_layout = 2131364056;

        @SuppressWarnings("all")
        public static final int document_impl_executors_list_item_contact_subtitle = 2131364057;

        @SuppressWarnings("all")
        public static final int document_impl_executors_list_item_contact_title = 2131364058;

        @SuppressWarnings("all")
        public static final int document_impl_executors_list_item_container = 2131364059;

        @SuppressWarnings("all")
        public static final int document_impl_executors_list_item_person_photo = 2131364060;

        @SuppressWarnings("all")
        public static final int document_impl_executors_recycler_view = 2131364061;

        @SuppressWarnings("all")
        public static final int document_impl_executors_regulations_back = 2131364062;

        @SuppressWarnings("all")
        public static final int document_impl_executors_regulations_header = 2131364063;

        @SuppressWarnings("all")
        public static final int document_impl_executors_search_filter_panel = 2131364064;

        @SuppressWarnings("all")
        public static final int document_impl_executors_stub_view = 2131364065;

        @SuppressWarnings("all")
        public static final int document_impl_executors_swipe_refresh = 2131364066;

        @SuppressWarnings("all")
        public static final int document_impl_expandable_text = 2131364067;

        @SuppressWarnings("all")
        public static final int document_impl_important_icon = 2131364068;

        @SuppressWarnings("all")
        public static final int document_impl_item_attachment_list = 2131364069;

        @SuppressWarnings("all")
        public static final int document_impl_item_spf_webview = 2131364070;

        @SuppressWarnings("all")
        public static final int document_impl_list_item_person_name = 2131364071;

        @SuppressWarnings("all")
        public static final int document_impl_menu_item_icon = 2131364072;

        @SuppressWarnings("all")
        public static final int document_impl_menu_item_title = 2131364073;

        @SuppressWarnings("all")
        public static final int document_impl_message_button = 2131364074;

        @SuppressWarnings("all")
        public static final int document_impl_message_panel = 2131364075;

        @SuppressWarnings("all")
        public static final int document_impl_milestones = 2131364076;

        @SuppressWarnings("all")
        public static final int document_impl_money = 2131364077;

        @SuppressWarnings("all")
        public static final int document_impl_operation_button = 2131364078;

        @SuppressWarnings("all")
        public static final int document_impl_phase_button = 2131364079;

        @SuppressWarnings("all")
        public static final int document_impl_progress = 2131364080;

        @SuppressWarnings("all")
        public static final int document_impl_refresh = 2131364081;

        @SuppressWarnings("all")
        public static final int document_impl_responsible_name = 2131364082;

        @SuppressWarnings("all")
        public static final int document_impl_responsible_photo = 2131364083;

        @SuppressWarnings("all")
        public static final int document_impl_root = 2131364084;

        @SuppressWarnings("all")
        public static final int document_impl_specific_info = 2131364085;

        @SuppressWarnings("all")
        public static final int document_impl_state_icon = 2131364086;

        @SuppressWarnings("all")
        public static final int document_impl_subdocs_button = 2131364087;

        @SuppressWarnings("all")
        public static final int document_impl_tasks_item_passage_title = 2131364088;

        @SuppressWarnings("all")
        public static final int document_impl_term = 2131364089;

        @SuppressWarnings("all")
        public static final int document_impl_title = 2131364090;

        @SuppressWarnings("all")
        public static final int document_impl_toolbar = 2131364091;

        @SuppressWarnings("all")
        public static final int document_impl_toolbar_title = 2131364092;

        private id() {}
    }

    public static final class layout {
        @SuppressWarnings("all")
        public static final int document_impl_card_fragment = 2131559046;

        @SuppressWarnings("all")
        public static final int document_impl_crypto_passage_item = 2131559047;

        @SuppressWarnings("all")
        public static final int document_impl_crypto_passages_fragment = 2131559048;

        @SuppressWarnings("all")
        public static final int document_impl_executors_list_fragment = 2131559049;

        @SuppressWarnings("all")
        public static final int document_impl_executors_list_item = 2131559050;

        @SuppressWarnings("all")
        public static final int document_impl_host_fragment = 2131559051;

        @SuppressWarnings("all")
        public static final int document_impl_item_attachments = 2131559052;

        @SuppressWarnings("all")
        public static final int document_impl_item_author = 2131559053;

        @SuppressWarnings("all")
        public static final int document_impl_item_base_docs_placeholder = 2131559054;

        @SuppressWarnings("all")
        public static final int document_impl_item_comment = 2131559055;

        @SuppressWarnings("all")
        public static final int document_impl_item_contractor = 2131559056;

        @SuppressWarnings("all")
        public static final int document_impl_item_deletion_mark = 2131559057;

        @SuppressWarnings("all")
        public static final int document_impl_item_description = 2131559058;

        @SuppressWarnings("all")
        public static final int document_impl_item_milestone = 2131559059;

        @SuppressWarnings("all")
        public static final int document_impl_item_milestone_header = 2131559060;

        @SuppressWarnings("all")
        public static final int document_impl_item_money = 2131559061;

        @SuppressWarnings("all")
        public static final int document_impl_item_regulation = 2131559062;

        @SuppressWarnings("all")
        public static final int document_impl_item_specific_info = 2131559063;

        @SuppressWarnings("all")
        public static final int document_impl_item_spf = 2131559064;

        @SuppressWarnings("all")
        public static final int document_impl_menu_item = 2131559065;

        private layout() {}
    }

    public static final class plurals {
        @SuppressWarnings("all")
        public static final int document_impl_header_subtasks_count = 2131820575;

        private plurals() {}
    }

    public static final class string {
        @SuppressWarnings("all")
        public static final int document_impl_additional_field_document_deletion = 2131954297;

        @SuppressWarnings("all")
        public static final int document_impl_cannot_remove_task = 2131954298;

        @SuppressWarnings("all")
        public static final int document_impl_delete_dialog_negative = 2131954299;

        @SuppressWarnings("all")
        public static final int document_impl_delete_dialog_positive = 2131954300;

        @SuppressWarnings("all")
        public static final int document_impl_delete_dialog_title = 2131954301;

        @SuppressWarnings("all")
        public static final int document_impl_link_copied_to_clipboard = 2131954302;

        @SuppressWarnings("all")
        public static final int document_impl_menu_approval = 2131954303;

        @SuppressWarnings("all")
        public static final int document_impl_menu_attach = 2131954304;

        @SuppressWarnings("all")
        public static final int document_impl_menu_delete = 2131954305;

        @SuppressWarnings("all")
        public static final int document_impl_menu_edit = 2131954306;

        @SuppressWarnings("all")
        public static final int document_impl_menu_get_link = 2131954307;

        @SuppressWarnings("all")
        public static final int document_impl_menu_make_important = 2131954308;

        @SuppressWarnings("all")
        public static final int document_impl_menu_open_in_browser = 2131954309;

        @SuppressWarnings("all")
        public static final int document_impl_menu_remove_important = 2131954310;

        @SuppressWarnings("all")
        public static final int document_impl_menu_subtask = 2131954311;

        @SuppressWarnings("all")
        public static final int document_impl_menu_uploading_db = 2131954312;

        @SuppressWarnings("all")
        public static final int document_impl_term = 2131954313;

        private string() {}
    }
}
