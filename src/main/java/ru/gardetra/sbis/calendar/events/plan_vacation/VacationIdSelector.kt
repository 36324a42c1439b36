package ru.gardetra.sbis.calendar.events.plan_vacation

import org.joda.time.LocalDate

/** Селектор числового значения из тройки с датами. */
internal object VacationIdSelector : (Triple<Long, LocalDate, LocalDate>) -> Long {
    /**
     * Only the Long element is taken; both dates are ignored.
     */
    override fun invoke(dates: Triple<Long, LocalDate, LocalDate>): Long = dates.first
}
