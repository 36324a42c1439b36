/*
 * Joins the calendar list and the wrapped event into a Pair without changing either value, for use
 * as the combining function when the two Observables are merged.
 */
package ru.gardetra.sbis.calendar.events.editevent.viewmodel

import ru.gardetra.sbis.calendar.generated.CalendarDto
import ru.gardetra.sbis.calendar.generated.EventDto
import ru.gardetra.sbis.common.rx.RxContainer

/**
 * Фунция для комбинированя Observable без выполения никаких вычислений.
 */
internal object SetupCalendarOffsetObservableCombiner :
    (ArrayList<CalendarDto>, RxContainer<EventDto>) -> Pair<ArrayList<CalendarDto>, RxContainer<EventDto>> {
    override fun invoke(
        calendars: ArrayList<CalendarDto>,
        event: RxContainer<EventDto>
    ): Pair<ArrayList<CalendarDto>, RxContainer<EventDto>> {
        return calendars to event
    }
}
