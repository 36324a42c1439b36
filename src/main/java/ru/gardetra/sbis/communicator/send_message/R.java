package ru.gardetra.sbis.communicator.send_message;

/**
 * Class for accessing application resources.
 * */
public final class R {

    private R() {
    }

    public static final class string {
        public static int send_message_notification_title = 2132023187;

        private string() {
        }
    }
}
