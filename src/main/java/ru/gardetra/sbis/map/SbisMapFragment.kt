package ru.gardetra.sbis.map

import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.app.Activity.RESULT_OK
import android.content.Context
import android.content.IntentSender
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.PointF
import android.graphics.RectF
import android.location.LocationManager
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.VisibleForTesting
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import androidx.transition.TransitionManager
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.LocationSettingsStatusCodes
import com.mapbox.android.gestures.RotateGestureDetector
import com.mapbox.geojson.Feature
import com.mapbox.geojson.FeatureCollection
import com.mapbox.geojson.Point
import com.mapbox.mapboxsdk.camera.CameraPosition
import com.mapbox.mapboxsdk.camera.CameraUpdateFactory
import com.mapbox.mapboxsdk.constants.MapboxConstants
import com.mapbox.mapboxsdk.geometry.LatLng
import com.mapbox.mapboxsdk.geometry.LatLngBounds
import com.mapbox.mapboxsdk.location.permissions.PermissionsManager
import com.mapbox.mapboxsdk.maps.MapView
import com.mapbox.mapboxsdk.maps.MapboxMap
import com.mapbox.mapboxsdk.maps.MapboxMap.OnCameraMoveStartedListener
import com.mapbox.mapboxsdk.style.layers.LineLayer
import com.mapbox.mapboxsdk.style.layers.Property
import com.mapbox.mapboxsdk.style.layers.PropertyFactory
import com.mapbox.mapboxsdk.style.layers.PropertyValue
import com.mapbox.mapboxsdk.style.layers.SymbolLayer
import com.mapbox.mapboxsdk.style.layers.TransitionOptions
import com.mapbox.mapboxsdk.style.sources.GeoJsonSource
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.Closeable
import java.util.HashMap
import java.util.LinkedHashMap
import java.util.UUID
import kotlin.math.abs
import kotlin.properties.Delegates
import kotlin.properties.Delegates.observable
import ru.gardetra.sbis.common.util.NetworkUtils
import ru.gardetra.sbis.design_notification.SbisPopupNotification
import ru.gardetra.sbis.map.callouts.CalloutsHandler
import ru.gardetra.sbis.map.contract.SbisMapAnnotationViewProvider
import ru.gardetra.sbis.map.contract.SbisMapModuleInput
import ru.gardetra.sbis.map.contract.SbisMapModuleOutput
import ru.gardetra.sbis.map.contract.SbisMapModuleRecipient
import ru.gardetra.sbis.map.contract.SbisMapPointAnnotationView
import ru.gardetra.sbis.map.controller.CalculateRouteAction
import ru.gardetra.sbis.map.controller.CalculateRouteActionHandler
import ru.gardetra.sbis.map.controller.MapboxConfigAction
import ru.gardetra.sbis.map.controller.MapboxConfigActionHandler
import ru.gardetra.sbis.map.dynamic_point.DynamicPointAnimator
import ru.gardetra.sbis.map.entity.SbisMapAnnotationViewDefaultProvider
import ru.gardetra.sbis.map.entity.SbisMapArea
import ru.gardetra.sbis.map.entity.SbisMapBasePoint
import ru.gardetra.sbis.map.entity.SbisMapCalloutDescription
import ru.gardetra.sbis.map.entity.SbisMapConfigData
import ru.gardetra.sbis.map.entity.SbisMapControlsLayout
import ru.gardetra.sbis.map.entity.SbisMapCoordinate
import ru.gardetra.sbis.map.entity.SbisMapInsets
import ru.gardetra.sbis.map.entity.SbisMapMainRouteDrawingParams
import ru.gardetra.sbis.map.entity.SbisMapPointAttributes
import ru.gardetra.sbis.map.entity.SbisMapPointSelectionParams
import ru.gardetra.sbis.map.entity.SbisMapPointsClusteringMode
import ru.gardetra.sbis.map.entity.SbisMapPointsClusteringParams
import ru.gardetra.sbis.map.entity.SbisMapPosition
import ru.gardetra.sbis.map.entity.SbisMapPositionChangeReason
import ru.gardetra.sbis.map.entity.SbisMapPositionInfo
import ru.gardetra.sbis.map.entity.SbisMapRegion
import ru.gardetra.sbis.map.entity.SbisMapRouteDrawingMode
import ru.gardetra.sbis.map.entity.SbisMapRouteFetchingError
import ru.gardetra.sbis.map.entity.SbisMapRouteInfo
import ru.gardetra.sbis.map.entity.SbisMapRouteQuery
import ru.gardetra.sbis.map.entity.SbisMapRouteTransportType
import ru.gardetra.sbis.map.entity.SbisMapSecondaryRouteDrawingParams
import ru.gardetra.sbis.map.entity.SbisMapZoomLevel
import ru.gardetra.sbis.map.entity.internal.MapRotation
import ru.gardetra.sbis.map.location.CurrentLocation
import ru.gardetra.sbis.map.location.LocationRequestInfo
import ru.gardetra.sbis.map.navigation.LocationProvider
import ru.gardetra.sbis.map.navigation.PathFinder
import ru.gardetra.sbis.map.navigation.models.toGeoPoints
import ru.gardetra.sbis.map.presenter.MapPresenter
import ru.gardetra.sbis.map.presenter.MapPresenterImpl
import ru.gardetra.sbis.map.route_button.MainRouteHandler
import ru.gardetra.sbis.map.route_button.SecondaryRouteDrawing
import ru.gardetra.sbis.map.route_button.SecondaryRouteHandler
import ru.gardetra.sbis.map.structure.CustomProperty
import ru.gardetra.sbis.map.structure.Layer
import ru.gardetra.sbis.map.structure.MapInitializer
import ru.gardetra.sbis.map.structure.Source
import ru.gardetra.sbis.map.util.AnimatorUtil
import ru.gardetra.sbis.map.util.BasePointUtil
import ru.gardetra.sbis.map.util.CameraUtil
import ru.gardetra.sbis.map.util.CameraUtil.toSbisMapPositionMapRegion
import ru.gardetra.sbis.map.util.ExternalAppUtil
import ru.gardetra.sbis.map.util.FeatureUtil
import ru.gardetra.sbis.map.util.FeatureUtil.toCoordinate
import ru.gardetra.sbis.map.util.MapSettings
import ru.gardetra.sbis.map.util.MapboxMapUtil
import ru.gardetra.sbis.map.util.RouteUtil
import ru.gardetra.sbis.map.util.StyleUtil
import ru.gardetra.sbis.map.util.ViewUtil
import ru.gardetra.sbis.map.util.mappers.toCoordinate
import ru.gardetra.sbis.map.util.mappers.toSbisMapRegion
import timber.log.Timber

/**
 * Most SbisMapModuleInput methods below first check mapboxMap?.style; while it is null they hand
 * the call to initialCache and return, so callers may configure the fragment before the map
 * exists. Plain setters such as setInitialMapPosition or setRouteDrawingMode store their value
 * directly and are read later during style setup or selection.
 */
class SbisMapFragment :
    Fragment(),
    SbisMapModuleInput,
    SbisMapModuleRecipient {
    /**
     * Non-null from construction until setMapConfigData replays its stored calls and sets it to
     * null. onDestroyView puts in a fresh instance, so after the view is rebuilt, calls made
     * before the new style loads are deferred again instead of being lost.
     */
    private var initialCache: SbisMapInitialCache? = SbisMapInitialCache()

    /** Кэш для хранения данных для расчета основнрго машрута.*/
    private var lastRoute = MainRouteData()

    /**
     * Настройки текущего местоположения.
     */
    private var currentLocation: CurrentLocation = CurrentLocation()

    /**
     * Tri-state: true when location permission is granted, false when it is denied, null while a
     * permission request is pending. The setter only reacts to a real change, so assigning the
     * same value twice does not run enableLocationComponent again.
     */
    private var locationPermission: Boolean? = null
        set(value) {
            if (field != value) {
                field = value
                enableLocationComponent()
            }
        }

    /**
     * Tri-state like locationPermission: true when a location provider is on or the settings check
     * succeeded, false when it is off or the check failed, null while the system settings dialog
     * is pending. Each actual change re-runs enableLocationComponent.
     */
    private var locationSetting: Boolean? = null
        set(value) {
            if (field != value) {
                field = value
                enableLocationComponent()
            }
        }

    /** Содержит все точки, которые нанесены на карту.*/
    private var pointFeatureList: List<Feature> = emptyList()

    /** Содержит все точки, которые не участвуют в кластеризации на карте.*/
    private var notClusteredFeatureList: List<Feature> = emptyList()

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

    /** Обработчик для расчета и отрисовки данных в выносках.*/
    internal val calloutsHandler = CalloutsHandler { features -> drawFeatureList(Source.CALLOUTS, features) }

    /**
     * Resolved through requireContext on first read, so the first access must happen while the
     * fragment is attached; the value then stays cached for the whole fragment instance, across
     * view recreation.
     */
    private val enableColor by lazy {
        ContextCompat.getColor(
                requireContext(),
                ru.gardetra.sbis.design.R.color.palette_color_black1
        )
    }

    /**
     * Same lazy rule as enableColor: first read needs an attached fragment, later reads reuse the
     * resolved color.
     */
    private val disableColor by lazy {
        ContextCompat.getColor(
                requireContext(),
                ru.gardetra.sbis.design.R.color.color_control_disabled
        )
    }

    /** Используется для сохранения контент области, которая была установлена пользователем.*/
    private var originContentAreaInsets: SbisMapInsets = SbisMapInsets()

    /**
     * Отступы от границ экрана до видимой области контролов, которые должны попадать во вьюпорт
     */
    private var visibleAreaInsets: SbisMapInsets = SbisMapInsets.createProxy()

    /**
     * Отступы от границ экрана до видимой области контента, которая должны попадать во вьюпорт
     */
    private var contentAreaInsets: SbisMapInsets = SbisMapInsets.createProxy()

    /** Содержит смещения для блока с кнопками, которые могут перекрывать нижнюю границу видимой области карты*/
    private var buttonsAreaInsets: SbisMapInsets = SbisMapInsets()

    /** Содержит смещения для контента, когда необходимо отобразить карту м сами точек и их описания.*/
    private var pointsWithDescriptionInsets: SbisMapInsets = SbisMapInsets()

    /**
     * Получатель сообщений от модуля карты.
     * Может быть null, если слушать события от модуля не нужно.
     */
    private var output: SbisMapModuleOutput? = null

    /**
     * Keeps the current point list and answers lookups by coordinate (getPoint), visible point
     * counts and the position that fits a filtered set of points; many tap and selection paths end
     * in presenter.getPoint and silently stop when it returns null.
     */
    private val presenter: MapPresenter = MapPresenterImpl()

    /**
     * Drives map configuration: its mapConfigData LiveData is combined with the ready map in
     * onCreateView, and its two dialog callbacks show their dialogs through childFragmentManager
     * under fixed tags. onViewCreated starts the flow with requestPathToMapboxConfig and
     * onDestroyView clears it.
     */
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
     * Lazy because the location provider and network helper need a context; the first read must
     * therefore come after attach. The handler's state LiveData is observed in onViewCreated and
     * written by updateCalculateState.
     */
    private val calculateRouteAction: CalculateRouteActionHandler by lazy {
        CalculateRouteActionHandler(
                LocationProvider(requireContext()),
                PathFinder(),
                NetworkUtils(requireContext())
        )
    }

    /**
     * Settings stored in a private shared preferences file; onStop writes the last known location
     * here and setPoints reads it back to centre an empty map.
     */
    private val sharedPreferences by lazy {
        MapSettings(requireContext().getSharedPreferences(SETTING_FILE_NAME, Context.MODE_PRIVATE))
    }

    /**
     * View cache handed to the annotation view provider. create builds a view through the given
     * creator only while a context is available and returns null once the fragment is detached;
     * get returns null for every id, so a lookup here never finds an earlier view.
     */
    private val annotationViewCache = object : SbisMapAnnotationViewProvider.Cache {

        override fun <T : View> create(id: Any, creator: (id: Any, Context) -> T?): T? {
            return context?.let { context ->
                creator.invoke(id, context)
            }
        }

        override fun <T : View> get(id: Any): T? {
            return null
        }
    }

    /**
     * Текущий экземпляр карты MapboxMap
     */
    private var mapboxMap: MapboxMap? = null

    /**
     * Кнопки управления масштабированием карты
     */
    private var zoomButtons: View? = null

    /**
     * Указатель на то, что видны верхние кнопки
     */
    private var topButtonVisible = false

    /**
     * Контейнер больших кнопок построения маршрута
     */
    private var bigRouteButtons: View? = null

    /**
     * Вью с кнопками маршрута, которая отображается в режиме [SbisMapControlsLayout.COMPACT].
     */
    private var smallRouteButtons: View? = null

    /**
     * Текущий вид карты MapboxMap
     */
    private var mapView: MapView? = null

    /**
     * Вью fab кнопки
     */
    private var fabMap: View? = null

    /**
     * Иконка fab кнопки
     */
    private var fabMapIcon: View? = null

    /**
     * Вид с копирайтом MapBox
     */
    private var copyrightView: View? = null

    /**
     * Контейнер видимой части экрана
     */
    private var visibleArea: View? = null

    /**
     * Кнопка навигации. Отображается, если включено отображение кнопки текущей локации.
     */
    @VisibleForTesting
    internal var navigationButton: TextView? = null

    /**
     * Строгий слушатель нажатии на карту.
     */
    private val mapClickListener = MapboxMap.OnMapClickListener { mapPoint ->
        if (mapboxMap?.style == null) return@OnMapClickListener false

        // Coordinate of the raw tap, used for every click event sent to the output below.
        val clickCoordinate = SbisMapCoordinate(mapPoint.latitude, mapPoint.longitude)
        val pointList: List<Feature?>

        // Screen rectangle of the visible-area view built from its x/y position and size; it stays
        // null when that view is missing, and then every tap counts as inside.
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
        // The altitude of the tapped LatLng is zeroed before projecting it back to screen
        // coordinates; apply modifies mapPoint itself, not a copy.
        val touchPoint = mapProjection?.toScreenLocation(mapPoint.apply { altitude = 0.0 })
        // When the projection or the screen point is unavailable, nothing inside runs and the
        // listener falls through to the final false.
        touchPoint?.let {
            // проверяем попадание нажатой точки внутрь visibleArea
            val isInsideVisibleArea = visibleAreaOfFragment == null || visibleAreaOfFragment!!.contains(it.x, it.y)

            // Taps outside the visible area are not handled here and end in the final false, so
            // they are not consumed.
            if (isInsideVisibleArea) {
                // Only one list is searched: the clustered features when there are any, otherwise
                // the non-clustered ones. For example with 3 clustered and 5 non-clustered points,
                // only the 3 clustered features are matched against the tap.
                pointList = when {
                    // проверяем активные кластеры
                    pointFeatureList.isNotEmpty() -> pointFeatureList
                    // проверяем неактивные кластеры
                    notClusteredFeatureList.isNotEmpty() -> notClusteredFeatureList
                    else -> listOf()
                }

                // filterByCoordinates returns the feature at the tapped coordinate or null. A miss
                // notifies output.cluster() and returns false, so the tap is not consumed and
                // other click listeners still receive it.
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
                                        val newPosition = CameraPosition.Builder()
                                            .target(coordinates)
                                            .zoom(zoom!!.plus(1))
                                            .build()
                                        mapboxMap?.cameraPosition = newPosition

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
                            // Features carrying is_active are consumed only when active, and then
                            // clusterClick is sent only if their geometry is a Point; inactive
                            // ones return false so the tap passes on.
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
                        // Reached after the cluster branch and the default branch, so those taps
                        // are consumed.
                        true
                    }
                }
            }
        }

        // Reached when the tap could not be projected or lay outside the visible area.
        return@OnMapClickListener false
    }

    /**
     * Only REASON_API_ANIMATION is handled: the visible region just before such a camera animation
     * starts is kept in previousCameraPosition, which removeMainRoute later moves back to. Other
     * reasons change nothing here.
     */
    private val cameraMoveStartedListener = MapboxMap.OnCameraMoveStartedListener { reason ->
        when (reason) {
            MapboxMap.OnCameraMoveStartedListener.REASON_API_ANIMATION -> {
                previousCameraPosition = mapboxMap?.projection?.visibleRegion?.latLngBounds
                    ?.let { SbisMapPosition.MapRegion(region = it.toSbisMapRegion()) }
            }
        }
    }

    /**
     * Forwards each camera step to the output, skipping steps where cameraPosition() yields null.
     */
    private val cameraMoveListener = MapboxMap.OnCameraMoveListener {
        cameraPosition()?.let {
            output?.move(it)
        }
    }

    /**
     * When the camera settles, the bearing LiveData gets the final value (updating navigation
     * button text and rotation) and onCameraIdle publishes zoom and the finished position change.
     */
    private val cameraIdleListener = MapboxMap.OnCameraIdleListener {
        currentBearing.value = MapRotation(mapboxMap!!.cameraPosition.bearing)
        onCameraIdle()
    }

    /**
     * All three rotate callbacks push the current bearing so the navigation button follows the
     * gesture while it happens, not only when the camera goes idle. They read mapboxMap with !!,
     * so the listener must be removed before the map reference is cleared, as onDestroyView does.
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
     * Icon for the user location component, built once from a drawable; it is null when the
     * drawable cannot be loaded, and enableLocationComponent receives that value as is.
     */
    private val locationBitmap: Bitmap? by lazy {
        ContextCompat.getDrawable(requireContext(), R.drawable.map_ic_geo3)?.run {
            ViewUtil.drawableToBitmap(this)
        }
    }

    /**
     * Open image-update subscriptions keyed by image id (an appearance reuseIdentifier or the
     * dynamic point icon id). setPoints closes all but the dynamic point one, removeDynamicPoint
     * closes that one, and onDestroyView closes everything.
     */
    private val imagesSubscriptions: MutableMap<Any, Closeable> = mutableMapOf()

    /**
     * Lower zoom bound shown by the zoom buttons. setMapConfigData raises it to the config minimum
     * and setMinZoomLevel may change it; changeZoom requires it to be non-null, so zoom buttons
     * work only after configuration.
     */
    private val minZoom = MutableLiveData<Double>()

    /**
     * Максимальный уровень зума
     */
    private val maxZoom = MutableLiveData<Double>()

    /**
     * Текущий уровень зума
     */
    private val currentZoom = MutableLiveData<Double>()

    /**
     * Текущий поворот карты
     */
    private val currentBearing = MutableLiveData<MapRotation>()

    /**
     * Включен ли режим возврата к пользовательской локации
     */
    private val isJumpToUserLocationEnabled = MutableLiveData<Boolean>()

    /**
     * MinSupportedZoom for MapView
     */
    private var minSupportedZoom = 0.0

    /**
     * MaxZoomPreference for MapView.
     */
    private var maxSupportedZoom = 25.5

    /**
     * When true, updateContentAreaInsets ignores the visible area, button and marker insets and
     * uses only the caller's content insets.
     */
    private var ignoreVisibleAreaForContentArea: Boolean = false

    /** Содержит данные о началном местоположении карты и уровне приближения.*/
    private var initialMapPosition: SbisMapPosition = SbisMapPosition.UserLocation(Constants.singlePointZoomLevel)

    /**
     * Read by setPoints: when set and the new list is empty, the camera moves to the user's
     * location, or to the last saved location when none is known yet.
     */
    private var showLocationWithoutPoints: Boolean = false

    /**
     * Последний запрос доступа к геолокации.
     */
    private var currentLocationRequestInfo: LocationRequestInfo? = null

    /**
     * Представление аннотаций, отображаемых координатах на карте.
     */
    private var annotationViewProvider: SbisMapAnnotationViewProvider? = null

    /** Флаг отображения блока кнопок.*/
    private var initialRightButtonsBlockVisibility: Boolean = false

    /** Признак, обозначающий, что данный фрагмент содержит маршрут (с точками или нет).*/
    private var hasRoute: Boolean = false

    /** Признак, обозначающий, пользователь находится в режиме навигации. (Карта следует за пользователем при любом перемещении)*/
    private var isNavigationModeEnable: Boolean = false

    /** Подписка на результат запроса включения службы определения местоположения.*/
    private var gpsSettingLauncher: ActivityResultLauncher<IntentSenderRequest>? = null

    /**
     * Признак того, что разрешения на геолокацию для построения маршрута уже проверены.
     */
    private var checkedPermissionForRoute: Boolean = false

    /**
     * Used only when route drawing is disabled: then a selected simple point shows the external
     * navigation FAB if this flag is set.
     */
    private var isExternalNavAppButtonDisplayedWhenPointSelected: Boolean = false

    /**
     * Предыдущая позиция камеры.
     */
    private var previousCameraPosition: SbisMapPosition? = null

    /**
     * Выбранный маркер. Идентифицируется по координатам.
     * Обновляется в [updateSelectedPoint].
     */
    private var selectedPoint: SbisMapBasePoint? = null

    /**
     * Анимация выделенного маркера на карте.
     */
    private var selectedPointAnimator: ValueAnimator? = null

    /**
     * Флаг, указывающий будет ли переход к локации с точкой выполняться с запросом разрешения для определения местоположения.
     */
    private var shouldRequestLocationAccessForMarker = false

    /**
     * Задает видимость блока с правыми кнопками снизу справа.
     */
    internal var rightButtonsBlockVisibility: Boolean = true

    /**
     * When false, applyVisibleAreaInsets shows the right buttons block even if the visible area is
     * shorter than the top buttons.
     */
    private var hideRightButtonsBlockWhenSpaceIsLimited: Boolean = true

    /**
     * Every assignment, even of the same value, calls updateCurrentLocationButtonVisibility
     * through the observable delegate.
     */
    private var isCurrentLocationButtonDisplayed: Boolean by Delegates.observable(true) { _, _, _ ->
        updateCurrentLocationButtonVisibility()
    }

    /**
     * Must be set through setPointSelectionParams before any point is drawn or selected:
     * isFeatureSelectable and updateTransparencyOfMarkers read it, and reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var pointSelectionParams: SbisMapPointSelectionParams

    /**
     * Starts with clustering enabled and default parameters; clusteringParams yields null for any
     * other mode, which sends every point to the non-clustered source in setPoints.
     */
    private var pointsClusteringMode: SbisMapPointsClusteringMode =
        SbisMapPointsClusteringMode.Enabled(SbisMapPointsClusteringParams())

    /**
     * Must be set through setRouteDrawingMode before a point is selected, since
     * updateSelectedPoint reads it through getRouteDrawingMode.
     */
    private lateinit var routeDrawingMode: SbisMapRouteDrawingMode

    /**
     * Selects which button set is toggled and which positioning routine runs; it can also be
     * replaced from initialCache during style setup.
     */
    private var controlsLayout: SbisMapControlsLayout = SbisMapControlsLayout.REGULAR

    /**
     * Animation is skipped when the dynamic point source does not exist, i.e. before the style is
     * loaded.
     */
    private fun animateDynamicPoint(points: List<Point>) {
        getGeoJsonSource(Source.DYNAMIC_POINT_ROUTE.toString())?.let {
            animationHelper.animateDynamicPoint(points, it)
        }
    }

    /**
     * Turns the screen rectangle of mapView minus the insets into geographic bounds through the
     * projection. For example with the view at x=0, y=0, 1000x2000 and insets left 50, top 100,
     * right 30, bottom 200, the projected corners are top-right (970,100) and bottom-left
     * (50,1800).
     */
    private fun calcMapBounds(mapView: MapView, mapboxMap: MapboxMap, mapAreaInsets: SbisMapInsets): LatLngBounds {

        val widthAreaMap = (mapView.width - mapAreaInsets.right).toFloat()

        val leftAreaMap = (mapView.x + mapAreaInsets.left).toFloat()
        val topAreaMap = (mapView.y + mapAreaInsets.top).toFloat()

        val topRightCorner = PointF(
                mapView.x + widthAreaMap,
                topAreaMap
        ).run { mapboxMap.projection.fromScreenLocation(this) }

        val bottomAreaMap = (mapView.y + mapView.height - mapAreaInsets.bottom).toFloat()

        val bottomLeftCorner = PointF(leftAreaMap, bottomAreaMap).run { mapboxMap.projection.fromScreenLocation(this) }

        return LatLngBounds.Builder()
                .include(bottomLeftCorner)
                .include(topRightCorner)
                .build()
    }

    /**
     * True when either the GPS or the network provider is enabled; any exception, for example
     * requireContext on a detached fragment, is swallowed and yields false.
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
        // Turning off navigation mode keeps the camera from following the user again right after a
        // manual zoom.
        currentLocation.navigationModeEnable = false
        // The zoom returned by CameraUtil.changeZoom goes into currentZoom, which drives the
        // enabled state of the zoom labels; requireNotNull throws if the bounds have not been set
        // by setMapConfigData yet.
        mapboxMap?.run {
            CameraUtil.changeZoom(
                this,
                shouldZoomIn,
                requireNotNull(minZoom.value),
                requireNotNull(maxZoom.value)
            ).run {
                currentZoom.value = this
            }
        }
    }

    /**
     * В переданном [FeatureCollection] содержится информация для отрисовки.
     * [sourceId] - признак источника, где нужно отрисовать данные.
     */
    internal fun drawFeatureCollection(sourceId: String, collection: FeatureCollection) {
        // Silently does nothing when the source is missing or is not a GeoJsonSource, e.g. before
        // the style loads or after the source was removed.
        getGeoJsonSource(sourceId)?.setGeoJson(collection)
    }

    /**
     * Wraps the list in a FeatureCollection and replaces the whole content of the source; an empty
     * list clears it.
     */
    private fun drawFeatureList(source: Source, features: List<Feature>) {
        val collection = FeatureCollection.fromFeatures(features)
        getGeoJsonSource(source)?.setGeoJson(collection)
    }

    /**
     * Only calls function with it and returns its result.
     */
    private fun drawSecondaryRouteLambda79(function: (Any?) -> Unit, it: Any?) = function(it)

    /**
     * Same pass-through as drawSecondaryRouteLambda79.
     */
    private fun drawSecondaryRouteLambda80(function: (Any?) -> Unit, it: Any?) = function(it)

    /**
     * Places a callout at the centre of extendedCoordinates, using index as the callout's sorting
     * order; nothing is added when no centre can be computed or when params.shouldShowCallouts is
     * false, since routeDrawingCompleted returns early then.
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
        /**
         * Name of the private preferences file that backs sharedPreferences.
         */
        private const val SETTING_FILE_NAME = "map_fragment_settings"
        /**
         * Argument key for the texture flag; its value equals the literal that onCreateView reads
         * to pick the layout.
         */
        private const val ARG_DEPRECATE_MODE = "texture_mode"

        /**
         * Создает фрагмент с картой
         * @param useTexturedView - признак режима текстуры, передается в аргументах фрагмента
         */
        @JvmStatic
        fun newInstance(useTexturedView: Boolean = false): SbisMapFragment = SbisMapFragment().apply {
            // Passed through arguments rather than the constructor, since the system restores
            // arguments when it recreates the fragment. Whatever reads the flag back must use
            // ARG_DEPRECATE_MODE.
            arguments = Bundle().apply { putSerializable(ARG_DEPRECATE_MODE, useTexturedView) }
        }

        /**
         * Применяет отступы видимой области к view и обновляет видимость правого блока кнопок
         */
        internal fun View.applyVisibleAreaInsets(fragment: SbisMapFragment, topButtonsHeight: Float) {
            // Space left for the block is the view height with its old margins added back and the
            // new top and bottom insets removed, computed before setMargins replaces those
            // margins. For example height 1200, old margins 0, insets top 100 and bottom 300 give
            // 800.
            val params = layoutParams as ConstraintLayout.LayoutParams
            val startMargin = height - fragment.visibleAreaInsets.bottom + params.bottomMargin -
                    fragment.visibleAreaInsets.top + params.topMargin
            // The view is then inset on all four sides by the visible area insets so it covers
            // exactly the visible area.
            params.setMargins(
                fragment.visibleAreaInsets.left,
                fragment.visibleAreaInsets.top,
                fragment.visibleAreaInsets.right,
                fragment.visibleAreaInsets.bottom
            )
            layoutParams = params
            // Only the REGULAR layout reacts: the block is shown when the space exceeds
            // topButtonsHeight (800 > 500 in the example) or hiding is disabled, and in both cases
            // only if rightButtonsBlockVisibility is true; the change is not animated.
            if (fragment.controlsLayout == SbisMapControlsLayout.REGULAR) {
                fragment.updateRightButtonsBlockVisibility(
                    ((startMargin > topButtonsHeight) || (!fragment.hideRightButtonsBlockWhenSpaceIsLimited)) &&
                            fragment.rightButtonsBlockVisibility,
                    false
                )
            }
        }
    }

    /**
     * Called from both location setters; it returns at once without a map or loaded style, so
     * state changes made earlier have no effect until a later change.
     */
    @SuppressLint("MissingPermission")
    private fun enableLocationComponent() {
        val locationComponent = mapboxMap?.locationComponent ?: return
        val style = mapboxMap?.style ?: return

        // With permission and settings both granted, the location component is enabled on top of
        // the LOCATION_POINT layer when that layer exists, using locationBitmap as its icon.
        if (locationPermission == true && locationSetting == true) {
            currentLocation.enableLocationComponent(
                locationComponent,
                this,
                style,
                style.layers.firstOrNull { it.id == Layer.LOCATION_POINT.toString() },
                locationBitmap
            )
        } else if (locationPermission == false && locationSetting != null
            || locationPermission != null && locationSetting == false
        ) {
            // When access is known to be unavailable (permission denied with settings known, or
            // settings off with permission known), the camera falls back to the selected point at
            // single-point zoom; with no selection nothing happens, and while both are still
            // unknown neither branch runs.
            selectedPoint?.coordinate?.let {
                move(
                    position = SbisMapPosition.Point(
                        coordinate = it,
                        zoomLevel = Constants.singlePointZoomLevel
                    ),
                    insets = contentAreaInsets,
                    animated = true
                )
            }
        }

    }

    /**
     * A new high-accuracy request is built on each read; it is only used to ask the settings
     * client whether location settings allow it.
     */
    private val locationRequest: LocationRequest
        get() = LocationRequest().apply {
            priority = LocationRequest.PRIORITY_HIGH_ACCURACY
        }

    /**
     * First rendered feature under the screen point on the given layer, or null when nothing is
     * there or the map is not ready.
     */
    private fun findFeatureByCoordinate(f: PointF, layer: Layer): Feature? {
        return mapboxMap?.queryRenderedFeatures(f, layer.toString())?.firstOrNull()
    }

    // Routes a map tap to the tapped element: current location, point, selected point or cluster.
    private fun handleClickIcon(f: PointF, lng: LatLng) {
        // The when below gives priority in this order: current location marker, selectable
        // clustered point, selectable non-clustered point, selected point, cluster, then empty
        // map.
        val currentLocation = findFeatureByCoordinate(f, Layer.CURRENT_LOCATION)

        val clusteredPoints = mapboxMap?.queryRenderedFeatures(f, Layer.CLUSTERED_BITMAP_POINT.toString())
        val clusteredPoint = clusteredPoints?.firstOrNull { isFeatureSelectable(it) }

        val clusteredIconsImages = mapboxMap?.queryRenderedFeatures(f, Layer.NOT_CLUSTERED_BITMAP_POINT.toString())
        val clusteredIconsImage = clusteredIconsImages?.firstOrNull { isFeatureSelectable(it) }

        val selectedPoint = findFeatureByCoordinate(f, Layer.SELECTED_POINT)

        val cluster = findFeatureByCoordinate(f, Layer.CLUSTER)

        // True only when every layer query found nothing; if only non-selectable points were hit,
        // no branch matches and the tap is ignored.
        val isClickNotOnValuableIcon =
            currentLocation == null &&
                    clusteredPoints.isNullOrEmpty() &&
                    clusteredIconsImages.isNullOrEmpty() &&
                    selectedPoint == null &&
                    cluster == null

        when {
            currentLocation != null -> {
                // The output may take over the tap; otherwise the camera moves to the user at
                // single-point zoom.
                if (output?.handleCurrentLocationButtonTap() != true) {
                    move(SbisMapPosition.UserLocation(Constants.singlePointZoomLevel), null, true)
                }
            }
            clusteredPoint != null -> {
                // The tap is dropped when the feature has no coordinate or the presenter has no
                // point there.
                val coordinate = clusteredPoint.toCoordinate() ?: return

                val point = presenter.getPoint(coordinate) ?: return

                // A tap the output does not consume selects the point inside the clustered source.
                if (output?.handlePointTap(point) != true) {
                    updatePointListSource(clusteredPoint, true)
                }
            }
            clusteredIconsImage != null -> {
                val coordinate = clusteredIconsImage.toCoordinate() ?: return

                val point = presenter.getPoint(coordinate) ?: return

                // Same as the clustered case, but the selection is made in the non-clustered
                // source.
                if (output?.handlePointTap(point) != true) {
                    updatePointListSource(clusteredIconsImage, false)
                }
            }
            selectedPoint != null -> {
                val coordinate = selectedPoint.toCoordinate() ?: return

                val point = presenter.getPoint(coordinate) ?: return

                // A tap on the already selected point is only reported; selection stays unchanged.
                output?.handlePointTap(point)
            }
            cluster != null -> {
                // All leaves of the tapped cluster are fetched (no limit, offset 0); on any error
                // the tap is logged and ignored.
                val clusterLeaves = getGeoJsonSource(Source.CLUSTERED_POINT)?.let {
                    try {
                        it.getClusterLeaves(cluster, Long.MAX_VALUE, 0)
                    } catch (e: Throwable) {
                        Timber.w(e)
                        return
                    }
                }
                // At the maximum zoom a cluster can't be expanded, so its first point is treated as tapped.
                mapboxMap?.let {
                    val firstRenderedFeature = clusterLeaves?.features()?.firstOrNull()

                    // At maximum zoom a cluster cannot split further; a 0.1 tolerance counts e.g.
                    // max 22 with zoom 21.95 as maximum, and the first leaf is handled as a point
                    // tap.
                    if (abs(it.maxZoomLevel - it.cameraPosition.zoom) < 0.1
                        && firstRenderedFeature != null
                    ) {
                        val coordinate = firstRenderedFeature.toCoordinate() ?: return

                        val point = presenter.getPoint(coordinate) ?: return

                        if (output?.handlePointTap(point) != true) {
                            updatePointListSource(firstRenderedFeature, true)
                        }

                        return
                    }
                }

                // Leaves are mapped to known points, dropping those the presenter does not know;
                // if the output consumes the cluster tap, the camera stays where it is.
                clusterLeaves?.features()?.mapNotNull { selectedFeature ->
                    val coordinate = selectedFeature.toCoordinate() ?: return@mapNotNull null
                    presenter.getPoint(coordinate)
                }?.let {
                    if (output?.handleClusterTap(it) == true) {
                        return
                    }
                }

                // Otherwise the camera fits the region covering the leaves inside the content
                // area, animated.
                clusterLeaves?.toSbisMapPositionMapRegion()?.let {
                    move(it, contentAreaInsets, animated = true)
                }
            }
            isClickNotOnValuableIcon -> {
                // A tap on empty map, unless the output consumes it, clears the current selection.
                if (output?.handleMapTap(lng.toCoordinate()) != true) {
                    deselectPoint()
                }
            }
        }
    }

    /**
     * Replays the pending location request at most once; it is cleared before dispatch so that a
     * dispatched call which asks for location again can store its own new request.
     */
    private fun handleLocationRequest() {
        val requestInfo = currentLocationRequestInfo ?: return
        currentLocationRequestInfo = null
        when (requestInfo) {
            is LocationRequestInfo.DrawMainRoute ->
                with(requestInfo) {
                    // Setting the flag lets drawMainRoute skip its permission gate on this replay;
                    // drawMainRoute resets it to false once it goes on to calculate.
                    checkedPermissionForRoute = true

                    drawMainRoute(
                        startsFromCurrentLocation,
                        destinationPoints,
                        params,
                        objectUUID
                    )
                }
            is LocationRequestInfo.DrawSecondaryRoute ->
                with(requestInfo) {
                    // Same one-shot bypass for drawSecondaryRoute, which also resets the flag
                    // before calculating.
                    checkedPermissionForRoute = true

                    drawSecondaryRoute(query, params, area, objectUUID)
                }
            is LocationRequestInfo.Move ->
                with(requestInfo) {
                    move(position, insets, animated)
                }
            is LocationRequestInfo.SelectedPoint ->
                with(requestInfo) {
                    // Clearing selectedPoint prevents updateSelectedPoint from stopping at its
                    // same-coordinate check, so the point is processed again now that location
                    // state is known.
                    selectedPoint = null
                    updatePointListSource(
                        selectedFeature,
                        isClusteredPoint
                    )
                }
            is LocationRequestInfo.CurrentLocation ->
                with(requestInfo) {
                    // Nothing more to do: the permission and settings state was already updated by
                    // the caller.
                    Unit
                }
        }
    }

    /**
     * Unknown coordinates or points count as not selectable; otherwise the decision comes from
     * pointSelectionParams, which must already be set.
     */
    private fun isFeatureSelectable(feature: Feature): Boolean {
        val coordinate = feature.toCoordinate() ?: return false

        val point = presenter.getPoint(coordinate) ?: return false

        return pointSelectionParams.isPointSelectable(point)
    }

    /**
     * Builds a new NetworkUtils on every read and needs an attached fragment.
     */
    private val isNoNetwork: Boolean
        get() = !NetworkUtils(requireContext()).isConnected()

    /**
     * The output may handle the navigation tap itself; otherwise the camera moves to the user
     * without undo when a location is known, or the same move is queued behind the location access
     * check.
     */
    private fun navigateToLocation() {
        if (output?.handleCurrentLocationButtonTap() == true) {
            return
        }
        if (currentLocation.lastKnownLocation != null) {
            move(
                SbisMapPosition.UserLocation(SbisMapZoomLevel(Constants.singlePointZoomLevel.value)),
                visibleAreaInsets,
                false
            )
        } else {
            waitLocationPermissions(
                LocationRequestInfo.Move(
                    SbisMapPosition.UserLocation(SbisMapZoomLevel(Constants.singlePointZoomLevel.value)),
                    visibleAreaInsets,
                    false
                )
            )
        }
    }

    /**
     * Null whenever clustering is not in Enabled mode.
     */
    private val clusteringParams: SbisMapPointsClusteringParams?
        get() = (pointsClusteringMode as? SbisMapPointsClusteringMode.Enabled)?.pointsClusteringParams

    /**
     * Entire maps to zero insets, so the whole map view counts; Custom uses the insets it carries.
     */
    private fun getInsets(area: SbisMapArea): SbisMapInsets =
        when (area) {
            SbisMapArea.ContentArea -> contentAreaInsets
            SbisMapArea.VisibleArea -> visibleAreaInsets
            SbisMapArea.Entire -> SbisMapInsets()
            is SbisMapArea.Custom -> area.insets
        }

    private fun getGeoJsonSource(source: Source): GeoJsonSource? =
        getGeoJsonSource(source.toString())

    /**
     * Falls back to the default provider, creating a new instance on every read, when no provider
     * was set or found in onAttach.
     */
    private val viewProvider: SbisMapAnnotationViewProvider
        get() = annotationViewProvider
            ?: SbisMapAnnotationViewDefaultProvider(requireContext())

    /**
     * Publishes the settled zoom to the zoom labels and reports the position change as finished.
     */
    private fun onCameraIdle() {
        mapboxMap?.let {
            currentZoom.value = it.cameraPosition.zoom
        }
        output?.onMapPositionChanged(true, SbisMapPositionChangeReason.UNDEFINED)
    }

    /**
     * Translates Mapbox start reasons into module reasons; REASON_API_GESTURE counts as PAN, which
     * also switches off navigation mode so the camera stops following the user.
     */
    private fun onCameraMoveStarted(reason: Int) {
        val motionReason = when (reason) {
            OnCameraMoveStartedListener.REASON_API_ANIMATION -> SbisMapPositionChangeReason.ZOOM
            OnCameraMoveStartedListener.REASON_API_GESTURE -> SbisMapPositionChangeReason.PAN
            OnCameraMoveStartedListener.REASON_DEVELOPER_ANIMATION -> SbisMapPositionChangeReason.PROGRAMMATIC
            else -> SbisMapPositionChangeReason.UNDEFINED
        }

        if (motionReason == SbisMapPositionChangeReason.PAN) {
            currentLocation.isNavigationModeEnable = false
        }

        output?.onMapPositionChanged(false, motionReason)
    }

    /**
     * Reports an in-progress move with an undefined reason; setMapConfigData calls it once at the
     * end of style setup.
     */
    private fun onCameraMove() {
        output?.onMapPositionChanged(false, SbisMapPositionChangeReason.UNDEFINED)
    }

    /**
     * Отрисовка информации с listPoint на карте
     */
    private fun pointListToFeatureCollection(
            listPoint: List<SbisMapBasePoint.Point>,
            isClusterable: Boolean = true
    ): List<Feature> {
        // Points are reduced to one per coordinate, and the features get index properties that
        // updatePointListSource later uses to find the tapped feature.
        val geoPositions = BasePointUtil.toPointListWithUniqueCoordinates(listPoint)
        val listFeature = FeatureUtil.pointListToFeatureList(listPoint).also { FeatureUtil.addIndicesForFeatureList(it) }
        var tmpInsets = SbisMapInsets()

        val tmpImages = LinkedHashMap<String, Bitmap>()
        // Each feature's coordinate is read back from its own properties; the !! throws if
        // latitude or longitude is missing.
        listFeature.forEach { feature ->
            val coordinate = SbisMapCoordinate(
                    FeatureUtil[feature, CustomProperty.POINT_LATITUDE]?.asDouble!!,
                    FeatureUtil[feature, CustomProperty.POINT_LONGITUDE]?.asDouble!!
            )
            // Finds the matching point by exact coordinate equality.
            val point = geoPositions.find { it.coordinate == coordinate }
            // Если точка реально существует, то записываем в ее атрибуты данные о том, возможен ли выбор точки на карте
            val finalPoint = if (point is SbisMapBasePoint.Point) {
                // A copy of the attributes gets sbis_map_point_selectable so the provider can draw
                // selectable and non-selectable points differently; the caller's attribute map is
                // not modified.
                SbisMapBasePoint.Point(point.coordinate, SbisMapPointAttributes(HashMap<String, Any?>(
                        point.attributes?.params ?: emptyMap()
                ).apply { this["sbis_map_point_selectable"] = isFeatureSelectable(feature) }))
            } else {
                point
            }

            // A Refreshable appearance is subscribed so each new image replaces the style image
            // under the same reuseIdentifier; the subscription is kept for later closing.
            val appearance = finalPoint?.run {
                val appearance = viewProvider.getPointAppearance(this, annotationViewCache)
                (appearance as? SbisMapPointAnnotationView.Refreshable)?.let {
                    imagesSubscriptions[appearance.reuseIdentifier] = it.subscribe { image ->
                        mapboxMap?.style?.addImage(appearance.reuseIdentifier, image)
                    }
                }
                annotationViewCache.addPointAnnotationView(appearance.reuseIdentifier, appearance)
                appearance
            }
            // Throws if no point matched the feature's coordinate, since no appearance exists
            // then.
            val bitmap = appearance!!.bitmap
            // Images are collected by id and added to the style in one call after the loop; two
            // features sharing a reuseIdentifier keep the bitmap of the later one.
            tmpImages[appearance.reuseIdentifier] = bitmap
            feature.properties()!!.addProperty(CustomProperty.ICON_NAME.toString(), appearance.reuseIdentifier)

            // For clustered points the insets are pushed through notLess with values from the icon
            // size: a 40x60 bitmap gives 30, 30, 10, 30 (half height, half height, width minus
            // half height, half height).
            if (isClusterable) {
                tmpInsets = tmpInsets.notLess(
                        bitmap.height / 2,
                        bitmap.height / 2,
                        bitmap.width - bitmap.height / 2,
                        bitmap.height / 2
                )
            }

            //добавление смещения к точке относительно центра картинки
            FeatureUtil.addPointOffset(feature, appearance.centerOffset)

            // The icon offset and anchor properties are set on the target layer for every feature
            // in the loop; the values do not depend on the feature.
            val layer = if (isClusterable) Layer.CLUSTERED_BITMAP_POINT else Layer.NOT_CLUSTERED_BITMAP_POINT
            mapboxMap?.style?.getLayer(layer.toString())?.setProperties(
                    StyleUtil.buildPointOffsetProperty(),
                    StyleUtil.buildIconAnchorProperty()
            )
        }
        mapboxMap?.style?.addImages(HashMap(tmpImages))
        if (isClusterable) {
            // Only the clustered pass updates the marker insets; setPoints calls
            // updateContentAreaInsets right after that pass.
            pointsWithDescriptionInsets = tmpInsets
        }
        return listFeature
    }

    private fun onMapClick(point: LatLng): Boolean {
        // Routes the tap through handleClickIcon and never consumes it.
        mapboxMap?.projection?.toScreenLocation(point)?.run { handleClickIcon(this, point) }
        return false
    }

    /**
     * Пересчитать отступы кнопочной части для учета их при отрисовке маршрута
     * @param isExtendedMap является ли текущая карта развернутой
     */
    private fun recalcButtonAreaInsets(isExtendedMap: Boolean) {
        // Получим радиус маркера и высоту маркера
        val iconRadius = BitmapFactory.decodeResource(resources, R.drawable.map_ic_marker).width / 2
        val iconHeight = BitmapFactory.decodeResource(resources, R.drawable.map_ic_marker).height / 2

        // Учитываем правые кнопки управления камерой
        val routeButtonMargin = resources.getDimension(R.dimen.map_navigation_margin_end) +
                resources.getDimension(R.dimen.map_small_route_button_size)
        val radiusFloat = iconRadius.toFloat()
        // Right inset covers the end margin plus a small route button plus half a marker; e.g. 16
        // + 48 + 20 gives 84 px.
        val rightInset = (routeButtonMargin + radiusFloat).toInt()

        // Учитываем FAB с маршрутом
        val topInset = (if (isExtendedMap) {
            // With the big top buttons shown, the top inset adds their top margin and height to
            // the half marker height, e.g. 8 + 56 + 30 = 94 px; otherwise it is just the half
            // marker height.
            resources.getDimension(R.dimen.map_big_route_buttons_margin_top) +
                    resources.getDimension(R.dimen.map_big_route_button_height) + iconHeight
        } else {
            iconHeight.toFloat()
        }).toInt()

        buttonsAreaInsets = buttonsAreaInsets.notLess(iconRadius, topInset, rightInset)

        // Учитываем размер точки
        val pointSize = resources.getDimension(R.dimen.map_point_size).toInt()
        // The inset is then passed through notLess with insets built from the point size, and
        // below with a right value covering the zoom FAB.
        buttonsAreaInsets = buttonsAreaInsets.notLess(SbisMapInsets(pointSize))

        // Учитываем радиус плюсок/минюсок
        val fabInset = (resources.getDimension(R.dimen.map_fab_map_size) +
                resources.getDimension(R.dimen.map_fab_map_margin) +
                radiusFloat).toInt()
        buttonsAreaInsets = buttonsAreaInsets.notLess(right = fabInset)

        // Content insets are recomputed so the next camera move already accounts for the new
        // button area.
        updateContentAreaInsets()
    }

    /**
     * Сброс ориентации карты
     */
    private fun resetCameraRotation(mapboxMap: MapboxMap, cameraPosition: CameraPosition) {
        // Copies zoom, tilt, target and padding from the given position and sets bearing to 0,
        // then moves the camera at once without animation; it acts on the fragment's own
        // mapboxMap, which must be non-null.
        val newCameraPosition = CameraPosition.Builder()
                .zoom(cameraPosition.zoom)
                .tilt(cameraPosition.tilt)
                .target(cameraPosition.target)
                .padding(cameraPosition.padding)
                .bearing(0.0)
                .build()
        this.mapboxMap!!.moveCamera(CameraUpdateFactory.newCameraPosition(newCameraPosition))
    }

    /**
     * Задавать позицию нижней части правых кнопок
     */
    private fun rightButtonsPositionForCompact(bottomOffset: Double, endMargin: Double?, isAnimated: Boolean) {
        // Without a ConstraintLayout root nothing is changed. The next constraint change is either
        // animated through a delayed transition or applied after ending running transitions.
        val cl = view as? ConstraintLayout ?: return
        cl.run {
            if (isAnimated) {
                TransitionManager.beginDelayedTransition(cl)
            } else {
                TransitionManager.endTransitions(cl)
            }
        }
        val constraintSet = ConstraintSet().apply {
            clone(cl)
            clear(R.id.map_right_buttons_min_bottom, ConstraintSet.TOP)
            // The min-bottom guide loses its top constraint and is pinned to the parent bottom
            // with a negative margin, e.g. bottomOffset 120 gives a margin of -120.
            connect(R.id.map_right_buttons_min_bottom, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM, -bottomOffset.toInt())
            endMargin?.run { setRightMarginForRightButtons(this@apply, this.toInt()) }
        }
        constraintSet.applyTo(cl)
    }

    internal fun reDrawMainRoute(type: SbisMapRouteTransportType) {
        currentLocation.isNavigationModeEnable = false
        // Keeps the last requested route but swaps its transport type and draws it again;
        // navigation mode is switched off first so the camera does not follow the user while the
        // route is redrawn.
        lastRoute = lastRoute.copy(params = lastRoute.params.copy(routeTransportType = type))
        drawMainRoute(lastRoute.startsFromCurrentLocation, lastRoute.destinationPoints, lastRoute.params, lastRoute.objectUUID)
    }

    private fun rightButtonsPositionForRegular(topOffset: Double, rightMargin: Double?, withAnimation: Boolean) {
        // Minimum space below the guide is three small button heights plus the zoom buttons'
        // bottom margin plus twice the navigation margin (negative values count as 0); e.g. 48*2 +
        // 16 + 48 + 8*2 = 176.
        val minBottomMargin = resources.getDimension(R.dimen.map_small_route_button_size) * 2 +
                resources.getDimension(R.dimen.map_zoom_buttons_margin_bottom) +
                resources.getDimension(R.dimen.map_small_route_button_size) +
                maxOf(0f, resources.getDimension(R.dimen.map_navigation_margin_bottom)) * 2
        val minBottomView = view?.findViewById<View>(R.id.map_right_buttons_min_bottom)
        val params = minBottomView?.layoutParams as? ConstraintLayout.LayoutParams
        params?.topMargin = minBottomMargin.toInt()
        minBottomView?.layoutParams = params
        val layout = view as? ConstraintLayout ?: return
        if (withAnimation) {
            TransitionManager.beginDelayedTransition(layout)
        } else {
            TransitionManager.endTransitions(layout)
        }
        ConstraintSet().apply {
            clone(layout)
            // The guide's top is pinned to the parent top at the minimum plus twice topOffset,
            // e.g. 176 + 2*20 = 216.
            connect(
                R.id.map_right_buttons_min_bottom,
                ConstraintSet.TOP, ConstraintSet.PARENT_ID,
                ConstraintSet.TOP, (minBottomMargin + topOffset * 2).toInt()
            )
            rightMargin?.let { setRightMarginForRightButtons(this, it.toInt()) }
        }.applyTo(layout)
    }

    internal fun routeDrawingCompleted(routeInfo: SbisMapRouteInfo, areCalloutsVisible: Boolean, point: Point, sortingOrder: Int, isRouteVisibilityIconPresented: Boolean) {
        // Callouts are drawn only when requested; otherwise nothing is added.
        if(!areCalloutsVisible) return
        val bitmap = FeatureUtil.calloutsBitmap(requireContext(), routeInfo.routeQuery.transportType, sortingOrder, routeInfo.durationInMin)
        // A random UUID makes each callout image id distinct, so callouts do not overwrite each
        // other's bitmaps in the style; this method does not remove the images.
        val bitmapName = "callouts_icon${UUID.randomUUID()}"
        mapboxMap?.style?.addImage(bitmapName, bitmap)
        val description = SbisMapCalloutDescription(routeInfo.routeQuery, isRouteVisibilityIconPresented)
        calloutsHandler.add(description, point, bitmapName)
    }

    /**
     * Runs the block on the map and returns its result, or null when there is no map.
     */
    private fun <R : Any> runOnMap(function: MapboxMap.() -> R): R? = mapboxMap?.run(function)

    private fun setMapConfigData(map: MapboxMap, mapConfigData: SbisMapConfigData, callback: MapboxMap.() -> Unit) {
        with(map) {
            // Rotation gestures stay on while tilt, compass, attribution and logo are off; the
            // bearing-driven navigation button stands in for a compass.
            uiSettings.isRotateGesturesEnabled = true
            uiSettings.isTiltGesturesEnabled = false
            uiSettings.isCompassEnabled = false
            uiSettings.isAttributionEnabled = false
            uiSettings.isLogoEnabled = false

            minZoom.value.let { currentMinZoom ->
                minSupportedZoom = mapConfigData.minZoom
                // The minimum zoom is only raised to the config value, never lowered: with config
                // min 4, an unset or current 2 becomes 4 while a current 6 stays.
                if (currentMinZoom == null || currentMinZoom < minSupportedZoom) minZoom.value = minSupportedZoom
            }
            maxZoom.value.let { currentMaxZoom ->
                maxSupportedZoom = mapConfigData.maxZoom
                // The maximum zoom is only lowered to the config value: with config max 20, an
                // unset or current 22 becomes 20 while a current 18 stays.
                if (currentMaxZoom == null || currentMaxZoom > maxSupportedZoom) maxZoom.value = maxSupportedZoom
            }
            MapboxMapUtil.initStyle(map, mapConfigData.pathToMapboxConfig) {
                MapInitializer.initSourcesAndLayers(it, clusteringParams?.clusteringRadius)
                // Style transitions get zero duration and delay, with placement transitions off.
                it.setTransition(TransitionOptions(0L, 0L, false))

                // Listeners are registered only once the style exists, so their handlers can rely
                // on a loaded style; onDestroyView removes the same instances.
                addOnMapClickListener(mapClickListener)
                addOnCameraMoveListener(cameraMoveListener)
                addOnCameraMoveStartedListener(cameraMoveStartedListener)
                addOnCameraIdleListener(cameraIdleListener)
                addOnRotateListener(rotateListener)

                // A user-location start position is applied only when a location is already known,
                // so startup does not go through the permission request that move would otherwise
                // start.
                if (initialMapPosition !is SbisMapPosition.UserLocation) {
                    move(initialMapPosition, null, false)
                } else {
                    if (currentLocation.lastKnownLocation != null) {
                        move(initialMapPosition, null, false)
                    }
                }
                updateRightButtonsBlockVisibility(initialRightButtonsBlockVisibility, false)

                callback()

                // Deferred calls are replayed in this fixed order: controls layout, points,
                // selection, main route, secondary routes, visible points, move, visible insets,
                // content insets; the cache is dropped only after the replay.
                initialCache?.run {
                    if (reassignControlsLayout) this@SbisMapFragment.controlsLayout = controlsLayout
                    recallFunSetPoints(this@SbisMapFragment::setPoints)
                    recallFunSelectPoint(this@SbisMapFragment::selectPoint)
                    recallFunDrawMainRoute(this@SbisMapFragment::drawMainRoute)
                    recallFunDrawSecondaryRoute(this@SbisMapFragment::drawSecondaryRoute)
                    recallFunMakePointsVisible(this@SbisMapFragment::makePointsVisible)
                    recallFunMove(this@SbisMapFragment::move)
                    recallFunSetVisibleAreaInsets(this@SbisMapFragment::setVisibleAreaInsets)
                    recallFunSetContentAreaInsets(this@SbisMapFragment::setContentAreaInsets)
                }
                initialCache = null
                // Setup ends with the FAB hidden, the right buttons placed at their default
                // position, the output told that the map is ready, and one initial position change
                // reported.
                updateFabVisibility(false)
                setRightButtonsBlockPosition(0.0, null, false)
                output?.onMapReady()
                onCameraMove()
            }
        }
    }

    /**
     * Pins the end of the zoom buttons, small route buttons and navigation button to the visible
     * area's end with the same margin, so the three stay aligned.
     */
    private fun setRightMarginForRightButtons(constraintSet: ConstraintSet, newMargin: Int) {
        constraintSet.connect(R.id.map_zoom_buttons, ConstraintSet.END, R.id.map_visible_area,
            ConstraintSet.END, newMargin)
        constraintSet.connect(R.id.map_small_route_buttons, ConstraintSet.END, R.id.map_visible_area,
            ConstraintSet.END, newMargin)
        constraintSet.connect(R.id.map_navigation_button, ConstraintSet.END, R.id.map_visible_area,
            ConstraintSet.END, newMargin)
    }

    private fun showLocationRequest() {
        // setAlwaysShow makes the settings client offer the dialog even when the user declined it
        // before.
        val builder = LocationSettingsRequest.Builder()
            .addLocationRequest(locationRequest)
            .setAlwaysShow(true)
        LocationServices.getSettingsClient(requireActivity())
            .checkLocationSettings(builder.build())
            .addOnFailureListener(requireActivity()) { exception ->
                if (shouldRequestLocationAccessForMarker) {
                    if ((exception as ApiException).statusCode == LocationSettingsStatusCodes.RESOLUTION_REQUIRED) {
                        try {
                            val intentSender = (exception as ResolvableApiException).resolution.intentSender
                            IntentSenderRequest.Builder(intentSender).build().let {
                                // If the launcher is gone (after onDetach) or the intent cannot be
                                // sent, settings are marked off; the launcher's OK result is
                                // handled in onAttach.
                                gpsSettingLauncher?.launch(it) ?: run { locationSetting = false }
                            }
                        } catch (sendEx: IntentSender.SendIntentException) {
                            locationSetting = false
                        }
                    }
                } else {
                    locationSetting = false
                }
            }.addOnSuccessListener {
                // Success means current settings already allow high-accuracy location.
                locationSetting = true
            }
    }

    internal fun updateCalculateState(calculateState: CalculateRouteAction.State) {
        // Writes the state observed in onViewCreated, which toggles the FAB and its anchor.
        calculateRouteAction.state.value = calculateState
    }

    private fun updateContentAreaInsets() {
        // При игнорировании видимой области учитываются только исходные отступы контентной области
        contentAreaInsets = if (ignoreVisibleAreaForContentArea) {
            originContentAreaInsets.notLess(SbisMapInsets())
        } else {
            originContentAreaInsets
                .notLess(visibleAreaInsets + buttonsAreaInsets) + pointsWithDescriptionInsets
        }
    }

    /**
     * Метод переопределяет источники для точек в дефолтное состояние
     */
    private fun updateDeselectPointSources() {
        // Both point sources get their full lists back, the selected source is emptied and markers
        // regain full opacity.
        drawFeatureList(Source.CLUSTERED_POINT, pointFeatureList)
        drawFeatureList(Source.NOT_CLUSTERED_POINT, notClusteredFeatureList)
        drawFeatureList(Source.SELECTED_POINT, emptyList())
        updateTransparencyOfMarkers(false)
    }

    /**
     * Метод изменяет видимость fab-кнопки карты и её иконки
     * @param enabled - значение, определяющее видимость
     */
    private fun updateFabVisibility(enabled: Boolean) {
        // GONE rather than INVISIBLE, so the hidden FAB takes no layout space.
        val visibility = if (enabled) View.VISIBLE else View.GONE
        fabMap?.visibility = visibility
        fabMapIcon?.visibility = visibility
    }

    /**
     * Метод обновляет данные в источниках при касании на точку
     * @param feature - точка, по которой происходит касание
     * @param areClusteredSources - значение, определяющее: true данные в кластеризованном источнике, false - в обычном
     */
    private fun updatePointListSource(feature: Feature, areClusteredSources: Boolean) {
        // The tapped feature's index pair identifies it in the chosen list.
        val clickedPointIndex = FeatureUtil.toPointIndex(feature)
        val sourceFeatureList = if (areClusteredSources) pointFeatureList else notClusteredFeatureList
        // Removed features are those whose indexes match the tapped one, with a missing index
        // acting as a wildcard: for a click on (3, none), features (3, none) and (none, none) are
        // removed while (3, 1) stays.
        val newSourceFeatureList = sourceFeatureList.filterNot {
            val primaryIndex = FeatureUtil.get(it, CustomProperty.POINT_INDEX)?.asString
            val smallClusterIndex = FeatureUtil.get(it, CustomProperty.SMALL_CLUSTER_INDEX)?.asString
            (primaryIndex == null || primaryIndex == clickedPointIndex?.primaryIndex) &&
                    (smallClusterIndex == null || smallClusterIndex == clickedPointIndex?.smallClusterIndex)
        }
        // The selected feature needs an exact match of both indexes, where both missing counts as
        // a match; for the click above that is (3, none).
        val selectedFeature = sourceFeatureList.find {
            val primaryIndex = FeatureUtil.get(it, CustomProperty.POINT_INDEX)?.asString
            val smallClusterIndex = FeatureUtil.get(it, CustomProperty.SMALL_CLUSTER_INDEX)?.asString
            primaryIndex == clickedPointIndex?.primaryIndex &&
                    smallClusterIndex == clickedPointIndex?.smallClusterIndex
        }
        // Selection is updated before redrawing, then only the source that was tapped loses the
        // selected feature.
        updateSelectedPoint(selectedFeature, areClusteredSources)
        if(areClusteredSources) {
            drawFeatureList(Source.CLUSTERED_POINT, newSourceFeatureList)
            drawFeatureList(Source.NOT_CLUSTERED_POINT, notClusteredFeatureList)
        } else {
            drawFeatureList(Source.CLUSTERED_POINT, pointFeatureList)
            drawFeatureList(Source.NOT_CLUSTERED_POINT, newSourceFeatureList)
        }
        // Other markers are dimmed only when a matching feature was actually found.
        updateTransparencyOfMarkers(selectedFeature != null)
    }


    private fun updateRightButtonsBlockVisibility(needToSet: Boolean, animated: Boolean) {
        // Visibility changes skip views that are not inflated.
        val withAnimationHandler = { view: View?, b: Boolean ->
            if (view != null)
                ViewUtil.setVisibilityWithAnimation(view, b, animated)
        }
        // REGULAR toggles the zoom buttons and COMPACT the small route buttons; other layouts
        // change neither.
        when (getControlsLayout()) {
            SbisMapControlsLayout.REGULAR -> {
                withAnimationHandler(zoomButtons, needToSet)
            }
            SbisMapControlsLayout.COMPACT -> {
                withAnimationHandler(smallRouteButtons, needToSet)
            }
            else -> {}
        }
        // The navigation button is shown only when the block is shown and the current-location
        // button is enabled.
        withAnimationHandler(
            navigationButton,
            needToSet && isCurrentLocationButtonDisplayed()
        )
    }

    private fun updateSelectedPoint(
        markerFeature: Feature?,
        wasSelectedOutside: Boolean
    ) {
        val source = getGeoJsonSource(Source.SELECTED_POINT)

        // A null feature hides the FAB and empties the selected source without clearing
        // selectedPoint.
        if (markerFeature == null) {
            updateFabVisibility(false)
            source?.setGeoJson(FeatureCollection.fromFeatures(emptyList()))
            return
        }

        val coordinate = FeatureUtil.toCoordinate(markerFeature) ?: return
        // Selecting the point that is already selected does nothing.
        if (selectedPoint?.coordinate == coordinate) return
        // When the presenter has no point at this coordinate, selectedPoint becomes null and the
        // method stops.
        selectedPoint = presenter.getPoint(latLng = coordinate)
        val localSelectedPoint = selectedPoint ?: return

        val markerAppearance = viewProvider.getSelectedPointAppearance(
            localSelectedPoint,
            annotationViewCache
        )
        val bitmap = markerAppearance.bitmap
        // Stores the image id in the feature under selected_point_icon and registers the bitmap
        // with the style under that id.
        markerFeature.properties()!!.addProperty(
            "selected_point_icon",
            markerAppearance.reuseIdentifier
        )
        mapboxMap?.style?.addImage(markerAppearance.reuseIdentifier, bitmap)

        // Refreshable selected icons keep updating the style image under the same id.
        if (markerAppearance is SbisMapPointAnnotationView.Refreshable) {
            imagesSubscriptions[markerAppearance.reuseIdentifier] =
                markerAppearance.subscribe { bitmap: Bitmap ->
                    mapboxMap?.style?.addImage(markerAppearance.reuseIdentifier, bitmap)
                }
        }

        FeatureUtil.addPointOffset(markerFeature, markerAppearance.centerOffset)
        mapboxMap?.style?.getLayer(Layer.SELECTED_POINT.toString())?.apply {
            setProperties(
                StyleUtil.buildPointOffsetProperty(),
                StyleUtil.buildIconAnchorProperty()
            )
        }

        // The output hears about the selection before any route work starts.
        getOutput()?.onSelectPoint(localSelectedPoint)

        val routeDrawingMode = getRouteDrawingMode()
        when (routeDrawingMode) {
            // With routes disabled, the external-navigation FAB shows only for a simple point and
            // only when the flag allows it.
            SbisMapRouteDrawingMode.Disable -> {
                updateFabVisibility(localSelectedPoint is SbisMapBasePoint.Point
                        && isExternalNavAppButtonDisplayedWhenPointSelected())
            }
            is SbisMapRouteDrawingMode.Enabled -> {
                // Without location enabled, the FAB follows the route params and the selection is
                // queued behind the location check; the replay clears selectedPoint and processes
                // this feature again.
                if (currentLocation.isEnabled() != true) {
                    val param = (routeDrawingMode as SbisMapRouteDrawingMode.Enabled)
                    val routeDrawingParams = param.routeDrawingParams
                    val showExternalAppRouteButton = routeDrawingParams.shouldShowExternalAppRouteButton
                    updateFabVisibility(showExternalAppRouteButton)
                    waitLocationPermissions(
                        LocationRequestInfo.SelectedPoint(
                            markerFeature,
                            wasSelectedOutside
                        )
                    )
                } else {
                    // Если геолокация доступна, то можно рассчитывать новый маршрут.
                    val selectPointParam = routeDrawingMode as SbisMapRouteDrawingMode.Enabled
                    val routeDrawingParams = selectPointParam.routeDrawingParams
                    // With location enabled, a main route from the user to this point is requested
                    // using the mode's params and object id.
                    drawMainRoute(
                        true,
                        listOf(coordinate),
                        routeDrawingParams,
                        routeDrawingParams.objectUUID
                    )
                }
            }
            else -> {}
        }

        mapboxMap?.style?.getLayer(Layer.SELECTED_POINT.toString())?.run {
            // Any running selection animation is cancelled before a new one starts on the selected
            // layer.
            selectedPointAnimator?.cancel()
            selectedPointAnimator = AnimatorUtil.animatePointSelection(
                this as SymbolLayer
            )
        }
        // The feature is set last, once its icon and layer properties are in place.
        source?.setGeoJson(markerFeature)
    }

    private fun updateTransparencyOfMarkers(makeTransparent: Boolean) {
        // Removing transparency is always applied; dimming happens only when the selection params
        // ask to dim other points.
        if (!makeTransparent || getPointSelectionParams().shouldDimOtherPoints) {
            val mode = clusteringParams?.clusterCounterMode
            mapboxMap?.style?.let { StyleUtil.setTransparencyOfMarkers(it, makeTransparent, mode) }
        }
    }

    /**
     * Проверяет доступ к геолокации и при необходимости запрашивает его.
     * Возвращает false, если геолокация включена и разрешения выданы.
     */
    private fun waitLocationPermissions(locationRequestInfo: LocationRequestInfo): Boolean {
        return try {
            val canGetLocation = canGetLocation()
            val locationPermissions =
                PermissionsManager.areLocationPermissionsGranted(requireContext())
            // The request is stored first, so handleLocationRequest can replay it once access is
            // confirmed.
            currentLocationRequestInfo = locationRequestInfo
            if (canGetLocation && locationPermissions) {
                // When state changed, the setters enable the location component before the request
                // is replayed. When nothing changed, the request is replayed only if no route
                // check is pending, which ends the loop drawMainRoute -> waitLocationPermissions
                // -> handleLocationRequest -> drawMainRoute.
                if (canGetLocation != locationSetting || locationPermissions != locationPermission) {
                    locationSetting = canGetLocation
                    locationPermission = locationPermissions
                    handleLocationRequest()
                } else {
                    if (!checkedPermissionForRoute) {
                        handleLocationRequest()
                    }
                }
                // False signals that location is usable right now.
                return false
            }

            // Настройки геолокации.
            when {
                // Settings: enabled providers mark it on; with the marker flag it becomes unknown
                // while the system dialog is offered; otherwise it is off.
                canGetLocation -> locationSetting = true
                shouldRequestLocationAccessForMarker -> {
                    locationSetting = null
                    showLocationRequest()
                }
                else -> locationSetting = false
            }

            // Разрешение на геолокацию.
            if (locationPermissions) locationPermission = true
            else if (shouldRequestLocationAccessForMarker) {
                // With the marker flag the permission becomes unknown and is requested with the
                // request's code; onRequestPermissionsResult matches that code. Without the flag a
                // missing permission is marked denied.
                locationPermission = null
                currentLocationRequestInfo = locationRequestInfo
                requestPermissions(CurrentLocation.permissions, locationRequestInfo.code)
            } else locationPermission = false
            // True means location is not available yet; a pending dialog or permission request may
            // still change that.
            true
        } catch (_: Exception) {
            // Any exception, such as requireContext on a detached fragment, is reported as not
            // available.
            return true
        }
    }

    /**
     * @see [SbisMapModuleInput.animateDynamicPoints]
     */
    override fun animateDynamicPoints(points: List<SbisMapCoordinate>) {
        // GeoJSON points take longitude first, so the coordinate fields are swapped here.
        animateDynamicPoint(points.map { Point.fromLngLat(it.longitude, it.latitude) })
    }

    /**
     * @see [SbisMapModuleInput.animateDynamicRoute]
     */
    override fun animateDynamicRoute(contours: String) {
        // The contour string is decoded to points by toGeoPoints before animating.
        animateDynamicPoint(contours.toGeoPoints())
    }

    /**
     * @see [SbisMapModuleInput.countVisiblePoints]
     */
    override fun countVisiblePoints(
        insets: SbisMapInsets,
        filter: ((SbisMapBasePoint) -> Boolean)
    ): Int {
        // Without a map the count is 0; with one, mapView is assumed to exist as well.
        val bounds = mapboxMap?.let { mapboxMap ->
            calcMapBounds(
                mapView!!,
                mapboxMap,
                insets
            )
        }
        return if (bounds != null) presenter.countVisiblePoints(bounds, filter) else 0
    }

    /**
     * @see [SbisMapModuleInput.deselectPoint]
     */
    override fun deselectPoint() {
        // Before the style exists the deselection is deferred; afterwards nothing happens when no
        // point is selected.
        if (mapboxMap?.style == null) {
            initialCache?.deselectPoint()
            return
        }

        val selectedPoint = selectedPoint ?: return
        this.selectedPoint = null

        // The selected image id is taken by asking the provider for the selected appearance again,
        // so it must return the same reuseIdentifier as when the point was selected.
        val imageId = viewProvider
            .getSelectedPointAppearance(selectedPoint, annotationViewCache).reuseIdentifier
        mapboxMap?.style?.removeImage(imageId)

        selectedPointAnimator?.cancel()
        selectedPointAnimator = null

        // Sources are reset, the main route is removed (restoring the earlier camera if one was
        // saved), and only then is the output told.
        updateDeselectPointSources()
        removeMainRoute()
        getOutput()?.onDeselectPoint(selectedPoint)
    }

    /**
     * @see [SbisMapModuleInput.drawMainRoute]
     *
     * @param needToAttachLocation - строить ли маршрут от текущей локации.
     * Без доступа к геолокации такой маршрут не строится.
     * @param list - точки маршрута. Нужна хотя бы одна точка при построении от текущей локации
     * и хотя бы две в остальных случаях, иначе ничего не произойдет.
     * @param params - параметры отрисовки маршрута.
     * @param objectUUID - идентификатор объекта, передается при расчете маршрута.
     */
    override fun drawMainRoute(
        needToAttachLocation: Boolean,
        list: List<SbisMapCoordinate>,
        params: SbisMapMainRouteDrawingParams,
        objectUUID: UUID?
    ) {
        // Nothing happens without a selected point; this check comes before the deferral, so such
        // calls are not stored in initialCache either.
        if (selectedPoint == null) return

        val objectUUIDString: String? = objectUUID?.toString()

        // Before the style exists the call is only stored in initialCache, without updating
        // lastRoute.
        if (mapboxMap?.style == null) {
            initialCache?.drawMainRoute(needToAttachLocation, list, params, objectUUID)
            return
        }

        // сохраняем последний запрошенный маршрут
        lastRoute = MainRouteData(needToAttachLocation, list, params, objectUUID)

        // нельзя рисовать маршруты по текущей локации без разрешений
        if (needToAttachLocation) {
            if (!checkedPermissionForRoute) {
                val locationRequestInfo = LocationRequestInfo.DrawMainRoute(
                    needToAttachLocation = needToAttachLocation,
                    locationPoints = list,
                    params = params,
                    objectUUID = objectUUID
                )
                waitLocationPermissions(locationRequestInfo)
                return
            } else {
                // On that replay, if location is still off, one NO_PERMISSIONS error is sent per
                // available transport type and access is requested again.
                if (currentLocation.isEnabled() != true) {
                    params.availableTransportTypes.forEach {
                        getOutput()?.showRouteFetchingError(
                            SbisMapRouteFetchingError.NO_PERMISSIONS,
                            SbisMapRouteQuery(needToAttachLocation, list, it)
                        )
                    }
                    val locationRequestInfo = LocationRequestInfo.DrawMainRoute(
                        needToAttachLocation = needToAttachLocation,
                        locationPoints = list,
                        params = params,
                        objectUUID = objectUUID
                    )
                    waitLocationPermissions(locationRequestInfo)
                    return
                }
            }
        }
        // Clearing the flag makes the next route call go through the permission gate again.
        checkedPermissionForRoute = false

        val localList: MutableList<SbisMapCoordinate> = mutableListOf()
        localList.addAll(list)
        // A route from the user needs at least one target point, a route between given points at
        // least two; otherwise nothing is drawn.
        if (needToAttachLocation && localList.count() < 1) return
        if (!needToAttachLocation && localList.count() < 2) return

        // When the route should reset the camera on deselect, the current region is saved for
        // removeMainRoute to move back to.
        if (params.shouldResetMapRegionAfterDeselect) {
            previousCameraPosition = mapboxMap?.projection?.visibleRegion?.latLngBounds
                ?.let { SbisMapPosition.MapRegion(region = it.toSbisMapRegion()) }
        }
        updateFabVisibility(params.shouldShowExternalAppRouteButton)

        // The handler gets points, transport types, the selected type and display options before
        // loading starts.
        mainRouteHandler.setCoordinateList(localList)
        mainRouteHandler.setAvailableRoute(params.availableTransportTypes)
        mainRouteHandler.updateCurrentRouteType(params.selectedTransportType)
        mainRouteHandler.setShouldShowProgressAnimation(params.shouldShowProgressAnimation)
        mainRouteHandler.setShouldShowCallouts(params.shouldShowCallouts)
        mainRouteHandler.setCustomRouteLineAppearances(params.customRouteLineAppearances)
        mainRouteHandler.showLoading()

        if (!needToAttachLocation) {
            // Fixed-point routes start one calculation per available transport type, e.g. two for
            // car and foot; each job is registered under its type so the handler can manage it.
            params.availableTransportTypes.forEach { routeType ->
                val routeQuery = SbisMapRouteQuery(
                    attachedToCurrentLocation = needToAttachLocation,
                    points = list,
                    transportType = routeType
                )

                calculateRouteAction.calculateRouteToMarker(
                    pointCoordinates = localList,
                    transportType = routeType,
                    onRouteFetched = { route ->
                        mainRouteHandler.setRouteToMarker(
                            route = route,
                            routeQuery = routeQuery,
                            isForUpdate = false
                        )
                    },
                    onRouteFetchingError = { fetchingError ->
                        getOutput()?.showRouteFetchingError(
                            fetchingError,
                            routeQuery
                        )
                    },
                    objectUUID = objectUUIDString
                )?.let { job -> mainRouteHandler.setCalculationRouteJob(routeType, job) }
            }
        } else {
            // Routes from the user use a single updating calculation; its transport type is the
            // handler's current one.
            calculateRouteAction.setRouteTypeForUpdatedRoute(mainRouteHandler.currentTransportType)

            val callback = DrawMainRouteCallback(
                needToAttachLocation = needToAttachLocation,
                coordinates = list,
                mapView = this
            )
            calculateRouteAction.calculateRouteToMarkerWithUpdate(
                usersPoints = localList,
                drawingCallback = callback,
                objectUUID = objectUUIDString
            )
        }
    }

    override fun drawRouteInExternalApp(coordinate: SbisMapCoordinate) {
        // Needs an attached fragment; when detached the request is dropped.
        context?.let { context ->
            ExternalAppUtil.openExternalMapAt(context, coordinate.latitude, coordinate.longitude)
        }
    }

    override fun drawSecondaryRoute(
        mapRouteQuery: SbisMapRouteQuery,
        params: SbisMapSecondaryRouteDrawingParams,
        initiator: SbisMapArea?,
        taskId: UUID?,
    ) {
        // Before the style exists the call is deferred.
        if (mapboxMap?.style == null) {
            // Если ещё не инициализировали пока отложенно сохраним вызов
            initialCache?.drawSecondaryRoute(mapRouteQuery, params, initiator, taskId)
            return
        }
        // The query is registered before the permission gate, so the handler already knows its
        // drawing params when the replay arrives.
        secondaryRouteHandler.registration(
            mapRouteQuery,
            SecondaryRouteDrawing(params, initiator)
        )
        // As with the main route, the first call only asks for location and the replay carries the
        // flag.
        if (!checkedPermissionForRoute) {
            waitLocationPermissions(LocationRequestInfo.DrawSecondaryRoute(mapRouteQuery, params, initiator, taskId))
            return
        }
        val startLocation = currentLocation.lastKnownLocation
        // A route from the user's position cannot start without a known location; the error is
        // shown and access is asked for again.
        if (mapRouteQuery.startFromCurrentLocation && startLocation == null) {
            output?.showRouteFetchingError(SbisMapRouteFetchingError.NO_PERMISSIONS, mapRouteQuery)
            waitLocationPermissions(LocationRequestInfo.DrawSecondaryRoute(mapRouteQuery, params, initiator, taskId))
            return
        }
        checkedPermissionForRoute = false
        // The handler draws each fetched route under its query and stores the returned job for
        // that query.
        val job = calculateRouteAction.calculateSecondaryRoute(
            mapRouteQuery,
            startLocation,
            { routeIndex, duration, routePoints ->
                secondaryRouteHandler.drawRoute(mapRouteQuery, routeIndex, duration, routePoints)
            },
            { error ->
                output?.showRouteFetchingError(error, mapRouteQuery)
            },
            taskId?.toString()
        )
        secondaryRouteHandler.setCalculateJob(mapRouteQuery, job)
    }

    override fun getAnnotationViewProvider() = annotationViewProvider

    override fun getControlsLayout() = controlsLayout

    /**
     * Insets come from the requested area; Entire uses none.
     */
    override fun getCurrentMapPosition(area: SbisMapArea): SbisMapPositionInfo? {
        val insets = getInsets(area)
        return mapboxMap?.run {
            // Проверка на явно некорректные значения
            if (insets.left + insets.right >= width ||
                insets.top + insets.bottom >= height
            ) return@run null

            val mapBounds = calcMapBounds(mapView!!, this, insets)

            // The returned coordinate is the centre of the bounds, and the zoom is the camera's
            // current zoom.
            SbisMapPositionInfo(
                coordinate = SbisMapCoordinate(
                    mapBounds.center.latitude,
                    mapBounds.center.longitude
                ),
                region = SbisMapRegion(
                    leftTop = SbisMapCoordinate(
                        mapBounds.southWest.latitude,
                        mapBounds.southWest.longitude
                    ),
                    rightBottom = SbisMapCoordinate(
                        mapBounds.northEast.latitude,
                        mapBounds.northEast.longitude
                    )
                ),
                zoom = SbisMapZoomLevel(cameraPosition.zoom)
            )
        }
    }

    override fun getHideRightButtonsBlockWhenSpaceIsLimited(): Boolean {
        return hideRightButtonsBlockWhenSpaceIsLimited
    }

    override fun getInitialMapPosition(): SbisMapPosition {
        return initialMapPosition
    }

    override fun getInitialRightButtonsBlockVisibility(): Boolean {
        return initialRightButtonsBlockVisibility
    }

    override fun getOutput(): SbisMapModuleOutput? {
        return output
    }

    override fun getPointSelectionParams() = pointSelectionParams

    override fun getPointsClusteringMode() = pointsClusteringMode

    override fun getRouteDrawingMode() = routeDrawingMode

    override fun getShouldRequestLocationAccessForMarker(): Boolean {
        return shouldRequestLocationAccessForMarker
    }

    override fun getShowLocationWithoutPoints(): Boolean {
        return showLocationWithoutPoints
    }

    override fun getShowsUserLocation(): Boolean {
        // A value never set counts as false.
        return isJumpToUserLocationEnabled.value == true
    }

    override fun hideTopTransportButtons(isAnimated: Boolean) {
        // Only the REGULAR layout has big top buttons; button insets are recalculated only once
        // the style exists, because the later content inset update feeds camera moves.
        if (controlsLayout == SbisMapControlsLayout.REGULAR) {
            bigRouteButtons?.let { ViewUtil.setVisibilityWithAnimation(it, false, isAnimated) }
            topButtonVisible = false
            if (mapboxMap?.style != null) recalcButtonAreaInsets(false)
        }
    }

    /**
     * Shows the my-location view only when currentLocationButtonShown is true and the layout is
     * not COMPACT; every assignment through the delegate re-evaluates this.
     */
    private var isCurrentLocationButtonDisplayedDelegate =
        observable(false) { _, _, _ ->
            viewBinding.myLocation.visibility =
                if (currentLocationButtonShown &&
                    controlsLayout != SbisMapControlsLayout.COMPACT
                ) View.VISIBLE else View.GONE
        }

    private var currentLocationButtonShown by isCurrentLocationButtonDisplayedDelegate

    /**
     * Returns the observable flag, not currentLocationButtonShown.
     */
    override fun isCurrentLocationButtonDisplayed(): Boolean = isCurrentLocationButtonDisplayed

    override fun isExternalNavAppButtonDisplayedWhenPointSelected(): Boolean {
       return isExternalNavAppButtonDisplayedWhenPointSelected
    }

    override fun isNavigationModeEnable(): Boolean {
        return isNavigationModeEnable
    }

    override fun makePointsVisible(filter: (SbisMapBasePoint) -> Boolean) {
        // Before the style exists the call is deferred.
        if (mapboxMap?.style == null) {
            // Если ещё не инициализировали пока отложенно сохраним вызов
            initialCache?.makePointsVisible(filter)
            return
        }
        // Nothing moves when the presenter finds no position for the filter; otherwise navigation
        // mode is switched off first so the camera does not jump back to the user.
        val position = presenter.calculateVisiblePosition(filter) ?: return
        currentLocation.setNavigationModeEnable(false)
        move(position, contentAreaInsets, undoPossible = false)
    }

    override fun move(position: SbisMapPosition, newInsets: SbisMapInsets?, undoPossible: Boolean) {
        // Before the style exists the move is deferred.
        if (mapboxMap?.style == null) {
            // Если ещё не инициализировали пока отложенно сохраним вызов
            initialCache?.move(position, newInsets, undoPossible)
            return
        }

        mapboxMap?.let {
            // currentZoom takes the target zoom of point and user-location moves and the current
            // zoom otherwise; it is set before the move, even if the move is then queued or fails.
            currentZoom.value = when (position) {
                is SbisMapPosition.Point -> position.zoomLevel.value
                is SbisMapPosition.UserLocation -> position.zoomLevel.value
                else -> it.cameraPosition.zoom
            }
        }

        // Without explicit insets, user-location moves fit the visible area and all other moves
        // the content area.
        val insets = newInsets ?: when (position) {
            is SbisMapPosition.UserLocation -> visibleAreaInsets
            else -> contentAreaInsets
        }

        when (position) {
            is SbisMapPosition.UserLocation -> {
                if (currentLocation.isEnabled != true) {
                    // Without location the move is queued with the original newInsets argument, so
                    // the default insets are chosen again when it is replayed.
                    waitLocationPermissions(LocationRequestInfo.Move(position, newInsets, undoPossible))
                    return
                }

                val userLocation = currentLocation.lastKnownLocation
                // Location enabled but not yet known: a toast tells the user and the camera stays.
                if (userLocation == null) {
                    context?.let { SbisPopupNotification.pushToast(it, R.string.map_current_location_missing) }
                } else {
                    mapboxMap?.let { CameraUtil.move(it, position, insets, undoPossible, userLocation) }
                }
            }
            else -> mapboxMap?.let { CameraUtil.move(it, position, insets, undoPossible, null) }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // An output set earlier wins; otherwise the parent fragment and then the activity are used
        // if they implement the contract.
        setOutput(output ?: parentFragment as? SbisMapModuleOutput ?: activity as? SbisMapModuleOutput)

        // The annotation view provider is resolved with the same precedence as the output.
        setAnnotationViewProvider(
            annotationViewProvider ?: parentFragment as? SbisMapAnnotationViewProvider
                ?: activity as? SbisMapAnnotationViewProvider
        )

        // Обработка результата диалога включения геолокации
        gpsSettingLauncher = registerForActivityResult(ActivityResultContracts.StartIntentSenderForResult()) {
            // Only RESULT_OK from the location settings dialog is acted on; a cancelled dialog
            // changes nothing.
            when (it.resultCode) {
                RESULT_OK -> onMyLocationButtonClicked()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Map initialisation runs before any view is created.
        MapInitializer.initMap()
    }

    override fun onCreateView(inflater: LayoutInflater,
                              group: ViewGroup?,
                              bundle: Bundle?): View? {
        // The texture flag from newInstance chooses between the two layouts; a missing argument
        // means false.
        val textureMode = arguments?.getBoolean("texture_mode") ?: false
        val layout = if (textureMode) R.layout.map_fragment_mapbox_render_on else R.layout.map_fragment_mapbox_render_off
        val root = inflater.inflate(layout, group, false)
        // Location updates and move-to-location requests from currentLocation come back into this
        // fragment; the latter keep the current zoom.
        currentLocation.setLocationUpdateAction(LocationUpdateObserver(this))
        currentLocation.setMoveToCurrentLocationAction {
            mapboxMap?.cameraPosition?.zoom?.let {
                move(SbisMapPosition.UserLocation(SbisMapZoomLevel(it)), visibleAreaInsets, true)
            }
        }

        zoomButtons = root.findViewById(R.id.map_zoom_buttons)
        bigRouteButtons = root.findViewById(R.id.map_big_route_buttons)
        smallRouteButtons = root.findViewById(R.id.map_small_route_buttons)
        visibleArea = root.findViewById(R.id.map_visible_area)

        // mapStatus gets the map from getMapAsync; configuredMapStatus gets it once its style
        // setup has finished.
        val mapStatus = MutableLiveData<MapboxMap>()
        val configuredMapStatus = MutableLiveData<MapboxMap>()

        val zoomPlus = root.findViewById<TextView>(R.id.map_zoom_plus)
        zoomPlus.setOnClickListener { onZoomPlusClick(this, it) }

        val zoomMinus = root.findViewById<TextView>(R.id.map_zoom_minus)
        zoomMinus.setOnClickListener { onZoomMinusClick(this, it) }

        // The three zoom values are combined so the plus and minus labels update together when any
        // bound or the current zoom changes.
        minZoom.combineLatest(maxZoom, currentZoom)
                .distinctUntilChanged()
                .observe(viewLifecycleOwner, ZoomLabelsHandler(zoomPlus, zoomMinus, this)::invoke)

        navigationButton = root.findViewById<TextView>(R.id.map_navigation_button).apply {
            setOnClickListener { onNavigationButtonClick(this@SbisMapFragment, it) }
        }

        // Config is applied only once both the map and config data exist; distinctUntilChanged
        // keeps an equal config from being applied again.
        mapStatus.combineLatest(mapConfigAction.mapConfigData.distinctUntilChanged())
                .observe(viewLifecycleOwner) {
                    it ?: return@observe
                    val (map, mapConfig) = it
                    setMapConfigData(map, mapConfig, ConfiguredMapCallback(configuredMapStatus))
                }

        // Once configured, turning user location on asks for access if needed; turning it off
        // clears permission state, disables the component and repaints.
        configuredMapStatus.combineLatest(isJumpToUserLocationEnabled)
                .observe(viewLifecycleOwner) {
                    it ?: return@observe
                    val (map, isEnabled) = it
                    if (isEnabled && currentLocation.isEnabled() != true) {
                        waitLocationPermissions(LocationRequestInfo.CurrentLocation)
                    }
                    if (!isEnabled && currentLocation.isEnabled() == true) {
                        locationPermission = null
                        context?.let { currentLocation.disable(it) }
                        map.triggerRepaint()
                    }
                }

        // BearingMapper turns the bearing into a flag that picks the navigation button text.
        currentBearing.map(BearingMapper()).distinctUntilChanged().observe(viewLifecycleOwner) {
            it ?: return@observe
            val title = if (it)
                getString(R.string.map_navigation_button)
            else
                getString(R.string.map_rotate_icon)
            navigationButton!!.text = title
        }

        currentBearing
                .distinctUntilChanged()
                .observe(viewLifecycleOwner) {
                    it ?: return@observe
                    // The button is rotated by 90 minus the bearing, e.g. a bearing of 30 gives 60
                    // degrees; the initial value keeps it at 0.
                    navigationButton!!.rotation = if (it.isInitial()) 0F else (-it.value + 90).toFloat()
                }

        copyrightView = root.findViewById<TextView>(R.id.map_copyright).apply {
            val text = SpannableString(text)
            text.setSpan(ForegroundColorSpan(ContextCompat.getColor(context, ru.gardetra.sbis.design.R.color.text_color_link_1)), 2, 15, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            text.setSpan(UnderlineSpan(), 2, 15, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            setText(text)
            setOnClickListener { onCopyrightClick(root, this@SbisMapFragment, it) }
        }

        fabMap = root.findViewById<View>(R.id.map_fab).apply {
            setOnClickListener { onFabClick(this@SbisMapFragment, it) }
        }
        fabMapIcon = root.findViewById(R.id.map_fab_icon)

        // Button insets are computed from resources before the map exists, using the current
        // top-button state.
        recalcButtonAreaInsets(topButtonVisible)

        // Each transport type maps to its big and small route buttons.
        val routeButtons = mapOf(
                SbisMapRouteTransportType.BY_CAR to Pair(
                        root.findViewById<View>(R.id.map_car_route_big_button),
                        root.findViewById<View>(R.id.map_car_route_small_button)),
                SbisMapRouteTransportType.ON_FOOT to Pair(
                        root.findViewById<View>(R.id.map_foot_route_big_button),
                        root.findViewById<View>(R.id.map_foot_route_small_button)))
        // onFocusRoute moves the camera to the route only outside navigation mode;
        // bottomSheetVisible is always false when the module's navigation mode is off.
        mainRouteHandler.init(
                buttonList = routeButtons,
                onRouteGeometryChanged = RouteCallback15(this),
                onFocusRoute = { positions, useBottomSheetWhenOnFocus ->
                    val bottomSheetVisible = if (isNavigationModeEnable()) {
                        currentLocation.isNavigationModeEnable() || useBottomSheetWhenOnFocus
                    } else {
                        false
                    }
                    if (!currentLocation.isNavigationModeEnable()) {
                        mapboxMap?.let {
                            CameraUtil.moveToRoute(it, positions, contentAreaInsets, bottomSheetVisible)
                        }
                    }
                },
                onUpdateRouteStyle = { routeInfo, layerId, color, width, dashArray ->
                    if (routeInfo != null) {
                        // A non-null routeInfo marks the route as drawn and fixes its transport
                        // type for later updated routes; the layer style is applied in any case.
                        getOutput()?.onDrawRoute(routeInfo)
                        hasRoute = true
                        calculateRouteAction.setRouteTypeForUpdatedRoute(routeInfo.routeQuery.transportType)
                    }
                    mapboxMap
                            ?.style
                            ?.getLayer(layerId)
                            ?.setProperties(
                                    PropertyFactory.lineDasharray(dashArray),
                                    PropertyFactory.lineWidth(width),
                                    PropertyFactory.lineColor(color))
                },
                onRouteCreated = RouteCallback18(this),
                onHideRoute = {
                    getOutput()
                            ?.onHideRoute(it)
                    hasRoute = false
                    calloutsHandler.remove(SbisMapCalloutDescription(query = it.routeQuery, isOnRoute = true))
                },
                onHideRouteUi = ::hideRouteUi,
                onShowRouteUi = ::showRouteUi,
                onAutoZoomChanged = ::setRouteInfoDisplayed)

        mapView = root.findViewById(R.id.map_view)
        // The MapView gets the saved state; the map arrives asynchronously and starts the
        // configuration chain through mapStatus.
        mapView?.onCreate(bundle)
        mapView?.getMapAsync { onMapReady(this, mapStatus, it) }
        return root
    }

    override fun onDestroyView() {
        // Pending config and route work is cleared, and listeners are removed before the map is
        // destroyed and its reference cleared, since some of them read mapboxMap with !!.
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

        // After mapView.onDestroy every view reference is dropped so the destroyed view is not
        // kept past this point.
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

        // With mapboxMap already null, these setters reach enableLocationComponent, which returns
        // at once.
        locationSetting = false
        locationPermission = false
        imagesSubscriptions.forEach { it.value.close() }.also { imagesSubscriptions.clear() }
        // A fresh cache makes calls before the next style load deferred again.
        initialCache = SbisMapInitialCache()

        presenter.currentPointList = listOf()
        super.onDestroyView()
    }

    override fun onDetach() {
        super.onDetach()
        // The output, provider and launcher are cleared, so a later attach resolves them anew.
        setOutput(null)
        setAnnotationViewProvider(null)
        gpsSettingLauncher = null
    }

    override fun onLowMemory() {
        super.onLowMemory()
        // Each lifecycle callback below is forwarded to the MapView, which needs them to manage
        // its rendering.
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
        // Only the result for the pending request's code counts; any granted entry means
        // permission granted.
        if (locationRequestInfo != null && locationRequestInfo.code == requestCode) {
            val permissionGranted = grantResults.any { result ->
                result == PackageManager.PERMISSION_GRANTED
            }
            locationPermission = permissionGranted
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

        // Reacts only to a new state instance (identity, not equality); the Start action shows the
        // FAB and anchors it to the visible area.
        fun update(state: CalculateRouteAction.State?) {
            if (state === routeState) return
            routeState = state
            val isVisibleRouteState = state?.action == CalculateRouteAction.Action.Start
            updateFabVisibility(isVisibleRouteState)
            if (isVisibleRouteState) setBottomRightButtonArea(true)
            updateRelativeBottomButtonAnchor()
        }

        calculateRouteAction.state.observe(viewLifecycleOwner) { state ->
            update(state)
        }
        // Starts the config flow whose data, together with the ready map, triggers
        // setMapConfigData.
        mapConfigAction.requestPathToMapboxConfig()
    }

    override fun removeDynamicPoint() {
        // удаляем подписку, что бы иконка не обновлялась
        imagesSubscriptions.remove("dynamic_point_icon")?.close()
        mapboxMap?.style?.removeImage("dynamic_point_icon")
    }

    override fun removeMainRoute() {
        // Before the style exists the removal is deferred.
        if (mapboxMap?.style == null) {
            initialCache?.removeMainRoute()
            return
        }
        mainRouteHandler.hideRouteButtons()
        calculateRouteAction.stopCalculationRouteToMarkerWithUpdate()

        updateFabVisibility(false)
        // The camera returns to the region saved when the route was drawn, without insets or undo,
        // and the saved region is forgotten.
        previousCameraPosition?.let {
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
        // Clustered features are searched first; a coordinate found in neither list changes
        // nothing.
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

    /**
     * Ends running transitions so the FAB jumps to its new anchor: the visible area's bottom-end
     * corner or the parent's.
     */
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
        // With saveRule the FAB is re-anchored to the visible area's corner with an animated
        // transition; without it only its current margins change.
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
        // Before the style exists the call is deferred.
        if (mapboxMap?.style == null) {
            initialCache?.setContentAreaInsets(contentAreaInsets, ignoreVisibleArea)
            return
        }
        originContentAreaInsets = contentAreaInsets
        ignoreVisibleAreaForContentArea = ignoreVisibleArea
        updateContentAreaInsets()
    }

    override fun setControlsLayout(controlsLayout: SbisMapControlsLayout) {
        // Before the style exists the layout is deferred; otherwise it is passed to the route
        // handler and the right block is hidden with animation.
        if (mapboxMap?.style == null) {
            initialCache?.setControlsLayout(controlsLayout)
            return
        }
        this.controlsLayout = controlsLayout
        mainRouteHandler.controlsLayout = this.controlsLayout
        updateRightButtonsBlockVisibility(false, animated = true)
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
        // The previous dynamic point image and subscription are removed first; without a style
        // nothing is drawn.
        removeDynamicPoint()
        mapboxMap?.style?.let { style ->
            val view = viewProvider.getPointAppearance(point, annotationViewCache)
            style.addImage("dynamic_point_icon", view.bitmap)
            if (view is SbisMapPointAnnotationView.Refreshable) {
                // A refreshable view keeps the style image updated through its subscription.
                imagesSubscriptions["dynamic_point_icon"] = view.subscribe(DynamicPointSubscriber(style))
            }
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
        // A new maximum is accepted when none is set yet or it does not exceed the supported
        // maximum; e.g. with 25.5 supported, 20 is taken and 30 is refused once a value exists.
        if (maxZoom.value == null || level.value <= maxSupportedZoom) {
            maxZoom.value = level.value
        }
    }

    override fun setMinZoomLevel(level: SbisMapZoomLevel) {
        // A new minimum is accepted when none is set yet or it is not below the supported minimum.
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

    override fun setRouteDrawingMode(mode: SbisMapRouteDrawingMode) {
        routeDrawingMode = mode
    }

    override fun setPointsClusteringMode(mode: SbisMapPointsClusteringMode) {
        pointsClusteringMode = mode
    }

    override fun setPointSelectionParams(params: SbisMapPointSelectionParams) {
        pointSelectionParams = params
        // Opacity is recomputed at once, since the params decide whether other points are dimmed.
        updateTransparencyOfMarkers(selectedPoint != null)
    }

    override fun setShowLocationWithoutPoints(enabled: Boolean) {
        showLocationWithoutPoints = enabled
    }

    override fun setShouldRequestLocationAccessForMarker(enabled: Boolean) {
        shouldRequestLocationAccessForMarker = enabled
    }

    override fun setVisibleAreaInsets(insets: SbisMapInsets) {
        // Before the style exists the call is deferred.
        if (mapboxMap?.style == null) {
            initialCache?.setVisibleAreaInsets(insets)
            return
        }

        // The insets are passed through notLess with empty insets before use.
        visibleAreaInsets = insets.notLess(
            SbisMapInsets()
        )

        updateContentAreaInsets()
        // The camera padding becomes the visible area insets.
        mapboxMap?.let { map ->
            map.cameraPosition = CameraPosition.Builder()
                .padding(
                    visibleAreaInsets.left.toDouble(),
                    visibleAreaInsets.top.toDouble(),
                    visibleAreaInsets.right.toDouble(),
                    visibleAreaInsets.bottom.toDouble()
                )
                .build()
        }

        visibleArea?.apply {
            val minVisibleAreaHeight: Float =
                this@SbisMapFragment.resources.getDimension(R.dimen.map_visible_area_min_height)
            // Runs after layout so height is known: when less than the minimum height would
            // remain, e.g. height 1000 minus inset 850 gives 150 against a minimum of 200, the
            // bottom margin becomes 800; otherwise 0.
            post {
                layoutParams =
                    (layoutParams as ConstraintLayout.LayoutParams).apply {
                        val insetOnPx: Float =
                            height - visibleAreaInsets.bottom.toFloat()
                        bottomMargin = if (insetOnPx < minVisibleAreaHeight) { //если область перекрывает топ панель,
                            (height - minVisibleAreaHeight).toInt()            //то создаем минимальный размер отступа.
                        } else {
                            0
                        }
                    }
            }
        }
    }

    override fun setTransportTypeTopButtonsPosition(left: Double, top: Double, animated: Boolean) {
        // The big buttons are offset by left at the start and by minus left at the end; with
        // animation this goes through constraints, otherwise through margins.
        if (animated) {
            (view as? ConstraintLayout)?.let { constraintLayout ->
                TransitionManager.beginDelayedTransition(constraintLayout)
                ConstraintSet().apply {
                    clone(constraintLayout)
                    connect(
                        R.id.map_big_route_buttons,
                        ConstraintSet.TOP,
                        R.id.map_visible_area,
                        ConstraintSet.TOP,
                        top.toInt()
                    )
                    connect(
                        R.id.map_big_route_buttons,
                        ConstraintSet.START,
                        R.id.map_visible_area,
                        ConstraintSet.START,
                        left.toInt()
                    )
                    connect(
                        R.id.map_big_route_buttons,
                        ConstraintSet.END,
                        R.id.map_visible_area,
                        ConstraintSet.END,
                        -left.toInt()
                    )
                    applyTo(constraintLayout)
                }
            }
        } else {
            val marginLayoutParams: ConstraintLayout.LayoutParams? =
                bigRouteButtons?.layoutParams as? ConstraintLayout.LayoutParams
            marginLayoutParams?.topMargin = top.toInt()
            marginLayoutParams?.setMarginStart(left.toInt())
            marginLayoutParams?.setMarginEnd(-left.toInt())
            bigRouteButtons?.layoutParams = marginLayoutParams
        }
    }

    override fun showTopTransportButtons(animated: Boolean) {
        // Only the REGULAR layout shows big top buttons; button insets are recalculated once the
        // style exists.
        if (getControlsLayout() == SbisMapControlsLayout.REGULAR) {
            bigRouteButtons?.let { ViewUtil.setVisibilityWithAnimation(it, true, animated) }
            topButtonVisible = true
            if (mapboxMap?.style != null) {
                recalcButtonAreaInsets(true)
            }
        }
    }

    override fun setShowsUserLocation(show: Boolean) {
        // The observer in onCreateView asks for location access or disables location tracking
        // accordingly.
        isJumpToUserLocationEnabled.value = show
    }

    private fun removeSecondaryRoute(id: SbisMapRouteInfo, sourceId: String, layerId: String) {
        // The output is told only when the source still exists; the line is then cleared, its
        // layer and source are removed, and its callout is dropped.
        if (getGeoJsonSource(sourceId) != null) {
            getOutput()?.onHideRoute(id)
            hasRoute = false
        }
        drawFeatureCollection(sourceId, FeatureCollection.fromFeatures(emptyList()))
        mapboxMap?.style?.removeLayer(layerId)
        mapboxMap?.style?.removeSource(sourceId)
        val calloutDescription =
            SbisMapCalloutDescription(
                id.routeQuery,
                false
            )
        calloutsHandler.remove(calloutDescription)
    }

    /**
     * Null without a style, or when the id belongs to a source of another type.
     */
    private fun getGeoJsonSource(sourceId: String): GeoJsonSource? {
        return mapboxMap?.style?.let { style ->
            val source = style.getSource(sourceId)
            if (source != null && source is GeoJsonSource) {
                source
            } else {
                null
            }
        }
    }

    private fun drawSecondaryRoute(
        id: SbisMapRouteInfo,
        drawingOptions: SbisMapSecondaryRouteDrawingParams,
        areaToShow: SbisMapArea?,
        geometry: List<Point>,
        sourceId: String,
        layerId: String
    ) {
        // Drawing happens only when neither the source nor the layer exists yet, so a repeated
        // call with the same ids draws nothing.
        mapboxMap?.style?.let { style ->
            if (style.getSource(sourceId) == null && style.getLayer(layerId) == null) {
                style.addSource(GeoJsonSource(sourceId))

                val width =
                    drawingOptions.customLineAppearance?.width ?: 2.0f
                // The line width defaults to 2 and the colour to the secondary route colour
                // resource; without a context the method returns.
                val color = drawingOptions.customLineAppearance?.color ?: (context?.let { ctx ->
                    ctx.resources?.let { res ->
                        res.getColor(R.color.map_secondary_route)
                    }
                } ?: return)

                var lineProperties = arrayOf<PropertyValue<*>>(
                    PropertyFactory.lineCap(Property.LINE_CAP_ROUND),
                    PropertyFactory.lineJoin(Property.LINE_JOIN_ROUND),
                    PropertyFactory.lineWidth(width),
                    PropertyFactory.lineColor(color)
                )

                drawingOptions.customLineAppearance?.dashPattern?.let { pattern ->
                    lineProperties += PropertyFactory.lineDasharray(pattern.toTypedArray())
                }

                val lineLayer = LineLayer(layerId, sourceId)
                lineLayer.setProperties(*lineProperties)
                // The line goes below the clustered point icons, so markers stay on top of it.
                style.addLayerBelow(
                    lineLayer,
                    ru.gardetra.sbis.map.structure.Layer.CLUSTERED_BITMAP_POINT.toString()
                )

                // With an area given, the camera fits the route inside that area's insets without
                // animation.
                if (areaToShow != null) {
                    //Движение карты до и от объекта
                    mapboxMap?.let {
                        CameraUtil.moveToRoute(
                            it,
                            geometry,
                            getInsets(areaToShow),
                            animated = false
                        )
                    }
                }

                getOutput()?.onDrawRoute(id)
                hasRoute = true

                // With animation, the line grows from features emitted on an io thread and drawn
                // on the main thread, and the callout is added when the stream completes;
                // otherwise the whole line and callout are drawn at once.
                if (drawingOptions.shouldShowProgressAnimation) {
                    /**
                     *  Если установлен флаг показа анимации рисования,
                     *  то перед отображением callout'a в конце рисования линии устанавливаю
                     *  фокус на центр
                     * */
                    secondaryRouteHandler.setDrawingDisposable(
                        id.routeQuery,
                        RouteUtil.drawRouteObservable(geometry)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(
                                { route -> drawFeatureCollection(sourceId, route) },
                                { error -> Timber.e(error) },
                                {
                                    RouteUtil.centerCoordinate(geometry)?.let { coordinate ->
                                        routeDrawingCompleted(
                                            id,
                                            drawingOptions.shouldShowCallouts,
                                            coordinate,
                                            color,
                                            false
                                        )
                                    }
                                })
                    )
                } else {
                    drawFeatureCollection(sourceId, RouteUtil.createFeatureCollection(geometry))
                    RouteUtil.centerCoordinate(geometry)?.let { coordinate ->
                        routeDrawingCompleted(
                            id,
                            drawingOptions.shouldShowCallouts,
                            coordinate,
                            color,
                            false
                        )
                    }
                }
            }
        }
    }

    /**
     * Метод, который назначает видимость блока кнопками.
     */
    override fun setRightButtonsBlockVisibility(
        isVisible: Boolean,
        animated: Boolean
    ) {
        // The requested visibility is stored so applyVisibleAreaInsets never shows a block the
        // caller has hidden.
        rightButtonsBlockVisibility = isVisible
        updateRightButtonsBlockVisibility(isVisible, animated)
    }

    /**
     * Метод, который задает позицию блока кнопок в правой части экрана.
     * @param horizontalPosition отступ блока кнопок от правого края карты.
     * @param verticalPosition отступ блока кнопок от цента по вектикали.
     * @param landscape параметр :true - показывает, что текущий экран находится в горизонтальной
     * ориентации.
     */
    override fun setRightButtonsBlockPosition(
        horizontalPosition: Double,
        verticalPosition: Double?,
        landscape: Boolean
    ) {
        // Dispatches by controls layout, passing the three arguments in order to the matching
        // positioning routine.
        if (getControlsLayout() == SbisMapControlsLayout.REGULAR) {
            rightButtonsPositionForRegular(horizontalPosition, verticalPosition, landscape)
        } else {
            rightButtonsPositionForCompact(horizontalPosition, verticalPosition, landscape)
        }
    }

    override fun setPoints(list: List<SbisMapBasePoint>) {
        // Before the style exists the points are deferred; afterwards everything below runs only
        // when the presenter accepts the list.
        if (mapboxMap?.style != null) {
            if (presenter.setCurrentPointList(list)) {
                // An empty list with showLocationWithoutPoints moves to the user, or to the saved
                // location at city zoom when no location is known.
                if (getShowLocationWithoutPoints() && list.isEmpty()) {
                    if (currentLocation.lastKnownLocation != null) {
                        move(
                            SbisMapPosition.UserLocation(SbisMapZoomLevel(Constants.singlePointZoomLevel.value)),
                            SbisMapInsets(),
                            false
                        )
                    } else {
                        sharedPreferences.lastLocation.let { location ->
                            if (location.isNotEmpty()) {
                                move(
                                    SbisMapPosition.Point(location, SbisMapZoomLevel.BIG_CITY),
                                    SbisMapInsets(),
                                    false
                                )
                            }
                        }
                    }
                }

                // The cluster icon is replaced on every accepted list.
                mapboxMap?.style?.removeImage("clustered_point_icon")
                val bitmap = viewProvider.pointsClusterAppearance().pinView.bitmap
                mapboxMap?.style?.addImage("clustered_point_icon", bitmap)

                val simplePoints = BasePointUtil.toSimplePointList(list)
                // Подписки на изображения точек сбрасываются, кроме подписки иконки динамической точки
                val imagesIterator = imagesSubscriptions.iterator()
                while (imagesIterator.hasNext()) {
                    val (key, disposable) = imagesIterator.next()
                    if (key != "dynamic_point_icon") {
                        disposable.close()
                        imagesIterator.remove()
                    }
                }

                // Points for which shouldClustering returns true go to the clustered source; the
                // rest, or all points when clustering is off, go to the non-clustered one.
                pointFeatureList = pointListToFeatureCollection(simplePoints.filter { point ->
                    clusteringParams?.shouldClustering?.invoke(point) == true
                })
                updateContentAreaInsets()

                notClusteredFeatureList = pointListToFeatureCollection(simplePoints.filterNot { point ->
                    clusteringParams?.shouldClustering?.invoke(point) == true
                }, false)

                // The previous selection is carried over by coordinate; if the point is gone it is
                // deselected and the sources are reset.
                val selectedPointCoordinate = selectedPoint?.coordinate

                val clusteredFeature =
                    FeatureUtil.filterByCoordinates(pointFeatureList, selectedPointCoordinate)
                val notClusteredFeature =
                    FeatureUtil.filterByCoordinates(notClusteredFeatureList, selectedPointCoordinate)

                when {
                    clusteredFeature != null -> updatePointListSource(clusteredFeature, true)
                    notClusteredFeature != null -> updatePointListSource(notClusteredFeature, false)
                    else -> {
                        deselectPoint()
                        updateDeselectPointSources()
                    }
                }
            }
        } else {
            initialCache?.setPoints(list)
        }
    }

    /**
     * Класс для хранения данных о маршруте
     */
    data class MainRouteData(
        val startsFromCurrentLocation: Boolean = true,
        val destinationPoints: List<SbisMapCoordinate> = emptyList(),
        val params: SbisMapMainRouteDrawingParams = SbisMapMainRouteDrawingParams(),
        val objectUUID: UUID? = null
    )

    /**
     * Zoom bounds and current zoom as one value.
     */
    data class ZoomInfo(val minZoom: Double, val maxZoom: Double, val currentZoom: Double)
}
