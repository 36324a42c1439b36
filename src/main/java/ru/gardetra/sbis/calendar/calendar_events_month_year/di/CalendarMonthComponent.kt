package ru.gardetra.sbis.calendar.calendar_events_month_year.di

import ru.gardetra.sbis.calendar.calendar_events_month_year.contract.month.CalendarMonthViewContract
import ru.gardetra.sbis.calendar.calendar_events_month_year.presentation.fragment.CalendarMonthFragment
import ru.gardetra.sbis.common.util.FileUriUtil
import ru.gardetra.sbis.common.util.uri.UriWrapper

/**
 * Месячная компонента.
 */
interface CalendarMonthComponent {

    /**
     * Предоставляет презентер месяца.
     *
     * @return презентер месяца.
     */
    fun getPresenter(): CalendarMonthViewContract.MonthPresenter

    /**
     * Предоставляет util для работы с Uri.
     */
    fun getUriWrapper(): UriWrapper

    /**
     * Предоставляет util для работы с файлом Uri.
     */
    fun getFileUriUtil(): FileUriUtil

    /**
     * Внедряет зависимость во фрагмент месяца.
     *
     * @param monthFragment фрагмент месяца.
     */
    fun inject(monthFragment: CalendarMonthFragment)
}
