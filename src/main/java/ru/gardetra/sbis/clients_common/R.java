package ru.gardetra.sbis.clients_common;

/**
 * Class containing references to project resources.
 */
public final class R {

    private R() {

    }

    /**
     * Layouts
     */
    public static final class layout {

        public static final int clients_item_person = 2131558872;

        private layout() {

        }
    }

    /**
     * Entities identifiers
     */
    public static final class id {
        public static final int client_name = 2131363230;

        public static final int client_phone = 2131363231;

        private id() {

        }
    }
}
