package ru.gardetra.sbis.document.card;

public final class R {
    private R() {}

    public static final class id {
        public static int document_card_block2 = 2131364767;
        public static int document_card_creation_date = 2131364768;
        public static int document_card_deletion_mark = 2131364769;
        public static int document_card_executors_list_item_container = 2131364770;
        public static int document_card_executors_list_item_person_photo = 2131364771;
        public static int document_card_executors_list_item_subtitle = 2131364772;
        public static int document_card_executors_list_item_title = 2131364773;
        public static int document_card_executors_list_items = 2131364774;
        public static int document_card_executors_list_refresh = 2131364775;
        public static int document_card_executors_list_toolbar = 2131364776;
        public static int document_card_navigation_container = 2131364780;
        public static int document_card_regulation = 2131364781;
        public static int document_card_state_button_group = 2131364782;
        private id() {}
    }

    public static final class layout {
        public static int document_card_executors_list_fragment = 2131559126;
        public static int document_card_executors_list_item = 2131559127;
        public static int document_card_item_block2 = 2131559128;
        public static int document_card_item_creation_date = 2131559129;
        public static int document_card_item_deletion_mark = 2131559130;
        public static int document_card_item_regulation = 2131559131;
        private layout() {}
    }

    public static final class string {
        public static int document_card_default_error_message = 2132020747;
        public static int document_card_deletion_mark = 2132020748;
        private string() {}
    }
}
