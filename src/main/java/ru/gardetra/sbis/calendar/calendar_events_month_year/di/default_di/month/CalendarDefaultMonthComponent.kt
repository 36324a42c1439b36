/*
 * A Dagger subcomponent that builds the month screen's graph from its own module plus the module
 * it shares with the year screen. Through CalendarMonthComponent, callers obtain a MonthPresenter
 * or fill a CalendarMonthFragment's injected members.
 */
package ru.gardetra.sbis.calendar.calendar_events_month_year.di.default_di.month

import dagger.Subcomponent
import ru.gardetra.sbis.calendar.calendar_events_month_year.contract.month.CalendarMonthViewContract
import ru.gardetra.sbis.calendar.calendar_events_month_year.di.CalendarMonthComponent
import ru.gardetra.sbis.calendar.calendar_events_month_year.di.default_di.CalendarDefaultMonthYearModule
import ru.gardetra.sbis.calendar.calendar_events_month_year.di.default_di.CalendarDefaultMonthYearScope
import ru.gardetra.sbis.calendar.calendar_events_month_year.presentation.fragment.CalendarMonthFragment

@Subcomponent(modules = [CalendarDefaultMonthModule::class, CalendarDefaultMonthYearModule::class])
@CalendarDefaultMonthYearScope
interface CalendarDefaultMonthComponent : CalendarMonthComponent {

    override fun getPresenter(): CalendarMonthViewContract.MonthPresenter

    override fun inject(fragment: CalendarMonthFragment)
}
