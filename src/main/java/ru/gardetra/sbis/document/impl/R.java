package ru.gardetra.sbis.document.impl;

/**
 * Класс идентификаторов для ресурсов компонента
 */
public final class R {
    private R() {
    }

    public static final class drawable {
        private drawable() {
        }

        public static int document_impl_list_divider = 2131231200;
    }

    public static final class layout {
        public static int document_impl_crypto_passage_item = 0x7f0d077b;
        public static int document_impl_crypto_passages_fragment = 0x7f0d077c;
        public static int document_impl_menu_item = 0x7f0d077d;
        private layout() {
        }

        public static int document_impl_card_fragment = 2131559137;
        public static int document_impl_executors_list_fragment = 2131559138;
        public static int document_impl_executors_list_item = 2131559139;
        public static int document_impl_host_fragment = 2131559140;
        public static int document_impl_item_attachments = 2131559141;
        public static int document_impl_item_author = 2131559142;
        public static int document_impl_item_base_docs_placeholder = 2131559143;
        public static int document_impl_item_comment = 2131559144;
        public static int document_impl_item_contractor = 2131559145;
        public static int document_impl_item_deletion_mark = 2131559146;
        public static int document_impl_item_description = 2131559147;
        public static int document_impl_item_milestone = 2131559148;
        public static int document_impl_item_milestone_header = 2131559149;
        public static int document_impl_item_money = 2131559150;
        public static int document_impl_item_regulation = 2131559151;
        public static int document_impl_item_specific_info = 2131559152;
        public static int document_impl_item_spf = 2131559153;
    }

    public static final class id {
        public static int document_impl_crypto_passages_list = 0x7f0a1d18;
        public static int document_impl_expandable_text = 0x7f0a1d19;
        public static int document_impl_list_item_person_name = 0x7f0a1d1a;
        public static int document_impl_menu_item_icon = 0x7f0a1d1b;
        public static int document_impl_menu_item_title = 0x7f0a1d1c;
        public static int document_impl_subdocs_button = 0x7f0a1d1d;
        public static int document_impl_tasks_item_passage_title = 0x7f0a1d1e;
        public static int document_impl_toolbar_title = 0x7f0a1d1f;
        private id() {
        }

        public static int document_impl_comment_author_photo = 2131364812;
        public static int document_impl_comment_author_text = 2131364813;
        public static int document_impl_comment_text = 2131364814;
        public static int document_impl_contractor = 2131364815;
        public static int document_impl_creation_date = 2131364816;
        public static int document_impl_deletion_mark = 2131364817;
        public static int document_impl_description = 2131364818;
        public static int document_impl_details = 2131364819;
        public static int document_impl_dialogs_container = 2131364820;
        public static int document_impl_error = 2131364821;
        public static int document_impl_executors_app_bar_layout = 2131364822;
        public static int document_impl_executors_body = 2131364823;
        public static int document_impl_executors_coordinator_layout = 2131364825;
        public static int document_impl_executors_layout = 2131364826;
        public static int document_impl_executors_list_item_contact_subtitle = 2131364827;
        public static int document_impl_executors_list_item_contact_title = 2131364828;
        public static int document_impl_executors_list_item_container = 2131364829;
        public static int document_impl_executors_list_item_person_photo = 2131364830;
        public static int document_impl_executors_recycler_view = 2131364831;
        public static int document_impl_executors_regulations_back = 2131364832;
        public static int document_impl_executors_regulations_header = 2131364833;
        public static int document_impl_executors_search_filter_panel = 2131364834;
        public static int document_impl_executors_stub_view = 2131364835;
        public static int document_impl_executors_swipe_refresh = 2131364836;
        public static int document_impl_important_icon = 2131364837;
        public static int document_impl_item_attachment_list = 2131364838;
        public static int document_impl_item_spf_webview = 2131364839;
        public static int document_impl_executors_collapsing_toolbar = 2131364824;
        public static int document_impl_message_button = 2131364840;
        public static int document_impl_message_panel = 2131364841;
        public static int document_impl_milestones = 2131364842;
        public static int document_impl_money = 2131364843;
        public static int document_impl_operation_button = 2131364844;
        public static int document_impl_phase_button = 2131364845;
        public static int document_impl_progress = 2131364846;
        public static int document_impl_refresh = 2131364847;
        public static int document_impl_responsible_name = 2131364848;
        public static int document_impl_responsible_photo = 2131364849;
        public static int document_impl_root = 2131364850;
        public static int document_impl_specific_info = 2131364851;
        public static int document_impl_state_icon = 2131364852;
        public static int document_impl_term = 2131364853;
        public static int document_impl_title = 2131364854;
        public static int document_impl_toolbar = 2131364855;
        public static int sabydoc_widget_player = 2131367711;
    }

    public static final class string {
        public static int document_impl_additional_field_document_deletion = 0x7f141a13;
        public static int document_impl_cannot_remove_task = 0x7f141a14;
        public static int document_impl_delete_dialog_negative = 0x7f141a15;
        public static int document_impl_delete_dialog_positive = 0x7f141a16;
        public static int document_impl_delete_dialog_title = 0x7f141a17;
        public static int document_impl_link_copied_to_clipboard = 0x7f141a18;
        public static int document_impl_menu_subtask = 0x7f141a19;
        private string() {
        }

        public static int document_impl_toolbar_subtitle_department_head = 2132020764;
        public static int document_impl_term = 2132020763;
        public static int document_impl_menu_make_important = 2132020756;
        public static int document_impl_menu_remove_important = 2132020758;
        public static int document_impl_menu_approval = 2132020751;
        public static int document_impl_menu_attach = 2132020752;
        public static int document_impl_menu_edit = 2132020754;
        public static int document_impl_menu_delete = 2132020753;
        public static int document_impl_menu_get_link = 2132020755;
        public static int document_impl_menu_open_in_browser = 2132020757;
        public static int document_impl_message_link_copied_to_clipboard = 2132020761;
        public static int document_impl_document_deleted = 2132020750;
        public static int document_impl_message_delete_dialog = 2132020760;
        public static int document_impl_delete_fail = 2132020749;
        public static int document_impl_menu_uploading_db = 2132020759;
        public static int document_impl_send_btn = 2132020762;
    }

    public static final class dimen {
        public static int document_impl_item_responsible_photo_size = 0x7f070e99;
        private dimen() {
        }

        public static int document_impl_details_bottom_padding = 2131167131;
    }

    public static final class plurals {
        public static int document_impl_header_subtasks_count = 0x7f1210ef;
        private plurals() {
        }

        public static int document_impl_toolbar_subtitle_executors_count = 2131886126;
    }
}
