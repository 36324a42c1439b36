/*
 * Header cell of the day's activity list, carrying day info plus an optional event and schedule.
 */
package ru.gardetra.sbis.calendar.activity_day.data

import ru.gardetra.sbis.calendar.generated.DayInfo
import ru.gardetra.sbis.calendar.generated.EventDto
import ru.gardetra.sbis.calendar.generated.Schedule

/**
 * UI-модель для компакта на экране активности дня.
 */
data class ActivityHeaderData(
        val dayInfo: DayInfo,
        val event: EventDto?,
        val schedule: Schedule?,
) : CalendarActivityItemCell {
    /**
     * Declared in the body, so it is left out of the data class equals, hashCode and copy.
     */
    override var mainColor: Int = 0
}
