/*
 * Carries one day's loaded data: an optional main event and schedule, the day info, and the
 * grouped activity lists; only dayInfo can be reassigned after construction.
 */
package ru.gardetra.sbis.calendar.screens.common.data

import ru.gardetra.sbis.calendar.generated.DayInfo
import ru.gardetra.sbis.calendar.generated.EventDto
import ru.gardetra.sbis.calendar.generated.Schedule

class ActivityDayPagedListResult2(
    val mainEvent: EventDto?,
    var dayInfo: DayInfo,
    val schedule: Schedule?,
    val dataNew: ActivityListUI2
)
