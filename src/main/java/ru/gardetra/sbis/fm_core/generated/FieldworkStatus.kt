package ru.gardetra.sbis.fm_core.generated

import androidx.annotation.Keep

/**
 * Статусы полевых заданий
 */
@Keep
enum class FieldworkStatus {
    /**
     * В работе
     */
    IN_WORK,
    /**
     * Все
     */
    ALL,
    /**
     * Непрочитанные. Доступно только для значения filterType = FilterType.ORDER
     */
    UNREAD,
    /**
     * Все завершенные
     */
    COMPLETE,
    /**
     * Завершенные как успешные
     */
    COMPLETE_SUCCESS,
    /**
     * Завершенные как неуспешные
     */
    COMPLETE_FAIL,
    /**
     * Черновики. Доступен только для значения filterType = FilterType.ORDER
     */
    DRAFT
}
