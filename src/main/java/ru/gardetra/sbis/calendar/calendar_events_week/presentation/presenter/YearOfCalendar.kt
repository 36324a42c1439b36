package ru.gardetra.sbis.calendar.calendar_events_week.presentation.presenter

import java.util.GregorianCalendar
import ru.gardetra.sbis.date_picker.getYear

/**
 * Wrapper function for conversion of argument to [Int].
 */
internal object YearOfCalendar : (GregorianCalendar) -> Int {
    /**
     * Only the year is kept, and the rest of the calendar is ignored.
     */
    override fun invoke(calendar: GregorianCalendar): Int = calendar.getYear()
}
