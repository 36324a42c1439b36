package ru.gardetra.sbis.calendar.docs.schedule_vacation_list.view.grid.helper

import org.joda.time.LocalDate

/**
 * Итератор дат для диапазона заданного [next] и [endValue].
 *
 * @property endValue дата-окончание диапазона.
 * @property next функция получения даты по номеру шага.
 *
 */
internal class DateIterator(
        private val endValue: LocalDate,
        val next: (Int) -> LocalDate
) : Iterator<LocalDate> {

    private var iterator = 0

    /**
     * Peeks at the current step without advancing it, so the range includes endValue and is empty
     * when the first date is already after it.
     */
    override fun hasNext(): Boolean = next.invoke(iterator) <= endValue

    /**
     * Post-increment makes the first call return step 0.
     */
    override fun next(): LocalDate = next.invoke(iterator++)
}
