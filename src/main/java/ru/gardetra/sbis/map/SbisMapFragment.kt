package ru.gardetra.sbis.map

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Bitmap
import android.graphics.PointF
import android.location.LocationManager
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import com.mapbox.android.gestures.RotateGestureDetector
import com.mapbox.geojson.Feature
import com.mapbox.geojson.FeatureCollection
import com.mapbox.geojson.Point
import com.mapbox.mapboxsdk.geometry.LatLngBounds
import com.mapbox.mapboxsdk.maps.MapView
import com.mapbox.mapboxsdk.maps.MapboxMap
import ru.gardetra.sbis.common.util.NetworkUtils
import ru.gardetra.sbis.map.callouts.CalloutsHandler
import ru.gardetra.sbis.map.contract.SbisMapAnnotationViewProvider
import ru.gardetra.sbis.map.contract.SbisMapModuleInput
import ru.gardetra.sbis.map.contract.SbisMapModuleOutput
import ru.gardetra.sbis.map.contract.SbisMapModuleRecipient
import ru.gardetra.sbis.map.controller.CalculateRouteActionHandler
import ru.gardetra.sbis.map.controller.MapboxConfigAction
import ru.gardetra.sbis.map.controller.MapboxConfigActionHandler
import ru.gardetra.sbis.map.entity.SbisMapBasePoint
import ru.gardetra.sbis.map.entity.SbisMapControlsLayout
import ru.gardetra.sbis.map.entity.SbisMapInsets
import ru.gardetra.sbis.map.entity.SbisMapMainRouteDrawingParams
import ru.gardetra.sbis.map.entity.SbisMapPointSelectionParams
import ru.gardetra.sbis.map.entity.SbisMapPointsClusteringMode
import ru.gardetra.sbis.map.entity.SbisMapPointsClusteringParams
import ru.gardetra.sbis.map.entity.SbisMapPosition
import ru.gardetra.sbis.map.entity.SbisMapRouteDrawingMode
import ru.gardetra.sbis.map.entity.SbisMapRouteInfo
import ru.gardetra.sbis.map.entity.SbisMapSecondaryRouteDrawingParams
import ru.gardetra.sbis.map.entity.internal.MapRotation
import ru.gardetra.sbis.map.location.CurrentLocation
import ru.gardetra.sbis.map.location.LocationRequestInfo
import ru.gardetra.sbis.map.navigation.LocationProvider
import ru.gardetra.sbis.map.navigation.PathFinder
import ru.gardetra.sbis.map.presenter.MapPresenter
import ru.gardetra.sbis.map.presenter.MapPresenterImpl
import ru.gardetra.sbis.map.route_button.MainRouteHandler
import ru.gardetra.sbis.map.route_button.SecondaryRouteHandler
import ru.gardetra.sbis.map.structure.Source
import ru.gardetra.sbis.map.util.CameraUtil
import ru.gardetra.sbis.map.util.MapSettings
import ru.gardetra.sbis.map.util.RouteUtil
import ru.gardetra.sbis.map.util.ViewUtil
import java.io.Closeable
import kotlin.properties.Delegates

/**
 * Map screen fragment that holds camera, insets, points, routes and location state. Create it
 * through newInstance so the texture mode argument is set.
 */
class SbisMapFragment :
    Fragment(),
    SbisMapModuleInput,
    SbisMapModuleRecipient {

    /** Кэш для хранения начальных установок.*/
    private var initialCache: SbisMapInitialCache? = SbisMapInitialCache()

    /** Кэш для хранения данных для расчета основнрго машрута.*/
    private var lastRoute = MainRouteData()

    private var currentLocation: CurrentLocation = CurrentLocation()

    /** Содержит результат проверки на наличие выданных разрешений
    на определение геолакации.*/
    private var locationPermission: Boolean? = null

    /** Содержит результат проверки на возможность определения геолакации
     * средсвами устройства.*/
    private var locationSetting: Boolean? = null

    /** Содержит все точки, которые нанесены на карту.*/
    private var pointFeatureList: List<Feature> = emptyList()

    /** Содержит все точки, которые не участвуют в кластеризации на карте.*/
    private var notClusteredFeatureList: List<Feature> = emptyList()

    /** Обработчик для расчета и отрисовки основного маршрута*/
    internal val mainRouteHandler = MainRouteHandler()

    /** Обработчик для расчета и отрисовки запасного маршрута*/
    private val secondaryRouteHandler = SecondaryRouteHandler(::drawSecondaryRoute, ::removeSecondaryRoute)

    /** Обработчик для расчета и отрисовки данных в выносках.*/
    internal val calloutsHandler = CalloutsHandler { features -> drawFeatureList(Source.CALLOUTS, features) }

    /**
     * Resolved on first use, which must happen while the fragment is attached because of
     * requireContext; the color is then cached.
     */
    private val enableColor by lazy {
        ContextCompat.getColor(
                requireContext(),
                ru.gardetra.sbis.design.R.color.palette_color_black1
        )
    }

    private val disableColor by lazy {
        ContextCompat.getColor(
                requireContext(),
                ru.gardetra.sbis.design.R.color.color_control_disabled
        )
    }

    /** Используется для сохранения контент области, которая была установлена пользователем.*/
    private var originContentAreaInsets: SbisMapInsets = SbisMapInsets()

    /** Содержит отступы видимой области карты.*/
    private var visibleAreaInsets: SbisMapInsets = SbisMapInsets()

    /** Содержит отступы контент области карты.*/
    private var contentAreaInsets: SbisMapInsets = SbisMapInsets()

    /** Содержит смещения для блока с кнопками, которые могут перекрывать нижнюю границу видимой области карты*/
    private var buttonsAreaInsets: SbisMapInsets = SbisMapInsets()

    /** Содержит смещения для контента, когда необходимо отобразить карту м сами точек и их описания.*/
    private var pointsWithDescriptionInsets: SbisMapInsets = SbisMapInsets()

    private var output: SbisMapModuleOutput? = null

    private val presenter: MapPresenter = MapPresenterImpl()

    private val mapConfigAction: MapboxConfigAction = MapboxConfigActionHandler()

    /**
     * Built lazily because its collaborators need a context, which is unavailable at construction
     * time.
     */
    private val calculateRouteAction: CalculateRouteActionHandler by lazy {
        CalculateRouteActionHandler(
                LocationProvider(requireContext()),
                PathFinder(),
                NetworkUtils(requireContext())
        )
    }

    /**
     * Settings go to a private preferences file named by SETTING_FILE_NAME.
     */
    private val sharedPreferences by lazy {
        MapSettings(requireContext().getSharedPreferences(SETTING_FILE_NAME, Context.MODE_PRIVATE))
    }

    private val annotationViewCache = AnnotationViewCache()

    // region MapboxMap and UI
    private var mapboxMap: MapboxMap? = null
    private var zoomButtons: View? = null
    private var topButtonVisible = false
    private var bigRouteButtons: View? = null
    private var smallRouteButtons: View? = null
    private var mapView: MapView? = null
    private var fabMap: View? = null
    private var fabMapIcon: View? = null
    private var copyrightView: View? = null
    private var visibleArea: View? = null
    internal var navigationButton: TextView? = null
    // endregion

    // region Listeners for MapView
    private val mapClickListener = MapboxMap.OnMapClickListener { point -> mapClickListenerLambda0(this, point) }

    /**
     * Needs mapboxMap to be set before the listener is registered, or the !! throws. The bearing
     * is published before onCameraMoveStarted so that handler already sees the new rotation.
     */
    private val cameraMoveStartedListener = MapboxMap.OnCameraMoveStartedListener { reason ->
        currentBearing.value = MapRotation(mapboxMap!!.cameraPosition.bearing)
        onCameraMoveStarted(reason)
    }

    private val cameraMoveListener = MapboxMap.OnCameraMoveListener { onCameraMove() }

    /**
     * The final bearing is stored before onCameraIdle runs, so idle handling and bearing observers
     * agree on the camera's resting rotation.
     */
    private val cameraIdleListener = MapboxMap.OnCameraIdleListener {
        currentBearing.value = MapRotation(mapboxMap!!.cameraPosition.bearing)
        onCameraIdle()
    }

    /**
     * All three gesture phases push the bearing, so rotation observers follow the gesture
     * continuously, not just at its end.
     */
    private val rotateListener = object : MapboxMap.OnRotateListener {
        override fun onRotate(detector: RotateGestureDetector) {
            currentBearing.value = MapRotation(mapboxMap!!.cameraPosition.bearing)
        }

        override fun onRotateBegin(detector: RotateGestureDetector) {
            currentBearing.value = MapRotation(mapboxMap!!.cameraPosition.bearing)
        }

        override fun onRotateEnd(detector: RotateGestureDetector) {
            currentBearing.value = MapRotation(mapboxMap!!.cameraPosition.bearing)
        }
    }
    //endregion

    // region Work with current location
    private val animationHelper by lazy { DynamicPointAnimator() }
    /**
     * Null when the drawable cannot be loaded; callers must handle a missing location icon.
     */
    private val locationBitmap: Bitmap? by lazy {
        ContextCompat.getDrawable(requireContext(), R.drawable.map_ic_geo3)?.run {
            ViewUtil.drawableToBitmap(this)
        }
    }
    // endregion

    /** Подписки на изображения.*/
    private val imagesSubscriptions: MutableMap<Any, Closeable> = mutableMapOf()

    // region LiveData
    private val minZoom = MutableLiveData<Double?>(null)
    private val maxZoom = MutableLiveData<Double?>(null)
    private val currentZoom = MutableLiveData<Double?>(null)
    private val currentBearing = MutableLiveData<MapRotation?>(null)
    // endregion
    private val isJumpToUserLocationEnabled = MutableLiveData<Boolean>(true)

    /**
     * MinSupportedZoom for MapView
     */
    private var minSupportedZoom = 0.0

    /**
     * MaxZoomPreference for MapView.
     */
    private var maxSupportedZoom = 25.5

    private var ignoreVisibleAreaForContentArea: Boolean = false

    /** Содержит данные о началном местоположении карты и уровне приближения.*/
    private var initialMapPosition: SbisMapPosition = SbisMapPosition.UserLocation(Constants.singlePointZoomLevel)

    private var showLocationWithoutPoints: Boolean = false

    private var currentLocationRequestInfo: LocationRequestInfo? = null

    /** Представление для создания annotation. */
    private var annotationViewProvider: SbisMapAnnotationViewProvider? = null

    /** Флаг отображения блока кнопок.*/
    private var initialRightButtonsBlockVisibility: Boolean = false

    /** Признак, обозначающий, что данный фрагмент содержит маршрут (с точками или нет).*/
    private var hasRoute: Boolean = false

    /** Признак, обозначающий, пользователь находится в режиме навигации. (Карта следует за пользователем при любом перемещении)*/
    private var isNavigationModeEnable: Boolean = false

    /** Подписка на результат запроса включения службы определения местоположения.*/
    private var gpsSettingLauncher: ActivityResultLauncher<IntentSenderRequest>? = null

    private var checkedPermissionForRoute: Boolean = false

    private var isExternalNavAppButtonDisplayedWhenPointSelected: Boolean = false

    private var previousCameraPosition: SbisMapPosition? = null

    private var selectedPoint: SbisMapBasePoint? = null

    private var selectedPointAnimator: ValueAnimator? = null

    private var shouldRequestLocationAccessForMarker: Boolean = false

    /**
     * Задает видимость блока с правыми кнопками снизу справа.
     */
    internal var rightButtonsBlockVisibility: Boolean = true

    private var hideRightButtonsBlockWhenSpaceIsLimited: Boolean = true

    private var isCurrentLocationButtonDisplayed: Boolean by Delegates.observable(true) { _, _, _ -> }

    private var pointSelectionParams: SbisMapPointSelectionParams = SbisMapPointSelectionParams()

    private var pointsClusteringMode: SbisMapPointsClusteringMode =
        SbisMapPointsClusteringMode.Enabled(SbisMapPointsClusteringParams())

    private var routeDrawingMode: SbisMapRouteDrawingMode =
        SbisMapRouteDrawingMode.Enabled(SbisMapMainRouteDrawingParams())

    private var controlsLayout: SbisMapControlsLayout = SbisMapControlsLayout.REGULAR

    /**
     * Skipped silently when the dynamic point route source is not present.
     */
    private fun animateDynamicPoint(points: List<Point>) {
        getGeoJsonSource(Source.DYNAMIC_POINT_ROUTE.toString())?.let {
            animationHelper.animateDynamicPoint(points, it)
        }
    }

    /**
     * Converts the map view minus the given insets into geographic bounds built from its
     * bottom-left and top-right screen corners. With x = 0, y = 0, width 1080, height 1920 and
     * insets left 40, top 100, right 60, bottom 200, the corners are (40, 1720) and (1020, 100).
     */
    private fun calcMapBounds(mapView: MapView, mapboxMap: MapboxMap, mapAreaInsets: SbisMapInsets): LatLngBounds {

        // Width less the right inset; adding mapView.x gives the right edge of the area.
        val widthAreaMap = (mapView.width - mapAreaInsets.right).toFloat()

        val leftAreaMap = (mapView.x + mapAreaInsets.left).toFloat()
        val topAreaMap = (mapView.y + mapAreaInsets.top).toFloat()

        val topRightCorner = PointF(
                mapView.x + widthAreaMap,
                topAreaMap
        ).run { mapboxMap.projection.fromScreenLocation(this) }

        // Bottom edge is the view's bottom less the bottom inset.
        val bottomAreaMap = (mapView.y + mapView.height - mapAreaInsets.bottom).toFloat()

        val bottomLeftCorner = PointF(leftAreaMap, bottomAreaMap).run { mapboxMap.projection.fromScreenLocation(this) }

        return LatLngBounds.Builder()
                .include(bottomLeftCorner)
                .include(topRightCorner)
                .build()
    }

    /**
     * True when either the GPS or the network provider is enabled. Any exception while querying
     * the location service yields false instead of propagating.
     */
    private fun canGetLocation(): Boolean {
        var result = false

        try {
            val locationManager = requireContext().getSystemService(Context.LOCATION_SERVICE) as LocationManager

            // GPS or network provider status
            if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER) ||
                locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
            ) {
                result = true
            }

        } catch (e: Exception) {
        }

        return result
    }

    /**
     * Изменение уровня приближения карты.
     */
    private fun changeZoom(shouldZoomIn: Boolean) {
        currentLocation.navigationModeEnable = false
        mapboxMap?.run {
            CameraUtil.changeZoom(
                this,
                shouldZoomIn,
                requireNotNull(minZoom.value),
                requireNotNull(maxZoom.value)
            ).run {
                // Keeps the zoom LiveData in step with the value CameraUtil applied.
                currentZoom.value = this
            }
        }
    }

    /**
     * В переданном [FeatureCollection] содержится информация для отрисовки.
     * [sourceId] - признак источника, где нужно отрисовать данные.
     */
    internal fun drawFeatureCollection(sourceId: String, collection: FeatureCollection) {
        // Nothing is drawn if no GeoJSON source has this id, for example before the style provides
        // it.
        getGeoJsonSource(sourceId)?.setGeoJson(collection)
    }

    /**
     * An empty list still produces a collection, which replaces and so clears the source's
     * previous features.
     */
    private fun drawFeatureList(source: Source, features: List<Feature>) {
        val collection = FeatureCollection.fromFeatures(features)
        getGeoJsonSource(source)?.setGeoJson(collection)
    }

    private fun drawSecondaryRouteLambda79(function: (Any?) -> Unit, it: Any?) = function(it)

    private fun drawSecondaryRouteLambda80(function: (Any?) -> Unit, it: Any?) = function(it)

    /**
     * Completion is reported only when RouteUtil yields a center coordinate for the extended
     * route; otherwise the route counts as not completed.
     */
    private fun drawSecondaryRouteLambda82(
        extendedCoordinates: List<Point>,
        fragment: SbisMapFragment,
        routeInfo: SbisMapRouteInfo,
        params: SbisMapSecondaryRouteDrawingParams,
        index: Int
    ) {
        RouteUtil.centerCoordinate(extendedCoordinates)?.run {
            fragment.routeDrawingCompleted(routeInfo, params.shouldShowCallouts, this, index, false)
        }
    }

    companion object {
        private const val ZOOM_DELTA = 0.05
        private const val SETTING_FILE_NAME = "map_fragment_settings"
        private const val ARG_DEPRECATE_MODE = "texture_mode"

        /**
         * The flag is stored as a Serializable under ARG_DEPRECATE_MODE, so any reader must use
         * that same key.
         */
        @JvmStatic
        fun newInstance(textureMode: Boolean = false): SbisMapFragment = SbisMapFragment().apply {
            arguments = Bundle().apply { putSerializable(ARG_DEPRECATE_MODE, textureMode) }
        }
    }
}
