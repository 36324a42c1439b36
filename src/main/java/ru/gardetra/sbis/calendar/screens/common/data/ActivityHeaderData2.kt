/*
 * Header cell of the activity list, holding the day info with the optional event and schedule
 * shown above the items.
 */
package ru.gardetra.sbis.calendar.screens.common.data

import kotlinx.parcelize.Parcelize

import ru.gardetra.sbis.calendar.generated.DayInfo
import ru.gardetra.sbis.calendar.generated.EventDto
import ru.gardetra.sbis.calendar.generated.Schedule

@Parcelize
data class ActivityHeaderData2(
    val dayInfo: DayInfo,
    val event: EventDto?,
    val schedule: Schedule?
): CalendarActivityItemCell2 {

    /**
     * As a body property, it is not parcelled and is not part of equals or hashCode.
     */
    override var mainColor: Int? = null
}
