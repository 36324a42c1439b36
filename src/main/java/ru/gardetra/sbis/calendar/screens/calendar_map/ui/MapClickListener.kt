/*
 * Relays each click from the point-selection plugin's map click flow to the view as a
 * MapEmptyPlaceClicked event.
 */
package ru.gardetra.sbis.calendar.screens.calendar_map.ui

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import ru.gardetra.sbis.saby_map.plugins.api.plugins.MapPointSelectionPlugin

private class MapClickListener(
    private val plugin: MapPointSelectionPlugin,
    private val view: CalendarMapMviViewImpl
) {

    suspend operator fun invoke(scope: CoroutineScope) {
        // This call suspends until the click flow ends or the coroutine is cancelled, so invoke
        // does not return after one click.
        plugin.mapClickFlow.collectLatest {
            view.dispatch(CalendarMapMviView.Event.MapEmptyPlaceClicked)
        }
    }
}
