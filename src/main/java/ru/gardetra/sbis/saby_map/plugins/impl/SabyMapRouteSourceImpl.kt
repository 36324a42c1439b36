/*
 * Turns a route request into a route by querying a route facade and, when it has no ready answer,
 * waiting for that facade's data-refreshed event. The points overload builds a filter and its
 * hash, subscribes to refreshed events, then calls list(). Whichever comes first, the list result
 * or the matching event, resumes the coroutine, and a shared atomic flag guards this. Both paths
 * and cancellation share one subscription reference, which is disabled and cleared once the
 * outcome is known.
 */
package ru.gardetra.sbis.saby_map.plugins.impl

import android.location.Location
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.resume
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.suspendCancellableCoroutine
import ru.gardetra.sbis.maps_utils.generated.CrudRouteHasher
import ru.gardetra.sbis.maps_utils.generated.DataRefreshedCallback
import ru.gardetra.sbis.maps_utils.generated.DataRefreshedEvent
import ru.gardetra.sbis.maps_utils.generated.ErrorCode
import ru.gardetra.sbis.maps_utils.generated.MapsUtilsService
import ru.gardetra.sbis.maps_utils.generated.RouteFacade
import ru.gardetra.sbis.maps_utils.generated.RouteFilter
import ru.gardetra.sbis.maps_utils.generated.TransportType
import ru.gardetra.sbis.platform.generated.Subscription
import ru.gardetra.sbis.quadkey.generated.GeoPoint
import ru.gardetra.sbis.saby_map.plugins.api.SabyMapRouteSource
import ru.gardetra.sbis.saby_map.plugins.api.plugins.RouteCreateError
import ru.gardetra.sbis.saby_map.plugins.api.plugins.RouteType
import ru.gardetra.sbis.saby_map.plugins.api.plugins.SabyMapRoute
import ru.gardetra.sbis.saby_map.plugins.api.plugins.SabyMapRouteRequest
import ru.gardetra.sbis.saby_maps.api.model.geo.SabyMapGeoPoint
import ru.gardetra.sbis.saby_maps.api.model.utils.sabyMapLogger

/**
 * Реализация [SabyMapRouteSource] на базе [RouteFacade] из модуля `maps-utils`.
 *
 * Создаёт маршруты по списку точек через [RouteFacade.list] и [RouteFacade.refresh].
 */
internal class SabyMapRouteSourceImpl : SabyMapRouteSource {

    /**
     * Ленивый [RouteFacade]. Инициализируется при первом обращении.
     */
    private val routeFacade: RouteFacade by lazy { MapsUtilsService.instance().routeFacade() }

    /**
     * Сбрасывает и освобождает подписку на событие [DataRefreshedEvent].
     * Используется как в завершающих коллбэках, так и при отмене корутины.
     */
    private fun Ref.ObjectRef<Subscription?>.resetSubscription() {
        // Disables the stored subscription, if any, and clears it, so later calls find null and do
        // nothing.
        element?.disable()
        element = null
    }

    /**
     * Dispatches on the request type; the points request is the only branch and goes to the
     * private suspending overload below.
     */
    override suspend fun create(request: SabyMapRouteRequest): SabyMapRoute = when (request) {
        is SabyMapRouteRequest.Points -> create(request)
    }

    override suspend fun predictDistance(
        points: List<SabyMapGeoPoint>
    ): Double {
        // Fewer than two points give no segment, so the distance is 0.0.
        if (points.size < 2) return 0.0
        var totalDistance = 0.0
        val results = FloatArray(1)
        // Sums each consecutive pair, with Location.distanceBetween writing metres into
        // results[0]; points A, B, C give AB + BC.
        for (i in 0 until points.size - 1) {
            val p1 = points[i]
            val p2 = points[i + 1]
            Location.distanceBetween(p1.lat, p1.lon, p2.lat, p2.lon, results)
            totalDistance += results[0]
        }
        return totalDistance
    }

    private suspend fun create(request: SabyMapRouteRequest.Points): SabyMapRoute =
        suspendCancellableCoroutine { continuation ->
            val waypointList = request.list
                .map { point -> GeoPoint(point.lat, point.lon) }
                .let(::ArrayList)
            val transportType = when (request.routeType) {
                RouteType.CAR -> TransportType.CAR
                RouteType.WALK -> TransportType.WALK
            }
            val objectUUID = request.objectUUID

            val routeFilter = RouteFilter(
                waypointList,
                transportType,
                objectUUID,
                false,
            )
            // The hash lets the callback tell this filter's refresh event from events for other
            // requests.
            val routeFilterHash = CrudRouteHasher.get(routeFilter)
            val subscriptionRef = Ref.ObjectRef<Subscription?>()
            // Set by whichever path resumes first, so the continuation is resumed at most once.
            val resumed = AtomicBoolean(false)

            // If the caller is cancelled, the subscription is disabled and the callback stops
            // listening.
            continuation.invokeOnCancellation { subscriptionRef.resetSubscription() }

            val listToSubscriptionEnable = subscriptionRef.run {
                val dataRefreshEvent = routeFacade.dataRefreshed()

                dataRefreshEvent.subscribe(object : DataRefreshedCallback() {
                    override fun onEvent(params: HashMap<String, String>?) {
                        try {
                            // A missing or non-numeric hash is read as -1.
                            val dataRefreshHash = params?.get("hash")?.toLongOrNull() ?: -1L

                            // Events are ignored once the coroutine has finished, when they belong
                            // to another filter, or when the list path has already claimed the
                            // result.
                            if (continuation.isCompleted || routeFilterHash != dataRefreshHash || !resumed.compareAndSet(false, true)) {
                                return
                            }

                            // A missing or unparsable result code counts as UNKNOWN_ERROR; codes
                            // are compared by enum ordinal.
                            val result = params?.get("result")?.toIntOrNull()
                                ?: ErrorCode.UNKNOWN_ERROR.ordinal

                            resetSubscription() //При любом результате больше не ожидаем рефреш

                            // SUCCESS and EMPTY_ROUTE both go on to fetch the data. NO_PERMISSIONS
                            // and NO_CONNECTION map to their own route errors, and any other code
                            // maps to UNKNOWN_ERROR, each returned as an empty route.
                            if (result != ErrorCode.SUCCESS.ordinal && result != ErrorCode.EMPTY_ROUTE.ordinal) {
                                when (result) {
                                    ErrorCode.NO_PERMISSIONS.ordinal -> continuation.resume(SabyMapRoute.Empty(request, RouteCreateError.NO_PERMISSIONS))
                                    ErrorCode.NO_CONNECTION.ordinal -> continuation.resume(SabyMapRoute.Empty(request, RouteCreateError.NO_INTERNET))
                                    else -> continuation.resume(SabyMapRoute.Empty(request, RouteCreateError.UNKNOWN_ERROR))
                                }
                                return
                            }

                            val routesInfo = routeFacade.refresh(routeFilter)
                            sabyMapLogger.w(
                                "RouteSource: dataRefreshed $result, resultCount=${routesInfo.result.size}"
                            )

                            // If the route info cannot be converted, an empty route with
                            // UNKNOWN_ERROR is returned instead.
                            val route = routesInfo.toSabyMapRoute(request) ?: SabyMapRoute.Empty(request, RouteCreateError.UNKNOWN_ERROR)
                            sabyMapLogger.w("RouteSource: from callback, route=${route::class.simpleName}")
                            continuation.resume(route)
                        } catch (e: Exception) {
                            // Any exception in the callback stops listening and cancels the
                            // continuation with that exception as cause.
                            resetSubscription()
                            continuation.cancel(e)
                        }
                    }
                })
            }
            listToSubscriptionEnable.enable()
            // Stored so that resetSubscription in the callback, the list path or the cancellation
            // handler can disable it.
            subscriptionRef.element = listToSubscriptionEnable

            // Called only after the subscription is enabled, so an event raised during or after
            // this call can reach the callback.
            val routesInfo = routeFacade.list(routeFilter)
            sabyMapLogger.w("RouteSource: list() resultCount=${routesInfo.result.size}")
            // An empty result leaves the coroutine suspended until the matching refresh event
            // arrives or the caller cancels.
            if (routesInfo.result.isEmpty()) return@suspendCancellableCoroutine

            val route = routesInfo.toSabyMapRoute(request) ?: SabyMapRoute.Empty(request, RouteCreateError.UNKNOWN_ERROR)
            sabyMapLogger.w("RouteSource: from list(), route=${route::class.simpleName}")
            // Resumes only if the callback has not already done so; in that case the list result
            // wins and the subscription is dropped.
            if (!continuation.isCompleted && resumed.compareAndSet(false, true)) {
                subscriptionRef.resetSubscription() //Останавливаем ожидание события, если фасад смог вернуть результат сразу
                continuation.resume(route)
            }
        }
}
