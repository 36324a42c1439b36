/*
 * Callback run once a route has been computed. It rebuilds the route query from the captured start
 * flag and destination points plus the transport type it is given. It then removes the callout
 * that matches that query and hands the route and query to the fragment's main-route handler.
 */
package ru.gardetra.sbis.map

import kotlin.jvm.functions.Function3

import ru.gardetra.sbis.map.entity.Route
import ru.gardetra.sbis.map.entity.SbisMapCalloutDescription
import ru.gardetra.sbis.map.entity.SbisMapCoordinate
import ru.gardetra.sbis.map.entity.SbisMapRouteQuery
import ru.gardetra.sbis.map.entity.SbisMapRouteTransportType

private class DrawMainRouteCallback(
    private val startsFromCurrentLocation: Boolean,
    private val destinationPoints: MutableList<SbisMapCoordinate>,
    private val fragment: SbisMapFragment
) : Function3<Route, SbisMapRouteTransportType, Boolean, Unit> {

    override fun invoke(route: Route, routeType: SbisMapRouteTransportType, isUserInitiated: Boolean) {
        val query = SbisMapRouteQuery(startsFromCurrentLocation, destinationPoints, routeType)
        // The description is used only as the key for removing the matching callout, so it must be
        // built from the same query.
        val tempCalloutDescription = SbisMapCalloutDescription(query, true)
        //Убираем callout маршрута
        fragment.calloutsHandler.remove(tempCalloutDescription)
        fragment.mainRouteHandler.setRouteToMarker(route, query, isUserInitiated)
    }
}
