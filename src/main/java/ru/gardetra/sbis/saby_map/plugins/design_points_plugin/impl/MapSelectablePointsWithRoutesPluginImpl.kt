package ru.gardetra.sbis.saby_map.plugins.design_points_plugin.impl

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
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
    private val pointsPlugin: MapPointsPlugin,
    private val clusteredPointsPlugin: MapPointsPlugin,
    private val mapPointSelectionPlugin: MapPointSelectionPlugin,
    private val currentLocationPlugin: SabyMapCurrentLocationPlugin,
    private val routeExternalPlugin: SabyMapExternalPlugin,
    private val routingPlugin: SabyMapSingleRoutePlugin,
    private val pinRender: PinRender,
    private val urlImageLoader: UrlImageLoader,
    private val needToCreateRouteInfo: Boolean = false
) : BasePlugin(), MapSelectablePointsPlugin {

    private val logger by lazy { createLogger(this) }
    /**
     * Id of the route hint point in pointsPlugin; the click listeners ignore it so tapping the
     * hint never selects it.
     */
    private val infoId = "RouteHintInfo"

    /**
     * Selectors are stored per id so a point can be restyled for another state later; a point
     * without an entry is never restyled on selection or de-selection.
     */
    private val pointsConfig: MutableMap<String, MapDesignPointConfigSelector> = mutableMapOf()

    private val urlImageLoadingHelper = PointUrlImageLoadingHelper(pinRender, urlImageLoader)

    /**
     * With no replay and no buffer, emit suspends until every current collector receives the
     * point, and points emitted while nobody collects are dropped.
     */
    private val _pointSelectedFlow: MutableSharedFlow<MapPoint?> = MutableSharedFlow()
    override val pointSelectedFlow: Flow<MapPoint?> = _pointSelectedFlow

    /**
     * Each collector gets its own chain, which emits the point selected before the current
     * emission, or null for the first one it sees.
     */
    override val pointDeSelectedFlow: Flow<MapPoint?> = pointSelectedFlow
        .withPrevious()
        .map { it.prev }

    override val pointsFlow: Flow<List<MapPoint>> = clusteredPointsPlugin.pointsFlow

    /**
     * Holds the last selected point and indicates how this selection was initiated.
     * Only the last selection is replayed.
     */
    private val selectedPointFlow =
        MutableSharedFlow<PointSelection?>(
            replay = 1
        )

    private var externalPointsRequest: ExternalPoints? = null
    private var startRouteJob: Job? = null

    /**
     * Pending image loading is cancelled first so its onLoaded cannot update the point after it is
     * deleted.
     */
    override fun deletePoint(id: String) {
        urlImageLoadingHelper.cancel(id)
        clusteredPointsPlugin.deletePoint(id)
    }

    override fun removeAllPoints() {
        forMap {
            urlImageLoadingHelper.cancelAll()
            it.launch { clusteredPointsPlugin.removeAllPoints() }
        }
    }

    override fun deSelectAllPoints() {
        forMap {
            it.launch { clusteredPointsPlugin.deSelectAllPoints() }
        }
    }

    override fun selectPoint(id: String) {
        forMap {
            it.launch {
                clusteredPointsPlugin.selectPoint(id)
            }
        }
    }

    override fun showAllPoints(animated: Boolean, onFinished: ((SabyMapsViewPluginContext) -> Unit)?) {
        clusteredPointsPlugin.showAllPoints(animated, onFinished)
    }

    override fun onCreate(context: SabyMapsPluginContext) {
        super.onCreate(context)
        pinRender.onCreate(context)
    }

    override fun onDestroy() {
        super.onDestroy()
        pinRender.onDestroy()
        urlImageLoadingHelper.cancelAll()
        urlImageLoadingHelper.clearCache()
        startRouteJob?.cancel()
        startRouteJob = null
    }

    override fun onViewCreated(mapViewPluginContext: SabyMapsViewPluginContext) {
        super.onViewCreated(mapViewPluginContext)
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
            // The selector is stored before the point is created so the selection listeners can
            // find it, and image loading starts only once the point exists to receive the loaded
            // pin.
            it.launch(dispatcher = Dispatchers.Main) {
                val config = configSelector(MapDesignPointState.STANDARD)
                pointsConfig[id] = configSelector
                clusteredPointsPlugin.createPoint(id, geoPoint, config, userData)
                launchUrlImageLoadingIfNeeded(it, id, geoPoint, config)
            }
        }
    }

    override fun setPoints(points: List<SelectablePoint>) {
        // Points already on the map are not removed; only the current selection is cleared before
        // the new points are added.
        deSelectAllPoints()
        points.forEach { (id, geoPoint, configSelector, userData) ->
            createPoint(id, geoPoint, configSelector, userData)
        }
    }

    /**
     * Starts observers of point clicks, map clicks and point selection.
     */
    private fun initSelectionObservers(context: SabyMapsViewPluginContext) {
        fun MapPoint.deSelect() {
            val config = pointsConfig[this.id] ?: return
            clusteredPointsPlugin.updatePoint(this.id, this.coordinates, config(MapDesignPointState.STANDARD))
        }

        // Listener for click on clustered or single non-clustered point.
        context.launch {
            // With collectLatest, a new click cancels handling of the previous one that is still
            // suspended.
            clusteredPointsPlugin.pointsClickedFlow.collectLatest { clickedPoint ->
                when (clickedPoint) {
                    is MapPointSelectionPlugin.PointClickedEvent.PointClicked ->
                        clickedPoint.clickedPoint?.takeIf { it.id != infoId }?.let {
                            selectedPointFlow.emit(PointSelection(it, isProgrammatic = false))
                        }

                    is MapPointSelectionPlugin.PointClickedEvent.ClusterClicked -> {
                        routingPlugin.removeRoute()
                    }
                }
            }
        }

        // Listener for map click.
        context.launch {
            mapPointSelectionPlugin.mapClickFlow.collectLatest { map ->
                val point = map.first
                // A map click on a point whose selector is DisableToSelect is ignored; point
                // clicks are not filtered this way.
                val isDisableToSelect = pointsConfig[point.id] is DisableToSelect
                if (point.id == infoId || isDisableToSelect) return@collectLatest
                selectedPointFlow.emit(PointSelection(point, isProgrammatic = false))
            }
        }

        // Listener for selection point in map. It will visually perform selection on map
        context.launch {
            selectedPointFlow
                .mapNotNull { it?.point }
                .collectLatest {
                    // Keys are unique, so this is a lookup by id; without a stored selector the
                    // point is not restyled but is still emitted below.
                    pointsConfig.entries.singleOrNull { entry -> entry.key == it.id }?.let { entry ->
                        val config = entry.value(MapDesignPointState.SELECTED)
                        clusteredPointsPlugin.updatePoint(it.id, it.coordinates, config)
                    }
                    _pointSelectedFlow.emit(it)
                }
        }

        // Listener for de-selection point on map (for something initiated from clicking on map). It will visually perform de-selection on map
        context.launch {
            selectedPointFlow
                .collectLatest {
                    // Only user-initiated selections clear the other selected points; programmatic
                    // ones keep them.
                    if (it?.isProgrammatic == false) deSelectAllPoints()
                }
        }

        // Listener for previous selection point. It will visually de-select the previously selected point
        context.launch {
            // selectedPointFlow replays one value, so a fresh collector has no previous point at
            // first and de-selects nothing.
            selectedPointFlow
                .withPrevious()
                .collectLatest {
                    it.prev?.point?.deSelect()
                }
        }
    }

    /**
     * Observes the route state and provides the points to send to an external app.
     */
    private fun initRouteObservers(context: SabyMapsViewPluginContext) {

        context.launch {
            routingPlugin.routeState.collectLatest {
                when (it) {
                    is Executing -> {
                        showRouteHint(infoId, it.route)
                    }
                    is Failure -> {
                        logger.e(it.error.toException(), "Failure on route execution")
                        clearRoute()
                    }
                    NavigationStarted -> Unit
                    is RouteFinished -> clearRoute()
                }
            }
        }

        // The lambda reads the field when it is called, so a later assignment is seen without
        // re-registering.
        routeExternalPlugin.choosePointToSendToExternalApp = { externalPointsRequest }
    }

    /**
     * Routing is disabled last; startRoute enables it again before routing.
     */
    private fun clearRoute() {
        pointsPlugin.deletePoint(infoId)
        routingPlugin.removeRoute()
        routingPlugin.enable(false)
    }

    private fun launchUrlImageLoadingIfNeeded(
        context: SabyMapsViewPluginContext,
        id: String,
        geoPoint: SabyMapGeoPoint,
        config: MapDesignPointConfig
    ) {
        // Only URL icons need asynchronous loading; other icons are already drawn by the config.
        if (config.icon !is MapDesignPointConfig.Icon.Url) return

        urlImageLoadingHelper.launchLoading(
            id = id,
            config = config,
            context = context,
            launchLoading = { block -> context.launch { block() } },
            onLoaded = { pinConfig -> clusteredPointsPlugin.updatePoint(id, geoPoint, pinConfig) }
        )
    }

    /**
     * Shows a hint point at the route destination.
     */
    private fun showRouteHint(id: String, route: SabyMapRoute) {
        forMap {
            // Without needToCreateRouteInfo the hint has no custom node.
            val customNode = if (needToCreateRouteInfo) routeExternalPlugin.createRouteInfoNode(route) else null
            pointsPlugin.createPoint(
                id = id,
                geoPoint = route.destinationPoint,
                configSelector = { MapDesignPointConfig.route(customNode) }
            )
            routingPlugin.centralizeRoute()
        }
    }

    private fun startRoute(id: String, geoPoint: SabyMapGeoPoint, fitAllPoints: Boolean) {
        forMap {
            logger.i("startRoute: Try to start route to $geoPoint")
            // Only the latest destination is routed; an earlier request still waiting for a
            // location is cancelled.
            startRouteJob?.cancel()
            startRouteJob = it.launch(dispatcher = Dispatchers.Main) {
                routingPlugin.let { plugin ->
                    val locationPoint = currentLocationPlugin.currentLocationFlow
                        .filterNotNull()
                        .filter { location -> location.geoPoint != SabyMapGeoPoint.Default }
                        .first()
                    plugin.enable(true)
                    plugin.routeTo(locationPoint.geoPoint, geoPoint, fitAllPoints)
                }
            }
        }
    }

    private fun setPointState(mapPoint: MapPoint, state: MapDesignPointState) {
        forMap { context ->
            context.launch(Dispatchers.Main) {
                // Ids without a stored selector are left unchanged.
                val config = pointsConfig[mapPoint.id]?.invoke(state) ?: return@launch
                clusteredPointsPlugin.updatePoint(mapPoint.id, mapPoint.coordinates, config)
                // The config for the new state may carry its own URL icon, so loading is started
                // again for it.
                launchUrlImageLoadingIfNeeded(context, mapPoint.id, mapPoint.coordinates, config)
            }
        }
    }

    /**
     * isProgrammatic set to true keeps the other selected points when this one is selected.
     */
    data class PointSelection(
        val point: MapPoint?,
        val isProgrammatic: Boolean
    )
}
