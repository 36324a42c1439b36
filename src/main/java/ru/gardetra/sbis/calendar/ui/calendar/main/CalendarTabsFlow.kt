/*
 * Adapts a flow of calendar tab lists into top navigation content. Each collection subscribes to
 * the source flow anew and sends every emitted list through a mapping collector that uses the
 * fragment.
 */
package ru.gardetra.sbis.calendar.ui.calendar.main

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ru.gardetra.sbis.calendar.ui.calendar.main.contract.CalendarViewModelTab
import ru.gardetra.sbis.design.topNavigation.api.SbisTopNavigationContent

internal class CalendarTabsFlow(
    private val flow: Flow<List<CalendarViewModelTab>>,
    private val fragment: CalendarMainFragment
) : Flow<SbisTopNavigationContent> {
    override suspend fun collect(collector: FlowCollector<SbisTopNavigationContent>) {
        flow.collect(CalendarTabsMapCollector(collector, fragment))
    }
}
