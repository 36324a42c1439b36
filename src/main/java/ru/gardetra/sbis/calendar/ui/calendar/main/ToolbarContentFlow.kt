/*
 * Turns profile details into toolbar navigation content. Each collection subscribes to the source
 * anew and wraps the downstream collector in one that maps each item through the fragment.
 */
package ru.gardetra.sbis.calendar.ui.calendar.main

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ru.gardetra.sbis.calendar.usecase.profiles.ProfileDetails
import ru.gardetra.sbis.design.topNavigation.api.SbisTopNavigationContent

internal class ToolbarContentFlow(
    private val flow: Flow<ProfileDetails>,
    private val fragment: CalendarMainFragment
) : Flow<SbisTopNavigationContent> {
    override suspend fun collect(collector: FlowCollector<SbisTopNavigationContent>) {
        flow.collect(ToolbarContentMapCollector(collector, fragment))
    }
}
