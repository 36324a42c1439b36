package ru.gardetra.sbis.notices.settings.generated

import androidx.annotation.Keep

/**
 * Интервал времени в сутках, в котором разрешен показ уведомлений.
 *
 * @property start начало интервала
 * @property end конец интервала
 */
@Keep
data class NotifyTime(
    var start: Long = 0L,
    var end: Long = 0L
)
