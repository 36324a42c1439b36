/*
 * Tells the view that the map is ready once the plugin reports MapState.READY, and ignores every
 * other state.
 */
package ru.gardetra.sbis.calendar.screens.calendar_map.ui

import ru.gardetra.sbis.saby_map.plugins.api.plugins.MapState

private class MapReadyListener(private val view: CalendarMapMviViewImpl) {
    suspend operator fun invoke(state: MapState) {
        if (state == MapState.READY) {
            view.onMapReady()
        }
    }
}
