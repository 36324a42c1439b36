package ru.gardetra.sbis.complain_service;

/**
 * Resource helper class.
 * Provides a resource IDs for the resources of that module.
 */
public final class R {
    private R() {
    }

    public static final class id {

        private id() {
        }

        /**
         * ID of the list with complaints.
         */
        public static int complain_list = 2131364054;
        /**
         * ID of the complain root container.
         */
        public static int complain_root = 2131364055;
        public static int complain_header_title = 2131364049;
        public static int complain_header_comment = 2131364046;
        public static int complain_header_title_container = 2131364050;
        public static int complain_header_subtitle = 2131364048;
        public static int complain_header_root = 2131364047;
        public static int complain_item_comment = 2131364051;
        public static int complain_item_root = 2131364052;
        public static int complain_item_title = 2131364053;
        /**
         * ID of the OK button in confirmation dialog fragment.
         */
        public static int complain_service_confirmation_ok_button = 2131364056;
    }

    /**
     * Contains IDs for layout resources.
     */
    public static final class layout {

        private layout() {
        }

        /**
         * Layout ID of fragment for the list of complains.
         */
        public static int complain_fragement = 2131559029;
        /**
         * Layout ID of item template for the list of complains.
         */
        public static int complain_item = 2131559031;
        /**
         * Layout ID of list header for the list of complains.
         */
        public static int complain_header = 2131559030;
    }

    /**
     * Contains IDs for string resources.
     */
    public static final class string {

        private string() {
        }

        public static int complain_service_dialog_negative = 2131953278;
        public static int complain_service_dialog_positive = 2131953279;
        public static int complain_service_report_message_text = 2131953281;

        /**
         * Resource ID for title of the list.
         */
        public static int complain_header_title = 2132019693;
        /**
         * Resource ID for comment in header of the list.
         */
        public static int complain_header_comment = 2132019690;
        /**
         * Resource ID for a comment on the screen for writing your own complain.
         */
        public static int complain_service_report_comment_text = 2132019699;
        /**
         * Resource ID for text in the hint view on screen to write your own complain.
         */
        public static int complain_service_report_hint_text = 2132019700;
        /**
         * Resource ID for confirmation dialog proposing to move to help.
         */
        public static int complain_move_to_help_comment = 2132019694;
        /**
         * Resource ID for the go text in confirmation dialog with help.
         */
        public static int complain_service_confirmation_go = 2132019695;
        /**
         * Resource ID for negative button for the confirmation dialog.
         */
        public static int complain_service_confirmation_negative = 2132019696;
        /**
         * Resource ID for the OK text in confirmation dialog.
         */
        public static int complain_service_confirmation_ok = 2132019697;
        /**
         * Resource ID for confirmation dialog's positive button.
         */
        public static int complain_service_confirmation_positive = 2132019698;
        /**
         * Resource ID for application report complaint title.
         */
        public static int complain_complaint_application_title = 2132019682;
        /**
         * Resource ID for application report complaint comment.
         */
        public static int complain_complaint_application_comment = 2132019681;
        /**
         * Resource ID for spam report complaint title.
         */
        public static int complain_complaint_spam_title = 2132019688;
        /**
         * Resource ID for spam report complaint comment.
         */
        public static int complain_complaint_spam_comment = 2132019687;
        /**
         * Resource ID for another report complaint title.
         */
        public static int complain_complaint_another_title = 2132019680;
        /**
         * Resource ID for fraud report complaint title.
         */
        public static int complain_complaint_fraud_title = 2132019684;
        /**
         * Resource ID for fraud report complaint comment.
         */
        public static int complain_complaint_fraud_comment = 2132019683;
        /**
         * Resource ID for offensive_content report complaint title.
         */
        public static int complain_complaint_offensive_content_title = 2132019686;
        /**
         * Resource ID for offensive_content report complaint comment.
         */
        public static int complain_complaint_offensive_content_comment = 2132019685;
        /**
         * Resource ID for user conversation title block in header.
         */
        public static int complain_header_conversation_block_subtitle = 2132019691;
        /**
         * Resource ID for other user report title block in header.
         */
        public static int complain_header_other_block_subtitle = 2132019692;
        /**
         * Resource ID for title block row in header.
         */
        public static int complain_header_block_title = 2132019689;
    }
}
