package ru.gardetra.sbis.calendar.calendar_events_week.presentation.presenter

import org.joda.time.LocalDate

/**
 * Если флаг установлен, сдвигает базовую дату назад, иначе возвращает переданную дату.
 *
 * На планшете сдвиг больше.
 */
private class StartDateModifier(
    private val baseDate: LocalDate,
    private val presenter: CalendarWeekPresenter
) : (LocalDate, Boolean) -> LocalDate {
    /**
     * With fromStart, date is ignored: baseDate minus 7 days, or 20 on tablet; day 21 becomes day
     * 14.
     */
    override fun invoke(date: LocalDate, fromStart: Boolean): LocalDate =
        if (fromStart) baseDate.minusDays(if (presenter.isTablet) 20 else 7) else date
}
