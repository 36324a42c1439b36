/*
 * Starts a fresh route from a selected point: the existing route is cleared first, then a route
 * starts at the point's id and position with its programmatic flag.
 */
package ru.gardetra.sbis.saby_map.plugins.design_points_plugin.impl

import ru.gardetra.sbis.saby_map.plugins.api.plugins.MapPoint

internal class RouteStartObserver(private val plugin: MapSelectablePointsWithRoutesPluginImpl) {

    fun execute(pointAndProgIndicator: Pair<MapPoint, Boolean>) = with(plugin) {
        val (point, isProgrammatic) = pointAndProgIndicator
        clearRoute()
        startRoute(point.id, point.geoPoint, isProgrammatic)
    }
}
