/*
 * Date iterator with no elements: hasNext is always false, and next returns today's date.
 */
package ru.gardetra.sbis.calendar.docs.schedule_vacation_list.view.grid.helper

import org.joda.time.LocalDate

/**
 * Пустой итератор дат.
 *
 */
object EmptyIterator : Iterator<LocalDate> {

    override fun next(): LocalDate = LocalDate.now()

    override fun hasNext(): Boolean = false
}
