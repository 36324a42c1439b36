/*
 * Returns the Long first component of a triple that holds a Long and two LocalDate values.
 */
package ru.gardetra.sbis.calendar.events.vacation

import org.joda.time.LocalDate

internal object FirstItemSelector : (Triple<Long, LocalDate, LocalDate>) -> Long {
    override fun invoke(triple: Triple<Long, LocalDate, LocalDate>) = triple.first
}
