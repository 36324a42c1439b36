package ru.gardetra.sbis.document.card.legacy;

public final class R {
    private R() {
    }

    public static final class layout {
        public static int document_card_legacy_item_block4 = 2131559132;
        public static int document_card_legacy_item_description = 2131559133;
        public static int document_card_legacy_item_money = 2131559134;

        private layout() {
        }
    }

    public static final class id {
        public static int document_card_legacy_block4 = 2131364777;
        public static int document_card_legacy_description = 2131364778;
        public static int document_card_legacy_money = 2131364779;

        private id() {
        }
    }
}
