package ru.gardetra.sbis.design.recipient_selection;

public final class R {
    private R() {
    }

    public static final class attr {

        public static final int recipientSelectionActivityTheme = 2130971109;

        public static final int recipientSelectionTheme = 2130971110;

        private attr() {
        }
    }

    public static final class dimen {

        public static final int design_recipient_selection_header_button_height = 2131166446;

        private dimen() {
        }
    }

    public static final class id {

        public static final int new_group_button = 2131365860;

        public static final int new_group_icon = 2131365861;

        public static final int new_group_text = 2131365862;

        public static final int root_container = 2131366408;

        private id() {
        }
    }

    public static final class layout {

        public static final int design_recipient_selection_activity = 2131559011;

        public static final int design_recipient_selection_private_chat_header_button = 2131559012;

        private layout() {
        }
    }

    public static final class style {

        public static final int RecipientSelectionActivityTheme = 2132018325;

        public static final int SelectionPrivateChatButtonStyle = 2132018645;

        public static final int SelectionPrivateChatHeaderIconStyle = 2132018646;

        public static final int SelectionPrivateChatHeaderTextStyle = 2132018647;

        private style() {
        }
    }
}
