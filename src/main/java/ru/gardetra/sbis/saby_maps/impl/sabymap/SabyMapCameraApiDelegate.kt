package ru.gardetra.sbis.saby_maps.impl.sabymap

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import org.maplibre.android.maps.MapLibreMap
import org.maplibre.android.maps.MapLibreMap.OnCameraIdleListener
import org.maplibre.android.maps.MapLibreMap.OnCameraMoveCanceledListener
import org.maplibre.android.maps.MapLibreMap.OnCameraMoveListener
import org.maplibre.android.maps.MapLibreMap.OnCameraMoveStartedListener
import ru.gardetra.sbis.saby_maps.api.model.geo.SabyMapGeoPoint
import ru.gardetra.sbis.saby_maps.api.model.map.CameraMoveReason
import ru.gardetra.sbis.saby_maps.api.model.map.CameraStateType
import ru.gardetra.sbis.saby_maps.api.model.map.SabyMapCameraState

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
    // This is read when the listener fires, so every state shows the camera at that moment. A null
    // target becomes latitude and longitude 0.0.
    val latLng = cameraPosition.target
    val zoom = cameraPosition.zoom
    val visibleRegion = projection.visibleRegion.latLngBounds
    val azimuth = cameraPosition.bearing

    // trySend never suspends inside a map callback. If the channel is full or closed, the state is
    // dropped and the result is ignored.
    scope.trySend(
        SabyMapCameraState(
            point = SabyMapGeoPoint(
                latitude = latLng?.latitude ?: 0.0,
                longitude = latLng?.longitude ?: 0.0
            ),
            visibleRegionMin = SabyMapGeoPoint(
                latitude = visibleRegion.southWest.latitude,
                longitude = visibleRegion.southWest.longitude
            ),
            visibleRegionMax = SabyMapGeoPoint(
                latitude = visibleRegion.northEast.latitude,
                longitude = visibleRegion.northEast.longitude
            ),
            zoom = zoom,
            azimuth = azimuth,
            type = stateType,
            reason = when (reason) {
                // Only these MapLibre codes are mapped. A null reason (idle, moving, canceled) and
                // any other code become UNKNOWN.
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
internal fun MapLibreMap.cameraStateFlow(): Flow<SabyMapCameraState?> = callbackFlow {
    // Here `this` is the callbackFlow ProducerScope, so every listener sends into this collector's
    // channel.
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

    // The flow stays open until the collector cancels. The same listener instances are then
    // removed so the map stops calling into the closed channel.
    awaitClose {
        removeOnCameraIdleListener(cameraIdleListener)
        removeOnCameraMoveListener(cameraMoveListener)
        removeOnCameraMoveStartedListener(cameraMoveStartedListener)
        removeOnCameraMoveCancelListener(cameraMoveCanceledListener)
    }
}
