/*
 * A Dagger subcomponent that builds the year screen's graph from its own module plus the module it
 * shares with the month screen. Through CalendarYearComponent, callers obtain a YearPresenter or
 * fill a CalendarYearFragment's injected members.
 */
package ru.gardetra.sbis.calendar.calendar_events_month_year.di.default_di.year

import dagger.Subcomponent
import ru.gardetra.sbis.calendar.calendar_events_month_year.contract.year.CalendarYearViewContract
import ru.gardetra.sbis.calendar.calendar_events_month_year.di.CalendarYearComponent
import ru.gardetra.sbis.calendar.calendar_events_month_year.di.default_di.CalendarDefaultMonthYearModule
import ru.gardetra.sbis.calendar.calendar_events_month_year.di.default_di.CalendarDefaultMonthYearScope
import ru.gardetra.sbis.calendar.calendar_events_month_year.presentation.fragment.CalendarYearFragment

@Subcomponent(modules = [CalendarDefaultYearModule::class, CalendarDefaultMonthYearModule::class])
@CalendarDefaultMonthYearScope
interface CalendarDefaultYearComponent : CalendarYearComponent {

    override fun getPresenter(): CalendarYearViewContract.YearPresenter

    override fun inject(fragment: CalendarYearFragment)
}
