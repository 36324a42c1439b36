package ru.gardetra.sbis.document.card.spf;

/**
 * Класс для идентификаторов ресурсов.
 */
public final class R {

    private R() {
        //No-op
    }

    public static final class layout {

        private layout() {
            //No-op
        }

        public static int document_card_spf_item_spf = 0x7f0d02df;
    }

    public static final class id {

        private id() {
            //No-op
        }

        public static int document_impl_item_spf_webview = 0x7f0a0be7;
    }
}
