package ru.gardetra.sbis.communicator.themes_registry;

public final class R {
    private R() {}

    public static final class dimen {
        public static int themes_registry_chat_settings_checkbox_start_offset = 0x7f070d83;
        private dimen() {}

    }

    public static final class drawable {
        public static int themes_registry_chat_settings_header_handle_shape = 0x7f080416;
        private drawable() {}

    }

    public static final class id {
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
