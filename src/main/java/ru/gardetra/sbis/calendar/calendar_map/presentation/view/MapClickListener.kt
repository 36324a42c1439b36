/*
 * Subscribes to a point-selection plugin's map-click flow and hands each click to a
 * MapClickHandler. The extension function builds the listener and starts listening in one call.
 */
package ru.gardetra.sbis.calendar.calendar_map.presentation.view

import kotlinx.coroutines.flow.collectLatest

import ru.gardetra.sbis.saby_map.plugins.api.plugins.MapPointSelectionPlugin

/**
 * Подписка на нажатия по карте через [MapClickListener].
 */
internal suspend fun MapPointSelectionPlugin.mapClicksSuspend(fragment: CalendarMapFragment) =
    MapClickListener(this, fragment).listen()

/**
 * [MapClickHandler] для [MapPointSelectionPlugin.getMapClickFlow].
 */
internal class MapClickListener(
    private val plugin: MapPointSelectionPlugin,
    private val fragment: CalendarMapFragment
) {

    // Suspends until the click flow completes or the calling coroutine is cancelled. collectLatest
    // cancels an unfinished handler when a new click arrives.
    suspend fun listen() = plugin.mapClickFlow.collectLatest(MapClickHandler(fragment))
}
