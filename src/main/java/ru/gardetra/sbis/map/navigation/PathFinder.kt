package ru.gardetra.sbis.map.navigation

import com.mapbox.geojson.LineString
import com.mapbox.geojson.Point
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.suspendCancellableCoroutine
import ru.gardetra.sbis.geolocation.generated.CrudRouteHasher
import ru.gardetra.sbis.geolocation.generated.DataRefreshedRouteFacadeCallback
import ru.gardetra.sbis.geolocation.generated.ErrorCode
import ru.gardetra.sbis.geolocation.generated.GeolocationService
import ru.gardetra.sbis.geolocation.generated.RouteFilter
import ru.gardetra.sbis.map.navigation.models.GeoRoute
import ru.gardetra.sbis.map.navigation.models.GeoRouteType
import ru.gardetra.sbis.map.navigation.models.toController
import ru.gardetra.sbis.map.navigation.models.toGeneratedGeoPoint
import ru.gardetra.sbis.map.navigation.models.toGeoRoute
import ru.gardetra.sbis.platform.generated.Subscription
import java.util.UUID
import kotlin.coroutines.resume

/**
 * Предоставляет провайдер для поиска маршрутов между координатами на карте в зависимости от переданного вида транспорта.
 */
@ExperimentalCoroutinesApi
internal class PathFinder {
    /**
     * Поиск маршрута по переданным координатам.
     *
     * @param origin точка старта маршрута.
     * @param waypoints точки маршрута, следующие за стартовой
     * @param type тип маршрута [GeoRouteType]
     * @param logo строковый UUID, передаваемый в фильтр маршрута
     * @return Возвращает найденный маршрут [GeoRoute], либо null, если из точек не удалось составить [LineString].
     */
    suspend fun findRoute(
        origin: Point, waypoints: List<Point>, type: GeoRouteType, logo: String?
    ): GeoRoute? {
        // The origin always goes first, so the route starts there and visits the waypoints in list
        // order.
        val coordinates = mutableListOf<Point>().apply {
            add(origin)
            addAll(waypoints)
        }
        return LineString.fromLngLats(coordinates)?.let { line -> findRoute(line, type, logo) }
    }

    /**
     * Поиск маршрута по переданному объекту [LineString].
     *
     * @param coordinates набор точек, по которым необходимо построить маршрут
     * @param type тип маршрута [GeoRouteType]
     * @param logo строковый UUID, передаваемый в фильтр маршрута
     * @return Возвращает найденный маршрут [GeoRoute]; при ошибке поиска корутина отменяется.
     */
    suspend fun findRoute(
        coordinates: LineString, type: GeoRouteType, logo: String?
    ): GeoRoute? = suspendCancellableCoroutine { continuation ->
        val routeFacade = GeolocationService.instance().routeFacade()
        val geoPoints = ArrayList(coordinates.toGeneratedGeoPoint())
        val routeType = type.toController()
        // A malformed logo string throws here, before any subscription is made.
        val logoUuid = logo?.let { UUID.fromString(it) }
        val filter = RouteFilter(geoPoints, routeType, logoUuid, false)
        // Refresh events are matched to this request by this hash.
        val hash = CrudRouteHasher.get(filter)

        // Safe to call more than once; the cancellation handler, the event and the cached result
        // all clear the subscription.
        var hashSubscription: Subscription? = null
        fun resetSubscription() {
            hashSubscription?.disable()
            hashSubscription = null
        }

        continuation.invokeOnCancellation { resetSubscription() }

        // Subscribing before list() means a refresh event for this hash raised during list() is
        // still seen.
        hashSubscription = routeFacade.dataRefreshed().subscribe(object : DataRefreshedRouteFacadeCallback() {
            override fun onEvent(event: HashMap<String, String>) {
                try {
                    // A missing or unparseable hash becomes -1, so the event is ignored unless the
                    // filter hash is also -1.
                    val routeHash = event["hash"]?.toLongOrNull() ?: -1L
                    // A missing result counts as an unknown error and cancels the search.
                    val result = event["result"]?.toIntOrNull() ?: ErrorCode.UNKNOWN_ERROR.ordinal

                    // Both the event and the cached result can complete the continuation, and a
                    // second resume would throw.
                    if (!continuation.isCompleted && hash == routeHash) {
                        resetSubscription()
                        // An empty route counts as success, so the refreshed data is returned.
                        if (result == ErrorCode.SUCCESS.ordinal || result == ErrorCode.EMPTY_ROUTE.ordinal) {
                            continuation.resume(routeFacade.refresh(filter).toGeoRoute())
                        } else {
                            continuation.cancel()
                        }
                    }
                } catch (e: java.lang.Exception) {
                    resetSubscription()
                    continuation.cancel(e)
                }
            }
        }).apply { enable() }

        // A non-empty cached result returns at once; otherwise the coroutine waits for the refresh
        // event.
        val listRoute = routeFacade.list(filter)
        if (listRoute.result.isNotEmpty()) {
            val route = listRoute.toGeoRoute()
            if (!continuation.isCompleted) {
                resetSubscription()
                continuation.resume(route)
            }
        }
    }

}
