/*
 * Joins an event container and a calendar list into one pair, list first.
 */
package ru.gardetra.sbis.calendar.events.editevent.viewmodel

import java.util.ArrayList

import ru.gardetra.sbis.calendar.generated.CalendarDto
import ru.gardetra.sbis.calendar.generated.EventDto
import ru.gardetra.sbis.common.rx.RxContainer

private object CalendarDayEventPairFunction : (RxContainer<EventDto>, ArrayList<CalendarDto>) -> Pair<ArrayList<CalendarDto>, RxContainer<EventDto>> {
    /**
     * Argument order is reversed: the container comes in first but goes second.
     */
    override fun invoke(container: RxContainer<EventDto>, list: ArrayList<CalendarDto>) = Pair(list, container)
}
