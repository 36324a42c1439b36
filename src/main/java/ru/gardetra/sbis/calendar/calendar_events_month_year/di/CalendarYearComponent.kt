package ru.gardetra.sbis.calendar.calendar_events_month_year.di

import ru.gardetra.sbis.calendar.calendar_events_month_year.contract.year.CalendarYearViewContract
import ru.gardetra.sbis.calendar.calendar_events_month_year.presentation.fragment.CalendarYearFragment

/**
 * Компонент фрагмента года.
 */
interface CalendarYearComponent {

    /**
     * Предоставляет презентер года.
     *
     * @return презентер года.
     */
    fun getPresenter(): CalendarYearViewContract.YearPresenter

    /**
     * Внедряет в фрагмент год зависимоти.
     *
     * @param yearFragment фрагмент года.
     */
    fun inject(yearFragment: CalendarYearFragment)
}
