package ru.gardetra.sbis.push.generated

import androidx.annotation.Keep

/**
 * Интервал часов в сутках, в котором разрешен показ уведомлений.
 *
 * @property start час начала интервала
 * @property end час конца интервала
 */
@Keep
data class NotifyTime(
    var start: Int = 0,
    var end: Int = 24
)
