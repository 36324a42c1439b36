/*
 * Shows one calendar day's activities as selectable map markers, with a movable bottom panel that
 * hosts the day's activity list and an overlay informer for the chosen marker. The presenter
 * drives the screen through the view contract, and user events go back to it from map plugins,
 * panel gestures, dialogs and the legend. hostViewModel.mapRouteDate holds the shown date and
 * drives the legend and scrolling. subjectInformer holds the informer state, and the fragment
 * applies it only while resumed. Markers wait in activityMarkersFlow until mapReadyFlow turns
 * true. inject must run before onCreate for the tracking helper to be registered, and initNewMap
 * must set mapPluginManager before any plugin lookup can do anything.
 */
package ru.gardetra.sbis.calendar.calendar_map.presentation.view

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import java.util.Date
import java.util.GregorianCalendar
import java.util.UUID
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.launch
import org.joda.time.LocalDate
import ru.gardetra.sbis.android_ext_decl.viewprovider.OverlayFragmentHolder
import ru.gardetra.sbis.calendar.activity_day.presentation.fragment.CalendarActivityDayFragment
import ru.gardetra.sbis.calendar.activity_map_common.data.location.ActivityOnMap
import ru.gardetra.sbis.calendar.activity_map_common.data.location.MapLocation
import ru.gardetra.sbis.calendar.activity_map_common.util.ActivityScreenApi
import ru.gardetra.sbis.calendar.activity_map_common.util.TrackingActivityHelperUtils
import ru.gardetra.sbis.calendar.activity_map_common.util.getTimeString
import ru.gardetra.sbis.calendar.calendar_map.R
import ru.gardetra.sbis.calendar.calendar_map.contract.CalendarMapRoutingContract
import ru.gardetra.sbis.calendar.calendar_map.contract.internal.CalendarMapContract
import ru.gardetra.sbis.calendar.calendar_map.data.toGeoPoint
import ru.gardetra.sbis.calendar.calendar_map.data.toMapCoordinate
import ru.gardetra.sbis.calendar.calendar_map.databinding.CalendarMapFragmentBinding
import ru.gardetra.sbis.calendar.calendar_map.di.DaggerCalendarMapComponent
import ru.gardetra.sbis.calendar.calendar_map.helper.LatLngBoundsHelper
import ru.gardetra.sbis.calendar.calendar_map.presentation.CalendarMapPluginFactory
import ru.gardetra.sbis.calendar.calendar_map.presentation.viewmodel.CalendarMapViewModel
import ru.gardetra.sbis.calendar.data.ShowTodayButtonEvent
import ru.gardetra.sbis.calendar.date.data.Day
import ru.gardetra.sbis.calendar.di.CalendarCommonComponent
import ru.gardetra.sbis.calendar.generated.MapActivityInterval
import ru.gardetra.sbis.calendar.generated.NewMapActivityType
import ru.gardetra.sbis.calendar.generated.ViewType
import ru.gardetra.sbis.calendar.host_view_model.CalendarHostViewModel
import ru.gardetra.sbis.calendar.ui.TodayFabClickListener
import ru.gardetra.sbis.calendar_activity_tracking.data.ScreenMode
import ru.gardetra.sbis.calendar_activity_tracking.helper.TrackingActivityButtonsHelper
import ru.gardetra.sbis.calendar_activity_tracking.helper.TrackingActivityButtonsHelperImpl
import ru.gardetra.sbis.common.util.DeviceConfigurationUtils
import ru.gardetra.sbis.common.util.PermissionUtil
import ru.gardetra.sbis.common.util.findParentFragment
import ru.gardetra.sbis.common.util.scroll.ScrollHelper
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationButtonHandler
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationDialog
import ru.gardetra.sbis.design.container.SbisContainerImpl
import ru.gardetra.sbis.design.theme.global_variables.InlineHeight
import ru.gardetra.sbis.design.theme.res.SbisColor
import ru.gardetra.sbis.design_dialogs.movablepanel.MovablePanelPeekHeight
import ru.gardetra.sbis.design_dialogs.movablepanel.isEqual
import ru.gardetra.sbis.design_notification.SbisPopupNotification
import ru.gardetra.sbis.mvp.presenter.BasePresenterFragment
import ru.gardetra.sbis.saby_map.plugins.api.plugins.MapCameraPositionPlugin
import ru.gardetra.sbis.saby_map.plugins.api.plugins.MapDesignPointConfig
import ru.gardetra.sbis.saby_map.plugins.api.plugins.MapDesignPointConfigSelector
import ru.gardetra.sbis.saby_map.plugins.api.plugins.MapPointSelectionPlugin
import ru.gardetra.sbis.saby_map.plugins.api.plugins.MapSelectablePointsPlugin
import ru.gardetra.sbis.saby_map.plugins.api.plugins.MapStatePlugin
import ru.gardetra.sbis.saby_map.plugins.api.plugins.MapVisibleInsetPlugin
import ru.gardetra.sbis.saby_map.plugins.api.plugins.MapZoomPlugin
import ru.gardetra.sbis.saby_map.plugins.api.plugins.SabyMapCurrentLocationPlugin
import ru.gardetra.sbis.saby_map.plugins.api.plugins.SelectablePoint
import ru.gardetra.sbis.saby_maps.SabyMapsFragment
import ru.gardetra.sbis.saby_maps.SabyMapsFragmentFactory
import ru.gardetra.sbis.saby_maps.SabyMapsPluginManager
import ru.gardetra.sbis.saby_maps.api.model.geo.SabyMapGeoPoint
import ru.gardetra.sbis.saby_maps.api.model.geo.SabyMapGeoRegion
import ru.gardetra.sbis.saby_maps.api.model.map.SabyMapPlaceholderType
import ru.gardetra.sbis.sabyfonts.SabyIcon

/**
 * Serves as the presenter's view and also handles confirmation-dialog buttons, tracking-activity
 * buttons and the today button; the presenter comes from the lazily built Dagger component.
 */
class CalendarMapFragment : BasePresenterFragment<CalendarMapContract.View, CalendarMapContract.Presenter>(),
	CalendarMapContract.View,
	ConfirmationButtonHandler,
	ActivityScreenApi,
	TodayFabClickListener {

	@Inject
	lateinit var hostViewModel: CalendarHostViewModel

	/**
	 * Filled only as a side effect of first building component; null before that, or when the
	 * argument is missing or is not a UUID.
	 */
	private var profileUUID: UUID? = null

	/**
	 * Lazy, so arguments, context and activity are read on first access, which must happen while
	 * attached because the require calls throw otherwise; both view models are scoped to the
	 * activity and so are shared with other fragments of that activity.
	 */
	private val component by lazy {
		profileUUID = (requireArguments().getSerializable(PROFILE_KEY) as? UUID)
		DaggerCalendarMapComponent.factory().create(
			CalendarCommonComponent.getInstance(requireContext()),
			ViewModelProvider(requireActivity())[CalendarHostViewModel::class.java],
			ViewModelProvider(requireActivity())[CalendarMapViewModel::class.java],
			profileUUID)
	}

	private var _binding: CalendarMapFragmentBinding? = null
	/**
	 * Valid only between onCreateView and onDestroyView; any access outside that window throws
	 * NullPointerException.
	 */
	private val binding: CalendarMapFragmentBinding get() = _binding!!

	/**
	 * Assigned in initNewMap; every plugin lookup in this class returns early or does nothing
	 * while it is null.
	 */
	private var mapPluginManager: SabyMapsPluginManager? = null

	/**
	 * clear() disposes the current subscriptions but keeps the container usable, so subscriptions
	 * added in a later onViewCreated still work after onDestroyView cleared it.
	 */
	private val disposer = CompositeDisposable()

	@Inject
	lateinit var scrollHelper: ScrollHelper

	/**
	 * Zero-percent peek height is the collapsed panel state; the panel starts here and the
	 * open-activity button is visible only in this state.
	 */
	private val hiddenPeekHeight = MovablePanelPeekHeight.Percent(0F)
	private var middlePeekHeight = MovablePanelPeekHeight.FitToContent()

	/**
	 * Set while a finger drags upward over the panel content; the slide subscriber in
	 * initCalendarActivity reads it to report a collapse drag once.
	 */
	private var isPressedMovablePanel = false
	private var geoToast: Toast? = null
	/**
	 * A BehaviorSubject replays its latest value, so the subscription made again in onResume
	 * reapplies the last informer state at once; its value is also read synchronously, and null
	 * before any emission counts as hidden.
	 */
	private val subjectInformer = BehaviorSubject.create<Boolean>()
	/**
	 * Camera requests pass through here so the today-only filter in onMapReady applies; only the
	 * latest request made before that subscription exists is delivered.
	 */
	private val moveCameraToLocation = BehaviorSubject.create<MapLocation>()
	private var overlayFragmentHolder: OverlayFragmentHolder? = null
	/**
	 * Latest markers from the presenter; held until mapReadyFlow is true, then redrawn on every
	 * update.
	 */
	private val activityMarkersFlow = MutableStateFlow<List<ActivityOnMap>>(emptyList())
	private val mapReadyFlow = MutableStateFlow(false)
	/**
	 * Created in onResume and disposed in onPause, so informer changes reach the views only while
	 * resumed.
	 */
	private var informerDisposable: Disposable? = null
	private var trackingActivityButtonsHelper: TrackingActivityButtonsHelper? = null

	/**
	 * The tracking helper is built here, so it exists only after inject; its permission, location
	 * and user-action callbacks lead back into this fragment and the presenter.
	 */
	override fun inject() {
		component.inject(this)
		trackingActivityButtonsHelper = TrackingActivityButtonsHelperImpl(
			fragment = this,
			addActivityEventReceiver = presenter,
			screenMode = ScreenMode.MAP,
			requestPermission = { showRequestPermissions() },
			requestEnableLocation = { showEnableLocation() },
			onUserAction = { presenter.onUserAction() },
		)
	}

	/**
	 * Starts disabled and is switched by the informer subscription and hideInformer, so Back is
	 * intercepted only while the informer is shown.
	 */
	private val onBackPressedCallback =
		object : OnBackPressedCallback(false) {
			override fun handleOnBackPressed() {
				// Emitting false closes the informer through the onResume subscription; the marker
				// is then deselected without hiding the informer a second time.
				subjectInformer.onNext(false)
				overlayFragmentHolder?.let {
					if (it.hasFragment()) {
						presenter.deselectActivityMarker(hideInformer = false)
					}
				}
			}
		}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		// Registers the helper only if inject already created it; onDestroy removes it and drops
		// the reference.
		trackingActivityButtonsHelper?.let { lifecycle.addObserver(it) }
	}

	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?,
	): View {
		_binding = CalendarMapFragmentBinding.inflate(inflater, container, false)
		// Puts the activity content layout into the panel's content container before onViewCreated
		// attaches the drag touch listener to that container.
		LayoutInflater.from(context).inflate(R.layout.calendar_map_activity_content, binding.calendarMapMovablePanel.getContentContainer(), true)
		return binding.root
	}

	override fun onSaveInstanceState(outState: Bundle) {
		super.onSaveInstanceState(outState)
		// Nothing is saved while no date is selected; onViewStateRestored reads this key back.
		hostViewModel.mapRouteDate.value?.let {
			outState.putSerializable(SAVE_STATE_CURRENT_DAY, it)
		}
		presenter.saveState(outState)
	}

	override fun onDestroy() {
		super.onDestroy()
		// Also disposes anything added after the last onDestroyView.
		disposer.clear()
		trackingActivityButtonsHelper?.let { lifecycle.removeObserver(it) }
		trackingActivityButtonsHelper = null
	}

	override fun onDestroyView() {
		super.onDestroyView()
		// Cancels a pending location toast so it does not outlive the view.
		geoToast?.cancel()
		geoToast = null
		disposer.clear()
		// Removes the overlay informer and point selection before the view goes away; hideInformer
		// does not touch binding.
		hideInformer()
		_binding = null
	}

	override fun onDetach() {
		super.onDetach()
		// The holder is the host context captured in onAttach.
		overlayFragmentHolder = null
	}

	@SuppressLint("MissingPermission")
	override fun onStart() {
		super.onStart()
		scrollHelper.resetState()
	}

	private fun scrollToDay(date: LocalDate) {
		presenter.scrollToDay(date)
	}

	/**
	 * Does nothing until the map fragment and a selectable-points plugin exist; the point set is
	 * replaced first, then shown in a coroutine tied to the view lifecycle, so it is cancelled
	 * with the view.
	 */
	private fun showMarkersNew(markers: List<ActivityOnMap>) {
		val pluginManager = mapPluginManager ?: return
		val plugin = pluginManager.plugins.filterIsInstance<MapSelectablePointsPlugin>().lastOrNull() ?: return
		val markerPoints = markers.map { createMapPoint(it) }
		plugin.setPoints(markerPoints)
		viewLifecycleOwner.lifecycleScope.launch {
			plugin.showMarkersSuspend(this@CalendarMapFragment)
		}
	}

	/**
	 * Picks the marker look by interval count: exactly one gives a photo-or-time pin, more than
	 * one gives a counter (3 intervals show "3"), and none gives the common icon. The point id is
	 * the activity UUID, and the ActivityOnMap is stored under ACTIVITY_OM_MAP_ATTRIBUTE so
	 * listenPointSelection can get it back.
	 */
	private fun createMapPoint(activityOnMap: ActivityOnMap): SelectablePoint {
		val point = activityOnMap.coordinates.toGeoPoint()
		val intervals = activityOnMap.intervals
		val pointProperties = mutableMapOf<String, Any>(ACTIVITY_OM_MAP_ATTRIBUTE to activityOnMap)
		val configSelector = when {
			intervals.size == 1 -> createSinglePointConfigSelector(intervals.first())
			intervals.size > 1 -> createMultiplePointConfigSelector(intervals.size)
			else -> createDefaultPointConfigSelector()
		}
		return SelectablePoint(activityOnMap.uuid.toString(), point, configSelector, pointProperties)
	}

	/**
	 * The selected variant differs only by the pin color taken from the markerColor attribute.
	 */
	private fun createDefaultPointConfigSelector(): MapDesignPointConfigSelector {
		val defaultPointConfig = MapDesignPointConfig(
			icon = MapDesignPointConfig.Icon.Common
		)
		val selectedPointConfig = defaultPointConfig.copy(
			pinAppearance = MapDesignPointConfig.PinAppearance(
				color = SbisColor.Attr(ru.gardetra.sbis.design.R.attr.markerColor),
			)
		)
		return MapDesignPointConfigSelector(
			config = defaultPointConfig,
			selected = selectedPointConfig
		)
	}

	private fun createMultiplePointConfigSelector(counter: Int): MapDesignPointConfigSelector {
		val defaultPointConfig = MapDesignPointConfig(
			icon = MapDesignPointConfig.Icon.Counter(
				text = MapDesignPointConfig.Text(
					label = counter.toString()
				)
			)
		)
		val customSelectedPoint = defaultPointConfig.copy(
			pinAppearance = MapDesignPointConfig.PinAppearance(
				color = SbisColor.Attr(ru.gardetra.sbis.design.R.attr.markerColor),
			)
		)
		return MapDesignPointConfigSelector(
			config = defaultPointConfig,
			selected = customSelectedPoint
		)
	}

	/**
	 * Uses the first image only: its thumbnail URL once uploaded, otherwise its local path; with
	 * no image, the empty-label counter icon is the icon, and it also serves as the URL icon's
	 * placeholder.
	 */
	private fun createSinglePointConfigSelector(interval: MapActivityInterval): MapDesignPointConfigSelector {
		val urlPicture = interval.images.firstOrNull()?.let {
			if (it.isUplodaded) it.thumbnailUrl else it.localPath
		}
		val icon = MapDesignPointConfig.Icon.Counter(
			text = MapDesignPointConfig.Text(
				label = ""
			)
		)
		val defaultPointConfig = MapDesignPointConfig(
			icon = urlPicture?.let {
				MapDesignPointConfig.Icon.Url(
					url = it,
					placeholder = icon
				)
			} ?: icon,
			text = MapDesignPointConfig.Text(
				label = interval.getTimeString()
			)
		)
		// У выбранной точки время не отображается
		val customSelectedPoint = defaultPointConfig.copy(
			pinAppearance = MapDesignPointConfig.PinAppearance(
				color = SbisColor.Attr(ru.gardetra.sbis.design.R.attr.markerColor),
			),
			text = null
		)
		return MapDesignPointConfigSelector(
			config = defaultPointConfig,
			selected = customSelectedPoint
		)
	}

	/**
	 * Each listener below returns early when its plugin is missing and runs in the view lifecycle
	 * scope.
	 */
	private fun listenMapStateEvents() {
		val pluginManager = mapPluginManager ?: return
		val mapPlugin = pluginManager.plugins.filterIsInstance<MapStatePlugin>().lastOrNull() ?: return
		viewLifecycleOwner.lifecycleScope.launch {
			mapPlugin.mapStateEventsSuspend(this@CalendarMapFragment)
		}
	}

	/**
	 * Null selections are skipped, and so are points whose properties hold no ActivityOnMap; the
	 * rest go to the presenter.
	 */
	private fun listenPointSelection() {
		val pluginManager = mapPluginManager ?: return
		val pointSelectionPlugin = pluginManager.plugins.filterIsInstance<MapSelectablePointsPlugin>().lastOrNull() ?: return
		pointSelectionPlugin.pointSelectedFlow
			.filterNotNull()
			.onEach {
				val activityOnMap = it.properties[ACTIVITY_OM_MAP_ATTRIBUTE] as? ActivityOnMap
				activityOnMap?.let { presenter.onActivityMarkerClick(it) }
			}
			.launchIn(viewLifecycleOwner.lifecycleScope)
	}

	private fun listenMapClicks() {
		val pluginManager = mapPluginManager ?: return
		val mapSelectorPlugin = pluginManager.plugins.filterIsInstance<MapPointSelectionPlugin>().lastOrNull() ?: return

		viewLifecycleOwner.lifecycleScope.launch {
			mapSelectorPlugin.mapClicksSuspend(this@CalendarMapFragment)
		}
	}

	/**
	 * Вызывается при инициализации компонента карта
	 */
	internal fun onMapReady() {
		changeCurrentLocationVisibility()
		// Releases the combined marker flow in onViewCreated, so markers held back until now are
		// drawn.
		mapReadyFlow.value = true
		// Takes only the first reported user location and asks for a camera move there at zoom 17.
		mapPluginManager?.plugins?.filterIsInstance<SabyMapCurrentLocationPlugin>()?.lastOrNull()?.let { currentLocationPlugin ->
			currentLocationPlugin.currentLocation.take(1).onEach {
				moveCameraToLocation.onNext(
					MapLocation(
						latitude = it.lat,
						longitude = it.lon,
						zoom = 17f
					)
				)
			}.launchIn(viewLifecycleOwner.lifecycleScope)
		}
		// Camera moves run only while the shown date is today; requests for other dates are
		// dropped, not queued.
		disposer.add(moveCameraToLocation.filter {
			hostViewModel.mapRouteDate.value == LocalDate.now()
		}.subscribe {
			val mapCameraPositionPlugin = mapPluginManager?.plugins?.filterIsInstance<MapCameraPositionPlugin>()?.lastOrNull()
			mapCameraPositionPlugin?.moveMapTo(SabyMapGeoPoint(it.latitude, it.longitude), it.zoom.toDouble(), true) {}
			changeCurrentLocationVisibility()
		})
	}

	/**
	 * Animated move with no zoom passed; returns silently without a camera plugin.
	 */
	private fun animateCameraToLatLng(latLng: SabyMapGeoPoint) {
		val plugin = mapPluginManager?.plugins
			?.filterIsInstance<MapCameraPositionPlugin>()
			?.lastOrNull()
			?: return
		plugin.moveMapTo(latLng, null, true) {}
	}

	/**
	 * Подписка на события карты и её плагинов
	 */
	private fun startListeningNewMapEvents() {
		// Each listener checks its own plugin, so a missing current-location plugin still leaves
		// the three listeners above in place.
		listenMapStateEvents()
		listenPointSelection()
		listenMapClicks()
		val pluginManager = mapPluginManager ?: return
		val mapCurrentLocationPlugin = pluginManager.plugins.filterIsInstance<SabyMapCurrentLocationPlugin>().lastOrNull() ?: return
		viewLifecycleOwner.lifecycleScope.launch {
			mapCurrentLocationPlugin.currentLocationSuspend(this@CalendarMapFragment)
		}
	}


	private fun initNewMap() {
		// Reuses a map fragment already in the child manager, as after recreation, and otherwise
		// creates one and commits a replace; the commit is asynchronous.
		mapPluginManager = (childFragmentManager.findFragmentById(R.id.calendar_map_fragment) as SabyMapsFragment?) ?: SabyMapsFragmentFactory
			.createFragment(
				SabyMapsFragmentFactory.SabyMapsParams(
					SabyMapsFragmentFactory.SabyMapsParams.Anchor.LEFT,
					Build.VERSION.SDK_INT < Build.VERSION_CODES.R,
					listOf(CalendarMapPluginFactory()),
					false,
					SabyMapPlaceholderType.Skeleton())).apply {
				childFragmentManager.beginTransaction().replace(R.id.calendar_map_fragment, this).commit()
			}
		mapPluginManager?.let {
			val visibleInsetPlugin = it.plugins.filterIsInstance<MapVisibleInsetPlugin>().lastOrNull()
			// On phones only, sets a bottom visible inset equal to the tab navigation menu height
			// dimension; tablets keep no inset.
			if (visibleInsetPlugin != null && !DeviceConfigurationUtils.isTablet(requireContext())) {
				visibleInsetPlugin.updateVisibleInsets(
					0,
					0,
					0,
					resources.getDimensionPixelSize(ru.gardetra.sbis.design.R.dimen.tab_navigation_menu_horizontal_height))
			}
		}
		startListeningNewMapEvents()
	}

	/**
	 * Any state other than collapsed hides the open button and deselects the marker while hiding
	 * the informer; collapsed shows the button. The presenter is told whether the panel sits at
	 * the middle height, then the map controls are re-evaluated.
	 */
	private fun onMovablePanelStateChanged(peekHeight: MovablePanelPeekHeight) {
		if (!peekHeight.isEqual(hiddenPeekHeight)) {
			binding.calendarMapOpenActivity.visibility = View.GONE
			presenter.deselectActivityMarker(hideInformer = true)
		} else {
			binding.calendarMapOpenActivity.visibility = View.VISIBLE
		}
		presenter.activityPanelStateChanged(peekHeight.isEqual(middlePeekHeight))
		checkMapNavigationButtonsVisibility()
	}

	/**
	 * Always returns false after starting the permission request.
	 */
	internal fun handleCurrentLocationButtonTap(): Boolean {
		showRequestPermissions()
		return false
	}

	/**
	 * The location button and the user location dot follow presenter.isCurrentDay, so both are
	 * shown only for the current day.
	 */
	override fun changeCurrentLocationVisibility() {
		val pluginManager = mapPluginManager ?: return
		val mapCurrentLocationPlugin = pluginManager.plugins.filterIsInstance<SabyMapCurrentLocationPlugin>().lastOrNull() ?: return
		val isCurrenDay = presenter.isCurrentDay()
		mapCurrentLocationPlugin.isCurrentLocationButtonDisplayed = isCurrenDay
		mapCurrentLocationPlugin.showsUserLocation = isCurrenDay
	}

	private fun checkMapNavigationButtonsVisibility() {
		// Zoom and location controls are enabled only when the panel is collapsed and the informer
		// is not shown; binding is read before the plugin check, so this must not run without a
		// view.
		val isVisibility = binding.calendarMapMovablePanel.peekHeight == hiddenPeekHeight && subjectInformer.value != true
		val pluginManager = mapPluginManager ?: return
		pluginManager.plugins.filterIsInstance<MapZoomPlugin>().lastOrNull()?.enable(isVisibility)
		pluginManager.plugins.filterIsInstance<SabyMapCurrentLocationPlugin>().lastOrNull()?.enable(isVisibility)
	}

	override fun onResume() {
		super.onResume()
		// Observed on the main thread because views are touched; each value toggles the Back
		// callback and sets the extra buttons to its inverse.
		informerDisposable = subjectInformer.observeOn(AndroidSchedulers.mainThread()).subscribe {
			onBackPressedCallback.isEnabled = it
			hostViewModel.showExtraButtons.value = !it
			if (it) {
				overlayFragmentHolder?.let { holder ->
					if (!holder.hasFragment()) {
						val rect = Rect()
						binding.root.getGlobalVisibleRect(rect)
						// The informer top is the view's global top plus the app bar height, the M
						// inline height and the open button's top margin, e.g. 100 + 150 + 32 + 16
						// = 298 px.
						val topY = rect.top + binding.calendarMapAppBarLayout.height + InlineHeight.M.getDimenPx(requireContext()) + ((binding.calendarMapOpenActivity.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0)
						overlayFragmentHolder?.setFragment(CalendarMapInformerFragment.getInstance(topY), false)
					}
				}
				// While the informer is shown, the today button is hidden and the panel is
				// collapsed.
				hostViewModel.showTodayButton.value = ShowTodayButtonEvent(false)
				binding.calendarMapMovablePanel.setPeekHeight(hiddenPeekHeight)
			} else {
				hideInformer()
				// After hiding, the presenter decides again whether the today button should be
				// shown.
				presenter.checkTodayButtonVisibility()
			}
			checkMapNavigationButtonsVisibility()
		}
	}

	override fun onPause() {
		// Disposed before super.onPause, so no informer update reaches views after pausing.
		informerDisposable?.dispose()
		super.onPause()
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)

		binding.calendarMapOpenActivity.setIcon(SabyIcon.Icon.listView)
		// Legend and panel are wired before the map is created; initCalendarActivity may already
		// ask the presenter to open the panel.
		initLegendView()
		initCalendarActivity()

		initNewMap()

		// Маркеры отображаются только после готовности карты
		combine(activityMarkersFlow, mapReadyFlow) { markers, mapReady ->
			markers to mapReady
		}.filter { (_, mapReady) ->
			mapReady
		}.map { (markers, _) ->
			markers
		}.onEach {
			// Reached only with mapReady true; markers that arrived earlier are emitted once
			// readiness flips, and each later update redraws them all.
			showMarkersNew(it)
		}.launchIn(viewLifecycleOwner.lifecycleScope)

		component.getViewModel().run {
			// A close request from the shared view model deselects the marker and closes the
			// informer.
			closeInformer.observe(viewLifecycleOwner) {
				presenter.deselectActivityMarker()
				subjectInformer.onNext(false)
			}
			changeMyLocationVisibility.observe(viewLifecycleOwner) {
				changeCurrentLocationVisibility()
			}
		}

		hostViewModel.run {
			mapRouteDate.observe(viewLifecycleOwner) {
				if (it != null) {
					binding.calendarMapLegendView.setCurrentDate(it)
				}
			}
			mapRouteDate.removeObservers(viewLifecycleOwner)
			// distinctUntilChanged keeps setting the same date again from scrolling a second time;
			// null dates are ignored.
			mapRouteDate.distinctUntilChanged().observe(viewLifecycleOwner) {
				if (it != null) {
					binding.calendarMapLegendView.setCurrentDate(it)
					presenter.scrollToDay(it)
				}
			}
		}
		// Tied to the view lifecycle, so the callback is removed when the view is destroyed.
		requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, onBackPressedCallback)
		if (savedInstanceState != null) {
			presenter.restore(savedInstanceState)
		}

		// The day fragment is added only on first creation and only if absent; after recreation
		// the child fragment manager restores it.
		if (savedInstanceState == null) {
			if (childFragmentManager.findFragmentById(R.id.calendar_map_activity_day_fragment) == null) {
				childFragmentManager.beginTransaction()
					.add(R.id.calendar_map_activity_day_fragment,
						CalendarActivityDayFragment.newInstance(profileUUID))
					.commit()
			}
		}
	}

	override fun onViewStateRestored(savedInstanceState: Bundle?) {
		super.onViewStateRestored(savedInstanceState)
		savedInstanceState?.getSerializable(SAVE_STATE_CURRENT_DAY)?.let {
			// The cast relies on onSaveInstanceState having stored a LocalDate under this key.
			val date = it as LocalDate
			// Setting the date also reaches the distinct observer, which scrolls when the value
			// changed; the explicit scroll covers an unchanged value.
			hostViewModel.mapRouteDate.value = date
			scrollToDay(date)
		}
	}

	override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults)
		// Only request code 1 with a denied result notifies the presenter; every result is still
		// passed to the tracking helper.
		if (requestCode == 1 && !PermissionUtil.verifyPermissions(grantResults)) {
			presenter.permissionGeoNotGranted()
		}
		trackingActivityButtonsHelper?.onRequestPermissionsResult(requestCode, permissions, grantResults)
	}

	override fun showRequestPermissions() {
		TrackingActivityHelperUtils.showRequestPermissions(this)
	}

	override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
		// The helper sees the result before the base class.
		trackingActivityButtonsHelper?.onActivityResult(requestCode, resultCode, data)
		super.onActivityResult(requestCode, resultCode, data)
	}

	override fun getPresenterView(): CalendarMapContract.View = this

	override fun createPresenter(): CalendarMapContract.Presenter {
		return component.getPresenter()
	}

	@SuppressLint("ClickableViewAccessibility")
	private fun initCalendarActivity() {
		// These locals are shared by the touch listener and the slide subscriber below: the drag
		// start Y and the collapse threshold in pixels.
		var startY = 0F
		var distanceTouch = 0
		// Only two stops exist, collapsed and fit-to-content, and the panel starts collapsed.
		binding.calendarMapMovablePanel.setPeekHeightList(listOf(hiddenPeekHeight, middlePeekHeight), hiddenPeekHeight)
		disposer.add(binding.calendarMapMovablePanel.panelStateSubject
			.subscribe { onMovablePanelStateChanged(it) })

		disposer.add(binding.calendarMapMovablePanel.panelSlideSubject
			.subscribeOn(Schedulers.io())
			.observeOn(AndroidSchedulers.mainThread())
			.map { it * binding.calendarMapMovablePanel.height }
			.subscribe {
				// With a 600 px content container the threshold is 400 px, so 200 px while an
				// upward drag is flagged reports a collapse drag once and clears the flag.
				if (isPressedMovablePanel && it < distanceTouch) {
					presenter.dragExpandedTouchPanel(expanded = false)
					isPressedMovablePanel = false
				}
			})
		binding.calendarMapOpenActivity.setOnClickListener { showActivity() }
		presenter.tryOpenActivityOnOpen()
		//Обработчик для перетаскивания за область контента
		binding.calendarMapMovablePanel.getContentContainer()?.setOnTouchListener { _, event ->
			when (event.action) {
				MotionEvent.ACTION_DOWN -> {
					startY = event.y
					binding.calendarMapMovablePanel.getContentContainer()?.let {
						//Порог высоты панели - 2/3 высоты контента
						distanceTouch = it.height * 2 / 3
					}
				}
				MotionEvent.ACTION_UP -> isPressedMovablePanel = false
				// A downward move reports an expand drag at once; any other move only flags the
				// drag for the slide subscriber.
				MotionEvent.ACTION_MOVE -> if (startY < event.y) {
					presenter.dragExpandedTouchPanel(expanded = true)
					isPressedMovablePanel = false
				} else {
					isPressedMovablePanel = true
				}
			}
			// Returning true consumes every touch on the content container.
			true
		}
	}

	/**
	 * Инициализация легенды календаря
	 */
	private fun initLegendView() {
		// The date goes to the shared view model; the distinct observer then updates the legend
		// and scrolls.
		binding.calendarMapLegendView.setOnDayClicked { date -> hostViewModel.mapRouteDate.value = date }
		binding.calendarMapLegendView.setOnFirstDayClicked { presenter.onHeaderClick() }
	}

	override fun onAttach(context: Context) {
		super.onAttach(context)
		(context as? OverlayFragmentHolder)?.let {
			overlayFragmentHolder = it
		}
	}

	/**
	 * Clears point selection and the Back callback in every case; removing the overlay fragment is
	 * skipped once state is saved, so no removal runs after onSaveInstanceState.
	 */
	override fun hideInformer() {
		mapPluginManager?.plugins?.filterIsInstance<MapSelectablePointsPlugin>()?.lastOrNull()?.deSelectAllPoints()
		onBackPressedCallback.isEnabled = false
		if (!isStateSaved) {
			overlayFragmentHolder?.let { if (it.hasFragment()) overlayFragmentHolder?.removeFragment() }
		}
	}

	override fun showOpenActivityButton() {
		binding.calendarMapOpenActivity.visibility = View.VISIBLE
	}

	override fun navigateActivityList(profileUuid: UUID?, date: LocalDate) {
		// Routes through a parent fragment implementing the routing contract; nothing happens when
		// there is none.
		findParentFragment(CalendarMapRoutingContract::class.java)?.onMapBackButtonClick(profileUuid, date)
	}

	@SuppressLint("TensorForeignIdUsageIssue")
	override fun showPreGeoDialog() {
		val dialog = ConfirmationDialog(
			getString(ru.gardetra.sbis.calendar.design.R.string.calendar_design_dialog_explanation),
			null,
			preGeoDialogButtons,
			tag = DIALOG_PRE_GEO_REQUEST_TAG
		)
		dialog.show(childFragmentManager)
	}

	/**
	 * Only the OK button of the pre-geo dialog confirms; every button click dismisses the dialog.
	 */
	override fun onButtonClick(tag: String?, buttonTag: String, dialog: SbisContainerImpl) {
		if ("OK" == buttonTag && DIALOG_PRE_GEO_REQUEST_TAG == tag) {
			presenter.confirmPreGeo()
		}
		dialog.dismiss()
	}

	override fun showAddActivityInformer(mapActivityType: NewMapActivityType, date: Date?, address: String?) {
		// The informer is built on a later pass of the view's message queue and not at all without
		// a view; the presenter is notified right away, before that posted work runs.
		view?.post {
			buildAddActivityInformer(
				requireContext(),
				mapActivityType,
				date,
				address)
		}
		presenter.onCheckMarkSnackbarClick()
	}

	/**
	 * OK only closes the dialog; the callback does nothing.
	 */
	internal fun showEnableLocation() {
		ConfirmationDialog.UseCase.OkDialog(
			getString(ru.gardetra.sbis.calendar.design.R.string.calendar_design_dialog_explanation),
			null,
			tag = DIALOG_ENABLE_GEO_REQUEST_TAG,
			callback = { _, _ -> }
		).show(childFragmentManager)
	}

	override fun onCameraButtonClick() {
		trackingActivityButtonsHelper?.onCameraButtonClick()
	}

	override fun onTodayFabClick() {
		presenter.onHomeButtonClicked()
	}

	override fun onEnterButtonClick() {
		trackingActivityButtonsHelper?.onEnterButtonClick()
	}

	override fun onExitButtonClick() {
		trackingActivityButtonsHelper?.onExitButtonClick()
	}

	override fun setLegendViewData(days: Collection<Day>) {
		binding.calendarMapLegendView.setData(days)
	}

	override fun setVisibilityScrollCurrentDateFab(visibility: Boolean) {
		hostViewModel.showTodayButton.value = ShowTodayButtonEvent(visibility)
	}

	override fun showInformer() {
		subjectInformer.onNext(true)
	}

	override fun showLocationSearchingMessage() {
		geoToast?.cancel()
		geoToast = SbisPopupNotification.pushToast(
			requireContext(),
			ru.gardetra.sbis.calendar.design.R.string.calendar_design_map_location_searching)
		geoToast?.show()
	}

	override fun updateMarkers(markers: List<ActivityOnMap>) {
		// Only stores the list; drawing waits for the map through the combined flow.
		activityMarkersFlow.value = markers
	}

	override fun selectActivityMarker(activityMarker: ActivityOnMap) {
		// Selecting only animates the camera to the marker's position; the selected look comes
		// from the points plugin.
		animateCameraToLatLng(activityMarker.position.toMapCoordinate())
	}

	override fun deselectActivityMarker(activityMarker: ActivityOnMap?, hideInformer: Boolean) {
		// With hideInformer false this call has no effect on the view.
		if (hideInformer) {
			subjectInformer.onNext(false)
			mapPluginManager?.plugins?.filterIsInstance<MapSelectablePointsPlugin>()?.lastOrNull()?.deSelectAllPoints()
		}
	}

	override fun showActivity() {
		binding.calendarMapOpenActivity.visibility = View.GONE
		binding.calendarMapMovablePanel.setPeekHeight(middlePeekHeight)
	}

	override fun expandActivity() {
		binding.calendarMapMovablePanel.setPeekHeight(middlePeekHeight)
		binding.calendarMapOpenActivity.visibility = View.GONE
	}

	override fun moveCameraToLocation(location: MapLocation) {
		// Passes through the subject, so the today-only filter set in onMapReady applies.
		moveCameraToLocation.onNext(location)
	}

	override fun setDateAndViewType(date: LocalDate) {
		// Emits in the view lifecycle scope; Joda's toDate gives the start of that date in the
		// default time zone.
		viewLifecycleOwner.lifecycleScope.launch {
			hostViewModel.datesAndViewTypeChangeFlow.emit(
				ViewType.SHIFTS_MAP to GregorianCalendar().apply {
					time = date.toDate()
				}
			)
		}
	}

	/**
	 * Widens the region so whole clusters stay visible. With a span of 0.01°, a 1000 px map and a
	 * 20 px margin, 920 px gives about 0.0000109° per px; 500 px of top padding adds about 0.0054°
	 * north, and 200 px of bottom padding subtracts about 0.0022° south. A zero span leaves the
	 * region as it is.
	 */
	override fun animateCameraToMarkersBounds(mapRegion: SabyMapGeoRegion) {
		val marginForCluster = resources.getDimensionPixelSize(ru.gardetra.sbis.calendar.design.R.dimen.calendar_design_map_cluster_bounds_margin)
		var region = mapRegion
		val latitudeSpan = region.northEast.lat.minus(region.southWest.lat)
		//Если метки не на одной широте
		if (latitudeSpan != 0.0) {
			//Учитываем высоту кластера в градусах
			val topPadding = binding.calendarMapFragment.height / 2
			val bottomPadding = resources.getDimension(ru.gardetra.sbis.calendar.design.R.dimen.calendar_design_recyclerview_list_bottom_padding_for_floating_buttons) +
				resources.getDimensionPixelSize(ru.gardetra.sbis.calendar.design.R.dimen.calendar_design_map_cluster_single_marker_with_thumbnail_size)
			//Добавляем информацию о высоте кластера в координаты, чтобы при анимации камеры кластера был виден весь
			//Высота фрагмента карты - боковые отступы от кластера (4 - с боков по марджину + 2 марджина, которые надо учесть с сверху и др)
			val magicValue = binding.calendarMapFragment.height - (4 * marginForCluster)
			val latitudePerPx = latitudeSpan.div(magicValue)
			val northEastWithTopPadding = SabyMapGeoPoint(region.northEast.lat + topPadding * latitudePerPx, region.northEast.lon)
			val southWestWithBottomPadding = SabyMapGeoPoint(region.southWest.lat - bottomPadding * latitudePerPx, region.southWest.lon)
			region = LatLngBoundsHelper.including(LatLngBoundsHelper.including(region, northEastWithTopPadding), southWestWithBottomPadding)
		}
		val pluginManager = mapPluginManager ?: return
		val cameraPlugin = pluginManager.plugins.filterIsInstance<MapCameraPositionPlugin>().lastOrNull() ?: return
		// Fits both corners of the widened region with animation; does nothing without a camera
		// plugin.
		cameraPlugin.fitPointsToView(
			listOf(
				SabyMapGeoPoint(region.northEast.lat, region.northEast.lon),
				SabyMapGeoPoint(region.southWest.lat, region.southWest.lon)
			),
			true
		) {}
	}

	companion object {
		private const val SAVE_STATE_CURRENT_DAY = "save_state_current_day"
		private const val DIALOG_ENABLE_GEO_REQUEST_TAG = "showEnabledGeoDialog"
		/**
		 * Public; onButtonClick compares the dialog tag against it.
		 */
		const val DIALOG_PRE_GEO_REQUEST_TAG: String = "showPreGeoDialog"
		private const val PROFILE_KEY = "CalendarMapFragment.PROFILE_KEY"

		/**
		 * Property key that links each map point to its ActivityOnMap.
		 */
		const val ACTIVITY_OM_MAP_ATTRIBUTE = "ActivityOnMap"
		/**
		 * Writes the profile UUID, possibly null, under the key that component reads on first use.
		 */
		fun createBundle(profileUUID: UUID?) = Bundle().apply {
			putSerializable(PROFILE_KEY, profileUUID)
		}
	}
}
