/*
 * Maps each tab list emitted upstream to navigation content through the fragment and passes the
 * result downstream. Mapping runs once per emission, in order, inside the collecting coroutine.
 */
package ru.gardetra.sbis.calendar.ui.calendar.main

import kotlinx.coroutines.flow.FlowCollector
import ru.gardetra.sbis.calendar.ui.calendar.main.contract.CalendarViewModelTab
import ru.gardetra.sbis.design.topNavigation.api.SbisTopNavigationContent

internal class CalendarTabsMapCollector(
    private val collector: FlowCollector<SbisTopNavigationContent>,
    private val fragment: CalendarMainFragment
) : FlowCollector<List<CalendarViewModelTab>> {
    override suspend fun emit(value: List<CalendarViewModelTab>) {
        collector.emit(fragment.mapCalendarTabsToNavigationModel(value))
    }
}
