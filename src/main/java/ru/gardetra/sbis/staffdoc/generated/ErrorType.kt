package ru.gardetra.sbis.staffdoc.generated

import androidx.annotation.Keep

/**
 * Перечисляет возможные ошибки.
 */
@Keep
enum class ErrorType {
    /**
     * сетевая ошибка
     */
    NETWORK_ERROR,

    /**
     * ошибка доступа
     */
    ACCESS_ERROR,

    /**
     * ошибка удаления
     */
    DELETE_ERROR,

    /**
     * ошибка валидации
     */
    VALIDATION_ERROR,

    /**
     * ошибка получения неизвестного вида отпуска
     */
    UNKNOWN_VACATION_TYPE_ERROR,

    /**
     * нарушены правила оформления отпуска
     */
    VACATION_RULES_VIOLATED,

    /**
     * прочие ошибки
     */
    OTHER_ERROR,

    /**
     * передан неподдерживаемый тип документа
     */
    UNSUPPORTED_DOCUMENT_TYPE,
}
