package ru.gardetra.sbis.calendar.generated

import androidx.annotation.Keep

/**
 * Типы меток таймлайна.
 */
@Keep
enum class TimelineMarkType {

    /**
     * Метка часа.
     */
    HOURS,

    /**
     * Метка минут.
     */
    MINUTES,

    /**
     * Метка разделителя.
     */
    SEPARATOR,

    /**
     * Метка начала рабочего дня.
     */
    START_OF_WORK_DAY,

    /**
     * Метка окончания рабочего дня.
     */
    END_OF_WORK_DAY,

    /**
     * Метка отсчета времени отсутствия начала рабочего дня.
     */
    START_OF_INVITATION_WORK_DAY,

    /**
     * Метка отсчета времени отсутствия окончания рабочего дня.
     */
    END_OF_INVITATION_WORK_DAY,
}
