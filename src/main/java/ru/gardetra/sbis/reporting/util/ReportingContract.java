package ru.gardetra.sbis.reporting.util;

import ru.gardetra.sbis.info_decl.model.NotificationType;

/**
 * Класс-контракт для модуля отчетности.
 */
public final class ReportingContract {

    /**
     * Тип содержимого отчетности
     */
    public static final class Types {
        /**
         * These values are NotificationType codes. The same int stored under
         * REPORTING_CONTENT_TYPE_KEY is compared with these constants and also passed to
         * NotificationType.fromValue.
         */
        public static final int REJECTED_REPORT_TYPE = NotificationType.REPORT_REJECTED.getValue();
        public static final int ACCEPTED_REPORT_TYPE = NotificationType.REPORT_ACCEPTED.getValue();
        public static final int ENCRYPTED_REPORT_TYPE = NotificationType.REPORT_ENCRYPTED.getValue();
        public static final int REQUIREMENT_TYPE = NotificationType.REQUIREMENT.getValue();
        public static final int LETTER_TYPE = NotificationType.REPORT_LETTER.getValue();
        /**
         * ReportingHostFragment has no branch for this value, so hosting it throws.
         */
        public static final int UNSUPPORTED_TYPE = NotificationType.UNKNOWN.getValue();
    }

    /**
     * Plain Bundle keys. Writers and readers must use these constants, because a changed string is
     * read back as absent.
     */
    public static final class Keys {
        public static final String NOTIFICATION_UUID_KEY = "base_notification_uuid";

        /**
         * Key отключения возможности смахивания Bundle аргументов начального экрана
         */
        public static final String SWIPE_BACK_ENABLED_KEY = "swipe_back_enabled_key";

        /**
         * Key ссылки на документ для начального экрана
         */
        public static final String REPORTING_DOCUMENT_LINK_KEY = "document_link_key";

        /**
         * Key id документа для начального экрана
         */
        public static final String REPORTING_DOCUMENT_ID_KEY = "document_id";

        /**
         * Stored as an int and read with a default of -1.
         */
        public static final String REPORTING_CONTENT_TYPE_KEY = "content_type";

        /**
         * Key uuid документа для начального экрана
         */
        public static final String REPORTING_DOCUMENT_UUID_KEY = "document_uuid";

        /**
         * Key id под-документа для отчета или требования
         */
        public static final String REPORTING_SUBDOCUMENT_ID_KEY = "sub_document_id";

        /**
         * Key пометки прочитанности требования
         */
        public static final String REQUIREMENT_IS_CONFIRMED_KEY = "requirement_is_confirmed";
    }
}
