package ru.gardetra.sbis.communicator.themes_registry;

public final class R {
    private R() {}

    public static final class dimen {
        public static int communicator_chat_settings_checkbox_start_offset = 0x7f070e7a;
        public static int themes_registry_chat_settings_checkbox_start_offset = 0x7f070d83;
        private dimen() {}

    }

    public static final class drawable {
        public static int themes_registry_chat_settings_header_handle_shape = 0x7f080416;
        private drawable() {}

    }

    public static final class id {
        public static int themes_registry_dialog_participants_add = 0x7f0a1d5b;
        public static int communicator_dialog_check_panel = 0x7f0a1c4d;
        public static int communicator_dialog_list_coordinator = 0x7f0a1c4e;
        public static int communicator_dialog_list_root_view = 0x7f0a1c4f;
        public static int communicator_dialog_list_list_view = 0x7f0a1c50;
        public static int communicator_dialog_list_folder_title_layout = 0x7f0a1c51;
        public static int communicator_dialog_list_header_date = 0x7f0a1c52;
        public static int communicator_avatar_photo = 0x7f0a1c53;
        public static int communicator_person_photo = 0x7f0a1c54;
        public static int communicator_content_container = 0x7f0a1c55;
        public static int communicator_content_container_separator = 0x7f0a1c56;
        public static int communicator_person_input_layout = 0x7f0a1c57;
        public static int communicator_share_toolbar = 0x7f0a1c58;
        public static int communicator_person_suggest_view = 0x7f0a1c59;
        public static int communicator_fragment_container = 0x7f0a1c5a;
        public static int communicator_conversation_members_fragment_container = 0x7f0a1c5b;
        public static int communicator_conversation_filter_container = 0x7f0a1c5c;
        public static int communicator_collapsing_toolbar_layout = 0x7f0a1c5d;
        public static int communicator_app_bar = 0x7f0a1c5e;
        public static int communicator_sbis_toolbar = 0x7f0a1c5f;
        public static int communicator_chat_settings_contact_swipe_layout = 0x7f0a1c60;
        public static int communicator_chat_settings_content_container = 0x7f0a1c61;
        public static int communicator_chat_settings_customize_notification_title = 0x7f0a1c62;
        public static int communicator_chat_settings_toolbar = 0x7f0a1c63;
        public static int communicator_chat_settings_text_input = 0x7f0a1c64;
        public static int communicator_chat_settings_add_person = 0x7f0a1c65;
        public static int communicator_chat_settings_toolbar_title = 0x7f0a1c66;
        public static int communicator_chat_settings_fragment_container = 0x7f0a1c67;
        public static int communicator_chat_settings_action_done = 0x7f0a1c68;
        public static int communicator_chat_settings_checkbox_all = 0x7f0a1c69;
        public static int communicator_chat_settings_checkbox_administrator = 0x7f0a1c6a;
        public static int communicator_chat_settings_checkbox_personal = 0x7f0a1c6b;
        public static int communicator_chat_settings_name_photo_barrier = 0x7f0a1c6c;
        public static int communicator_chat_settings_person_list_title = 0x7f0a1c6d;
        public static int communicator_chat_settings_list_title_barrier = 0x7f0a1c6e;
        public static int communicator_chat_settings_switch_notifications = 0x7f0a1c6f;
        public static int communicator_chat_settings_close_chat = 0x7f0a1c70;
        public static int communicator_chat_settings_first_divider = 0x7f0a1c71;
        public static int communicator_chat_settings_second_divider = 0x7f0a1c72;
        public static int communicator_chat_settings_third_divider = 0x7f0a1c73;
        public static int communicator_chat_settings_fourth_divider = 0x7f0a1c74;
        public static int communicator_chat_settings_sbis_toolbar = 0x7f0a1c75;
        public static int communicator_dialog_information_toolbar = 0x7f0a1c76;
        public static int communicator_dialog_information_text_input = 0x7f0a1c77;
        public static int communicator_dialog_information_person_list_title = 0x7f0a1c78;
        public static int communicator_dialog_information_divider = 0x7f0a1c79;
        public static int communicator_dialog_information_participant_list = 0x7f0a1c7a;
        public static int communicator_dialog_information_action_done = 0x7f0a1c7b;
        public static int communicator_dialog_information_participant_list_shadow = 0x7f0a1c7c;
        public static int communicator_dialog_information_sbis_toolbar = 0x7f0a1c7d;
        public static int communicator_dialog_participants_toolbar = 0x7f0a1c7e;
        public static int communicator_dialog_participants_list = 0x7f0a1c7f;
        public static int communicator_contact_title = 0x7f0a1c80;
        public static int communicator_contact_side_attribute = 0x7f0a1c81;
        public static int communicator_contact_subtitle = 0x7f0a1c82;
        public static int communicator_contact_subtitle_second_line = 0x7f0a1c83;
        public static int communicator_toolbar_indicators_barrier = 0x7f0a1c84;
        public static int communicator_common_contact_item_separator = 0x7f0a1c85;
        public static int communicator_item_dialog_list_segment_divider = 0x7f0a1c86;
        public static int communicator_toolbar_network_waiting_icon = 0x7f0a1c87;
        public static int communicator_toolbar_sync_progress_bar = 0x7f0a1c88;
        public static int communicator_toolbar_indicators_gradient = 0x7f0a1c89;
        public static int themes_registry_conversation_item_attachments_id = 0x7f0a1c8a;
        public static int themes_registry_conversation_item_date_layout_id = 0x7f0a1c8b;
        public static int themes_registry_conversation_item_document_icon_layout_id = 0x7f0a1c8c;
        public static int themes_registry_conversation_item_document_name_layout_id = 0x7f0a1c8d;
        public static int themes_registry_conversation_item_i_am_author_layout_id = 0x7f0a1c8e;
        public static int themes_registry_conversation_item_message_layout_id = 0x7f0a1c8f;
        public static int themes_registry_conversation_item_person_view_photo_id = 0x7f0a1c90;
        public static int themes_registry_conversation_item_service_type_layout_id = 0x7f0a1c91;
        public static int themes_registry_conversation_item_socnet_third_line_layout_id = 0x7f0a1c92;
        public static int themes_registry_conversation_item_time_layout_id = 0x7f0a1c93;
        public static int themes_registry_conversation_item_title_layout_id = 0x7f0a1c94;
        public static int themes_registry_conversation_item_unread_count_layout_id = 0x7f0a1c95;
        public static int themes_registry_conversation_item_unread_status_icon_layout_id = 0x7f0a1c96;
        public static int themes_registry_conversation_item_view_id = 0x7f0a1c97;
        public static int communicator_item_list_segment_divider = 0x7f0a0826;
        public static int search_filter_panel = 0x7f0a17ce;
        public static int themes_registry_app_bar = 0x7f0a19c7;
        public static int themes_registry_bottom_button_delete_group_id = 0x7f0a19c8;
        public static int themes_registry_bottom_button_mark_group_as_read_id = 0x7f0a19c9;
        public static int themes_registry_bottom_button_mark_group_as_unread_id = 0x7f0a19ca;
        public static int themes_registry_bottom_button_mark_id = 0x7f0a19cb;
        public static int themes_registry_bottom_button_move_group_id = 0x7f0a19cc;
        public static int themes_registry_chat_participants_content_container = 0x7f0a19cd;
        public static int themes_registry_chat_participants_main_container = 0x7f0a19ce;
        public static int themes_registry_chat_settings_chat_type_root = 0x7f0a19cf;
        public static int themes_registry_chat_settings_contact_swipe_layout = 0x7f0a19d0;
        public static int themes_registry_chat_settings_content_container = 0x7f0a19d1;
        public static int themes_registry_chat_settings_done_button = 0x7f0a19d2;
        public static int themes_registry_chat_settings_footer_change_chat_type = 0x7f0a19d3;
        public static int themes_registry_chat_settings_footer_change_participation_type = 0x7f0a19d4;
        public static int themes_registry_chat_settings_footer_checkbox_administrator = 0x7f0a19d5;
        public static int themes_registry_chat_settings_footer_checkbox_all = 0x7f0a19d6;
        public static int themes_registry_chat_settings_footer_checkbox_personal = 0x7f0a19d7;
        public static int themes_registry_chat_settings_footer_close_chat = 0x7f0a19d8;
        public static int themes_registry_chat_settings_footer_collapse_list_contact = 0x7f0a19d9;
        public static int themes_registry_chat_settings_footer_customize_notification_title = 0x7f0a19da;
        public static int themes_registry_chat_settings_footer_first_divider = 0x7f0a19db;
        public static int themes_registry_chat_settings_footer_fourth_divider = 0x7f0a19dc;
        public static int themes_registry_chat_settings_footer_global_design = 0x7f0a19dd;
        public static int themes_registry_chat_settings_footer_global_design_arrow = 0x7f0a19de;
        public static int themes_registry_chat_settings_footer_global_design_title = 0x7f0a19df;
        public static int themes_registry_chat_settings_footer_global_divider = 0x7f0a19e0;
        public static int themes_registry_chat_settings_footer_second_divider = 0x7f0a19e1;
        public static int themes_registry_chat_settings_footer_switch_notifications = 0x7f0a19e2;
        public static int themes_registry_chat_settings_footer_third_divider = 0x7f0a19e3;
        public static int themes_registry_chat_settings_footer_type_title = 0x7f0a19e4;
        public static int themes_registry_chat_settings_header_add_person = 0x7f0a19e5;
        public static int themes_registry_chat_settings_header_avatar_photo = 0x7f0a19e6;
        public static int themes_registry_chat_settings_header_first_divider = 0x7f0a19e7;
        public static int themes_registry_chat_settings_header_name_photo_barrier = 0x7f0a19e8;
        public static int themes_registry_chat_settings_header_person_list_title = 0x7f0a19e9;
        public static int themes_registry_chat_settings_header_text_input = 0x7f0a19ea;
        public static int themes_registry_chat_settings_participant_type_root = 0x7f0a19eb;
        public static int themes_registry_chat_settings_toolbar = 0x7f0a19ec;
        public static int themes_registry_chat_type_open = 0x7f0a19ed;
        public static int themes_registry_chat_type_open_barrier = 0x7f0a19ee;
        public static int themes_registry_chat_type_open_icon = 0x7f0a19ef;
        public static int themes_registry_chat_type_open_subtitle = 0x7f0a19f0;
        public static int themes_registry_chat_type_open_title = 0x7f0a19f1;
        public static int themes_registry_chat_type_private = 0x7f0a19f2;
        public static int themes_registry_chat_type_private_barrier = 0x7f0a19f3;
        public static int themes_registry_chat_type_private_icon = 0x7f0a19f4;
        public static int themes_registry_chat_type_private_subtitle = 0x7f0a19f5;
        public static int themes_registry_chat_type_private_title = 0x7f0a19f6;
        public static int themes_registry_collapsing_toolbar_layout = 0x7f0a19f7;
        public static int themes_registry_common_contact_item_separator = 0x7f0a19f8;
        public static int themes_registry_contact_side_attribute = 0x7f0a19f9;
        public static int themes_registry_contact_subtitle = 0x7f0a19fa;
        public static int themes_registry_contact_subtitle_second_line = 0x7f0a19fb;
        public static int themes_registry_contact_title = 0x7f0a19fc;
        public static int themes_registry_content_container = 0x7f0a19fd;
        public static int themes_registry_content_container_separator = 0x7f0a19fe;
        public static int themes_registry_content_container_text = 0x7f0a19ff;
        public static int themes_registry_conversation_filter_container = 0x7f0a1a00;
        public static int themes_registry_conversation_list_recycler_id = 0x7f0a1a14;
        public static int themes_registry_conversation_members_fragment_container = 0x7f0a1a15;
        public static int themes_registry_dialog_check_panel = 0x7f0a1a16;
        public static int themes_registry_dialog_information_divider = 0x7f0a1a17;
        public static int themes_registry_dialog_information_done_button = 0x7f0a1a18;
        public static int themes_registry_dialog_information_participant_list = 0x7f0a1a19;
        public static int themes_registry_dialog_information_participant_list_shadow = 0x7f0a1a1a;
        public static int themes_registry_dialog_information_person_list_title = 0x7f0a1a1b;
        public static int themes_registry_dialog_information_text_input = 0x7f0a1a1c;
        public static int themes_registry_dialog_information_toolbar = 0x7f0a1a1d;
        public static int themes_registry_dialog_list_coordinator = 0x7f0a1a1e;
        public static int themes_registry_dialog_list_folder_title_layout = 0x7f0a1a1f;
        public static int themes_registry_dialog_list_header_date = 0x7f0a1a20;
        public static int themes_registry_dialog_list_list_view = 0x7f0a1a21;
        public static int themes_registry_dialog_list_root_view = 0x7f0a1a22;
        public static int themes_registry_dialog_participants_appbar = 0x7f0a1a23;
        public static int themes_registry_dialog_participants_collapsing_toolbar_layout = 0x7f0a1a24;
        public static int themes_registry_dialog_participants_coordinator_layout = 0x7f0a1a25;
        public static int themes_registry_dialog_participants_folder = 0x7f0a1a26;
        public static int themes_registry_dialog_participants_list = 0x7f0a1a27;
        public static int themes_registry_dialog_participants_toolbar = 0x7f0a1a28;
        public static int themes_registry_dialog_settings_delete_divider = 0x7f0a1a29;
        public static int themes_registry_dialog_settings_delete_title = 0x7f0a1a2a;
        public static int themes_registry_dialog_settings_global_arrow = 0x7f0a1a2b;
        public static int themes_registry_dialog_settings_global_divider = 0x7f0a1a2c;
        public static int themes_registry_dialog_settings_global_title = 0x7f0a1a2d;
        public static int themes_registry_folders_container_id = 0x7f0a1a2e;
        public static int themes_registry_fragment_container = 0x7f0a1a2f;
        public static int themes_registry_participant_list = 0x7f0a1a30;
        public static int themes_registry_participant_type_all = 0x7f0a1a31;
        public static int themes_registry_participant_type_all_icon = 0x7f0a1a32;
        public static int themes_registry_participant_type_all_title = 0x7f0a1a33;
        public static int themes_registry_participant_type_only_employees = 0x7f0a1a34;
        public static int themes_registry_participant_type_only_employees_icon = 0x7f0a1a35;
        public static int themes_registry_participant_type_only_employees_title = 0x7f0a1a36;
        public static int themes_registry_person_photo = 0x7f0a1a37;
        public static int themes_registry_person_suggest_view = 0x7f0a1a38;
        public static int themes_registry_sbis_toolbar = 0x7f0a1a39;
        public static int themes_registry_theme_participant_folder_arrow = 0x7f0a1a3a;
        public static int themes_registry_theme_participant_folder_barrier = 0x7f0a1a3b;
        public static int themes_registry_theme_participant_folder_bottom_divider = 0x7f0a1a3c;
        public static int themes_registry_theme_participant_folder_counter = 0x7f0a1a3d;
        public static int themes_registry_theme_participant_folder_title = 0x7f0a1a3e;
        private id() {}

    }

    public static final class layout {
        public static int communicator_fragment_conversation_list = 0x7f0d0746;
        public static int communicator_fragment_chat_settings = 0x7f0d0747;
        public static int communicator_fragment_chat_creation = 0x7f0d0748;
        public static int communicator_fragment_conversation_participants_list = 0x7f0d0749;
        public static int communicator_fragment_dialog_information = 0x7f0d074a;
        public static int communicator_activity_chat_settings = 0x7f0d074b;
        public static int communicator_dialog_list_segment_divider_item = 0x7f0d074c;
        public static int communicator_dialogs_section_header = 0x7f0d074d;
        public static int communicator_item_list_chat_settings_contact = 0x7f0d074e;
        public static int communicator_activity_dialog_participants = 0x7f0d074f;
        public static int communicator_toolbar_sync_indicators = 0x7f0d0750;
        public static int themes_registry_activity_dialog_participants = 0x7f0d06c2;
        public static int themes_registry_chat_participants_host_fragment = 0x7f0d06c3;
        public static int themes_registry_chat_settings_chat_type_fragment = 0x7f0d06c4;
        public static int themes_registry_chat_settings_footer_item = 0x7f0d06c5;
        public static int themes_registry_chat_settings_header_item = 0x7f0d06c6;
        public static int themes_registry_chat_settings_participant_type_fragment = 0x7f0d06c7;
        public static int themes_registry_chat_settings_participants_header_item = 0x7f0d06c8;
        public static int themes_registry_chat_settings_type_fragment_header = 0x7f0d06c9;
        public static int themes_registry_conversation_settings_chat_type_fragment = 0x7f0d06ca;
        public static int themes_registry_conversation_settings_participant_type_fragment = 0x7f0d06cb;
        public static int themes_registry_dialog_list_segment_divider_item = 0x7f0d06cc;
        public static int themes_registry_dialog_settings_delete_item = 0x7f0d06cd;
        public static int themes_registry_dialog_settings_global_item = 0x7f0d06ce;
        public static int themes_registry_dialogs_section_header = 0x7f0d06cf;
        public static int themes_registry_fragment_chat_creation = 0x7f0d06d0;
        public static int themes_registry_fragment_chat_settings = 0x7f0d06d1;
        public static int themes_registry_fragment_conversation_list = 0x7f0d06d2;
        public static int themes_registry_fragment_conversation_participants_list = 0x7f0d06d3;
        public static int themes_registry_fragment_dialog_information = 0x7f0d06d4;
        public static int themes_registry_item_list_chat_settings_contact = 0x7f0d06d5;
        public static int themes_registry_mail_list_segment_divider_item = 0x7f0d06d6;
        public static int themes_registry_theme_participant_folder_item = 0x7f0d06d7;
        private layout() {}

    }

    public static final class plurals {
        public static int themes_registry_mail_moved_to_folder = 0x7f12009b;
        private plurals() {}

    }

    public static final class string {
        public static int themes_registry_chat_type_open = 0x7f141a48;
        public static int themes_registry_chat_type_private = 0x7f141a49;
        public static int themes_registry_participation_type_all = 0x7f141a4a;
        public static int themes_registry_participation_type_only_employees = 0x7f141a4b;
        public static int themes_registry_chat_creation_search_hint = 0x7f1418c9;
        public static int themes_registry_conversation_global_settings_chats_text = 0x7f1418ca;
        public static int themes_registry_conversation_global_settings_text = 0x7f1418cb;
        public static int themes_registry_conversation_global_settings_title = 0x7f1418cc;
        public static int themes_registry_mail_chain_moved_to_trash = 0x7f1418cd;
        public static int themes_registry_mail_delete_permanently = 0x7f1418ce;
        public static int themes_registry_mail_message_moved_to_trash = 0x7f1418cf;
        private string() {}

    }

    public static final class style {
        public static int CommunicatorChatSettingsCheckboxTheme = 0x7f150b6e;
        public static int ThemesRegistryChatSettingsCheckboxTheme = 0x7f150914;
        public static int ThemesRegistryChatSettingsTypeDivider = 0x7f150915;
        public static int ThemesRegistryChatSettingsTypeItem = 0x7f150916;
        public static int ThemesRegistryChatSettingsTypeItemIcon = 0x7f150917;
        public static int ThemesRegistryChatSettingsTypeItemSubtitle = 0x7f150918;
        public static int ThemesRegistryChatSettingsTypeItemTitle = 0x7f150919;
        public static int ThemesRegistryDateHeaderDateViewTheme = 0x7f15091a;
        public static int ThemesRegistryThemeParticipantFolderBarrier = 0x7f15091b;
        public static int ThemesRegistryThemeParticipantFolderDivider = 0x7f15091c;
        public static int ThemesRegistryThemeParticipantFolderRootContainer = 0x7f15091d;
        public static int ThemesRegistryThemeParticipantFolderSubTitleCounter = 0x7f15091e;
        public static int ThemesRegistryThemeParticipantFolderTextContainerStyle = 0x7f15091f;
        public static int ThemesRegistryThemeParticipantFolderTitle = 0x7f150920;
        public static int ThemesRegistryThemeParticipantFolderTitleIcon = 0x7f150921;
        private style() {}

    }

}
