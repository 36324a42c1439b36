package ru.gardetra.sbis.instruction_card;

public final class R {

    private R() {
    }

    public static final class dimen {

        private dimen() {
        }

        public static int instruction_card_phase_button_min_width = 2131167388;
    }

    public static final class id {

        private id() {
        }

        public static int attachments_content = 2131362139;
        public static int attachments_fragment_container = 2131362156;
        public static int document_impl_creation_date = 2131364816;
        public static int document_impl_important_icon = 2131364837;
        public static int document_impl_state_icon = 2131364852;
        public static int document_impl_title = 2131364854;
        public static int instruction_card_floating_button_group = 2131365933;
        public static int instruction_card_fragment_container = 2131365934;
        public static int instruction_card_host_fragment_container = 2131365935;
        public static int instruction_card_phase_state_button = 2131365936;
        public static int instruction_card_state_button_group = 2131365937;
        public static int instruction_card_stubview = 2131365938;
        public static int instruction_card_top_navigation_view = 2131365939;
        public static int instruction_options_date = 2131365940;
        public static int instruction_options_listview = 2131365941;
        public static int instruction_options_size = 2131365942;
    }

    public static final class layout {

        private layout() {
        }

        public static int instruction_card_fragment = 2131559376;
        public static int instruction_card_host_fragment = 2131559377;
        public static int instruction_card_item_regulation = 2131559378;
        public static int instruction_options_actions = 2131559379;
        public static int instruction_options_date_size = 2131559380;
        public static int instruction_options_fragment_content = 2131559381;
    }
}
