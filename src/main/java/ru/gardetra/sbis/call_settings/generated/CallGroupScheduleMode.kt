package ru.gardetra.sbis.call_settings.generated

import androidx.annotation.Keep

/**
 * Выбранный режим в рамках группы "Установить время"
 */
@Keep
enum class CallGroupScheduleMode {
    /**
     * "Всегда"
     */
    ALWAYS,

    /**
     * "В рабочие дни"
     */
    WORK_DAYS,

    /**
     * "В выходные"
     */
    WEEKENDS,

    /**
     * "По графику"
     */
    WORK_SCHEDULE,
}
