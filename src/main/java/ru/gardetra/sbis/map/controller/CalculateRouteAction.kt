/*
 * Declares a route-calculation contract: one-off calculations hand their result or error to
 * callbacks and return a nullable coroutine Job, an updating calculation reports each route with
 * its transport type and a first-calculation flag, and a LiveData carries the failure kind.
 */
package ru.gardetra.sbis.map.controller

import androidx.lifecycle.MutableLiveData
import com.mapbox.geojson.Point
import kotlinx.coroutines.Job
import ru.gardetra.sbis.map.entity.Route
import ru.gardetra.sbis.map.entity.SbisMapCoordinate
import ru.gardetra.sbis.map.entity.SbisMapRouteFetchingError
import ru.gardetra.sbis.map.entity.SbisMapRouteQuery
import ru.gardetra.sbis.map.entity.SbisMapRouteTransportType

interface CalculateRouteAction {

    /**
     * Exposed as MutableLiveData, so any holder of the interface can post a State as well as
     * observe it.
     */
    val state: MutableLiveData<State>

    fun calculateRouteToMarker(
        points: List<SbisMapCoordinate>,
        transportType: SbisMapRouteTransportType,
        onRouteFound: (Route) -> Unit,
        onError: (SbisMapRouteFetchingError) -> Unit,
        tag: String?
    ): Job?

    fun setRouteTypeForUpdatedRoute(transportType: SbisMapRouteTransportType)

    /**
     * Returns no Job and takes no transport type; the type comes from setRouteTypeForUpdatedRoute.
     */
    fun calculateRouteToMarkerWithUpdate(
        points: List<SbisMapCoordinate>,
        onUpdate: (route: Route, updatedTransportType: SbisMapRouteTransportType, isFirstCalculate: Boolean) -> Unit,
        tag: String?
    )

    fun stopCalculationRouteToMarkerWithUpdate()

    fun calculateSecondaryRoute(
        query: SbisMapRouteQuery,
        secondaryCoordinate: SbisMapCoordinate?,
        onResult: (Int, Double, List<Point>) -> Unit,
        onError: (SbisMapRouteFetchingError) -> Unit,
        tag: String?
    ): Job?

    fun calculateRouteClear()

    enum class State {
        ROUTE_ERROR,
        ROUTE_NOT_FOUND,
        ROUTE_NOT_FOUND_CHECK_ANOTHER,
        NETWORK_ERROR
    }
}
