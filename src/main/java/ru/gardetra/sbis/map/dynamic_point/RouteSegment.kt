/*
 * Holds one leg between two route points, its length, and the start and end fractions of the whole
 * route it covers.
 */
package ru.gardetra.sbis.map.dynamic_point

import com.mapbox.geojson.Point

internal class RouteSegment(
    val startCoordinate: Point,
    val endCoordinate: Point,
    val distance: Double,
    var startTotalRoutePercentage: Double = 0.0,
    var endTotalRoutePercentage: Double = 0.0
) {
    /**
     * The range excludes its end, except on a segment ending at exactly 1.0, so progress 1.0 still
     * finds a segment.
     */
    fun contains(totalRoutePercentage: Double) =
        if (endTotalRoutePercentage == 1.0) startTotalRoutePercentage <= totalRoutePercentage && totalRoutePercentage <= 1.0
        else startTotalRoutePercentage <= totalRoutePercentage && totalRoutePercentage < endTotalRoutePercentage
}
