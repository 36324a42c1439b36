package ru.gardetra.sbis.communicator.communicator_import_contacts;

public final class R {
    private R() {
    }

    public static final class dimen {
        public static int communicator_import_contacts_button_top_padding = 2131166590;
        public static int communicator_import_contacts_button_width = 2131166591;

        private dimen() {
        }
    }

    public static final class drawable {
        public static int communicator_import_contacts_decline_btn_bg = 2131231094;

        private drawable() {
        }
    }

    public static final class id {
        public static int communicator_import_contacts_confirmation_confirm_button = 2131363872;
        public static int communicator_import_contacts_confirmation_content_container_id = 2131363873;
        public static int communicator_import_contacts_confirmation_decline_button = 2131363874;
        public static int communicator_import_contacts_confirmation_message_text = 2131363875;
        public static int communicator_import_contacts_confirmation_panel = 2131363876;
        public static int communicator_import_contacts_confirmation_title_text = 2131363877;

        private id() {
        }
    }

    public static final class layout {
        public static int communicator_import_contacts_confirmation_content = 2131559002;
        public static int communicator_import_contacts_confirmation_fragment = 2131559003;

        private layout() {
        }
    }
}
