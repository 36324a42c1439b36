/*
 * Binds the calendar map screen to an MVI store: the renderer pushes model fields into the legend,
 * into state flows and into a camera-move stream, and clicks from the legend, the map plugins and
 * the buttons go out as Events. Map plugins come lazily from a weakly held plugin manager, and
 * each step that needs a missing plugin is skipped. The mapReadyFlow flag holds back markers and
 * the panel-dependent controls until the map state plugin first emits. Every collector runs in the
 * fragment view lifecycle scope, so it stops when that scope is cancelled.
 */
package ru.gardetra.sbis.calendar.screens.calendar_map.ui

import androidx.core.view.isVisible
import com.arkivanov.mvikotlin.core.utils.diff
import com.arkivanov.mvikotlin.core.view.BaseMviView
import com.arkivanov.mvikotlin.core.view.ViewRenderer
import java.lang.ref.WeakReference
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.asFlow
import org.joda.time.LocalDate
import ru.gardetra.sbis.calendar.activity_map_common.data.location.ActivityOnMap
import ru.gardetra.sbis.calendar.activity_map_common.data.location.MapLocation
import ru.gardetra.sbis.calendar.calendar_map.databinding.CalendarMapFragmentBinding
import ru.gardetra.sbis.calendar.data.ActivityTypeForFilter
import ru.gardetra.sbis.calendar.date.view.day_legend.LegendView
import ru.gardetra.sbis.calendar.screens.calendar_map.ui.CalendarMapMviView.Event
import ru.gardetra.sbis.calendar.screens.calendar_map.ui.CalendarMapMviView.Model
import ru.gardetra.sbis.common.util.DeviceConfigurationUtils
import ru.gardetra.sbis.design_dialogs.movablepanel.MovablePanelPeekHeight
import ru.gardetra.sbis.saby_map.plugins.api.plugins.MapCameraPositionPlugin
import ru.gardetra.sbis.saby_map.plugins.api.plugins.MapPointSelectionPlugin
import ru.gardetra.sbis.saby_map.plugins.api.plugins.MapSelectablePointsPlugin
import ru.gardetra.sbis.saby_map.plugins.api.plugins.MapStatePlugin
import ru.gardetra.sbis.saby_map.plugins.api.plugins.MapVisibleInsetPlugin
import ru.gardetra.sbis.saby_map.plugins.api.plugins.MapZoomPlugin
import ru.gardetra.sbis.saby_map.plugins.api.plugins.SabyMapCurrentLocationPlugin
import ru.gardetra.sbis.saby_maps.SabyMapsPluginManager
import ru.gardetra.sbis.saby_maps.api.model.geo.SabyMapGeoPoint
import ru.gardetra.sbis.sabyfonts.SabyIcon

/**
 * The view reads the movable panel and the legend straight from the binding, and it reaches the
 * map only through the plugins.
 */
internal class CalendarMapMviViewImpl(
    private val binding: CalendarMapFragmentBinding,
    private val sabyMapsPluginManager: WeakReference<SabyMapsPluginManager>?,
    private val fragmentViewLifecycleScope: CoroutineScope,
) : BaseMviView<Model, Event>(), CalendarMapMviView {

    private val markersMapper: MarkersUiMapper = MarkersUiMapperImpl()

    /**
     * The lazy delegate resolves this once. If the weak reference is null or already cleared at
     * the first access, null is cached, and every plugin lookup below gives null for the life of
     * this view.
     */
    private val mapPluginManager by lazy { sabyMapsPluginManager?.get() }
    private val mapStatePlugin by lazy { mapPluginManager?.getPlugin<MapStatePlugin>() }
    private val mapSelectablePointsPlugin by lazy { mapPluginManager?.getPlugin<MapSelectablePointsPlugin>() }
    private val mapCurrentLocationPlugin by lazy { mapPluginManager?.getPlugin<SabyMapCurrentLocationPlugin>() }
    private val mapZoomPlugin by lazy { mapPluginManager?.getPlugin<MapZoomPlugin>() }

    /**
     * This flag only goes from false to true, in onMapReady. It gates the flows in initActivity
     * and listenMarkersFlow.
     */
    private val mapReadyFlow = MutableStateFlow(false)
    /**
     * A StateFlow skips a value equal to the current one, so setting the same marker list again
     * does not redraw the map.
     */
    private val markersFlow = MutableStateFlow<List<ActivityOnMap>>(emptyList())
    private val currentLocationButtonVisibilityFlow = MutableStateFlow(false)

    /**
     * The panel is hidden when its state equals this 0% peek height, and initActivity checks for
     * that.
     */
    private val hiddenPeekHeight: MovablePanelPeekHeight.Percent = MovablePanelPeekHeight.Percent(0f)
    private var middlePeekHeight: MovablePanelPeekHeight.FitToContent = MovablePanelPeekHeight.FitToContent()

    /**
     * This flow has no replay or buffer. An emit with no collector is dropped, and an emit with a
     * collector waits until the collector takes the value, which is why callers emit from a
     * launched coroutine.
     */
    private val moveCameraToLocation = MutableSharedFlow<MapLocation?>()

    private val legendView: LegendView
        get() = binding.calendarMapLegendView

    /**
     * The diff renderer calls each setter only when that field differs from the previous model,
     * and for every field on the first render. A null mapLocation is still emitted but is filtered
     * out in initMap.
     */
    override val renderer: ViewRenderer<Model> = diff {
        diff(get = Model::daysPickerData, set = legendView::setData)
        diff(get = Model::markers, set = { markersFlow.value = it })
        diff(get = Model::isCurrentLocationButtonVisible, set = { currentLocationButtonVisibilityFlow.value = it })
        diff(get = Model::mapLocation, set = { location ->
            fragmentViewLifecycleScope.launch { moveCameraToLocation.emit(location) }
        })
    }

    /**
     * initMap registers the camera collector here, during construction, before any model is
     * rendered.
     */
    init {
        initLegendView()
        initMap()
        initActivity()

        binding.calendarMapOpenActivity.setOnClickListener { dispatch(Event.OpenActivityClicked) }
        binding.calendarMapOpenActivity.setIcon(SabyIcon.Icon.listView)
    }

    private fun initActivity() {
        // The panel can rest hidden or fitted to its content, and it starts fitted.
        binding.calendarMapMovablePanel.setPeekHeightList(
            listOf(hiddenPeekHeight, middlePeekHeight),
            middlePeekHeight
        )

        // combine waits until each source has emitted once, so nothing applies until the Rx panel
        // state has produced a value.
        combine(
            mapReadyFlow,
            binding.calendarMapMovablePanel.panelStateSubject.asFlow().map { it == hiddenPeekHeight },
            currentLocationButtonVisibilityFlow
        ) { isReady, isPanelHidden, isCurrentLocationButtonVisible ->
            Triple(isReady, isPanelHidden, isCurrentLocationButtonVisible)
        }.filter { (isReady) ->
            isReady
        }.map { (_, isPanelHidden, isCurrentLocationButtonVisible) ->
            isPanelHidden to isCurrentLocationButtonVisible
        }.onEach {
            // Controls follow the panel. For example, with the button allowed and the panel at
            // middle height, the user location stays shown, but the button, the zoom and the
            // open-activity button are off until the panel is hidden.
            val (isPanelHidden, isCurrentLocationButtonVisible) = it
            binding.calendarMapOpenActivity.isVisible = isPanelHidden
            mapZoomPlugin?.enable(isPanelHidden)
            mapCurrentLocationPlugin?.showsUserLocation = isCurrentLocationButtonVisible
            mapCurrentLocationPlugin
                ?.isCurrentLocationButtonDisplayed = isCurrentLocationButtonVisible && isPanelHidden
        }.launchIn(fragmentViewLifecycleScope)
    }

    private fun initLegendView() {
        // The first day in the legend acts as a back control and sends a different event from the
        // other days.
        legendView.setOnDayClicked { date -> dispatch(Event.LegendDayChanged(date)) }
        legendView.setOnFirstDayClicked { dispatch(Event.LegendBackButtonClicked) }
    }

    private fun initMap() {
        mapPluginManager?.getPlugin<MapVisibleInsetPlugin>()?.also {
            // This is done on phones only. The bottom inset equals the navigation menu height, and
            // the other sides stay 0.
            if (!DeviceConfigurationUtils.isTablet(binding.root.context)) {
                //Обновляем отступ, по которому map понимает какую область можно закрашивать
                val navPanelHeight = binding.root.resources
                    .getDimensionPixelSize(ru.gardetra.sbis.design.R.dimen.tab_navigation_menu_horizontal_height)
                it.updateVisibleInsets(0, 0, 0, navPanelHeight)
            }
        }

        listenPointSelection()
        listenMapClicks()
        listenMapStateEvents()
        listenCurrentLocationEvents()
        listenMarkersFlow()
        // Each camera move from the model or from the current-location button comes through here,
        // animated, with the float zoom converted to a double.
        moveCameraToLocation
            .filterNotNull()
            .onEach { location ->
                mapPluginManager
                    ?.getPlugin<MapCameraPositionPlugin>()
                    ?.moveMapTo(
                        geoPoint = SabyMapGeoPoint(location.latitude, location.longitude),
                        zoom = location.zoom.toDouble(),
                        animated = true,
                        onFinished = {}
                    )
            }
            .launchIn(fragmentViewLifecycleScope)
    }

    private fun listenCurrentLocationEvents() {
        // collectLatest cancels the handling of an earlier tap, but moveMapToCurrentLocation only
        // starts a job and returns.
        fragmentViewLifecycleScope.launch {
            mapCurrentLocationPlugin
                ?.currentLocationButtonTap
                ?.collectLatest { moveMapToCurrentLocation() }
        }
    }

    private fun listenMapClicks() {
        mapPluginManager
            ?.getPlugin<MapPointSelectionPlugin>()
            ?.also { plugin ->
                fragmentViewLifecycleScope.launch {
                    // A map click recenters the camera on the clicked point and passes no zoom.
                    plugin.mapClickFlow.collectLatest { moveMapToPosition(it) }
                }
            }
    }

    private fun listenMapStateEvents() {
        // Each mapState emission, whatever its value, counts as ready, so Event.OnMapReady is
        // dispatched every time.
        fragmentViewLifecycleScope.launch {
            mapStatePlugin
                ?.mapState
                ?.collectLatest { onMapReady() }
        }
    }

    private fun listenMarkersFlow() {
        // Markers reach the map only after it is ready. An empty list is passed on too, so
        // previously set points are cleared from the map.
        combine(
            mapReadyFlow,
            markersFlow
        ) { isReady, markers ->
            isReady to markers
        }.filter { (isReady, _) ->
            isReady
        }.map { it.second }
            .onEach { showMarkers(it) }
            .launchIn(fragmentViewLifecycleScope)
    }

    private fun listenPointSelection() {
        // Only selected points whose properties hold an ActivityOnMap under the "ActivityOnMap"
        // key become MarkerClicked events. Null selections and other points are dropped.
        mapSelectablePointsPlugin
            ?.pointSelectedFlow
            ?.mapNotNull { it?.properties?.get("ActivityOnMap") as? ActivityOnMap }
            ?.onEach { dispatch(Event.MarkerClicked(it)) }
            ?.launchIn(fragmentViewLifecycleScope)
    }

    private fun onMapReady() {
        // Later calls do not re-trigger the gated flows, because the StateFlow already holds true.
        mapReadyFlow.value = true
        dispatch(Event.OnMapReady)
    }

    private fun showMarkers(markers: List<ActivityOnMap>) {
        // The points are replaced first, and 100 ms later the camera is fitted to all of them.
        // Each call starts its own delayed fit, so two quick marker updates give two fits.
        val models = markers.map(markersMapper::map)

        mapSelectablePointsPlugin?.setPoints(models)
        fragmentViewLifecycleScope.launch {
            delay(100.milliseconds)
            mapSelectablePointsPlugin?.showAllPoints {}
        }
    }

    /** @SelfDocumented */
    override fun confirmPreGeoButtonClicked() = dispatch(Event.ConfirmPreGeoButtonClicked)

    /** @SelfDocumented */
    override fun expandActivityMovablePanel() {
        // This brings the panel back to its content-fitted height, the same height it starts at.
        binding.calendarMapMovablePanel.setPeekHeight(middlePeekHeight)
    }

    /** @SelfDocumented */
    override fun expandFullActivity() {
        // This does not move the panel; it only selects the ALL_ACTIVITY filter through the store.
        dispatch(Event.ActivityTypeSelected(ActivityTypeForFilter.ALL_ACTIVITY))
    }

    /** @SelfDocumented */
    override fun hideMovableActivityPanel() {
        binding.calendarMapMovablePanel.setPeekHeight(hiddenPeekHeight)
    }

    /** @SelfDocumented */
    override fun moveMapToCurrentLocation() {
        // Only the first reported location is used, and it is sent through the camera flow at zoom
        // 17. If the plugin is missing, nothing happens.
        mapCurrentLocationPlugin?.currentLocation
            ?.take(1)
            ?.onEach { moveCameraToLocation.emit(MapLocation(it.lat, it.lon, 17f)) }
            ?.launchIn(fragmentViewLifecycleScope)
    }

    /** @SelfDocumented */
    override fun moveMapToPosition(position: SabyMapGeoPoint) {
        // This moves the camera directly and does not go through moveCameraToLocation.
        mapPluginManager
            ?.getPlugin<MapCameraPositionPlugin>()
            ?.moveMapTo(
                geoPoint = position,
                zoom = null,
                animated = true,
                onFinished = {}
            )
    }

    /** @SelfDocumented */
    override fun onHomeButtonClicked() = dispatch(Event.HomeButtonClicked)

    /** @SelfDocumented */
    override fun requestGeoPermission() = dispatch(Event.RequestPermissionButtonClicked)

    /** @SelfDocumented */
    override fun scrollActivityToDate(date: LocalDate) = dispatch(Event.LegendDayChanged(date))

    /** @SelfDocumented */
    override fun scrollFromHostViewModel(date: LocalDate) = dispatch(Event.LegendDayChanged(date))

    /** @SelfDocumented */
    override fun scrollLegendView(date: LocalDate) {
        // Only the legend is updated here; no Event is dispatched.
        binding.calendarMapLegendView.setCurrentDate(date)
    }

    /** @SelfDocumented */
    override fun updateActivityTypeFilter(activityType: ActivityTypeForFilter) {
        // The store receives the chosen filter; the view does not filter anything itself.
        dispatch(Event.ActivityTypeSelected(activityType))
    }
}

// Returns the last registered plugin of type T, or null if there is none.
private inline fun <reified T> SabyMapsPluginManager.getPlugin(): T? =
    plugins.lastOrNull { it is T } as? T
