/*
 * Map state callback that calls fragment.onMapReady when the state is READY and ignores every
 * other state.
 */
package ru.gardetra.sbis.calendar.calendar_map.presentation.view

import ru.gardetra.sbis.saby_map.plugins.api.plugins.MapState

/**
 * Обработчик [MapStatePlugin.getMapState].
 * Ожидание готовности карты.
 */
internal class MapStateHandler(private val fragment: CalendarMapFragment) : suspend (MapState) -> Unit {

    override suspend fun invoke(state: MapState) {
        // Each READY value triggers onMapReady again, because repeated READY emissions are not
        // deduplicated here.
        if (state == MapState.READY) {
            fragment.onMapReady()
        }
    }
}
