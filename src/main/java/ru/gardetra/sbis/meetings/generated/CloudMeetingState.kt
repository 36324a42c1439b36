package ru.gardetra.sbis.meetings.generated

import androidx.annotation.Keep

/**
 * Состояние встречи.
 */
@Keep
enum class CloudMeetingState {

    /**
     * Черновик встречи.
     */
    DRAFT,

    /**
     * Встреча в работе.
     */
    IN_WORK,

    /**
     * Завершение встречи.
     */
    FINISHED,

    /**
     * Отмена встречи.
     */
    CANCELED,

    /**
     * Встреча, отправленная для информирования.
     */
    INFORMING
}
