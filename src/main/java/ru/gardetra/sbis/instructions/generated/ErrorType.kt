package ru.gardetra.sbis.instructions.generated

import androidx.annotation.Keep

/**
 * Типы ошибок.
 */
@Keep
enum class ErrorType
{
    /** Нет соединения, таймаут и прочие проблемы при запросах на сервер. */
    NETWORK,
    /** Не найден документ. */
    DOCUMENT_NOT_FOUND,
    /** Не найден сотрудник. */
    PERSON_NOT_FOUND,
    /** Прочие ошибки ЭДО. */
    EDO_ERROR,
    /** Нет прав. */
    NO_RIGHTS,
    /** Неизвестная ошибка. */
    UNKNOWN
}
