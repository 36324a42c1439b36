/*
 * Keeps routes keyed by id, asks the route source to build each one inside a coroutine, then
 * switches to Dispatchers.Main to store it and draw it as a map line, either at once or step by
 * step through a RouteAnimator. The routes map holds each route with its line handle and last
 * render config, while routeAnimators holds the running animator for each id. Progress is
 * published on routeState as Requested, Created, Started, InProgress and Finished. createRoute
 * must have stored a route before drawRoute or animateRoute do anything for that id, and after the
 * map view reloads, stored lines are recreated from their saved config.
 */
package ru.gardetra.sbis.saby_map.plugins.impl.route

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.withContext
import ru.gardetra.sbis.saby_map.plugins.api.SabyMapRouteSource
import ru.gardetra.sbis.saby_map.plugins.api.plugins.SabyMapRoute
import ru.gardetra.sbis.saby_map.plugins.api.plugins.SabyMapRouteAnimationConfig
import ru.gardetra.sbis.saby_map.plugins.api.plugins.SabyMapRoutePlugin
import ru.gardetra.sbis.saby_map.plugins.api.plugins.SabyMapRouteRenderConfig
import ru.gardetra.sbis.saby_map.plugins.api.plugins.SabyMapRouteRequest
import ru.gardetra.sbis.saby_map.plugins.api.plugins.SabyMapRouteState
import ru.gardetra.sbis.saby_map.plugins.impl.BasePlugin
import ru.gardetra.sbis.saby_map.plugins.impl.route.animator.RouteAnimator
import ru.gardetra.sbis.saby_maps.api.model.SabyMapsViewPluginContext
import ru.gardetra.sbis.saby_maps.api.model.geo.SabyMapGeoPoint
import ru.gardetra.sbis.saby_maps.api.model.map.SabyMapLine
import ru.gardetra.sbis.saby_maps.api.model.map.SabyMapLineConfig
import timber.log.Timber

/**
 * Реализация плагина для отображения маршрута на карте.
 */
class SabyMapRoutePluginImpl(
    private val sabyMapRouteSource: SabyMapRouteSource,
) : SabyMapRoutePlugin, BasePlugin() {

    private val logger = Timber.tag("SabyMapRoutePluginImpl")

    /**
     * Each entry keeps its line handle, so removeRoute can delete the line and invalidateRoute can
     * update it instead of creating a second one.
     */
    private val routes: MutableMap<String, Route> = mutableMapOf()
    private val routeAnimators: MutableMap<String, RouteAnimator> = mutableMapOf()
    /**
     * With default settings there is no replay, so states emitted while nobody collects are lost.
     * routeState exposes this same mutable flow, not a read-only view.
     */
    private val _routeState: MutableSharedFlow<SabyMapRouteState> = MutableSharedFlow()
    override val routeState: MutableSharedFlow<SabyMapRouteState> = _routeState

    override fun createRoute(id: String, request: SabyMapRouteRequest) {
        logger.d("createRoute id $id request $request")
        forMap {
            launch {
                _routeState.emit(SabyMapRouteState.Requested(id, request))
                // The source call finishes before the swap below, so any older route for this id
                // stays on the map until the new one is ready.
                val route = Route(id, request, sabyMapRouteSource.create(request))
                withContext(Dispatchers.Main) {
                    // Removing first deletes the old line and cancels its animator; a bare
                    // overwrite would leave that line on the map with nothing referring to it.
                    removeRoute(id)
                    routes[route.id] = route
                    // Emitting in a separate launch lets the Main block finish without waiting on
                    // collectors.
                    launch { _routeState.emit(SabyMapRouteState.Created(id, route.route)) }
                }
            }
        }
    }

    override suspend fun predictDistance(points: List<SabyMapGeoPoint>): Double? =
        sabyMapRouteSource.predictDistance(points)

    override fun drawRoute(id: String, config: SabyMapRouteRenderConfig) {
        logger.d("drawRoute id $id config $config")
        forMap {
            // Stops an animation still running for this id so it does not overwrite the full line.
            routeAnimators.remove(id)?.cancel()
            // An id with no stored route draws nothing and emits nothing.
            routes[id]?.let { route ->
                invalidateRoute(id, route.route.toPoints(), config)
                launch { _routeState.emit(SabyMapRouteState.Finished(route.id, route.route, false)) }
            }
        }
    }

    override fun animateRoute(id: String, config: SabyMapRouteRenderConfig, animationConfig: SabyMapRouteAnimationConfig) {
        logger.d("animateRoute id $id config $config animationConfig $animationConfig")
        forMap {
            // The old animator is cancelled here but stays in the map until it is replaced below.
            routeAnimators[id]?.cancel()
            // Callbacks in order: each path from the animator is drawn and reported as InProgress,
            // then start emits Started, and the finish value is passed on as Finished's flag.
            routes[id]?.let { route ->
                val animator = RouteAnimator(
                    animationConfig.duration,
                    route.route.toPoints(),
                    { path: List<SabyMapGeoPoint> ->
                        invalidateRoute(id, path, config)
                        launch { _routeState.emit(SabyMapRouteState.InProgress(route.id, route.route, path)) }
                    },
                    {
                        launch { _routeState.emit(SabyMapRouteState.Started(route.id, route.route)) }
                    },
                    {
                        launch { _routeState.emit(SabyMapRouteState.Finished(route.id, route.route, it)) }
                    }
                )
                routeAnimators[id] = animator
                animator.animate()
            }
        }
    }

    override fun onMapViewDidFinishLoading() {
        super<BasePlugin>.onMapViewDidFinishLoading()
        forMap {
            // Iterating over a copy lets the loop write routes[id] without changing the map it
            // walks.
            routes.toMap().forEach { (id, route) ->
                val path = route.route.toPoints()
                route.renderConfig
                    ?.takeIf { path.isNotEmpty() }
                    ?.let { config ->
                        logger.i("onMapViewDidFinishLoading: re-drawing route $id")
                        // Clearing the handle makes invalidateRoute call createLine for the new
                        // map view instead of updateLine on an old line. Routes that were never
                        // drawn have no config and are skipped.
                        routes[id] = route.copy(line = null)
                        invalidateRoute(id, path, config)
                    }
            }
        }
    }

    override fun removeRoute(id: String) {
        logger.d("removeRoute id $id")
        routeAnimators[id]?.cancel()
        routes[id]?.line?.let { line -> forMap { sabyMap.deleteLine(line) } }
        routes.remove(id)
        routeAnimators.remove(id)
    }

    /**
     * An empty path returns early and leaves any existing line as it is. The first draw creates
     * the line styled from config; later calls only replace its points, so a new style is saved as
     * renderConfig but not applied to an existing line. Ids missing from routes draw nothing.
     */
    private fun SabyMapsViewPluginContext.invalidateRoute(id: String, path: List<SabyMapGeoPoint>, config: SabyMapRouteRenderConfig) {
        if (path.isEmpty()) {
            logger.w("Route with $id path is empty!")
            return
        }
        logger.i("invalidateRoute. Route with $id path is ${path.size}")
        routes[id]?.let { route ->
            routes[id] = route.copy(
                line = route.line.let { if (it == null) sabyMap.createLine(path, config.toLineConfig()) else sabyMap.updateLine(it, path) },
                renderConfig = config
            )
        }
    }

    /**
     * A data class, so copy can swap line and renderConfig while id, request and route stay fixed.
     */
    data class Route(
        val id: String,
        val request: SabyMapRouteRequest,
        val route: SabyMapRoute,
        val line: SabyMapLine? = null,
        val renderConfig: SabyMapRouteRenderConfig? = null
    )
}

/**
 * Both variants carry color and lineWidth; only the line type differs.
 */
private fun SabyMapRouteRenderConfig.toLineConfig(): SabyMapLineConfig {
    return when (this) {
        is SabyMapRouteRenderConfig.Color -> SabyMapLineConfig.Color(color, lineWidth)
        is SabyMapRouteRenderConfig.DashColor -> SabyMapLineConfig.DashColor(color, lineWidth)
    }
}

/**
 * Empty gives an empty list, which invalidateRoute rejects, so such a route is never drawn.
 */
private fun SabyMapRoute.toPoints(): List<SabyMapGeoPoint> {
    return when (this) {
        is SabyMapRoute.Empty -> emptyList()
        is SabyMapRoute.Route -> points
    }
}
