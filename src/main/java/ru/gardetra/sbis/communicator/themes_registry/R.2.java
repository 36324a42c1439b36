package ru.gardetra.sbis.communicator.themes_registry;

/**
 * Идентификаторы ресурсов модуля.
 */
public final class R {

    private R() {}

    /**
     * Идентификаторы верстки.
     */
    public static final class layout {

        private layout() {}

        /**
         * Fragment conversation list.
         */
        public static final int communicator_fragment_conversation_list = 2131558905;
        /**
         * Fragment chat settings.
         */
        public static final int communicator_fragment_chat_settings = 2131558902;
        /**
         * Fragment chat creation.
         */
        public static final int communicator_fragment_chat_creation = 2131558901;
        /**
         * Fragment conversation participants list.
         */
        public static final int communicator_fragment_conversation_participants_list = 2131558906;
        /**
         * Fragment dialog information.
         */
        public static final int communicator_fragment_dialog_information = 2131558908;
        /**
         * Activity chat settings.
         */
        public static final int communicator_activity_chat_settings = 2131558882;
        /**
         * Conversation list item separator.
         */
        public static final int communicator_dialog_list_segment_divider_item = 2131558897;
        /**
         * Communicator section header item.
         */
        public static final int communicator_dialogs_section_header = 2131558898;
        /**
         * Item chat settings contact.
         */
        public static final int communicator_item_list_chat_settings_contact = 2131558915;
        /**
         * Activity dialog participants.
         */
        public static final int communicator_activity_dialog_participants = 2131558883;
        /**
         * Toolbar sync indicators.
         */
        public static final int communicator_toolbar_sync_indicators = 2131558937;

    }

    /**
     * Идентификаторы элементов интерфейса.
     */
    public static final class id {

        private id() {}

        public static final int communicator_dialog_check_panel = 2131363460;
        public static final int communicator_dialog_list_coordinator = 2131363469;
        public static final int communicator_dialog_list_root_view = 2131363473;
        public static final int communicator_dialog_list_list_view = 2131363472;
        public static final int communicator_dialog_list_folder_title_layout = 2131363470;
        public static final int communicator_dialog_list_header_date = 2131363471;

        public static final int communicator_avatar_photo = 2131363357;
        public static final int communicator_person_photo = 2131363546;
        public static final int communicator_content_container = 2131363412;
        public static final int communicator_content_container_separator = 2131363413;
        public static final int communicator_person_input_layout = 2131363544;
        public static final int communicator_share_toolbar = 2131363611;
        public static final int communicator_person_suggest_view = 2131363547;
        public static final int communicator_fragment_container = 2131363504;
        public static final int communicator_conversation_members_fragment_container = 2131363427;
        public static final int communicator_conversation_filter_container = 2131363416;
        public static final int communicator_collapsing_toolbar_layout = 2131363383;
        public static final int communicator_app_bar = 2131363356;
        public static final int communicator_sbis_toolbar = 2131363576;
        public static final int search_filter_panel = 2131366545;

        public static final int communicator_chat_settings_contact_swipe_layout = 2131363366;
        public static final int communicator_chat_settings_content_container = 2131363367;
        public static final int communicator_chat_settings_customize_notification_title = 2131363368;
        public static final int communicator_chat_settings_toolbar = 2131363380;
        public static final int communicator_chat_settings_text_input = 2131363378;
        public static final int communicator_chat_settings_add_person = 2131363361;
        public static final int communicator_chat_settings_toolbar_title = 2131363381;
        public static final int communicator_chat_settings_fragment_container = 2131363371;
        public static final int communicator_chat_settings_action_done = 2131363360;
        public static final int communicator_chat_settings_checkbox_all = 2131363363;
        public static final int communicator_chat_settings_checkbox_administrator = 2131363362;
        public static final int communicator_chat_settings_checkbox_personal = 2131363364;
        public static final int communicator_chat_settings_name_photo_barrier = 2131363373;
        public static final int communicator_chat_settings_person_list_title = 2131363374;
        public static final int communicator_chat_settings_list_title_barrier = 2131363372;
        public static final int communicator_chat_settings_switch_notifications = 2131363377;
        public static final int communicator_chat_settings_close_chat = 2131363365;
        /**
         * Первый разделитель.
         */
        public static final int communicator_chat_settings_first_divider = 2131363369;
        public static final int communicator_chat_settings_second_divider = 2131363376;
        public static final int communicator_chat_settings_third_divider = 2131363379;
        public static final int communicator_chat_settings_fourth_divider = 2131363370;
        public static final int communicator_chat_settings_sbis_toolbar = 2131363375;

        public static final int communicator_dialog_information_toolbar = 2131363468;
        public static final int communicator_dialog_information_text_input = 2131363467;
        /**
         * Заголовок списка участников.
         */
        public static final int communicator_dialog_information_person_list_title = 2131363465;
        public static final int communicator_dialog_information_divider = 2131363462;
        /**
         * Список участников диалога.
         */
        public static final int communicator_dialog_information_participant_list = 2131363463;
        public static final int communicator_dialog_information_action_done = 2131363461;
        public static final int communicator_dialog_information_participant_list_shadow = 2131363464;
        public static final int communicator_dialog_information_sbis_toolbar = 2131363466;

        public static final int communicator_dialog_participants_toolbar = 2131363475;
        /**
         * Список участников.
         */
        public static final int communicator_dialog_participants_list = 2131363474;

        public static final int communicator_contact_title = 2131363398;
        public static final int communicator_contact_side_attribute = 2131363394;
        public static final int communicator_contact_subtitle = 2131363395;
        public static final int communicator_contact_subtitle_second_line = 2131363396;
        public static final int communicator_toolbar_indicators_barrier = 2131363654;
        public static final int communicator_common_contact_item_separator = 2131363384;
        public static final int communicator_item_dialog_list_segment_divider = 2131363511;
        public static final int communicator_toolbar_network_waiting_icon = 2131363656;
        /**
         * Индикатор загрузки для синхронизации.
         */
        public static final int communicator_toolbar_sync_progress_bar = 2131363658;
        public static final int communicator_toolbar_indicators_gradient = 2131363655;

        /**
         * Идентификатор для верстки отображения вложений.
         */
        public static final int themes_registry_conversation_item_attachments_id = 2131367184;
        /**
         * Идентификатор для верстки отображения даты.
         */
        public static final int themes_registry_conversation_item_date_layout_id = 2131367185;
        /**
         * Идентификатор для верстки отображения иконки документа.
         */
        public static final int themes_registry_conversation_item_document_icon_layout_id = 2131367186;
        /**
         * Идентификатор для верстки названия документа.
         */
        public static final int themes_registry_conversation_item_document_name_layout_id = 2131367187;
        /**
         * Идентификатор для верстки отображения признака "я автор".
         */
        public static final int themes_registry_conversation_item_i_am_author_layout_id = 2131367188;
        /**
         * Идентификатор для верстки отображения текста сообщения.
         */
        public static final int themes_registry_conversation_item_message_layout_id = 2131367189;
        /**
         * Идентификатор для верстки отображения фото участника диалога.
         */
        public static final int themes_registry_conversation_item_person_view_photo_id = 2131367190;
        /**
         * Идентификатор для верстки отображения типа сервиса.
         */
        public static final int themes_registry_conversation_item_service_type_layout_id = 2131367191;
        /**
         * Идентификатор для верстки отображения третьей строки события соцсети.
         */
        public static final int themes_registry_conversation_item_socnet_third_line_layout_id = 2131367192;
        /**
         * Идентификатор для верстки отображения времени.
         */
        public static final int themes_registry_conversation_item_time_layout_id = 2131367193;
        /**
         * Идентификатор для верстки отображения заголовка.
         */
        public static final int themes_registry_conversation_item_title_layout_id = 2131367194;
        /**
         * Идентификатор для верстки  отображения количества непрочитанных.
         */
        public static final int themes_registry_conversation_item_unread_count_layout_id = 2131367195;
        /**
         * Идентификатор верстки для отображения статуса непрочитанности.
         */
        public static final int themes_registry_conversation_item_unread_status_icon_layout_id = 2131367196;
        /**
         * Идентификатор основной вью элемента списка.
         */
        public static final int themes_registry_conversation_item_view_id = 2131367197;
        /**
         * Идентификатор списка диалогов.
         */
        public static final int themes_registry_conversation_list_recycler_id = 2131367198;

    }

    /**
     * Styles resources ids
     */
    public static final class style {

        private style() {}

        public static final int ThemesRegistryDateHeaderDateViewTheme = 2132019044;

        public static final int CommunicatorChatSettingsCheckboxTheme = 2132017611;

    }

    /**
     * Dimens resources ids
     */
    public static final class dimen {

        private dimen() {}

        /**
         * Оффсет от начала для чекбоксов.
         */
        public static final int communicator_chat_settings_checkbox_start_offset = 2131165916;

    }

}
