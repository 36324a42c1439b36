package ru.gardetra.sbis.base_field_work_card.doc_card_widget.source

/**
 * Набор кодов для определения ошибок и успешной синхронизации документа.
 */
internal enum class CommonStatusCode {

    /**
     * Успешная синхронизация
     */
    SUCCESS,

    /**
     * Нет связи
     */
    NO_CONNECTION,

    /**
     * Документ загружен локально
     */
    CACHED_LOCALLY,

    /**
     * Документ был удален
     */
    DOCUMENT_DELETED,

    /**
     * Нет прав на просмотр документа
     */
    NO_PERMISSIONS,

    /**
     * Ошибка валидации данных
     */
    VALIDATE_ERROR,

    /**
     * Ошибка создания документа
     */
    CREATE_ERROR,

    /**
     * Неизвестная ошибка
     */
    UNKNOWN_ERROR
}
