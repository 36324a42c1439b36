package ru.gardetra.sbis.saby_map.plugins.impl.route.animator

import ru.gardetra.sbis.saby_maps.api.model.geo.SabyMapGeoPoint

/**
 * Отрезок маршрута
 *
 * @property startCoordinate координата начала маршрута в сегменте
 * @property endCoordinate координата конца маршрута в сегменте
 * @property distance длина сегмента маршрута
 * @property startTotalRoutePercentage начало сегмента в общем прогрессе маршрута
 * @property endTotalRoutePercentage конец сегмента в общем прогрессе маршрута
 *
 * */
internal class RouteSegment(
    val startCoordinate: SabyMapGeoPoint,
    val endCoordinate: SabyMapGeoPoint,
    val distance: Double,
    var startTotalRoutePercentage: Double = 0.0,
    var endTotalRoutePercentage: Double = 0.0,
) {

    fun contains(totalRoutePercentage: Double): Boolean {
        // The last segment includes 1.0 so the final animator value still finds a segment.
        return if (endTotalRoutePercentage == 1.0) {
            totalRoutePercentage in startTotalRoutePercentage..1.0
        } else {
            // Other segments exclude their end, so a boundary value belongs only to the next
            // segment, whose start equals it.
            totalRoutePercentage in (startTotalRoutePercentage..endTotalRoutePercentage).let {
                it.start..<it.endInclusive
            }
        }
    }
}
