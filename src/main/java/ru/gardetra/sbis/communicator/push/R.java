package ru.gardetra.sbis.communicator.push;

public final class R {
    private R() {
    }

    public static final class id {
        public static int communicator_communicator_footer = 2131363704;
        public static int communicator_separator = 2131363965;
        public static int communicator_toolbar = 2131364035;
        public static int communicator_scroll_message_container = 2131363957;
        public static int communicator_target_message = 2131364033;
        public static int communicator_edit_message = 2131363836;
        public static int communicator_send_message_button = 2131363964;
        public static int communicator_recipient_name = 2131363926;
        public static int communicator_recipient_icon = 2131363925;
        public static int communicator_activity_quick_reply = 2131363691;

        private id() {
        }
    }

    public static final class layout {
        public static int communicator_fragment_quick_reply = 2131559001;

        private layout() {
        }
    }
}
