package ru.gardetra.sbis.call_settings.generated

import androidx.annotation.Keep

/**
 * Every field defaults to null, so CallSchedule() sets no values.
 */
@Keep
data class CallSchedule(
    /**
     * Идентификатор часового пояса
     */
    var timezone: String? = null,

    /**
     * Признак включения расписания
     */
    var enabled: Boolean? = null,

    /**
     * Информация о профилях
     */
    var profiles: CallScheduleProfiles? = null
)
