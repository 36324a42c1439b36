package ru.gardetra.sbis.cryptopro_config;

/**
 * Утилитный класс, сформирован автоматически, не модифицировать.
 */
public final class R {
    private R() {
    }

    /**
     * Класс, для работы с ресурсами raw.
     */
    public static final class raw {
        /**
         * Файл конфигурации.
         */
        public static int config = 2131951622;
        /**
         * Файл конфигурации.
         */
        public static int config64 = 2131951623;
        /**
         * Файл лицензии.
         */
        public static int license = 2131952123;

        private raw() {
        }
    }
}
