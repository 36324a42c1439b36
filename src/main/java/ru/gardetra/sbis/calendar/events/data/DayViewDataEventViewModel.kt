/*
 * Holds the mapped data for one calendar day: its date, type, main event, UI-ready event list and
 * the two grids.
 */
package ru.gardetra.sbis.calendar.events.data

import org.joda.time.LocalDate
import ru.gardetra.sbis.calendar.generated.EventDto
import ru.gardetra.sbis.calendar.generated.EventType
import ru.gardetra.sbis.calendar.generated.Grid

class DayViewDataEventViewModel(
    val date: LocalDate,
    val mainEvent: EventDto?,
    val dayType: EventType,
    val eventList: List<EventDtoUi>,
    val regularGrid: Grid?,
    val dynamicGrid: Grid?
)
