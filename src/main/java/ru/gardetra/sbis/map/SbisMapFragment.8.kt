package ru.gardetra.sbis.map

import android.content.Context
import android.content.pm.PackageManager
import android.graphics.RectF
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.transition.TransitionManager
import com.mapbox.geojson.Feature
import com.mapbox.geojson.Point
import com.mapbox.mapboxsdk.camera.CameraPosition
import com.mapbox.mapboxsdk.constants.MapboxConstants
import com.mapbox.mapboxsdk.maps.MapView
import com.mapbox.mapboxsdk.maps.MapboxMap
import java.io.Closeable
import kotlin.properties.Delegates
import ru.gardetra.sbis.map.contract.SbisMapAnnotationViewProvider
import ru.gardetra.sbis.map.contract.SbisMapModuleInput
import ru.gardetra.sbis.map.contract.SbisMapModuleOutput
import ru.gardetra.sbis.map.contract.SbisMapModuleRecipient
import ru.gardetra.sbis.map.contract.SbisMapPointAnnotationView
import ru.gardetra.sbis.map.controller.MapboxConfigAction
import ru.gardetra.sbis.map.entity.SbisMapBasePoint
import ru.gardetra.sbis.map.entity.SbisMapControlsLayout
import ru.gardetra.sbis.map.entity.SbisMapCoordinate
import ru.gardetra.sbis.map.entity.SbisMapInsets
import ru.gardetra.sbis.map.entity.SbisMapPosition
import ru.gardetra.sbis.map.entity.SbisMapRouteQuery
import ru.gardetra.sbis.map.entity.SbisMapZoomLevel
import ru.gardetra.sbis.map.location.CurrentLocation
import ru.gardetra.sbis.map.location.LocationRequestInfo
import ru.gardetra.sbis.map.presenter.MapPresenter
import ru.gardetra.sbis.map.route_button.MainRouteHandler
import ru.gardetra.sbis.map.route_button.SecondaryRouteHandler
import ru.gardetra.sbis.map.structure.Source
import ru.gardetra.sbis.map.util.FeatureUtil

class SbisMapFragment : Fragment(), SbisMapModuleInput, SbisMapModuleRecipient {

    /**
     * Получатель сообщений от модуля карты.
     * Может быть null, если слушать события от модуля не нужно.
     */
    private var output: SbisMapModuleOutput? = null

    private var mapboxMap: MapboxMap? = null
    private lateinit var originContentAreaInsets: SbisMapInsets
    private var ignoreVisibleAreaForContentArea = false
    private var minSupportedZoom = 0.0
    private var maxSupportedZoom: Double = MapboxConstants.MAXIMUM_ZOOM.toDouble()
    private lateinit var initialMapPosition: SbisMapPosition
    private lateinit var controlsLayout: SbisMapControlsLayout
    /**
     * Every assignment refreshes the button, even when the value does not change.
     */
    private var isCurrentLocationButtonDisplayed: Boolean by Delegates.observable(true) { _, _, _ ->
        updateCurrentLocationButtonVisibility()
    }
    private var initialRightButtonsBlockVisibility = false
    private var hideRightButtonsBlockWhenSpaceIsLimited = true

    /**
     * Calls made before the style is loaded are recorded here and are not applied to the map
     * directly.
     */
    private var initialCache: SbisMapInitialCache? = SbisMapInitialCache()
    private var currentLocation = CurrentLocation()
    private var previousCameraPosition: SbisMapPosition? = null

    private var pointFeatureList: List<Feature?> = listOf()
    private var notClusteredFeatureList: List<Feature?> = listOf()

    /**
     * Дескриптор основного информационного маршрута.
     * Маршрут определяет путь до редактируемого (выбранного) адреса.
     */
    private val mainRouteHandler = MainRouteHandler()

    /**
     * Дескриптор дополнительного информационного маршрута.
     * Вторичные маршруты используются для указания путей до неактивных контейнеров на карте.
     */
    private val secondaryRouteHandler = SecondaryRouteHandler(
        SecondaryRouteFirstCallback(this@SbisMapFragment),
        SecondaryRouteSecondCallback(this@SbisMapFragment)
    )
    private var hasRoute = false
    private var isNavigationModeEnable = false
    private var isExternalNavAppButtonDisplayedWhenPointSelected = false

    private var mapView: MapView? = null
    private var zoomButtons: View? = null
    private var bigRouteButtons: View? = null
    private var smallRouteButtons: View? = null
    var navigationButton: TextView? = null
    private var copyrightView: View? = null
    private var visibleArea: View? = null
    private var fabMap: View? = null
    private var fabMapIcon: View? = null

    private var currentLocationRequestInfo: LocationRequestInfo? = null
    private var gpsSettingLauncher: ActivityResultLauncher<IntentSenderRequest>? = null

    /**
     * Представление аннотаций, отображаемых координатах на карте.
     */
    private var annotationViewProvider: SbisMapAnnotationViewProvider? = null

    private val presenter = MapPresenter()
    private val mapConfigAction = MapboxConfigAction(
        presenter,
        onShowMapboxConfigAlloweSystemAppsDialog = {
            VersionedMapActivity().show(
                childFragmentManager,
                VersionedMapActivity.FRAGMENT_TAG
            )
        },
        onShowMapboxConfigSettingsNotAllowedDialog = {
            MapboxConfigFail().show(
                childFragmentManager,
                MapboxConfigFail.FRAGMENT_TAG
            )
        },
        onFinishMapboxConfig = { initMapboxMap() }
    )

    /**
     * Lazy because viewLifecycleOwner is available only while a view exists; first access happens
     * in onViewCreated.
     */
    private val calculateRouteAction: CalculateRouteAction by lazy {
        CalculateRouteAction(this, viewLifecycleOwner, presenter) { request ->
            calculateRouteActionLauncher.launch(request)
        }
    }

    private val annotationViewCache = object : SbisMapAnnotationViewProvider.Cache {

        // Returns null without calling creator while the fragment has no context, for example
        // after it is detached.
        override fun <T : View> create(id: Any, creator: (id: Any, Context) -> T?): T? {
            return context?.let { context ->
                creator.invoke(id, context)
            }
        }

        // Views are never reused: every lookup misses, so each annotation gets a new view from
        // create().
        override fun <T : View> get(id: Any): T? {
            return null
        }
    }

    /**
     * Строгий слушатель нажатии на карту.
     */
    private val mapClickListener = MapboxMap.OnMapClickListener { mapPoint ->
        if (mapboxMap?.style == null) return@OnMapClickListener false

        val clickCoordinate = SbisMapCoordinate(mapPoint.latitude, mapPoint.longitude)
        val pointList: List<Feature?>

        var visibleAreaOfFragment: RectF? = null
        visibleArea?.let {
            visibleAreaOfFragment = RectF(
                it.x,
                it.y,
                it.x + it.width,
                it.y + it.height
            )
        }

        val mapProjection = mapboxMap?.projection
        // Altitude is zeroed on the point from the callback itself before projecting it to screen
        // coordinates.
        val touchPoint = mapProjection?.toScreenLocation(mapPoint.apply { altitude = 0.0 })
        touchPoint?.let {
            // проверяем попадание нажатой точки внутрь visibleArea
            val isInsideVisibleArea = visibleAreaOfFragment == null || visibleAreaOfFragment!!.contains(it.x, it.y)

            // A null visibleArea makes the whole map clickable; otherwise touches outside it fall
            // through to the final false.
            if (isInsideVisibleArea) {
                // Active clusters take precedence: the non-clustered list is searched only when
                // pointFeatureList is empty, never both.
                pointList = when {
                    // проверяем активные кластеры
                    pointFeatureList.isNotEmpty() -> pointFeatureList
                    // проверяем неактивные кластеры
                    notClusteredFeatureList.isNotEmpty() -> notClusteredFeatureList
                    else -> listOf()
                }

                // Only features near clickCoordinate count; when none is found the click becomes
                // output.cluster() and false is returned, so the map does not treat it as
                // consumed.
                return@OnMapClickListener when (val feature: Feature?
                = FeatureUtil.filterByCoordinates(pointList, clickCoordinate)) {
                    null -> {
                        output?.cluster()
                        false
                    }
                    else -> {
                        when {
                            // для кластеров
                            feature.hasProperty("count") -> {
                                val count = feature.getNumberProperty("count")
                                feature.coordinates()?.let { coordinates ->
                                    if (count.toInt() > 1) {
                                        // показываем кластеры через zoom
                                        val zoom = mapboxMap?.cameraPosition?.zoom
                                        // Zooms in one level on the cluster centre, e.g. zoom 10.0
                                        // becomes 11.0 with the camera moved to the cluster
                                        // coordinates.
                                        val newPosition = CameraPosition.Builder()
                                            .target(coordinates)
                                            .zoom(zoom!!.plus(1))
                                            .build()
                                        mapboxMap?.cameraPosition = newPosition

                                        // A cluster of exactly two also reports a click, on top of
                                        // zooming in; larger clusters only zoom.
                                        if (count.toInt() == 2) {
                                            // для 2-х маркеров дополнительно отдаём клик
                                            output?.click(clickCoordinate)
                                        }
                                    } else {
                                        // для одиночной точки отдаём клик в модуль
                                        output?.click(clickCoordinate)
                                    }
                                }
                            }
                            // An active item reports clusterClick (only when its geometry is a
                            // Point) and consumes the click; an inactive one is ignored and
                            // returns false.
                            feature.hasProperty("is_active") -> {
                                val itemIsActive = feature.getBooleanProperty("is_active")

                                if (itemIsActive) {
                                    // отправляем в модуль событие clusterClick.
                                    val clickCoordinate = SbisMapCoordinate(mapPoint.latitude, mapPoint.longitude)
                                    (feature.geometry() as? Point)?.let {
                                        output?.clusterClick(clickCoordinate)
                                    }
                                    return@OnMapClickListener true
                                }
                                return@OnMapClickListener false
                            }
                            else -> {
                                // для любой другой точки отдаём клик в модуль
                                output?.click(clickCoordinate)
                            }
                        }
                        // Reached for "count" features and plain points; both consume the click.
                        true
                    }
                }
            }
        }

        // Reached when the projection or touch point is missing, or the touch is outside
        // visibleArea.
        return@OnMapClickListener false
    }

    private val cameraMoveStartedListener = MapboxMap.OnCameraMoveStartedListener { reason ->
        when (reason) {
            MapboxMap.OnCameraMoveStartedListener.REASON_API_ANIMATION -> {
                // The position is saved only for programmatic animations, not user gestures;
                // removeMainRoute moves the camera back to it.
                previousCameraPosition = previousCameraPosition()
            }
        }
    }

    private val cameraMoveListener = MapboxMap.OnCameraMoveListener {
        cameraPosition()?.let {
            output?.move(it)
        }
    }

    private val cameraIdleListener = MapboxMap.OnCameraIdleListener {
        cameraPosition()?.let {
            output?.moveFinish(it)
            // The location button is re-evaluated only once the camera is idle, not on every move.
            updateCurrentLocationButtonVisibility()
        }
    }

    private val rotateListener = RotateListener()

    private val imagesSubscriptions = mutableMapOf<Any, Closeable>()

    private val minZoom = MutableLiveData<Double>()

    private val maxZoom = MutableLiveData<Double>()

    /**
     * Map listeners are removed before mapView.onDestroy(), and view references are dropped so the
     * old view is not retained.
     */
    override fun onDestroyView() {
        mapConfigAction.mapboxConfigClear()
        calculateRouteAction.calculateRouteClear()
        mapboxMap?.removeOnMapClickListener(mapClickListener)
        mapboxMap?.removeOnCameraMoveListener(cameraMoveListener)
        mapboxMap?.removeOnCameraMoveStartedListener(cameraMoveStartedListener)
        mapboxMap?.removeOnCameraIdleListener(cameraIdleListener)
        mapboxMap?.removeOnRotateListener(rotateListener)

        mainRouteHandler.clear()
        secondaryRouteHandler.clear()
        currentLocation.clear()

        mapView?.onDestroy()
        mapboxMap = null
        mapView = null
        zoomButtons = null
        bigRouteButtons = null
        smallRouteButtons = null
        navigationButton = null
        copyrightView = null
        fabMap = null
        fabMapIcon = null
        visibleArea = null
        hasRoute = false

        setLocationSetting(false)
        setLocationPermission(false)
        // Every image subscription is closed before the map is emptied, so no refresh reaches a
        // destroyed style.
        imagesSubscriptions.forEach { it.value.close() }.also { imagesSubscriptions.clear() }
        // A fresh cache again collects calls made before the next style load of a recreated view.
        initialCache = SbisMapInitialCache()

        presenter.currentPointList = listOf()
        super.onDestroyView()
    }

    override fun onDetach() {
        super.onDetach()
        // Output and provider are cleared only on detach, so they survive view recreation while
        // attached.
        setOutput(null)
        setAnnotationViewProvider(null)
        gpsSettingLauncher = null
    }

    override fun onLowMemory() {
        super.onLowMemory()
        mapView?.onLowMemory()
    }

    override fun onPause() {
        super.onPause()
        mapView?.onPause()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        val locationRequestInfo = currentLocationRequestInfo
        // Results for any other request code are ignored; at least one grant is enough to enable
        // location.
        if (locationRequestInfo != null && locationRequestInfo.code == requestCode) {
            val permissionGranted = grantResults.any { result ->
                result == PackageManager.PERMISSION_GRANTED
            }
            setLocationPermission(permissionGranted)
        }
    }

    override fun onResume() {
        super.onResume()
        mapView?.onResume()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        mapView?.onSaveInstanceState(outState)
    }

    override fun onStart() {
        super.onStart()
        mapView?.onStart()
    }

    override fun onStop() {
        super.onStop()
        mapView?.onStop()
        // сохраняем последнюю позицию
        sharedPreferences.lastLocation = currentLocation.lastKnownLocation
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        var routeState: CalculateRouteAction.State? = null

        fun update(state: CalculateRouteAction.State?) {
            // Identical state objects are skipped; routeState is local, so it starts from null
            // with each new view.
            if (state === routeState) return
            routeState = state
            val isVisibleRouteState = state?.action == CalculateRouteAction.Action.Start
            updateFabVisibility(isVisibleRouteState)
            // While a route is being calculated, the FAB is anchored to the visible area instead
            // of the parent.
            if (isVisibleRouteState) setBottomRightButtonArea(true)
            updateRelativeBottomButtonAnchor()
        }

        calculateRouteAction.state.observe(viewLifecycleOwner) { state ->
            update(state)
        }
        // Map setup continues asynchronously: initMapboxMap runs only after the config step
        // finishes.
        mapConfigAction.requestPathToMapboxConfig()
    }

    override fun removeDynamicPoint() {
        // удаляем подписку, что бы иконка не обновлялась
        imagesSubscriptions.remove("dynamic_point_icon")?.close()
        mapboxMap?.style?.removeImage("dynamic_point_icon")
    }

    override fun removeMainRoute() {
        // A null style means the map is not ready yet; the request is deferred through
        // initialCache instead.
        if (mapboxMap?.style == null) {
            initialCache?.removeMainRoute()
            return
        }
        mainRouteHandler.hideRouteButtons()
        calculateRouteAction.stopCalculationRouteToMarkerWithUpdate()

        updateFabVisibility(false)
        previousCameraPosition?.let {
            // Returns the camera to where it was before the last programmatic animation, with
            // empty insets.
            move(it, SbisMapInsets(), false)
        }
        previousCameraPosition = null
    }

    override fun removeSecondaryRoute(routeQuery: SbisMapRouteQuery) {
        if (mapboxMap?.style == null) {
            initialCache?.removeSecondaryRoute(routeQuery)
            return
        }
        secondaryRouteHandler.removeQuery(routeQuery)
    }

    override fun selectPoint(coordinate: SbisMapCoordinate) {
        if (mapboxMap?.style == null) {
            initialCache?.selectPoint(coordinate)
            return
        }
        // The clustered list is searched first; the flag passed on tells which list the match came
        // from.
        FeatureUtil.filterByCoordinates(pointFeatureList, coordinate)?.let {
            updatePointListSource(it, true)
        } ?: run {
            FeatureUtil.filterByCoordinates(notClusteredFeatureList, coordinate)?.let {
                updatePointListSource(it, false)
            }
        }
    }

    override fun setAnnotationViewProvider(provider: SbisMapAnnotationViewProvider?) {
        annotationViewProvider = provider
    }

    override fun setBottomRightButtonArea(showContentArea: Boolean) {
        (view as? ConstraintLayout)?.let { layout ->
            TransitionManager.endTransitions(layout)
            val constraint = ConstraintSet()
            constraint.clone(layout)
            val anchorContent =
                if (showContentArea) R.id.map_visible_area
                else ConstraintSet.PARENT_ID
            constraint.connect(R.id.map_fab, ConstraintSet.BOTTOM, anchorContent, ConstraintSet.BOTTOM)
            constraint.connect(R.id.map_fab, ConstraintSet.END, anchorContent, ConstraintSet.END)
            constraint.applyTo(layout)
        }
    }

    override fun setBottomRightButtonPosition(x: Double, y: Double, saveRule: Boolean) {
        // With saveRule the offsets become constraint margins relative to the visible area and are
        // animated; otherwise only margins on the current anchors change.
        if (saveRule) {
            (view as? ConstraintLayout)?.let { layout ->
                TransitionManager.beginDelayedTransition(layout)
                val constraint = ConstraintSet()
                constraint.clone(layout)
                constraint.connect(R.id.map_fab, ConstraintSet.END, R.id.map_visible_area, ConstraintSet.END, x.toInt())
                constraint.connect(R.id.map_fab, ConstraintSet.BOTTOM, R.id.map_visible_area, ConstraintSet.BOTTOM, y.toInt())
                constraint.applyTo(layout)
            }
        } else {
            val params = (fabMap?.layoutParams as? ConstraintLayout.LayoutParams)?.apply {
                rightMargin = x.toInt()
                bottomMargin = y.toInt()
            }
            fabMap?.layoutParams = params
        }
    }

    override fun setContentAreaInsets(contentAreaInsets: SbisMapInsets, ignoreVisibleArea: Boolean) {
        if (mapboxMap?.style == null) {
            initialCache?.setContentAreaInsets(contentAreaInsets, ignoreVisibleArea)
            return
        }
        originContentAreaInsets = contentAreaInsets
        ignoreVisibleAreaForContentArea = ignoreVisibleArea
        updateContentAreaInsets()
    }

    override fun setControlsLayout(controlsLayout: SbisMapControlsLayout) {
        if (mapboxMap?.style == null) {
            initialCache?.setControlsLayout(controlsLayout)
            return
        }
        this.controlsLayout = controlsLayout
        mainRouteHandler.controlsLayout = this.controlsLayout
        updateRightButtonsBlockVisibility(animated = true, false)
    }

    override fun setCopyrightPosition(x: Double, y: Double, saveRule: Boolean) {
        if (saveRule) {
            (view as? ConstraintLayout)?.let { layout ->
                TransitionManager.beginDelayedTransition(layout)
                val constraint = ConstraintSet()
                constraint.clone(layout)
                constraint.connect(R.id.map_copyright, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START, x.toInt())
                constraint.connect(R.id.map_copyright, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM, y.toInt())
                constraint.applyTo(layout)
            }
        } else {
            val params = (copyrightView?.layoutParams as? ConstraintLayout.LayoutParams)?.apply {
                leftMargin = x.toInt()
                bottomMargin = y.toInt()
            }
            copyrightView?.layoutParams = params
        }
    }

    override fun setCurrentLocationButtonDisplayed(displayed: Boolean) {
        isCurrentLocationButtonDisplayed = displayed
    }

    override fun setDynamicPoint(point: SbisMapBasePoint) {
        // Clears the previous icon and its subscription first so "dynamic_point_icon" is always
        // replaced, never duplicated.
        removeDynamicPoint()
        mapboxMap?.style?.let { style ->
            val view = viewProvider.getPointAppearance(point, annotationViewCache)
            style.addImage("dynamic_point_icon", view.bitmap)
            if (view is SbisMapPointAnnotationView.Refreshable) {
                // Stored under the image name so removeDynamicPoint can close it.
                imagesSubscriptions["dynamic_point_icon"] = view.subscribe(DynamicPointSubscriber(style))
            }
            // GeoJSON expects longitude before latitude.
            getGeoJsonSource(Source.DYNAMIC_POINT_ROUTE.toString())?.setGeoJson(
                Feature.fromGeometry(
                    Point.fromLngLat(
                        point.coordinate.longitude,
                        point.coordinate.latitude
                    )
                )
            )
        }
    }

    override fun setExternalNavAppButtonDisplayedWhenPointSelected(visible: Boolean) {
        isExternalNavAppButtonDisplayedWhenPointSelected = visible
    }

    override fun setHideRightButtonsBlockWhenSpaceIsLimited(hidden: Boolean) {
        hideRightButtonsBlockWhenSpaceIsLimited = hidden
    }

    override fun setInitialMapPosition(position: SbisMapPosition) {
        initialMapPosition = position
    }

    override fun setInitialRightButtonsBlockVisibility(isVisible: Boolean) {
        initialRightButtonsBlockVisibility = isVisible
    }

    override fun setMaxZoomLevel(level: SbisMapZoomLevel) {
        // The first value is always accepted; later ones only if they do not exceed
        // maxSupportedZoom.
        if (maxZoom.value == null || level.value <= maxSupportedZoom) {
            maxZoom.value = level.value
        }
    }

    override fun setMinZoomLevel(level: SbisMapZoomLevel) {
        // The first value is always accepted; with minSupportedZoom 0.0 a later level of -1.0 is
        // then rejected.
        if (minZoom.value == null || level.value >= minSupportedZoom) {
            minZoom.value = level.value
        }
    }

    override fun setNavigationModeEnable(isEnable: Boolean) {
        isNavigationModeEnable = isEnable
    }

    override fun setOutput(output: SbisMapModuleOutput?) {
        this.output = output
    }

}
