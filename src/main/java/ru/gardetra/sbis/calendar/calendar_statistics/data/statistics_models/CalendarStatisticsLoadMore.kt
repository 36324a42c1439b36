/*
 * Holds a load-more row with an optional anchor. As a plain class, contentHashCode is
 * identity-based, while itemHashCode uses the anchor, or 0 when it is null.
 */
package ru.gardetra.sbis.calendar.calendar_statistics.data.statistics_models

import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.schedule_control.generated.ViolationAnchor

@Parcelize
class CalendarStatisticsLoadMore(
        val next: ViolationAnchor?
) : CalendarStatistics {


    override fun contentHashCode(): Int {
        return hashCode()
    }

    override fun itemHashCode(): Int {
        return next?.hashCode() ?: 0
    }

}
