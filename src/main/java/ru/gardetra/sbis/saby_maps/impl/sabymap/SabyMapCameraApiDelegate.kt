/*
 * Implements the camera API on a MapLibreMap. It turns each CameraUpdateRequest into a
 * CameraUpdate and runs it animated or instantly. The UI insets set through updateVisibleInsets
 * are stored in fields and pushed to the camera through a debounced queue, which skips pushes
 * while an animation is flagged. The last FitWithPoints request is remembered. A padding change
 * asks for it to be replayed, and a debounced flow then runs it again on the main dispatcher.
 * Camera listener events are turned into SabyMapCameraState values and republished through a
 * replaying shared flow. All coroutines run in the view lifecycle scope.
 */
package ru.gardetra.sbis.saby_maps.impl.sabymap

import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.lifecycleScope
import kotlin.math.max
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.maplibre.android.camera.CameraPosition
import org.maplibre.android.camera.CameraUpdate
import org.maplibre.android.camera.CameraUpdateFactory
import org.maplibre.android.geometry.LatLng
import org.maplibre.android.geometry.LatLngBounds
import org.maplibre.android.maps.MapLibreMap
import org.maplibre.android.maps.MapLibreMap.OnCameraIdleListener
import org.maplibre.android.maps.MapLibreMap.OnCameraMoveCanceledListener
import org.maplibre.android.maps.MapLibreMap.OnCameraMoveListener
import org.maplibre.android.maps.MapLibreMap.OnCameraMoveStartedListener
import ru.gardetra.sbis.saby_maps.api.model.SabyMapsPluginContext
import ru.gardetra.sbis.saby_maps.api.model.geo.SabyMapGeoPoint
import ru.gardetra.sbis.saby_maps.api.model.map.CameraMoveReason
import ru.gardetra.sbis.saby_maps.api.model.map.CameraStateType
import ru.gardetra.sbis.saby_maps.api.model.map.CameraUpdateRequest
import ru.gardetra.sbis.saby_maps.api.model.map.SabyMapCameraApi
import ru.gardetra.sbis.saby_maps.api.model.map.SabyMapCameraState
import ru.gardetra.sbis.saby_maps.api.model.utils.ApiRequestQueue
import ru.gardetra.sbis.saby_maps.api.model.utils.QueueStrategies
import ru.gardetra.sbis.saby_maps.api.model.utils.createLogger
import ru.gardetra.sbis.saby_maps.impl.sabymap.utils.MethodTracker
import ru.gardetra.sbis.saby_maps.impl.sabymap.utils.createMapApiQueue

/**
 * Предел зума.
 */
private const val MAX_ZOOM = 25.5

/**
 * Предел зума.
 */
private const val MIN_ZOOM = 0.0

/**
 * Отдать состояние камеры в канал.
 *
 * @param scope    - обрабатчик канала, в который отдается значение
 * @param stateType - тип состояния
 * @param reason - причина
 */
private fun MapLibreMap.emitState(
    scope: ProducerScope<SabyMapCameraState>,
    stateType: CameraStateType,
    reason: Int? = null
) {
    // The target can be null, and then the reported point falls back to 0.0/0.0.
    val latLng = cameraPosition.target
    val zoom = cameraPosition.zoom
    val visibleRegion = projection.visibleRegion.latLngBounds
    val azimuth = cameraPosition.bearing

    // trySend does not suspend. If the channel cannot take the state, that state is dropped and
    // the listener goes on.
    scope.trySend(
        SabyMapCameraState(
            point = SabyMapGeoPoint(
                lat = latLng?.latitude ?: 0.0,
                lon = latLng?.longitude ?: 0.0
            ),
            visibleRegionMin = SabyMapGeoPoint(
                lat = visibleRegion.southWest.latitude,
                lon = visibleRegion.southWest.longitude
            ),
            visibleRegionMax = SabyMapGeoPoint(
                lat = visibleRegion.northEast.latitude,
                lon = visibleRegion.northEast.longitude
            ),
            zoom = zoom,
            azimuth = azimuth,
            type = stateType,
            reason = when (reason) {
                // Only the move-started listener passes a reason. Idle, moving and canceled events
                // therefore always report UNKNOWN.
                OnCameraMoveStartedListener.REASON_API_GESTURE -> CameraMoveReason.REASON_API_GESTURE
                OnCameraMoveStartedListener.REASON_DEVELOPER_ANIMATION -> CameraMoveReason.REASON_DEVELOPER_ANIMATION
                OnCameraMoveStartedListener.REASON_API_ANIMATION -> CameraMoveReason.REASON_API_ANIMATION
                else -> CameraMoveReason.UNKNOWN
            }
        )
    )
}

/**
 * Отдать flow с состоянии камеры.
 */
internal fun MapLibreMap.cameraStateFlow(): Flow<SabyMapCameraState> = callbackFlow {
    // Each listener sends into this producer scope. They are added when collection starts and
    // removed in awaitClose once the collector is cancelled, so they never outlive the flow.
    val cameraIdleListener = OnCameraIdleListener { emitState(scope = this, stateType = CameraStateType.IDLE) }
    val cameraMoveListener = OnCameraMoveListener { emitState(scope = this, stateType = CameraStateType.MOVING) }
    val cameraMoveStartedListener =
        OnCameraMoveStartedListener { reason ->
            emitState(scope = this, stateType = CameraStateType.STARTED, reason = reason)
        }
    val cameraMoveCanceledListener =
        OnCameraMoveCanceledListener { emitState(scope = this, stateType = CameraStateType.CANCELED) }
    addOnCameraIdleListener(cameraIdleListener)
    addOnCameraMoveListener(cameraMoveListener)
    addOnCameraMoveStartedListener(cameraMoveStartedListener)
    addOnCameraMoveCancelListener(cameraMoveCanceledListener)

    awaitClose {
        removeOnCameraIdleListener(cameraIdleListener)
        removeOnCameraMoveListener(cameraMoveListener)
        removeOnCameraMoveStartedListener(cameraMoveStartedListener)
        removeOnCameraMoveCancelListener(cameraMoveCanceledListener)
    }
}


/**
 * Делегат для установки камеры на карте
 *
 * @param apiTracker трекер выполнения методов API
 * @see SabyMapCameraApi
 */
internal class SabyMapCameraApiDelegate (
    private val pluginContext: SabyMapsPluginContext,
    private val mapLibreMap: MapLibreMap,
    private val apiTracker: MethodTracker,
    private val pointsPaddingAccumulator: MapPointsPaddingAccumulator = MapPointsPaddingAccumulator()
) : SabyMapCameraApi {
    
    companion object {
        /**
         * Zoom used when a fit request has just one point.
         */
        const val DEFAULT_ZOOM = 12.0
        /**
         * Shared by the padding queue's debounce and by the replay of the last fit request.
         */
        val LAST_REQUEST_REPEAT_DELAY = 100.toDuration(DurationUnit.MILLISECONDS)
    }
    
    
    private val logger = createLogger()

    /**
     * Read again on each access, so every launch uses the current view lifecycle owner's scope.
     */
    private val scope: LifecycleCoroutineScope get() = pluginContext.viewLifecycleOwner.lifecycleScope

    // Обновление отступов для камеры через отдельную очередь
     private val paddingToExecutor: ApiRequestQueue<PaddingTo> by lazy {
         // Created lazily on the first updateVisibleInsets call. The lambda destructures PaddingTo
         // in the order left, top, right, bottom.
         scope.createMapApiQueue(
             map = mapLibreMap,
             strategy = QueueStrategies.debounce(LAST_REQUEST_REPEAT_DELAY)
         ) { map, (left, top, right, bottom) ->
             when {
                // Skipped while an updateCamera animation is flagged. The values stay in the
                // padding fields and are still used by later MoveTo and FitWithPoints requests.
                isAnimationRequested -> logger.i("Update camera paddings skipped due to animation")
                isSamePadding(left, top, right, bottom) -> logger.i("Update camera paddings skipped (unchanged) left: $left top: $top right: $right bottom: $bottom")
                else -> {
                    logger.i("Update camera paddings left: $left top: $top right: $right bottom: $bottom")
                    // paddingTo changes only the camera padding, not its target or zoom.
                    map.moveCamera(CameraUpdateFactory.paddingTo(left.toDouble(), top.toDouble(), right.toDouble(), bottom.toDouble()))
                }
            }
        }
    }

    /**
     * A pure trigger with no replay. An emit with no active collector is simply lost.
     */
    private val lastRequestFlow = MutableSharedFlow<Unit>()

    /**
     * replay = 1 lets a new collector receive the most recent camera state at once.
     */
    private val _cameraState = MutableSharedFlow<SabyMapCameraState>(replay = 1)

    /**
     * @see SabyMapCameraApi.cameraState
     */
    override val cameraState: Flow<SabyMapCameraState> = _cameraState

    /**
     * Only ever holds a FitWithPoints request. Any other request clears it, and so does a user
     * gesture.
     */
    private var lastRequest: CameraUpdateRequest? = null
    /**
     * Set when updateCamera starts a request and cleared by that request's finish or cancel
     * callback.
     */
    private var isAnimationRequested = false
    /**
     * UI insets in pixels. A null argument to updateVisibleInsets leaves the matching side
     * unchanged.
     */
    private var leftPadding = 0
    private var topPadding = 0
    private var rightPadding = 0
    private var bottomPadding = 0

    init {
        // Once the user drags the map, the remembered fit is dropped, so later padding changes do
        // not pull the camera back to it.
        mapLibreMap.addOnCameraMoveStartedListener { reason ->
            when (reason) {
                MapLibreMap.OnCameraMoveStartedListener.REASON_API_GESTURE -> {
                    lastRequest = null
                    reapplyLastRequest()
                }
            }
        }
        scope.launch {
            mapLibreMap.cameraStateFlow().collectLatest {
                _cameraState.emit(it)
            }
        }
        // Several replay triggers within 100 ms collapse into a single updateCamera call.
        // collectLatest drops an update that is still pending when a new signal arrives.
        scope.launch {
            lastRequestFlow.debounce(LAST_REQUEST_REPEAT_DELAY).collectLatest {
                withContext(Dispatchers.Main) {
                    lastRequest?.let { updateCamera(it) }
                }
            }
        }
    }

    /**
     * Snapshot of all four UI insets, handed to the padding queue.
     */
    data class PaddingTo(val left: Int, val top: Int, val right: Int, val bottom: Int)

    /**
     * @see SabyMapCameraApi.maxZoomLevel
     */
    override val maxZoomLevel get() = mapLibreMap.maxZoomLevel

    /**
     * @see SabyMapCameraApi.minZoomLevel
     */
    override val minZoomLevel get() = mapLibreMap.minZoomLevel

    /**
     * @see SabyMapCameraApi.setMaxZoom
     */
    override fun setMaxZoom(maxZoom: Double?) = apiTracker.safeCall("setMaxZoom") {
        // A null value resets the limit to MAX_ZOOM, 25.5. Any exception also falls back to
        // MAX_ZOOM and is logged instead of thrown.
        try {
            if (maxZoom != null) {
                mapLibreMap.setMaxZoomPreference(maxZoom)
            } else {
                mapLibreMap.setMaxZoomPreference(MAX_ZOOM)
            }
        } catch (e: Throwable) {
            mapLibreMap.setMaxZoomPreference(MAX_ZOOM)
            logger.e(e, "Can not set maxZoom to $maxZoom")
        }
    }

    /**
     * @see SabyMapCameraApi.setMinZoom
     */
    override fun setMinZoom(minZoom: Double?) = apiTracker.safeCall("setMinZoom") {
        // Same as setMaxZoom, but the fallback for null or a failure is MIN_ZOOM, 0.0.
        try {
            if (minZoom != null) {
                mapLibreMap.setMinZoomPreference(minZoom)
            } else {
                mapLibreMap.setMinZoomPreference(MIN_ZOOM)
            }
        } catch (e: Throwable) {
            mapLibreMap.setMinZoomPreference(MIN_ZOOM)
            logger.e(e, "Can not set minZoom to $minZoom")
        }
    }

    /**
     * @see SabyMapCameraApi.setZoomParameters
     */
    override fun setZoomParameters(minZoom: Double?, maxZoom: Double?) = apiTracker.safeCall("setZoomParameters") {
        logger.i("Set camera zoom parameters maxZoom: $maxZoom minZoom: $minZoom")
        // The max limit is applied before the min limit.
        setMaxZoom(maxZoom)
        setMinZoom(minZoom)
    }

    /**
     * @see SabyMapCameraApi.updateCamera
     */
    override fun updateCamera(request: CameraUpdateRequest, onFinished: (() -> Unit)?) = apiTracker.safeCall("updateCamera") {
        logger.d("Update camera request $request")
        val update = when(request) {
            is CameraUpdateRequest.MoveTo -> {
                // An explicit move, zoom or bearing change clears the remembered fit, so a later
                // padding change will not override it.
                lastRequest = null
                request.applyRequest()
            }
            is CameraUpdateRequest.ZoomPlus -> {
                lastRequest = null
                request.applyRequest()
            }
            is CameraUpdateRequest.ZoomMinus -> {
                lastRequest = null
                request.applyRequest()
            }
            is CameraUpdateRequest.SetBearing -> {
                lastRequest = null
                request.applyRequest()
            }
            is CameraUpdateRequest.FitWithPoints -> {

                // An empty list moves nothing, keeps any earlier lastRequest and never calls
                // onFinished.
                if (request.points.isEmpty()) return@safeCall

                // Stored before the update is built, so replays after padding changes reuse this
                // same request.
                lastRequest = request

                when (request.points.size) {
                    // Bounds of a single point have no size. It is moved to instead at
                    // DEFAULT_ZOOM 12.0, using only the UI insets, because MoveTo ignores pin
                    // padding.
                    1 -> CameraUpdateRequest
                        .MoveTo(request.points.first(), DEFAULT_ZOOM, request.animated)
                        .applyRequest()
                    else -> request.applyRequest()
                }
            }
        }

        logger.i("Update camera isAnimated=${request.animated} $update")
        // Set before the camera starts moving, so queued padding updates are skipped until a
        // callback resets it. A non-animated request also clears it through its callback.
        isAnimationRequested = request.animated
        val callback = object: MapLibreMap.CancelableCallback {
            override fun onCancel() {
                logger.i("Update camera canceled isAnimated=${request.animated} $update")
                isAnimationRequested = false
                onFinished?.invoke()
            }

            override fun onFinish() {
                logger.i("Update camera finished isAnimated=${request.animated} $update")
                isAnimationRequested = false
                onFinished?.invoke()
            }
        }

        with(update) {
            if (request.animated) {
                // Whether the animation finishes or is cancelled, the flag is reset and onFinished
                // is called.
                mapLibreMap.animateCamera(this, callback)
            } else {
                mapLibreMap.moveCamera(this, callback)
            }
        }
    }

    /**
     * Builds the bounding box of all the points. Each side gets the larger of the UI inset and the
     * aggregated pin inset, so pins at the edges stay visible. For example, UI left 100 with pin
     * left 24 gives 100, and UI top 0 with pin top 48 gives 48.
     */
    private fun CameraUpdateRequest.FitWithPoints.applyRequest(): CameraUpdate {

        // Рассчитываем габаритный прямоугольник
        val bounds = LatLngBounds.Builder()
            .includes(points.map { LatLng(it.lat, it.lon) })
            .build()

        // Берём наибольшие из отступов UI и отступов из аккумулятора
        val paddingFromAccumulator = pointsPaddingAccumulator.aggregate()
        val left = max(leftPadding, paddingFromAccumulator.left)
        val top = max(topPadding, paddingFromAccumulator.top)
        val right = max(rightPadding, paddingFromAccumulator.right)
        val bottom = max(bottomPadding, paddingFromAccumulator.bottom)

        val pointsCount = points.size

        // Включаем в лог отступы из пина и размер вьюпорта
        val pinLeft = paddingFromAccumulator.left; val pinTop = paddingFromAccumulator.top; val pinRight = paddingFromAccumulator.right; val pinBottom = paddingFromAccumulator.bottom
        // The viewport size is used only in the log line.
        val viewportWidth = mapLibreMap.width.toFloat(); val viewportHeight = mapLibreMap.height.toFloat()

        // Логируем действие
        logger.i("Fit points to view: points=$pointsCount bounds=$bounds padding left=$left top=$top right=$right bottom=$bottom " +
            "(ui: $leftPadding/$topPadding/$rightPadding/$bottomPadding, pin: $pinLeft/$pinTop/$pinRight/$pinBottom) " +
            "viewport=${viewportWidth}x$viewportHeight")

        // The returned update fits the bounds into the view minus these four paddings.
        return CameraUpdateFactory.newLatLngBounds(bounds, left , top, right, bottom)
    }

    private fun CameraUpdateRequest.MoveTo.applyRequest(): CameraUpdate {
        // Starts from the current camera position, so bearing and tilt are kept. Zoom changes only
        // when the request gives one.
        val position = CameraPosition.Builder(mapLibreMap.cameraPosition)
            .target(LatLng(point.lat, point.lon))
            .padding(leftPadding.toDouble(), topPadding.toDouble(), rightPadding.toDouble(), bottomPadding.toDouble())
        zoom?.let { position.zoom(it.toDouble()) }
        return CameraUpdateFactory.newCameraPosition(position.build())
    }

    private fun CameraUpdateRequest.SetBearing.applyRequest(): CameraUpdate =
        CameraUpdateFactory.bearingTo(bearing)

    private fun CameraUpdateRequest.ZoomPlus.applyRequest(): CameraUpdate =
        CameraUpdateFactory.zoomIn()

    private fun CameraUpdateRequest.ZoomMinus.applyRequest(): CameraUpdate =
        CameraUpdateFactory.zoomOut()

    /**
     * @see SabyMapCameraApi.updateVisibleInsets
     */
    override fun updateVisibleInsets(left: Int?, top: Int?, right: Int?, bottom: Int?) =
        apiTracker.safeCall("updateVisibleInsets") {
            // Only the sides passed as non-null are updated. The others keep their last values.
            left?.let { leftPadding = it }
            top?.let { topPadding = it }
            right?.let { rightPadding = it }
            bottom?.let { bottomPadding = it }
            // The replay does not wait for this queue. FitWithPoints reads the padding fields
            // directly when the update is rebuilt.
            paddingToExecutor.enqueue(PaddingTo(leftPadding, topPadding, rightPadding, bottomPadding))
            reapplyLastRequest()
        }

    /**
     * Проверка на то что параметры padding в CameraPosition
     * не изменяется - чтобы приимать решение о том что обновлять
     * камеру с паддингами не нужно
     */
    private fun isSamePadding(left: Int, top: Int, right: Int, bottom: Int): Boolean {
        // Compares the camera's padding after truncating each value to an int, so 12.7 matches 12.
        // A missing padding array, or one with fewer than four values, counts as different.
        val cameraPositionPadding = mapLibreMap.cameraPosition.padding
        return cameraPositionPadding != null &&
            cameraPositionPadding.size >= 4 &&
            cameraPositionPadding[0].toInt() == left &&
            cameraPositionPadding[1].toInt() == top &&
            cameraPositionPadding[2].toInt() == right &&
            cameraPositionPadding[3].toInt() == bottom
    }

    /**
     * Перезапускаем последний запрос если такой был
     */
    private fun reapplyLastRequest() {
        // Does something only when a fit is remembered. It emits on the lifecycle scope, and the
        // debounced collector in init then performs the update.
        if (lastRequest != null) {
            scope.launch {
                lastRequestFlow.emit(Unit)
            }
        }
    }
}
