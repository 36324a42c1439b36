/*
 * Shows selectable pins on a map, keeps one selected pin and builds a route to it. Pins are added
 * to clusteredPointsPlugin through action objects, and their images may be loaded from URLs. Point
 * clicks, map clicks and selectPoint calls all feed selectedPointFlow, which replays only the last
 * selection. Observers launched in onViewCreated read that flow: they update pin states from the
 * previous and current values, start routes, and set what the external-app plugin sends. Route
 * state comes back from routingPlugin and is shown as a hint point with id infoId in pointsPlugin.
 */
package ru.gardetra.sbis.saby_map.plugins.design_points_plugin.impl

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.take
import ru.gardetra.sbis.saby_map.plugins.api.plugins.ExternalPoints
import ru.gardetra.sbis.saby_map.plugins.api.plugins.MapDesignPointConfig
import ru.gardetra.sbis.saby_map.plugins.api.plugins.MapDesignPointConfigSelector
import ru.gardetra.sbis.saby_map.plugins.api.plugins.MapDesignPointState
import ru.gardetra.sbis.saby_map.plugins.api.plugins.MapPoint
import ru.gardetra.sbis.saby_map.plugins.api.plugins.MapPointSelectionPlugin
import ru.gardetra.sbis.saby_map.plugins.api.plugins.MapPointsPlugin
import ru.gardetra.sbis.saby_map.plugins.api.plugins.MapSelectablePointsPlugin
import ru.gardetra.sbis.saby_map.plugins.api.plugins.SabyMapCurrentLocationPlugin
import ru.gardetra.sbis.saby_map.plugins.api.plugins.SabyMapExternalPlugin
import ru.gardetra.sbis.saby_map.plugins.api.plugins.SabyMapRoute
import ru.gardetra.sbis.saby_map.plugins.api.plugins.SabyMapSingleRoutePlugin
import ru.gardetra.sbis.saby_map.plugins.api.plugins.SelectablePoint
import ru.gardetra.sbis.saby_map.plugins.design_points_plugin.api.PinRender
import ru.gardetra.sbis.saby_map.plugins.design_points_plugin.api.UrlImageLoader
import ru.gardetra.sbis.saby_map.plugins.design_points_plugin.impl.utils.withPrevious
import ru.gardetra.sbis.saby_map.plugins.impl.BasePlugin
import ru.gardetra.sbis.saby_maps.api.model.SabyMapsPluginContext
import ru.gardetra.sbis.saby_maps.api.model.SabyMapsViewPluginContext
import ru.gardetra.sbis.saby_maps.api.model.geo.SabyMapGeoPoint
import ru.gardetra.sbis.saby_maps.api.model.utils.createLogger

/**
 * [MapSelectablePointsPlugin] implementation with [SabyMapSingleRoutePlugin]
 *
 * @property pinRender Implementation of [PinRender] that draws bitmap for pin
 * @property needToCreateRouteInfo Parameter specifies whether to create route information about the route
 */
internal class MapSelectablePointsWithRoutesPluginImpl(
    internal val pointsPlugin: MapPointsPlugin,
    internal val clusteredPointsPlugin: MapPointsPlugin,
    private val mapPointSelectionPlugin: MapPointSelectionPlugin,
    internal val currentLocationPlugin: SabyMapCurrentLocationPlugin,
    internal val routeExternalPlugin: SabyMapExternalPlugin,
    internal val routingPlugin: SabyMapSingleRoutePlugin,
    internal val pinRender: PinRender,
    private val urlImageLoader: UrlImageLoader,
    internal val needToCreateRouteInfo: Boolean = false
) : BasePlugin(), MapSelectablePointsPlugin {

    internal val logger by lazy { createLogger(this) }
    /**
     * Id of the route hint point. clearRoute deletes it from pointsPlugin, and clicks carrying
     * this id are dropped before selection.
     */
    internal val infoId = "RouteHintInfo"

    /**
     * removeAllPoints deletes exactly the keys of this map, so a point whose id is not a key stays
     * on the map.
     */
    internal val pointsConfig: MutableMap<String, MapDesignPointConfigSelector> = mutableMapOf()

    /**
     * Tracks URL image loads by point id. deletePoint cancels one load, while removeAllPoints and
     * onDestroy cancel all of them.
     */
    internal val urlImageLoadingHelper = PointUrlImageLoadingHelper(pinRender, urlImageLoader)

    /**
     * With no replay, a value emitted while nothing collects is lost.
     */
    internal val _pointSelectedFlow: MutableSharedFlow<MapPoint?> = MutableSharedFlow()
    override val pointSelectedFlow: Flow<MapPoint?> = _pointSelectedFlow

    override val pointDeSelectedFlow: Flow<MapPoint?> = pointSelectedFlow
        .withPrevious()
        .map { it.second }

    /**
     * Exposes only the clustered points, so the route hint kept in pointsPlugin is not part of
     * this list.
     */
    override val pointsFlow: Flow<List<MapPoint>> = clusteredPointsPlugin.pointsFlow

    /**
     * Holds the last selected point and indicates how this selection was initiated.
     * Only the last selection is replayed.
     */
    internal val selectedPointFlow =
        MutableSharedFlow<PointSelection?>(
            replay = 1
        )

    /**
     * Read through the lambda set in initRouteObservers, so the external app gets the value
     * current at request time, not at setup time.
     */
    internal var externalPointsRequest: ExternalPoints? = null
    /**
     * Holds the single in-flight route start, so a newer startRoute can cancel an older one.
     */
    private var startRouteJob: Job? = null

    override fun deletePoint(id: String) {
        // Cancelling first keeps a pending load from later calling updatePoint for an id that was
        // just deleted.
        urlImageLoadingHelper.cancel(id)
        clusteredPointsPlugin.deletePoint(id)
    }

    override fun removeAllPoints() {
        forMap {
            // pointsConfig is not cleared here, so its keys stay after the points are gone.
            urlImageLoadingHelper.cancelAll()
            // Deletes only the ids that are keys of pointsConfig.
            pointsConfig.keys.forEach { id -> clusteredPointsPlugin.deletePoint(id) }
        }
    }

    override fun deSelectAllPoints() {
        forMap {
            it.launch { DeSelectAllPointsAction(this@MapSelectablePointsWithRoutesPluginImpl).execute() }
        }
    }

    override fun selectPoint(id: String) {
        forMap {
            it.launch {
                // take(1) waits for the first list that holds the point and selects it
                // programmatically.
                clusteredPointsPlugin.pointsFlow.map { points -> points.find { point -> point.id == id } }
                    .filterNotNull()
                    .take(1)
                    .collectLatest { point -> selectedPointFlow.emit(PointSelection(point, isProgrammatic = true)) }
            }
        }
    }

    override fun showAllPoints(animated: Boolean, onFinished: ((SabyMapsViewPluginContext) -> Unit)?) {
        clusteredPointsPlugin.showAllPoints(animated, onFinished)
    }

    override fun onCreate(context: SabyMapsPluginContext) {
        // The base plugin is set up before the pin renderer gets the same context.
        super<BasePlugin>.onCreate(context)
        pinRender.onCreate(context)
    }

    override fun onDestroy() {
        super<BasePlugin>.onDestroy()
        pinRender.onDestroy()
        urlImageLoadingHelper.cancelAll()
        urlImageLoadingHelper.clearCache()
        // Setting the job to null makes a later cancel in startRoute do nothing.
        startRouteJob?.cancel()
        startRouteJob = null
    }

    override fun onViewCreated(mapViewPluginContext: SabyMapsViewPluginContext) {
        super<BasePlugin>.onViewCreated(mapViewPluginContext)
        // Route observers and the external point chooser are installed before the selection
        // observers that can start routes.
        initRouteObservers(mapViewPluginContext)
        initSelectionObservers(mapViewPluginContext)
    }


    override fun createPoint(
        id: String,
        geoPoint: SabyMapGeoPoint,
        configSelector: MapDesignPointConfigSelector,
        userData: Map<String, Any>
    ) {
        forMap {
            // Each point is created in its own coroutine on the main dispatcher, so createPoint
            // returns before the point exists.
            it.launch(Dispatchers.Main) {
                CreatePointAction(this@MapSelectablePointsWithRoutesPluginImpl, id, configSelector, it, geoPoint, userData)
                    .execute()
            }
        }
    }

    override fun setPoints(points: List<SelectablePoint>) {
        // Neither call waits for its coroutine, and points already on the map are not removed,
        // only deselected.
        deSelectAllPoints()
        points.forEach { (id, geoPoint, configSelector, userData) ->
            createPoint(id, geoPoint, configSelector, userData)
        }
    }

    /**
     * Starts observers of point clicks, map clicks and point selection.
     */
    private fun initSelectionObservers(context: SabyMapsViewPluginContext) {
        // Inside launch, this is the coroutine scope, so the plugin is captured for the observers.
        val plugin = this

        // Listener for click on a single non-clustered point; the route hint is never selected.
        context.launch {
            // collectLatest cancels handling of a previous click if a new one arrives first.
            clusteredPointsPlugin.pointsClickedFlow
                .filter { it.id != infoId }
                .collectLatest { PointSelectionObserver(plugin).execute(it) }
        }

        // Listener for map click: a click beside the points drops the selection.
        context.launch {
            mapPointSelectionPlugin.mapClickFlow.collectLatest { DeSelectAllObserver(plugin).execute(it) }
        }

        // Listener for selection point in map. It de-selects the previous point and performs the
        // selection of the new one on map.
        context.launch {
            // withPrevious pairs each selection with the one before it, which updatePointStates
            // needs to reset the old pin.
            selectedPointFlow
                .withPrevious()
                .collectLatest { updatePointStates(it) }
        }

        // Listener for selected points: a route is built to each of them.
        context.launch {
            PointPairFlow(selectedPointFlow.filterNotNull()).collectLatest { RouteStartObserver(plugin).execute(it) }
        }

        // The external app route is available only while a point is selected.
        context.launch {
            // Null selections are filtered out, so a deselection leaves the last external route
            // setting in place.
            selectedPointFlow.filterNotNull().collectLatest { updateRouteExternalPlugin(it) }
        }
    }

    /**
     * Observes the route state and provides the points to send to an external app.
     */
    private fun initRouteObservers(context: SabyMapsViewPluginContext) {

        context.launch {
            routingPlugin.routeState.collectLatest { RouteStateObserver(this@MapSelectablePointsWithRoutesPluginImpl).execute(it) }
        }

        // The lambda is called by the external plugin on demand and returns null until a route
        // request is stored.
        routeExternalPlugin.choosePointToSendToExternalApp = { externalPointsRequest }
    }

    internal fun clearRoute() {
        // The hint point is removed before the route, and routing is then disabled until
        // startRoute enables it again.
        pointsPlugin.deletePoint(infoId)
        routingPlugin.removeRoute()
        routingPlugin.enable(false)
    }

    internal fun launchUrlImageLoadingIfNeeded(
        context: SabyMapsViewPluginContext,
        id: String,
        geoPoint: SabyMapGeoPoint,
        config: MapDesignPointConfig
    ) {
        // Only URL icons need async loading. Other icons are drawn without the helper.
        if (config.icon !is MapDesignPointConfig.Icon.Url) return

        urlImageLoadingHelper.launchLoading(
            id = id,
            config = config,
            viewContext = context,
            launchJob = { block -> context.launch { block() } },
            onLoaded = { pinConfig -> clusteredPointsPlugin.updatePoint(id, geoPoint, pinConfig) }
        )
    }

    /**
     * Shows the route result: an error for an empty route, otherwise a travel time hint on the
     * route.
     */
    internal fun showRouteHint(id: String, route: SabyMapRoute) {
        // The hint is built and applied once the map context is available.
        forMap { ShowRouteHint(route, this@MapSelectablePointsWithRoutesPluginImpl, id)(it) }
    }

    internal fun startRoute(id: String, geoPoint: SabyMapGeoPoint, fitAllPoints: Boolean) {
        forMap {
            logger.i("startRoute: Try to start route to $geoPoint")
            // Cancelling the previous job means only the newest selection keeps building a route,
            // for example after fast taps on two pins.
            startRouteJob?.cancel()
            startRouteJob = it.launch(Dispatchers.Main) {
                // Routing is enabled inside the job, so a cancelled start before this line leaves
                // it unchanged.
                routingPlugin.enable(true)
                startRouteLocation(it, fitAllPoints, geoPoint)
            }
        }
    }

    internal fun setPointState(mapPoint: MapPoint, state: MapDesignPointState) {
        forMap { context ->
            context.launch(Dispatchers.Main) {
                // State changes run on the main dispatcher, matching point creation.
                SetPointStateUpdate(this@MapSelectablePointsWithRoutesPluginImpl, mapPoint, state, context).update()
            }
        }
    }

    /**
     * isProgrammatic is true for selections made through selectPoint, which lets observers tell
     * them apart from user clicks.
     */
    data class PointSelection(
        val point: MapPoint?,
        val isProgrammatic: Boolean
    )
}
