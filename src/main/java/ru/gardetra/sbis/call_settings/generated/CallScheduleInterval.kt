package ru.gardetra.sbis.call_settings.generated

import androidx.annotation.Keep

/**
 * Интервалы времени работы для дней недели
 */
@Keep
data class CallScheduleInterval(
    /**
     * Время начала
     */
    var from: String = "",

    /**
     * Время конца
     */
    var to: String = ""
    )
