/*
 * Dagger subcomponent for the customised month screen, created through
 * createCalendarCustomisedMonthComponent of CalendarMonthYearCustomizedComponent with its month
 * module and shared month/year module. It keeps the CalendarMonthComponent contract but narrows
 * getPresenter to the customised month presenter, so callers holding the base type still receive
 * it.
 */
package ru.gardetra.sbis.calendar.calendar_events_month_year.di.customised_di.month

import dagger.Subcomponent
import ru.gardetra.sbis.calendar.calendar_events_month_year.contract.month.CalendarMonthCustomizedViewContract
import ru.gardetra.sbis.calendar.calendar_events_month_year.di.CalendarMonthComponent
import ru.gardetra.sbis.calendar.calendar_events_month_year.di.customised_di.CalendarCustomisedMonthYearModule
import ru.gardetra.sbis.calendar.calendar_events_month_year.di.customised_di.CalendarCustomizedMonthYearScope
import ru.gardetra.sbis.calendar.calendar_events_month_year.presentation.fragment.CalendarMonthFragment

/**
 * Даггер компонента кастомизированного месяца.
 */
@CalendarCustomizedMonthYearScope
@Subcomponent(modules = [CalendarCustomisedMonthModule::class, CalendarCustomisedMonthYearModule::class])
interface CalendarCustomisedMonthComponent : CalendarMonthComponent {

    /**
     * Предоставляет презентер кастомизированного месяца.
     *
     * @return презентер.
     */
    override fun getPresenter(): CalendarMonthCustomizedViewContract.MonthPresenter

    /**
     * Injects CalendarMonthFragment's members from this subcomponent's customised bindings.
     */
    override fun inject(fragment: CalendarMonthFragment)
}
