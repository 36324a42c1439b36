package ru.gardetra.sbis.calendar.eventcards.base.view_model

import org.joda.time.LocalDate

/**
 * Последовательность дат с шагом в месяц, начиная с указанной даты.
 *
 * @param from С какой даты начать генерацию
 * @param months Сколько месяцев генерировать
 * */
class JodaMonthIterable(private val from: LocalDate, private val months: Int) : Iterable<LocalDate> {

    class JodaMonthIterator(private val from: LocalDate, private val months: Int) : Iterator<LocalDate> {
        private var currentStep = 0

        /**
         * A months value of zero or less gives an empty sequence.
         */
        override fun hasNext(): Boolean = currentStep < months

        override fun next(): LocalDate {
            // Each date is offset from the start date rather than from the previous one, so
            // month-end clamping never accumulates. From Jan 31, this gives Jan 31, then Feb 28 or
            // 29, then Mar 31.
            val next = from.plusMonths(currentStep)
            currentStep++
            return next
        }
    }

    /**
     * Each call returns a new iterator that starts from step 0.
     */
    override fun iterator(): Iterator<LocalDate> = JodaMonthIterator(from, months)
}
