package ru.gardetra.sbis.confirmation_dialog_common;

/**
 * Class for accessing module's resources
 *
 * @noinspection ALL
 */
public final class R {

    /**
     * Disable constructor
     */
    private R() {
    }

    /**
     * String resources
     */
    public static final class string {
        public static int confirmation_dialog_common_button_cancel = 2132019702;
        public static int confirmation_dialog_common_button_no = 2132019703;
        public static int confirmation_dialog_common_button_ok = 2132019704;
        public static int confirmation_dialog_common_button_yes = 2132019705;
        public static int confirmation_dialog_common_edit_exit_message = 2132019706;
        public static int confirmation_dialog_common_edit_exit_title = 2132019707;
        public static int confirmation_dialog_common_edit_exit_yes = 2132019708;

        private string() {
        }
    }

    /**
     * Resources with ids
     */
    public static final class id {
        public static int confirmation_dialog_common_button_cancel = 2131364069;
        public static int confirmation_dialog_common_button_no = 2131364070;
        public static int confirmation_dialog_common_button_ok = 2131364071;
        public static int confirmation_dialog_common_button_yes = 2131364072;

        private id() {
        }
    }

}
