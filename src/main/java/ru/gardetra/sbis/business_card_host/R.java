package ru.gardetra.sbis.business_card_host;

/**
 * Ресурсы модуля.
 */
public final class R {

    private R() {
    }


    public static final class id {

        private id() {
        }

        /**
         * Основной контейнер для фрагментов.
         */
        public static int business_card_host_fragment_container_id = 0x7f0a03d4;
    }
}
