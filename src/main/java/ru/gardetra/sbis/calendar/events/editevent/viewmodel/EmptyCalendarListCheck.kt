/*
 * Predicate that is true when a calendar list has no entries.
 */
package ru.gardetra.sbis.calendar.events.editevent.viewmodel

import java.util.ArrayList

import ru.gardetra.sbis.calendar.generated.CalendarDto

/** Проверка пустоты списка календарей */
private object EmptyCalendarListCheck : (ArrayList<CalendarDto>) -> Boolean {
    /**
     * Only size matters, and the list contents are never inspected.
     */
    override fun invoke(calendarList: ArrayList<CalendarDto>) = calendarList.isEmpty()
}
