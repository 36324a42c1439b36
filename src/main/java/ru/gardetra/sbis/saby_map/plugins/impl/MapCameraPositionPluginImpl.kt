/*
 * Mirrors the map's camera state into a replaying flow once the view is created, and turns fit and
 * move calls into camera update requests on the map. It also keeps a bounded stack of saved camera
 * states. Push stores the latest mirrored state, and pop takes the newest saved state and moves
 * the camera back to its point and zoom.
 */
package ru.gardetra.sbis.saby_map.plugins.impl

import kotlin.collections.ArrayDeque

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.first

import ru.gardetra.sbis.saby_map.plugins.api.plugins.MapCameraPositionPlugin
import ru.gardetra.sbis.saby_maps.api.model.SabyMapsViewPluginContext
import ru.gardetra.sbis.saby_maps.api.model.geo.SabyMapGeoPoint
import ru.gardetra.sbis.saby_maps.api.model.map.CameraUpdateRequest
import ru.gardetra.sbis.saby_maps.api.model.map.SabyMapCameraState

/**
 * Реализация плагина для работы с позицией камеры.
 */
internal class MapCameraPositionPluginImpl : BasePlugin(), MapCameraPositionPlugin {

    /**
     * Replay of one keeps the last camera state, so pushCameraState can read it from replayCache
     * without waiting.
     */
    private val _cameraState = MutableSharedFlow<SabyMapCameraState>(replay = 1)
    override val cameraState: Flow<SabyMapCameraState> = _cameraState

    override fun onViewCreated(mapViewPluginContext: SabyMapsViewPluginContext) {
        super<BasePlugin>.onViewCreated(mapViewPluginContext)
        launch(mapViewPluginContext) {
            mapViewPluginContext.sabyMap.cameraState
                .collectLatest { cameraState -> _cameraState.emit(cameraState) }
        }
    }

    override fun fitPointsToView(
        points: List<SabyMapGeoPoint>,
        animated: Boolean,
        onFinished: ((SabyMapsViewPluginContext) -> Unit)?
    ) {
        // A given callback is wrapped so that it receives this same context, and a null callback
        // stays null.
        forMap { context ->
            context.sabyMap.updateCamera(
                request = CameraUpdateRequest.FitWithPoints(points = points, animated = animated),
                onFinished = onFinished?.let { callback -> { callback(context) } }
            )
        }
    }

    override fun moveMapTo(
        geoPoint: SabyMapGeoPoint,
        zoom: Double?,
        animated: Boolean,
        onFinished: ((SabyMapsViewPluginContext) -> Unit)?
    ) {
        forMap { context ->
            context.sabyMap.updateCamera(
                request = CameraUpdateRequest.MoveTo(
                    point = geoPoint,
                    zoom = zoom,
                    animated = animated
                ),
                onFinished = onFinished?.let { callback -> { callback(context) } }
            )
        }
    }

    //region Состояния камеры

    private val stateStack = ArrayDeque<SabyMapCameraState>()

    override fun pushCameraState() {
        forMap { context ->
            launch(context) {
                // If no state has been emitted yet, this suspends until the first one arrives.
                val state = _cameraState.replayCache.lastOrNull()
                    ?: _cameraState.first()

                // When STACK_LIMIT states are already held, the oldest is dropped, so the 33rd
                // push removes the first saved state.
                if (stateStack.size >= STACK_LIMIT) {
                    stateStack.removeFirst()
                }

                stateStack.addLast(state)
            }
        }
    }

    override fun popCameraState(animated: Boolean) {
        forMap {
            // Popping an empty stack does nothing.
            val poppedState = if (stateStack.isNotEmpty()) {
                stateStack.removeLast()
            } else {
                null
            }
            // Only point and zoom are restored from the saved state.
            poppedState?.let { moveMapTo(geoPoint = it.point, zoom = it.zoom, animated = animated) }
        }
    }

    //endregion

    companion object {

        private const val STACK_LIMIT = 32

    }
}
