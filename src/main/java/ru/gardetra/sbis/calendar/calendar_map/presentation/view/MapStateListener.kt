/*
 * Waits for the map to become ready by collecting a MapStatePlugin's state flow into a
 * MapStateHandler. The extension function creates the listener and starts collecting in one call.
 */
package ru.gardetra.sbis.calendar.calendar_map.presentation.view

import kotlinx.coroutines.flow.collectLatest

import ru.gardetra.sbis.saby_map.plugins.api.plugins.MapStatePlugin

/**
 * Ожидание готовности карты через [MapStateListener].
 */
internal suspend fun MapStatePlugin.mapStateEventsSuspend(fragment: CalendarMapFragment) =
    MapStateListener(this, fragment).listen()

/**
 * [MapStateHandler] для [MapStatePlugin.getMapState].
 */
internal class MapStateListener(
    private val plugin: MapStatePlugin,
    private val fragment: CalendarMapFragment
) {

    // Keeps suspending after READY arrives, until the state flow completes or the caller is
    // cancelled. collectLatest cancels a still-running handler when a newer state comes.
    suspend fun listen() = plugin.mapState.collectLatest(MapStateHandler(fragment))
}
