package ru.gardetra.sbis.videomonitoring.data

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import ru.gardetra.sbis.design.theme.res.SbisColor

/**
 * Интервал для отображения в таймбаре
 *
 * @property begin начало интервала
 * @property end конец интервала
 * @property color цвет полосы интервала
 */
@Parcelize
data class TimeBarInterval(val begin: Long, val end: Long, val color: SbisColor) : Parcelable {

    /**
     * @SelfDocumented
     */
    fun contains(range: LongRange): Boolean {
        // Only the range endpoints are checked, both inclusive, so an empty range like 5..3 passes
        // when both ends lie inside.
        return range.first in begin..end && range.last in begin..end
    }

    /** @SelfDocumented */
    internal operator fun contains(time: Long): Boolean {
        // Always false when begin > end.
        return time in begin..end
    }

    /**
     * @SelfDocumented
     */
    internal fun toTimeBarTime(timeBarBeginTime: Long): TimeBarInterval {
        // Both ends shift by the same amount, keeping length and color. Example: 1500..1800 with
        // base 1000 gives 500..800.
        return copy(begin = begin - timeBarBeginTime, end = end - timeBarBeginTime)
    }
}
