/*
 * Declares the Dagger subcomponent for the year screen, building its graph from a year-specific
 * module plus one shared with the month screen, under a scope shared by both. It fulfils the
 * general year component contract, so callers can get the presenter or inject the fragment without
 * knowing which modules are used.
 */
package ru.gardetra.sbis.calendar.calendar_events_month_year.di.customised_di.year

import dagger.Subcomponent

import ru.gardetra.sbis.calendar.calendar_events_month_year.contract.year.CalendarYearViewContract
import ru.gardetra.sbis.calendar.calendar_events_month_year.di.CalendarYearComponent
import ru.gardetra.sbis.calendar.calendar_events_month_year.di.customised_di.CalendarCustomisedMonthYearModule
import ru.gardetra.sbis.calendar.calendar_events_month_year.di.customised_di.CalendarCustomizedMonthYearScope
import ru.gardetra.sbis.calendar.calendar_events_month_year.presentation.fragment.CalendarYearFragment

/**
 * Component for year screen
 */
@CalendarCustomizedMonthYearScope
@Subcomponent(modules = [CalendarCustomisedYearModule::class, CalendarCustomisedMonthYearModule::class])
interface CalendarCustomisedYearComponent : CalendarYearComponent {
    /**
     * Dagger builds this presenter from the bindings in the two listed modules.
     */
    override fun getPresenter(): CalendarYearViewContract.YearPresenter

    /**
     * Fills the fragment's injected members from this graph, so call it before the fragment reads
     * them.
     */
    override fun inject(fragment: CalendarYearFragment)
}
