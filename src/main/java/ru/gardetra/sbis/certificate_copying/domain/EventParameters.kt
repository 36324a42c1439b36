package ru.gardetra.sbis.certificate_copying.domain

/**
 * Параметры событий
 */
internal enum class EventParameters(val key: String) {
    /**
     * Отпечаток сертификата.
     */
    THUMBPRINT(key = "Thumbprint"),

    /**
     * Идентификатор файла из облака.
     */
    PFX_CLOUD_ID(key = "PFXID"),

    /**
     * Идентификатор операции с сертификатом на мобильном устройстве.
     */
    OPERATION_ID(key = "OperationID"),

    /**
     * Идентификатор мобильного устройства.
     */
    MOBILE_DEVICE_ID(key = "MobileDeviceID"),

    /**
     * Результат операции.
     */
    RESULT(key = "Result"),

    /**
     * Текст ошибки.
     */
    ERROR_TEXT(key = "ErrorText"),
}
