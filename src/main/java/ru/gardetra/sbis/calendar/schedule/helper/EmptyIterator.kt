/*
 * An iterator of dates that is always exhausted, so a caller that checks hasNext first never
 * reaches next.
 */
package ru.gardetra.sbis.calendar.schedule.helper

import org.joda.time.LocalDate

object EmptyIterator : Iterator<LocalDate> {
    override fun hasNext(): Boolean {
        return false
    }

    override fun next(): LocalDate {
        return LocalDate.now()
    }
}
