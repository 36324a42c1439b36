package ru.gardetra.sbis.call_settings.generated

import androidx.annotation.Keep

/**
 * Информация о профиле для расписания
 */
@Keep
data class CallScheduleProfile(
    /**
     * Признак включения профиля
     */
    var enabled: Boolean? = null,

    /**
     * Режим действия расписания
     */
    var mode: String? = null,

    /**
     * Интервалы времени работы для дней недели
     */
    var days: HashMap<String, CallScheduleInterval>? = null
)
