package ru.gardetra.sbis.communicator.communicator_share_messages;

public final class R {
    private R() {}

    public static final class dimen {
        public static int communicator_share_messages_bottom_padding = 2131166644;
        public static int communicator_share_messages_confirmation_button_max_height = 2131166645;
        public static int communicator_share_messages_confirmation_button_min_width = 2131166646;
        public static int communicator_share_messages_confirmation_container_max_width = 2131166647;
        public static int communicator_share_messages_confirmation_container_min_height = 2131166648;
        public static int communicator_share_messages_confirmation_indicator_corners_radius = 2131166649;
        public static int communicator_share_messages_confirmation_indicator_height = 2131166650;
        public static int communicator_share_messages_confirmation_indicator_width = 2131166651;

        private dimen() {}
    }

    public static final class drawable {
        public static int communicator_share_messages_confirmation_background = 2131231109;
        public static int communicator_share_messages_confirmation_input_background = 2131231110;
        public static int communicator_share_messages_error_indicator_background = 2131231111;

        private drawable() {}
    }

    public static final class id {
        public static int communicator_channels_share_messages_root = 2131363700;
        public static int communicator_contacts_share_container = 2131363722;
        public static int communicator_contacts_share_message_panel = 2131363723;
        public static int communicator_contacts_share_root = 2131363724;
        public static int communicator_contacts_share_selected_container = 2131363725;
        public static int communicator_contacts_share_selection_panel = 2131363726;
        public static int communicator_contacts_share_sending_message = 2131363727;
        public static int communicator_contacts_share_single_person = 2131363728;
        public static int communicator_share_messages_confirmation_edit_text = 2131363975;
        public static int communicator_share_messages_confirmation_header = 2131363976;
        public static int communicator_share_messages_confirmation_header_close_icon = 2131363977;
        public static int communicator_share_messages_confirmation_header_title = 2131363978;
        public static int communicator_share_messages_confirmation_input_view = 2131363979;
        public static int communicator_share_messages_confirmation_root = 2131363980;
        public static int communicator_share_messages_confirmation_send_button = 2131363981;
        public static int communicator_share_messages_fragment = 2131363982;
        public static int communicator_share_messages_fragment_container = 2131363983;
        public static int communicator_share_messages_message_panel = 2131363984;
        public static int communicator_share_messages_result_container = 2131363985;
        public static int communicator_share_messages_selected_conversation = 2131363986;
        public static int communicator_share_messages_selection_container = 2131363987;
        public static int communicator_share_messages_sending_message = 2131363988;
        public static int communicator_share_popup_message_container = 2131363989;
        public static int communicator_share_popup_message_error_indicator = 2131363990;
        public static int communicator_share_popup_message_positive_button = 2131363991;
        public static int communicator_share_popup_message_root = 2131363992;
        public static int communicator_share_popup_message_title = 2131363993;

        private id() {}
    }

    public static final class layout {
        public static int communicator_share_messages_activity = 2131559014;
        public static int communicator_share_messages_confirmation = 2131559015;
        public static int communicator_share_messages_contacts = 2131559016;
        public static int communicator_share_messages_fragment = 2131559017;
        public static int communicator_share_messages_popup_fragment = 2131559018;
        public static int communicator_share_messages_root = 2131559019;

        private layout() {}
    }

    public static final class plurals {
        public static int communicator_share_message_confirmation_title = 2131886116;

        private plurals() {}
    }

    public static final class string {
        public static int communicator_share_message_attachment_big_size_restriction = 2132019626;
        public static int communicator_share_message_attachments_count_restriction = 2132019627;
        public static int communicator_share_message_confirmation_title_without_files = 2132019628;
        public static int communicator_share_message_contact_error_text = 2132019629;
        public static int communicator_share_message_contact_name_row = 2132019630;
        public static int communicator_share_message_popup_default_positive = 2132019631;
        public static int communicator_share_messages_confirmation_input_hint = 2132019632;
        public static int communicator_share_messages_subtitle_to_private_dialog = 2132019633;

        private string() {}
    }

    public static final class style {
        public static int ShareMessagesSelectionTheme = 0x7f150b6c;
        public static int ShareMessagesSelectionToolbarStyle = 0x7f150b6d;
        public static int ShareDangerButtonTheme = 2132084535;
        public static int ShareMessagesEditText = 2132084545;

        private style() {}
    }
}
