/*
 * Holds the archive and danger-action intervals of a time bar, plus an optional single interval
 * covering today's video. Lookups such as contains and the next-interval queries read only
 * archive. trimToPeriod and toTimelineScale return copies: they run private per-interval
 * extensions over both lists and over todayInterval, and drop todayInterval when it falls outside.
 * empty() is the only place here that sets isReal to false.
 */
package ru.gardetra.sbis.videomonitoring.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** @SelfDocumented */
@Parcelize
data class TimeBarIntervals(
    val archive: List<TimeBarInterval>,
    val dangerActions: List<TimeBarInterval>,
    /** Представление видео, полученного сегодня, в виде одного сплошного интервала */
    val todayInterval: TimeBarInterval? = null,
    val isReal: Boolean = true
) : Parcelable {

    /** @SelfDocumented */
    fun contains(time: Long) = archive.any { it.contains(time) }

    /** @SelfDocumented */
    fun getNextInterval(time: Long): TimeBarInterval? {
        // Returns the interval with the smallest begin strictly after time, so an interval already
        // containing time is skipped; null when none starts later.
        return archive
            .filter { it.begin > time }
            .minByOrNull { it.begin }
    }

    /** @SelfDocumented */
    fun hasNextInterval(time: Long) = archive.any { it.begin > time }

    /** @SelfDocumented */
    fun isNotEmpty(): Boolean = archive.isNotEmpty() || dangerActions.isNotEmpty()

    /** @SelfDocumented */
    fun isToday(time: Long): Boolean {
        // Without a today interval, no time counts as today.
        val todayInterval = todayInterval ?: return false
        // Both ends are inclusive.
        return time in todayInterval.begin..todayInterval.end
    }

    /** @SelfDocumented */
    fun toTimelineScale(timelineBegin: Long) = copy(
        archive = archive.toTimelineScale(timelineBegin),
        dangerActions = dangerActions.toTimelineScale(timelineBegin),
        todayInterval = todayInterval
            ?.takeIf { it.end - timelineBegin >= 0L }
            ?.let { it.toTimelineScale(timelineBegin) }
    )

    /**
     * Ограничить интервалы курсора периодом, начало и конец которого указывается в unix время в миллисекундах. Все
     * интервалы, которые целиком выходят за границы ограничивающего
     * периода, отбасываются. Конечные интервалы, которые попадают на границы ограничивающего периода,
     * укорачиваются так, чтобы ограничиваться границами периода
     */
    fun trimToPeriod(periodBegin: Long, periodEnd: Long) = copy(
        archive = archive.trimToPeriod(periodBegin, periodEnd),
        dangerActions = dangerActions.trimToPeriod(periodBegin, periodEnd),
        todayInterval = todayInterval
            ?.takeIf { it.isInPeriod(periodBegin, periodEnd) }
            ?.let { it.trimToPeriod(periodBegin, periodEnd) }
    )

    /**
     * Counts as overlapping with inclusive bounds. For period 100..200, the interval 50..100
     * passes because its end equals 100, and 50..250 passes as spanning the whole period.
     */
    private fun TimeBarInterval.isInPeriod(periodBegin: Long, periodEnd: Long) =
        begin in periodBegin..periodEnd ||
                end in periodBegin..periodEnd ||
                begin < periodBegin && end > periodEnd

    /**
     * Filtering before clamping matters: interval 10..20 against period 100..200 would otherwise
     * become an inverted 100..20.
     */
    private fun List<TimeBarInterval>.trimToPeriod(
        periodBegin: Long,
        periodEnd: Long
    ) = asSequence()
        .filter { it.isInPeriod(periodBegin, periodEnd) }
        .map { it.trimToPeriod(periodBegin, periodEnd) }
        .toList()

    private fun List<TimeBarInterval>.toTimelineScale(timelineBegin: Long): List<TimeBarInterval> {
        return map { it.toTimelineScale(timelineBegin) }
    }

    /**
     * Последний интервал из списка архивных интервалов.
     */
    fun getArchiveLast(): TimeBarInterval = archive.maxBy { it.end }

    /**
     * Makes times offsets from timelineBegin. Begin 1500 and end 1800 with timelineBegin 1000 give
     * 500..800, and earlier times turn negative.
     */
    private fun TimeBarInterval.toTimelineScale(timelineBegin: Long): TimeBarInterval {
        return copy(begin = begin - timelineBegin, end = end - timelineBegin)
    }

    /**
     * Clamps each end independently. Interval 50..250 in period 100..200 becomes 100..200.
     */
    private fun TimeBarInterval.trimToPeriod(
        periodBegin: Long,
        periodEnd: Long
    ) = copy(
        begin = begin.coerceAtLeast(periodBegin),
        end = end.coerceAtMost(periodEnd)
    )

    companion object {

        /** Вернуть пустой результат */
        fun empty() = TimeBarIntervals(emptyList(), emptyList(), null, false)
    }
}
