/*
 * Shows the user's current location on the map as a main pin plus an accuracy pin, publishes
 * location and state flows, and adds a button that moves the camera to the user. In onViewCreated
 * the plugin creates and starts a LocationProvider and collects its location flow. Each location
 * sets the state to ENABLED, is published, and goes to PointAnimator. PointAnimator calls
 * requestPointUpdate, whose queue drops repeated updates and throttles the rest before
 * doPointInvalidate draws the pins. onViewDestroyed stops all of this in reverse order and drops
 * the map point handles, so the next view creation starts from scratch.
 */
package ru.gardetra.sbis.saby_map.plugins.impl

import android.app.Application
import android.content.Context
import android.content.res.ColorStateList
import android.location.Location

import androidx.lifecycle.lifecycleScope

import kotlin.time.DurationUnit
import kotlin.time.toDuration

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.take

import ru.gardetra.sbis.design.buttons.base.models.icon.SbisButtonTextIcon
import ru.gardetra.sbis.design.buttons.base.models.style.SbisButtonCustomStyle
import ru.gardetra.sbis.design.buttons.base.models.style.SbisButtonIconStyle
import ru.gardetra.sbis.design.buttons.base.models.style.SbisButtonStyle
import ru.gardetra.sbis.design.buttons.base.models.style.defaultButtonStyle
import ru.gardetra.sbis.design.theme.global_variables.BackgroundColor
import ru.gardetra.sbis.design.theme.global_variables.IconColor
import ru.gardetra.sbis.design.theme.res.SbisColor
import ru.gardetra.sbis.location_provider.LocationProvider
import ru.gardetra.sbis.saby_map.plugins.api.plugins.SabyMapCurrentLocationPlugin
import ru.gardetra.sbis.saby_map.plugins.api.plugins.SabyMapCurrentLocationPluginState
import ru.gardetra.sbis.saby_map.plugins.impl.point_animator.PointAnimator
import ru.gardetra.sbis.saby_map.plugins.location.R
import ru.gardetra.sbis.saby_maps.api.model.SabyMapsViewPluginContext
import ru.gardetra.sbis.saby_maps.api.model.geo.SabyMapGeoPoint
import ru.gardetra.sbis.saby_maps.api.model.map.CameraUpdateRequest
import ru.gardetra.sbis.saby_maps.api.model.map.SabyMapPinConfig
import ru.gardetra.sbis.saby_maps.api.model.map.SabyMapPoint
import ru.gardetra.sbis.saby_maps.api.model.ui.UiItem
import ru.gardetra.sbis.saby_maps.api.model.ui.UiItemAction
import ru.gardetra.sbis.saby_maps.api.model.ui.UiItemAnchor
import ru.gardetra.sbis.saby_maps.api.model.ui.UiSize
import ru.gardetra.sbis.saby_maps.api.model.utils.ApiRequestQueueAttachable
import ru.gardetra.sbis.saby_maps.api.model.utils.QueueStrategies
import ru.gardetra.sbis.saby_maps.api.model.utils.createApiQueue
import ru.gardetra.sbis.sabyfonts.SabyIcon

/**
 * The pin config factories are called once per received location. locationProviderCreator is
 * called once per onViewCreated with the application, UPDATE_INTERVAL and the view lifecycle
 * scope. shouldRequestPermission decides whether the camera moves to the user right after view
 * creation. When borderColor is non-null, the button style is replaced with a bordered style at
 * view creation.
 */
class SabyMapCurrentLocationPluginImpl(
    private val currentLocationPinConfig: (location: Location) -> SabyMapPinConfig,
    private val currentLocationAccuracyConfig: (location: Location) -> SabyMapPinConfig,
    private val locationProviderCreator: (
        application: Application,
        updateInterval: Long,
        coroutineScope: CoroutineScope,
    ) -> LocationProvider,
    private val shouldRequestPermission: Boolean,
    private val requestPermissionWhenNotGranted: Boolean = false,
    private val requestEnableLocationServicesWhenDisabled: Boolean = false,
    private val borderColor: SbisColor? = null
) : BasePlugin(), SabyMapCurrentLocationPlugin {

    /**
     * BUTTON_ID is the id of the single UI item this plugin provides.
     */
    internal companion object {
        /** Идентификатор кнопки текущего местоположения. */
        const val BUTTON_ID = "SabyMapCurrentLocationPluginImpl.button"

        /**
         * Used both as the location provider's update interval and as PointAnimator's interval.
         */
        @Deprecated("используется в тестах, удалить, когда тесты переделаны под runTest")
        const val UPDATE_INTERVAL: Long = 1_000

        /**
         * Zoom level used by both camera moves to the user position, from the button and from the
         * initial request.
         */
        @Deprecated("используется в тестах, удалить, когда тесты переделаны под runTest")
        const val USER_POSITION_ZOOM = 16.0

        /**
         * Throttle window of pointUpdateQueue: at most one pin redraw per 250 ms reaches the map.
         */
        val POINT_UPDATE_INTERVAL = 250.toDuration(DurationUnit.MILLISECONDS)
    }

    /**
     * #### Объект связи с системой определения местоположения.
     *
     * Инициализируется в [onViewCreated].
     * Обнуляется в [onViewDestroyed].
     */
    private var locationProvider: LocationProvider? = null

    /**
     * Replay of 1 gives new subscribers the last known location at once.
     */
    private val _currentLocation = MutableSharedFlow<SabyMapGeoPoint>(1)
    override val currentLocation: Flow<SabyMapGeoPoint> = _currentLocation

    /**
     * Replay of 1 lets the tryEmit of UNKNOWN in onViewCreated succeed without a subscriber and
     * keeps the latest state for late collectors.
     */
    private val _currentLocationState = MutableSharedFlow<SabyMapCurrentLocationPluginState>(1)
    override val currentLocationState: Flow<SabyMapCurrentLocationPluginState>
        get() = _currentLocationState

    /**
     * No replay or buffer: a tap emitted while nobody collects is dropped, and with collectors
     * emit suspends until they receive it.
     */
    private val _currentLocationButtonTap = MutableSharedFlow<Unit>()
    override val currentLocationButtonTap: Flow<Unit> = _currentLocationButtonTap

    /**
     * The stored value is read by doPointInvalidate on every update, so turning it off deletes the
     * main pin at the next redraw.
     */
    override var showsUserLocation: Boolean = true
        set(value) {
            field = value
            enable(value)
        }

    /**
     * Reads and writes the same enabled flag that showsUserLocation toggles, but does not change
     * the showsUserLocation field itself.
     */
    override var isCurrentLocationButtonDisplayed: Boolean
        get() = isEnabled
        set(value) {
            enable(value)
        }

    override var currentLocationButtonAnchor: UiItemAnchor
        get() = buttonScalePlus.anchor
        set(value) {
            // UiItem.Button is replaced by a copy, and UI actions are invalidated only when the
            // anchor really changes.
            if (buttonScalePlus.anchor != value) {
                buttonScalePlus = buttonScalePlus.copy(anchor = value)
                forMap { context -> invalidateUiActions(context) }
            }
        }

    /**
     * Checked on each drawn update; when true, the camera follows every new pin position.
     */
    override var isNavigationModeEnable: Boolean = false

    /**
     * Map point handles reused so later updates move the existing pins instead of creating new
     * ones; cleared in onViewDestroyed because they belong to that view's map.
     */
    private var lastCreatedPoint: SabyMapPoint? = null
    private var lastCreatedAccuracyPoint: SabyMapPoint? = null

    /**
     * distinct drops a request equal to the previous one, and PointUpdate is a data class, so a
     * request with the same point and both configs is skipped. throttle then limits the rest to
     * POINT_UPDATE_INTERVAL. The handler runs with the instance passed to attach.
     */
    private val pointUpdateQueue: ApiRequestQueueAttachable<PointUpdate, SabyMapCurrentLocationPluginImpl> =
        createApiQueue(
            strategy = QueueStrategies.composition(
                QueueStrategies.distinct(),
                QueueStrategies.throttle(POINT_UPDATE_INTERVAL)
            ),
            handler = SabyMapCurrentLocationPluginImpl::doPointInvalidate
        )

    /**
     * Receives target points from the location collector and reports them through
     * requestPointUpdate; started and cancelled with the view.
     */
    private val pointAnimator = PointAnimator(UPDATE_INTERVAL, ::requestPointUpdate)

    private var isEnableLocationServicesRequested = false

    /**
     * The only UI item; a var because its anchor and style are replaced through copy.
     */
    private var buttonScalePlus = UiItem.Button(
        id = BUTTON_ID,
        anchor = UiItemAnchor.RIGHT,
        icon = SbisButtonTextIcon(SabyIcon.Icon.location),
        endIcon = SbisButtonTextIcon(SabyIcon.Icon.arrowTimeForward),
        style = defaultButtonStyle,
        clickAction = UiItemActions.MoveToUserPosition,
        isEnabled = true,
        size = UiSize.SizeL18,
        iconSize = UiSize.SizeL18,
        zIndex = 1_073_741_823,
    )

    /**
     * Watchdog ticks collected by locationWatchdogJob are forwarded to
     * locationWatchdogNotification, which onViewCreated turns into the DISABLED state.
     */
    private val locationWatchdogFlow = MutableSharedFlow<Unit>()
    private var locationWatchdogJob: Job? = null
    private val locationWatchdogNotification = MutableSharedFlow<Unit>()

    /**
     * Latest camera-move request; cancelled by the next one so that only the newest request moves
     * the camera.
     */
    private var lastPointRequestJob: Job? = null

    /**
     * Border colour comes from borderColor, border width from a dimension resource, and background
     * and icon from default theme colours. The same border colour is set for the enabled and
     * disabled states.
     */
    private fun createBorderStyle(context: Context, color: SbisColor): SbisButtonStyle {
        val colorState = ColorStateList.valueOf(color.getColor(context))
        val border = context.resources.getDimensionPixelSize(R.dimen.saby_map_current_location_border_width)
        val backgroundColor = BackgroundColor.DEFAULT.getValue(context)
        val iconColor = IconColor.DEFAULT.getValue(context)
        return SbisButtonCustomStyle(
            background = ColorStateList.valueOf(backgroundColor),
            enabledBorder = colorState,
            disabledBorder = colorState,
            enabledBorderWidth = border,
            icon = SbisButtonIconStyle(ColorStateList.valueOf(iconColor))
        )
    }

    /**
     * With an existing handle the point is updated; without one a new point is created. The caller
     * stores the result as the new handle.
     */
    private fun SabyMapsViewPluginContext.createOrUpdate(
        existing: SabyMapPoint?,
        geoPoint: SabyMapGeoPoint,
        config: SabyMapPinConfig
    ) = existing?.let { sabyMap.updatePoint(it, geoPoint, config) } ?: sabyMap.createPoint(geoPoint, config)

    /**
     * #### Отрисовывает указатель местоположения и пин точности на карте
     * Если показ местоположения выключен, удаляет основной указатель.
     */
    private fun doPointInvalidate(request: PointUpdate) {
        val (geoPoint, config, configAccuracy) = request
        // When the location is shown, both pins are drawn or moved. Otherwise only the main pin is
        // deleted and its handle cleared, so the next shown update creates it again.
        forMap { context ->
            if (showsUserLocation) {
                lastCreatedPoint = context.createOrUpdate(lastCreatedPoint, geoPoint, config)
                lastCreatedAccuracyPoint = context.createOrUpdate(lastCreatedAccuracyPoint, geoPoint, configAccuracy)
                if (isNavigationModeEnable) {
                    context.sabyMap.updateCamera(CameraUpdateRequest.MoveTo(geoPoint, animated = true))
                }
                // Leaves only the forMap lambda, skipping the deletion branch.
                return@forMap
            }
            lastCreatedPoint?.let { context.sabyMap.deletePoint(it) }
            lastCreatedPoint = null
        }
    }

    override fun onViewCreated(mapViewPluginContext: SabyMapsViewPluginContext) {
        // The style is swapped before the base call, so the styled button is already in place when
        // super runs.
        borderColor?.let {
            val borderStyle = createBorderStyle(mapViewPluginContext.activity, it)
            buttonScalePlus = buttonScalePlus.copy(style = borderStyle)
        }
        super<BasePlugin>.onViewCreated(mapViewPluginContext)

        // Queue and animator run in the view lifecycle scope and are detached or cancelled in
        // onViewDestroyed.
        pointUpdateQueue.attach(mapViewPluginContext.viewLifecycleOwner.lifecycleScope, this)
        pointAnimator.start(mapViewPluginContext.viewLifecycleOwner.lifecycleScope)

        val provider = locationProviderCreator(
            mapViewPluginContext.activity.application,
            UPDATE_INTERVAL,
            mapViewPluginContext.viewLifecycleOwner.lifecycleScope
        )
        provider.start()
        this.locationProvider = provider

        // Resets the state to UNKNOWN on every view creation, before any location arrives.
        _currentLocationState.tryEmit(SabyMapCurrentLocationPluginState.UNKNOWN)

        /*
        Собираем уведомления вочдога запроса местоположения
         */
        mapViewPluginContext.launch {
            locationWatchdogNotification.collect {
                _currentLocationState.emit(SabyMapCurrentLocationPluginState.DISABLED)
            }
        }

        /*
        При необходимости сразу запрашиваем местоположение
         */
        mapViewPluginContext.launch {
            // Without shouldRequestPermission the camera stays put until the button is tapped.
            if (shouldRequestPermission) {
                mapViewPluginContext.updateLocationAndMoveCamera()
            }
        }

        /*
        Запускаем вочдог и собираем поток текущего местоположения
         */
        mapViewPluginContext.launch {
            // The watchdog starts before collection and runs until the first location stops it.
            launchLocationWatchdog(mapViewPluginContext)

            // collectLatest cancels the handling of a location that is still suspended when a
            // newer one arrives. If the provider has no flow, nothing is collected and the state
            // stays UNKNOWN unless the watchdog reports.
            locationProvider?.currentLocationFlow?.collectLatest { location ->
                stopLocationWatchdog()
                _currentLocationState.emit(SabyMapCurrentLocationPluginState.ENABLED)
                // Only latitude and longitude are kept for the geo point; the full Location still
                // goes to the config factories.
                val geoPoint = SabyMapGeoPoint(location.latitude, location.longitude)
                _currentLocation.emit(geoPoint)
                pointAnimator.animateTo(
                    geoPoint,
                    currentLocationPinConfig(location),
                    currentLocationAccuracyConfig(location)
                )
            }
        }
    }

    override fun onViewDestroyed() {
        // The animator is cancelled first, so it sends no requests to a detached queue. The
        // provider is then stopped and the handles cleared, and the base cleanup runs last.
        pointAnimator.cancel()
        pointUpdateQueue.deAttach()
        locationProvider?.stop()
        locationProvider = null
        lastCreatedPoint = null
        lastCreatedAccuracyPoint = null
        super<BasePlugin>.onViewDestroyed()
    }

    override fun processUiItemAction(uiItemAction: UiItemAction) {
        when (uiItemAction) {
            is UiItemActions.MoveToUserPosition -> forMap { mapView ->
                mapView.launch {
                    // The tap event is published before the camera request, so collectors see the
                    // tap even if no location comes.
                    _currentLocationButtonTap.emit(Unit)
                    mapView.updateLocationAndMoveCamera()
                }
            }
        }
    }

    override fun provideUiItems(): List<UiItem> = listOf(buttonScalePlus)

    /**
     * Does nothing when no pin has been drawn yet or the pin has no geo point.
     */
    private fun moveToUserPosition() = forMap { mapView ->
        lastCreatedPoint?.geoPoint?.let {
            mapView.sabyMap.updateCamera(CameraUpdateRequest.MoveTo(it, USER_POSITION_ZOOM, true))
        }
    }

    /**
     * #### Подготавливает обновление данных положения указателя местоположения
     *
     * @param geoPoint текущее местоположение
     * @param pinMain конфигурация основного пина местоположения
     * @param pinAccuracy конфигурация пина точности местоположения
     */
    private fun requestPointUpdate(
        geoPoint: SabyMapGeoPoint,
        pinMain: SabyMapPinConfig,
        pinAccuracy: SabyMapPinConfig,
    ) {
        // The request may be dropped by distinct or delayed by throttle before doPointInvalidate
        // runs.
        pointUpdateQueue.enqueue(PointUpdate(geoPoint, pinMain, pinAccuracy))
    }

    /**
     * #### Отменяет вочдог определения местоположения
     */
    private fun stopLocationWatchdog() {
        // Safe to call repeatedly: later calls find a null job.
        locationWatchdogJob?.apply {
            cancel()
            locationWatchdogJob = null
        }
    }

    private fun launchLocationWatchdog(mapViewPluginContext: SabyMapsViewPluginContext) {
        locationWatchdogJob = mapViewPluginContext.launch {
            // Each value on locationWatchdogFlow is forwarded unchanged to the notification flow.
            locationWatchdogFlow.collect { locationWatchdogNotification.emit(it) }
        }
    }

    /**
     * #### Подготавливает данные на запрос обновления местоположения
     *
     * @see [updateLocationAndMoveCamera]
     */
    private suspend fun SabyMapsViewPluginContext.getLocationAndMoveCamera() {
        // With no pin yet, waits for one location from the provider and moves the camera there at
        // USER_POSITION_ZOOM; otherwise moves to the drawn pin.
        when (lastCreatedPoint) {
            null -> {
                locationProvider?.let { locationProvider ->
                    locationProvider.currentLocationFlow?.take(1)?.collectLatest { location ->
                        sabyMap.updateCamera(
                            CameraUpdateRequest.MoveTo(
                                SabyMapGeoPoint(location.latitude, location.longitude),
                                USER_POSITION_ZOOM,
                                true
                            )
                        )
                    }
                }
            }
            else -> moveToUserPosition()
        }
    }

    /**
     * #### Запрашивает текущее местоположение и перемещает к нему камеру
     * Предыдущий незавершённый запрос [lastPointRequestJob] отменяется.
     */
    private suspend fun SabyMapsViewPluginContext.updateLocationAndMoveCamera() {
        // For example, with two quick taps the first request is cancelled and only the second
        // moves the camera.
        lastPointRequestJob?.cancel()

        // The suspend function returns right after launching; the camera move happens in the
        // launched job.
        lastPointRequestJob = launch {
            locationProvider?.run {
                // Waits for the first state value, whatever it is, then moves the camera once.
                state.take(1).collectLatest {
                    this@updateLocationAndMoveCamera.getLocationAndMoveCamera()
                }
            }
        }
    }

    /**
     * Элемент действий для UI карты.
     */
    private sealed class UiItemActions : UiItemAction {
        /**
         * ####Действие по нажатию на элемент отображения на карте
         * Направляет обработку типа события в [processUiItemAction]
         */
        data object MoveToUserPosition : UiItemActions()
    }

    /**
     * #### Запрос обновления указателя местоположения
     */
    private data class PointUpdate(
        val geoPoint: SabyMapGeoPoint,
        val config: SabyMapPinConfig,
        val configAccuracy: SabyMapPinConfig
    )
}
