package ru.gardetra.sbis.map

import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import com.mapbox.mapboxsdk.maps.MapView
import com.mapbox.mapboxsdk.maps.MapboxMap
import com.mapbox.mapboxsdk.style.layers.PropertyFactory
import ru.gardetra.sbis.map.callouts.CalloutsHandler
import ru.gardetra.sbis.map.contract.SbisMapModuleInput
import ru.gardetra.sbis.map.contract.SbisMapModuleOutput
import ru.gardetra.sbis.map.contract.SbisMapModuleRecipient
import ru.gardetra.sbis.map.controller.MapboxConfigAction
import ru.gardetra.sbis.map.entity.SbisMapCalloutDescription
import ru.gardetra.sbis.map.entity.SbisMapInsets
import ru.gardetra.sbis.map.entity.SbisMapPosition
import ru.gardetra.sbis.map.entity.SbisMapRouteTransportType
import ru.gardetra.sbis.map.entity.SbisMapZoomLevel
import ru.gardetra.sbis.map.entity.internal.MapRotation
import ru.gardetra.sbis.map.location.CurrentLocation
import ru.gardetra.sbis.map.location.LocationRequestInfo
import ru.gardetra.sbis.map.route_button.MainRouteHandler
import ru.gardetra.sbis.map.util.CameraUtil

class SbisMapFragment : Fragment(), SbisMapModuleInput, SbisMapModuleRecipient {

    /**
     * Текущий вид карты MapboxMap
     */
    private var mapView: MapView? = null

    /**
     * Текущий экземпляр карты MapboxMap
     */
    private var mapboxMap: MapboxMap? = null

    /**
     * Обработчик событий текущей геолокации
     */
    private var currentLocation = CurrentLocation()

    /**
     * Вью fab кнопки
     */
    private var fabMap: View? = null

    /**
     * Вид с копирайтом MapBox
     */
    private var copyrightView: View? = null

    /**
     * Кнопки управления масштабированием карты
     */
    private var zoomButtons: View? = null

    /**
     * Контейнер больших кнопок построения маршрута
     */
    private var bigRouteButtons: View? = null

    /**
     * Контейнер маленьких кнопок построения маршрута
     */
    private var smallRouteButtons: View? = null

    /**
     * Кнопка навигации
     */
    internal var navigationButton: TextView? = null

    /**
     * Иконка fab кнопки
     */
    private var fabMapIcon: View? = null

    /**
     * Контейнер видимой части экрана
     */
    private var visibleArea: View? = null

    /**
     * Указатель того, что включен режим навигации
     */
    private var isNavigationModeEnable: Boolean = false

    /**
     * Выходной интерфейс модуля карты
     */
    private var output: SbisMapModuleOutput? = null

    /**
     * Указатель на то, что маршрут построен
     */
    private var hasRoute = false

    /**
     * Указатель на то, что видны верхние кнопки
     */
    private var topButtonVisible = false

    /**
     * Обработчик подписей
     */
    internal val calloutsHandler = CalloutsHandler()

    /**
     * Отступы от границ экрана до видимой области контролов, которые должны попадать во вьюпорт
     */
    private var visibleAreaInsets: SbisMapInsets = SbisMapInsets.createProxy()

    /**
     * Отступы от границ экрана до видимой области контента, которая должны попадать во вьюпорт
     */
    private var contentAreaInsets: SbisMapInsets = SbisMapInsets.createProxy()

    /**
     * Обработчик событий, приводящих к перезагрузке конфига MapBox
     */
    private val mapConfigAction = MapboxConfigAction(
            onSettingsStarted = { hasRoute = false },
            onSettingsCompleted = { calloutsHandler.syncAfterStyleChanging() })

    /**
     * Обработчик маршрутов
     */
    internal val mainRouteHandler = MainRouteHandler()

    /**
     * Минимальный уровень зума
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

    override fun onCreateView(inflater: LayoutInflater,
                              group: ViewGroup?,
                              bundle: Bundle?): View? {
        // With no arguments or no "texture_mode" key, the render-off layout is used.
        val textureMode = arguments?.getBoolean("texture_mode") ?: false
        val layout = if (textureMode) R.layout.map_fragment_mapbox_render_on else R.layout.map_fragment_mapbox_render_off
        val root = inflater.inflate(layout, group, false)
        currentLocation.setLocationUpdateAction(LocationUpdateObserver(this))
        currentLocation.setMoveToCurrentLocationAction {
            // If the map or its camera is not available yet, nothing moves. Otherwise the current
            // zoom is kept while jumping to the user.
            mapboxMap?.cameraPosition?.zoom?.let {
                move(SbisMapPosition.UserLocation(SbisMapZoomLevel(it)), visibleAreaInsets, true)
            }
        }

        zoomButtons = root.findViewById(R.id.map_zoom_buttons)
        bigRouteButtons = root.findViewById(R.id.map_big_route_buttons)
        smallRouteButtons = root.findViewById(R.id.map_small_route_buttons)
        visibleArea = root.findViewById(R.id.map_visible_area)

        // Readiness comes in two stages. mapStatus is set when getMapAsync delivers the map.
        // configuredMapStatus is set only after setMapConfigData finishes through
        // ConfiguredMapCallback.
        val mapStatus = MutableLiveData<MapboxMap>()
        val configuredMapStatus = MutableLiveData<MapboxMap>()

        val zoomPlus = root.findViewById<TextView>(R.id.map_zoom_plus)
        zoomPlus.setOnClickListener { onZoomPlusClick(this, it) }

        val zoomMinus = root.findViewById<TextView>(R.id.map_zoom_minus)
        zoomMinus.setOnClickListener { onZoomMinusClick(this, it) }

        // The zoom labels are updated from the combined min, max and current zoom. Identical
        // consecutive combinations are skipped.
        minZoom.combineLatest(maxZoom, currentZoom)
                .distinctUntilChanged()
                .observe(viewLifecycleOwner, ZoomLabelsHandler(zoomPlus, zoomMinus, this)::invoke)

        navigationButton = root.findViewById<TextView>(R.id.map_navigation_button).apply {
            setOnClickListener { onNavigationButtonClick(this@SbisMapFragment, it) }
        }

        // The config is applied only once both the map and a config are present.
        // distinctUntilChanged keeps a repeated identical config from being applied again, and a
        // null pair is ignored.
        mapStatus.combineLatest(mapConfigAction.mapConfigData.distinctUntilChanged())
                .observe(viewLifecycleOwner) {
                    it ?: return@observe
                    val (map, mapConfig) = it
                    setMapConfigData(map, mapConfig, ConfiguredMapCallback(configuredMapStatus))
                }

        // Location toggling waits for the configured map, not just the loaded one, so location is
        // never enabled on a map whose config is still being applied.
        configuredMapStatus.combineLatest(isJumpToUserLocationEnabled)
                .observe(viewLifecycleOwner) {
                    it ?: return@observe
                    val (map, isEnabled) = it
                    // isEnabled() may return null, which counts as disabled here. Permissions are
                    // requested only when location is not already on.
                    if (isEnabled && currentLocation.isEnabled() != true) {
                        waitLocationPermissions(LocationRequestInfo.CurrentLocation)
                    }
                    // Disabling happens only when location is actually on, so repeated false
                    // values do nothing. The repaint makes the map redraw after the location is
                    // switched off.
                    if (!isEnabled && currentLocation.isEnabled() == true) {
                        setLocationPermission(null)
                        context?.let { currentLocation.disable(it) }
                        map.triggerRepaint()
                    }
                }

        currentBearing.map(BearingMapper()).distinctUntilChanged().observe(viewLifecycleOwner) {
            it ?: return@observe
            val title = if (it)
                getString(R.string.map_navigation_button)
            else
                getString(R.string.map_rotate_icon)
            // navigationButton is assigned above, before this observer is registered, so the
            // non-null assertion holds for every emission.
            navigationButton!!.text = title
        }

        currentBearing
                .distinctUntilChanged()
                .observe(viewLifecycleOwner) {
                    it ?: return@observe
                    // The initial rotation shows the icon upright. Otherwise the icon turns
                    // opposite to the map bearing, offset by 90 degrees: a value of 30 gives 60F,
                    // and a value of 120 gives -30F.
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

        // This runs after the fab and button views are found, so the insets are computed from
        // inflated views.
        recalcButtonAreaInsets(topButtonVisible)

        val routeButtons = mapOf(
                SbisMapRouteTransportType.BY_CAR to Pair(
                        root.findViewById<View>(R.id.map_car_route_big_button),
                        root.findViewById<View>(R.id.map_car_route_small_button)),
                SbisMapRouteTransportType.ON_FOOT to Pair(
                        root.findViewById<View>(R.id.map_foot_route_big_button),
                        root.findViewById<View>(R.id.map_foot_route_small_button)))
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
                        getOutput()?.onDrawRoute(routeInfo)
                        // hasRoute is also cleared when a route is hidden and when a config reload
                        // starts.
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
        // MapView needs onCreate with the saved state before getMapAsync is used.
        mapView?.onCreate(bundle)
        // onMapReady publishes the map into mapStatus, which starts the config chain above.
        mapView?.getMapAsync { onMapReady(this, mapStatus, it) }
        return root
    }
}
