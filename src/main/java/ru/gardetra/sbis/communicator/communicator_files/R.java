package ru.gardetra.sbis.communicator.communicator_files;

public final class R {

    public static final class dimen {
        public static int communicator_files_attachments_collage_placeholder_size_big = 2131166580;
        public static int communicator_files_motion_layout_group_buttons_translation_y = 2131166581;
        public static int communicator_files_motion_layout_person_view_margin_start = 2131166582;

        private dimen() {
        }
    }

    public static final class string {
        public static int communicator_files_link_action_open = 0x7f1419f5;
        public static int communicator_files_link_action_pin = 0x7f1419f6;
        public static int communicator_files_link_action_unpin = 0x7f1419f7;
        public static int communicator_files_link_action_copy = 0x7f1419f8;
        public static int communicator_files_link_action_delete = 0x7f1419f9;
        public static int communicator_files_selected_file_action_go_to_message = 0x7f1419fa;
        public static int communicator_files_move_success_message = 2132019502;
        public static int conversation_files_item_header_from_message = 2132019714;
        public static int conversation_files_item_header_from_theme = 2132019715;
        public static int conversation_files_item_header_pinned = 2132019716;
        public static int conversation_files_no_data_message = 2132019717;

        private string() {
        }
    }

    public static final class style {
        public static int CommunicatorConversationLinksListStyle = 2132083251;
        public static int CommunicatorConversationLinksListTheme = 2132083252;
        public static int CommunicatorFilesInformationHeaderButtonStyle = 2132083272;
        public static int CommunicatorFilesInformationScreenButtonStyle = 2132083273;
        public static int CommunicatorLinkAdditionHeaderStyle = 2132083276;
        public static int CommunicatorLinkAdditionHeaderTitle = 2132083277;
        public static int CommunicatorLinkAdditionHeaderViewTheme = 2132083278;

        private style() {
        }
    }

    public static final class id {
        public static int communicator_addition_link_input = 2131363696;
        public static int communicator_conversation_info_done_button = 2131363739;
        public static int communicator_conversation_info_link_view = 2131363740;
        public static int communicator_conversation_info_status_view_icon_id = 2131363741;
        public static int communicator_conversation_info_status_view_text_id = 2131363742;
        public static int communicator_conversation_information_app_bar = 2131363743;
        public static int communicator_conversation_information_button_add = 2131363744;
        public static int communicator_conversation_information_call_btn = 2131363745;
        public static int communicator_conversation_information_coordinator_layout = 2131363746;
        public static int communicator_conversation_information_files_filters_container = 2131363747;
        public static int communicator_conversation_information_filter = 2131363748;
        public static int communicator_conversation_information_floating_panel = 2131363749;
        public static int communicator_conversation_information_main_buttons = 2131363750;
        public static int communicator_conversation_information_more_btn = 2131363751;
        public static int communicator_conversation_information_overlay_container = 2131363752;
        public static int communicator_conversation_information_root = 2131363753;
        public static int communicator_conversation_information_search_btn = 2131363754;
        public static int communicator_conversation_information_tabs = 2131363755;
        public static int communicator_conversation_information_tabs_container = 2131363756;
        public static int communicator_conversation_information_tabs_content_container = 2131363757;
        public static int communicator_conversation_information_tabs_content_separator = 2131363758;
        public static int communicator_conversation_information_videocall_btn = 2131363759;
        public static int communicator_conversation_links_list = 2131363760;
        public static int communicator_files_app_bar = 2131363842;
        public static int communicator_files_attachment_origin_tag = 2131363843;
        public static int communicator_files_attachment_preview_id = 2131363844;
        public static int communicator_files_conversation_information_collapsed_group_state = 2131363845;
        public static int communicator_files_conversation_information_collapsed_personal_state = 2131363846;
        public static int communicator_files_conversation_information_expanded_group_state = 2131363847;
        public static int communicator_files_conversation_information_expanded_personal_state = 2131363848;
        public static int communicator_files_conversation_information_group_buttons = 2131363849;
        public static int communicator_files_conversation_information_group_transition = 2131363850;
        public static int communicator_files_conversation_information_motion_layout = 2131363851;
        public static int communicator_files_conversation_information_person_name = 2131363852;
        public static int communicator_files_conversation_information_person_view = 2131363853;
        public static int communicator_files_conversation_information_personal_transition = 2131363854;
        public static int communicator_files_conversation_information_search_toolbar_btn = 2131363855;
        public static int communicator_files_conversation_information_toolbar = 2131363856;
        public static int communicator_files_folder_title_layout = 2131363857;
        public static int communicator_files_list = 2131363858;
        public static int communicator_files_root = 2131363859;
        public static int header_view = 2131365873;

        private id() {
        }
    }

    public static final class layout {
        public static int communicator_files_conversation_information_buttons_layout = 2131558989;
        public static int communicator_fragment_conversation_information = 2131558993;
        public static int communicator_fragment_conversation_information_files_filter = 2131558994;
        public static int communicator_fragment_conversation_links_list = 2131558995;
        public static int communicator_fragment_link_addition = 2131558999;
        public static int conversation_files_fragment = 2131559041;

        private layout() {
        }
    }

    public static final class xml {
        public static int conversation_files_conversation_information_motion_scene = 2132213761;

        private xml() {
        }
    }

    private R() {
    }
}
