package ru.gardetra.sbis.crypto_operation.features.selection2.base

/** Политика вызова коллбека SbisCertificateSelector */
enum class SelectionPolicy {
    /** Коллбек на отмену операции при закрытии окна выбора сертификата без выбора */
    CANCEL_OPERATION_ON_CLOSE,

    /** Коллбек на получение сертификата для подписи вызывается сразу после выбора сертификата */
    REQUEST_OPERATION_ON_SELECTION,

    /** Данные для работы окна выбора загружаются сразу при открытии плагина */
    LOAD_DATA_ON_START;
}
