package ru.gardetra.sbis.common_work.datasource

/**
 * Универсальный код результата операций используется для отображения сообщеня и выбора стаба
 */
enum class CommonStatusCode {
    /**
     * Only SUCCESS publishes event data; every other code shows a stub.
     */
    SUCCESS,
    NO_CONNECTION,
    CACHED_LOCALLY,
    DOCUMENT_DELETED,
    NO_PERMISSIONS,
    VALIDATE_ERROR,
    CREATE_ERROR,
    UNKNOWN_ERROR,
}
