/*
 * Maps each profile details emission to toolbar content by handing its profile and activity status
 * to the fragment as they are. It then emits the result downstream in order.
 */
package ru.gardetra.sbis.calendar.ui.calendar.main

import kotlinx.coroutines.flow.FlowCollector
import ru.gardetra.sbis.calendar.usecase.profiles.ProfileDetails
import ru.gardetra.sbis.design.topNavigation.api.SbisTopNavigationContent

internal class ToolbarContentMapCollector(
    private val collector: FlowCollector<SbisTopNavigationContent>,
    private val fragment: CalendarMainFragment
) : FlowCollector<ProfileDetails> {
    override suspend fun emit(value: ProfileDetails) {
        collector.emit(fragment.mapToPersonDataToolbarContent(value.profile, value.activityStatus))
    }
}
