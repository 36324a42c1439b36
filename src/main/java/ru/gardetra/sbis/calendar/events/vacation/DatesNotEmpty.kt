/*
 * True if either date of the pair is non-null; false only when both are null.
 */
package ru.gardetra.sbis.calendar.events.vacation

import org.joda.time.LocalDate

internal object DatesNotEmpty : (Pair<LocalDate?, LocalDate?>) -> Boolean {
    override fun invoke(dates: Pair<LocalDate?, LocalDate?>): Boolean {
        return dates.first != null || dates.second != null
    }
}
