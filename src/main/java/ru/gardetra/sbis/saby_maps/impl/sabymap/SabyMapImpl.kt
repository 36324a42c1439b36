/*
 * Acts as one facade over a MapLibre map: it builds a delegate for each API area (camera, config,
 * plain points, clustered points, polygons, lines and view pins) and forwards each interface
 * method to it, while interactions are forwarded through Kotlin's `by` clause to a
 * constructor-supplied object. The delegates share state: layersManager hands out the annotation
 * manager providers, pointsPaddingAccumulator is shared by the camera delegate and both point
 * delegates, and mapImageRegistry is shared by the drawable point delegates. The constructor
 * defaults are evaluated left to right, so layersManager can use apiAnalytics and mapImageRegistry
 * can use layersManager.styleProvider. Each public area gets a method tracker named after its
 * interface, and helper delegates built inside others get empty trackers. destroy tears down
 * interactions, layers and style content.
 */
package ru.gardetra.sbis.saby_maps.impl.sabymap

import android.widget.FrameLayout
import androidx.lifecycle.lifecycleScope
import org.maplibre.android.maps.MapLibreMap
import org.maplibre.android.maps.MapView
import ru.gardetra.sbis.saby_maps.api.model.SabyMapsPluginContext
import ru.gardetra.sbis.saby_maps.api.model.geo.SabyMapGeoPoint
import ru.gardetra.sbis.saby_maps.api.model.map.CameraUpdateRequest
import ru.gardetra.sbis.saby_maps.api.model.map.SabyMap
import ru.gardetra.sbis.saby_maps.api.model.map.SabyMapCameraApi
import ru.gardetra.sbis.saby_maps.api.model.map.SabyMapCameraState
import ru.gardetra.sbis.saby_maps.api.model.map.SabyMapClusterPoint
import ru.gardetra.sbis.saby_maps.api.model.map.SabyMapClusteredPointsApi
import ru.gardetra.sbis.saby_maps.api.model.map.SabyMapConfig
import ru.gardetra.sbis.saby_maps.api.model.map.SabyMapConfigApi
import ru.gardetra.sbis.saby_maps.api.model.map.SabyMapInteractionsApi
import ru.gardetra.sbis.saby_maps.api.model.map.SabyMapLine
import ru.gardetra.sbis.saby_maps.api.model.map.SabyMapLineConfig
import ru.gardetra.sbis.saby_maps.api.model.map.SabyMapLinesApi
import ru.gardetra.sbis.saby_maps.api.model.map.SabyMapPinConfig
import ru.gardetra.sbis.saby_maps.api.model.map.SabyMapPoint
import ru.gardetra.sbis.saby_maps.api.model.map.SabyMapPointsApi
import ru.gardetra.sbis.saby_maps.api.model.map.SabyMapPolygon
import ru.gardetra.sbis.saby_maps.api.model.map.SabyMapPolygonConfig
import ru.gardetra.sbis.saby_maps.api.model.map.SabyMapPolygonsApi
import ru.gardetra.sbis.saby_maps.api.model.map.SabyMapViewPinApi
import ru.gardetra.sbis.saby_maps.api.model.map.ViewPinHelper
import ru.gardetra.sbis.saby_maps.api.model.map.ViewPinItem
import ru.gardetra.sbis.saby_maps.impl.sabymap.points.SabyMapPointsApiIDelegateCircle
import ru.gardetra.sbis.saby_maps.impl.sabymap.points.SabyMapPointsApiIDelegateDrawable
import ru.gardetra.sbis.saby_maps.impl.sabymap.points.SabyMapPointsApiIDelegateGeoCircle
import ru.gardetra.sbis.saby_maps.impl.sabymap.utils.ApiAnalytics
import ru.gardetra.sbis.saby_maps.impl.sabymap.utils.MapImageRegistry
import ru.gardetra.sbis.saby_maps.impl.sabymap.utils.createApiAnalytics
import ru.gardetra.sbis.saby_maps.impl.sabymap.utils.createMapImageRegistry
import ru.gardetra.sbis.saby_maps.impl.sabymap.view_pins.SabyMapViewPinApiDelegate
import ru.gardetra.sbis.saby_maps.impl.plugin_manager.SabyMapsPluginManagerImpl
import kotlinx.coroutines.flow.Flow

/**
 * Внутреняя реализация **SabyMap**.
 */
internal class SabyMapImpl(
    private val pluginContext: SabyMapsPluginContext,
    private val pluginManager: SabyMapsPluginManagerImpl,
    private val mapView: MapView,
    private val mapLibreMap: MapLibreMap,
    private val viewPinContainer: FrameLayout,
    private val apiAnalytics: ApiAnalytics = createApiAnalytics(),
    private val layersManager: LayersManager = LayersManager(
        mapView,
        mapLibreMap,
        apiAnalytics.createMethodTracker("LayersManager")
    ),
    private val mapImageRegistry: MapImageRegistry = createMapImageRegistry(layersManager.styleProvider),
    private val sabyMapInteractionsApi: SabyMapInteractionsApi =
        SabyMapInteractionsApiDelegate(pluginContext.viewLifecycleOwner.lifecycleScope, mapLibreMap),
    private val pointsPaddingAccumulator: MapPointsPaddingAccumulator = MapPointsPaddingAccumulator()
) : SabyMap,
    SabyMapCameraApi,
    SabyMapConfigApi,
    SabyMapInteractionsApi by sabyMapInteractionsApi,
    SabyMapPointsApi,
    SabyMapClusteredPointsApi,
    SabyMapPolygonsApi,
    SabyMapLinesApi,
    SabyMapViewPinApi {

    // камера

    private val cameraApiDelegate = SabyMapCameraApiDelegate(
        pluginContext = pluginContext,
        mapLibreMap = mapLibreMap,
        apiTracker = apiAnalytics.createMethodTracker("SabyMapCameraApi"),
        pointsPaddingAccumulator = pointsPaddingAccumulator
    )

    // конфигурация

    private val configApiDelegate = SabyMapConfigApiDelegate(
        pluginContext = pluginContext,
        pluginManager = pluginManager,
        mapLibreMap = mapLibreMap,
        layersManager = layersManager,
        methodTracker = apiAnalytics.createMethodTracker("SabyMapConfigApi")
    )

    // точки

    private val pointsApiCommonDelegate = SabyMapPointsApiCommonDelegate(
        drawablePointsApi = SabyMapPointsApiIDelegateDrawable(
            pluginContext,
            layersManager.symbolManagerProvider,
            mapImageRegistry
        ),
        circlePointsApi = SabyMapPointsApiIDelegateCircle(
            pluginContext,
            layersManager.circleManagerProvider
        ),
        geoCirclePointsApi = SabyMapPointsApiIDelegateGeoCircle(
            SabyMapPolygonsApiDelegate(
                pluginContext,
                layersManager.fillManagerProvider,
                layersManager.lineManagerProvider,
                apiAnalytics.createEmptyMethodTracker()
            )
        ),
        apiTracker = apiAnalytics.createMethodTracker("SabyMapPointsApi"),
        pointsPadding = pointsPaddingAccumulator
    )

    // кластеры

    private val clusteredPointsApiDelegate = SabyMapClusteredPointsApiImpl(
        pluginContext = pluginContext,
        mapLibreMap = mapLibreMap,
        delegate = SabyMapPointsApiCommonDelegate(
            drawablePointsApi = SabyMapPointsApiIDelegateDrawable(
                pluginContext,
                layersManager.clusterSymbolManagerProvider,
                mapImageRegistry
            ),
            circlePointsApi = SabyMapPointsApiIDelegateCircle(
                pluginContext,
                layersManager.circleManagerProvider
            ),
            geoCirclePointsApi = SabyMapPointsApiIDelegateGeoCircle(
                SabyMapPolygonsApiDelegate(
                    pluginContext,
                    layersManager.fillManagerProvider,
                    layersManager.lineManagerProvider,
                    apiAnalytics.createEmptyMethodTracker()
                )
            ),
            apiTracker = apiAnalytics.createEmptyMethodTracker(),
            pointsPadding = pointsPaddingAccumulator
        ),
        apiAnalytics.createMethodTracker("SabyMapClusteredPointsApi")
    )

    // полигоны

    private val polygonsApiDelegate = SabyMapPolygonsApiDelegate(
        pluginContext,
        layersManager.fillManagerProvider,
        layersManager.lineManagerProvider,
        apiTracker = apiAnalytics.createMethodTracker("SabyMapPolygonsApi")
    )

    // линии

    private val linesApiDelegate = SabyMapLinesApiDelegate(
        lineManagerProvider = layersManager.lineManagerProvider,
        dashLineManagerProvider = layersManager.dashLineManagerProvider,
        apiTracker = apiAnalytics.createMethodTracker("SabyMapLinesApi")
    )

    // view pins

    private val viewPinApiDelegate = SabyMapViewPinApiDelegate(
        viewPinContainer,
        pluginContext,
        mapLibreMap,
        cameraApi = SabyMapCameraApiDelegate(
            pluginContext,
            mapLibreMap,
            apiTracker = apiAnalytics.createEmptyMethodTracker()
        ),
        apiAnalytics.createMethodTracker("SabyMapViewPinApi")
    )

    /**
     * Runs after every property initializer above, because Kotlin runs initializers and init
     * blocks in declaration order. All delegates therefore already exist when the gesture settings
     * are applied: rotation on, compass hidden and tilt off.
     */
    init {
        mapLibreMap.uiSettings.isRotateGesturesEnabled = true

        // комапс нужно скрыть.
        mapLibreMap.uiSettings.isCompassEnabled = false
        // запрещаем накланять карту
        mapLibreMap.uiSettings.isTiltGesturesEnabled = false
    }

    /**
     * MapLibreMap.style stays null until a style has loaded, so this is false until then. No other
     * readiness condition is checked.
     */
    override val isReady: Boolean get() = mapLibreMap.style != null

    /**
     * Уничтожение, очистка ресурсов.
     */
    override fun destroy() {
        // Interactions are cleared before anything is removed from the map, then statistics are
        // dumped, then layersManager removes its own layers. The style sweep below runs last.
        clearMapInteractions()
        apiAnalytics.dumpStat()
        // This drops only the layers that layersManager created. Any layers added to the style by
        // other code are handled by the sweep below.
        layersManager.destroyLayers()

        with(mapLibreMap) {
            // MapLibre calls this callback when the style is loaded, immediately if it already is.
            // The layers are first mapped to a separate list of ids, so removing layers does not
            // change the collection being iterated.
            getStyle { currentStyle ->
                currentStyle
                    .layers
                    .map { it.id }
                    .forEach { layerId ->
                        currentStyle.getLayer(layerId)?.let {
                            // Each layer is looked up again by id, and a missing one is skipped
                            // through the null-safe let.
                            currentStyle.removeLayer(it)
                        }
                        // The source id is derived from the layer id by adding "-source": a layer
                        // "pins" removes the source "pins-source". A source whose name does not
                        // follow this pattern stays in the style. The layer is removed first, so
                        // it no longer uses the source when the source is removed.
                        currentStyle.getSource("$layerId-source")?.let {
                            currentStyle.removeSource(it)
                        }
                    }
            }
        }
    }

    /**
     * All view-pin calls go to viewPinApiDelegate. That delegate has its own camera delegate,
     * which is not given the shared pointsPaddingAccumulator and carries an empty tracker.
     */
    override fun addViewPinHelper(viewPinHelper: ViewPinHelper) = viewPinApiDelegate.addViewPinHelper(viewPinHelper)

    override fun clearViewPins() = viewPinApiDelegate.clearViewPins()

    override fun setViewPinItems(data: List<ViewPinItem>) = viewPinApiDelegate.setViewPinItems(data)

    /**
     * Taken from the main camera delegate, not from the one used by view pins.
     */
    override val cameraState: Flow<SabyMapCameraState> get() = cameraApiDelegate.cameraState

    /**
     * onFinished may be null and is passed on unchanged.
     */
    override fun updateCamera(
        request: CameraUpdateRequest,
        onFinished: (() -> Unit)?
    ) = cameraApiDelegate.updateCamera(request, onFinished)

    /**
     * Both bounds may be null. What null means is decided by the camera delegate.
     */
    override fun setZoomParameters(minZoom: Double?, maxZoom: Double?) =
        cameraApiDelegate.setZoomParameters(minZoom, maxZoom)

    /**
     * Each inset is nullable and passed on as is, so a caller can give only some of the sides.
     */
    override fun updateVisibleInsets(
        left: Int?,
        top: Int?,
        right: Int?,
        bottom: Int?
    ) = cameraApiDelegate.updateVisibleInsets(left, top, right, bottom)

    override fun setMinZoom(minZoom: Double?) = cameraApiDelegate.setMinZoom(minZoom)

    /**
     * The value is read from the camera delegate on each access, so it reflects any later
     * setMinZoom call.
     */
    override val minZoomLevel: Double get() = cameraApiDelegate.minZoomLevel

    override fun setMaxZoom(maxZoom: Double?) = cameraApiDelegate.setMaxZoom(maxZoom)

    override val maxZoomLevel: Double get() = cameraApiDelegate.maxZoomLevel

    /**
     * The config delegate is the only delegate here that receives pluginManager, along with
     * layersManager.
     */
    override fun configureMap(config: SabyMapConfig) = configApiDelegate.configureMap(config)

    /**
     * The common delegate holds drawable, circle and geo-circle implementations. The geo-circle
     * one is built on its own polygons delegate over the same fill and line providers.
     */
    override fun createPoint(geoPoint: SabyMapGeoPoint, config: SabyMapPinConfig) =
        pointsApiCommonDelegate.createPoint(geoPoint, config)

    /**
     * Reports only non-clustered points. Clustered points have their own flow below.
     */
    override val pointClickedFlow: Flow<SabyMapPoint> get() = pointsApiCommonDelegate.pointClickedFlow

    /**
     * This overload keeps the point's current config and changes only its position.
     */
    override fun updatePoint(point: SabyMapPoint, geoPoint: SabyMapGeoPoint) =
        pointsApiCommonDelegate.updatePoint(point, geoPoint)

    override fun updatePoint(point: SabyMapPoint, geoPoint: SabyMapGeoPoint, config: SabyMapPinConfig) =
        pointsApiCommonDelegate.updatePoint(point, geoPoint, config)

    override fun deletePoint(point: SabyMapPoint) = pointsApiCommonDelegate.deletePoint(point)

    /**
     * Clustered points use a second common delegate. Its drawable points use
     * clusterSymbolManagerProvider, while its circle and geo-circle points share the circle, fill
     * and line providers with plain points.
     */
    override fun createClusteredPoint(geoPoint: SabyMapGeoPoint, config: SabyMapPinConfig) =
        clusteredPointsApiDelegate.createClusteredPoint(geoPoint, config)

    /**
     * params is passed to the clustered delegate unchanged.
     */
    override fun createClusteredPoint(
        geoPoint: SabyMapGeoPoint,
        config: SabyMapPinConfig,
        params: Map<String, Any>
    ) = clusteredPointsApiDelegate.createClusteredPoint(geoPoint, config, params)

    /**
     * Clicks on clustered points arrive here and not on pointClickedFlow.
     */
    override val clusteredPointClickedFlow: Flow<SabyMapPoint>
        get() = clusteredPointsApiDelegate.clusteredPointClickedFlow

    override fun updateClusteredPoint(point: SabyMapPoint, geoPoint: SabyMapGeoPoint, config: SabyMapPinConfig) =
        clusteredPointsApiDelegate.updateClusteredPoint(point, geoPoint, config)

    override fun updateClusteredPoint(point: SabyMapPoint, geoPoint: SabyMapGeoPoint) =
        clusteredPointsApiDelegate.updateClusteredPoint(point, geoPoint)

    override fun deleteClusteredPoint(point: SabyMapPoint) =
        clusteredPointsApiDelegate.deleteClusteredPoint(point)

    /**
     * The list of cluster points comes straight from the clustered delegate.
     */
    override val clustersFlow: Flow<List<SabyMapClusterPoint>>
        get() = clusteredPointsApiDelegate.clustersFlow

    /**
     * polygonsApiDelegate is a separate instance from the geo-circle polygon delegates, but all of
     * them use the same fill and line manager providers.
     */
    override val onPolygonClickedFlow: Flow<SabyMapPolygon>
        get() = polygonsApiDelegate.onPolygonClickedFlow

    /**
     * innerPoints may be null. Each inner list is passed with the outer ring to the delegate
     * unchanged.
     */
    override fun createPolygon(
        geoPoints: List<SabyMapGeoPoint>,
        innerPoints: List<List<SabyMapGeoPoint>>?,
        config: SabyMapPolygonConfig
    ) = polygonsApiDelegate.createPolygon(geoPoints, innerPoints, config)

    /**
     * The whole shape and config are passed in again, not only the parts that changed.
     */
    override fun updatePolygon(
        polygon: SabyMapPolygon,
        geoPoints: List<SabyMapGeoPoint>,
        innerPoints: List<List<SabyMapGeoPoint>>?,
        config: SabyMapPolygonConfig
    ) = polygonsApiDelegate.updatePolygon(
        polygon,
        geoPoints,
        innerPoints,
        config
    )

    override fun deletePolygon(polygon: SabyMapPolygon) = polygonsApiDelegate.deletePolygon(polygon)

    /**
     * The lines delegate gets both a plain and a dashed line manager provider. The plain one is
     * the same provider the polygons use.
     */
    override fun createLine(
        geoPoints: List<SabyMapGeoPoint>,
        config: SabyMapLineConfig
    ) = linesApiDelegate.createLine(geoPoints, config)

    /**
     * Without a config argument, the line keeps the config it already has.
     */
    override fun updateLine(
        line: SabyMapLine,
        geoPoints: List<SabyMapGeoPoint>
    ) = linesApiDelegate.updateLine(line, geoPoints)

    override fun updateLine(
        line: SabyMapLine,
        geoPoints: List<SabyMapGeoPoint>,
        config: SabyMapLineConfig
    ) = linesApiDelegate.updateLine(line, geoPoints, config)

    /**
     * Deletion goes through the same lines delegate that created the line.
     */
    override fun deleteLine(line: SabyMapLine) = linesApiDelegate.deleteLine(line)
}
