/*
 * Emits null into a nullable toolbar-content collector, giving downstream code an empty content
 * value.
 */
package ru.gardetra.sbis.calendar.docs.schedule_vacation_list.list.ui

import kotlinx.coroutines.flow.FlowCollector
import ru.gardetra.sbis.design.topNavigation.api.SbisTopNavigationContent

internal suspend fun FlowCollector<SbisTopNavigationContent?>.emitEmptyToolbarContent() {
    emit(null)
}
