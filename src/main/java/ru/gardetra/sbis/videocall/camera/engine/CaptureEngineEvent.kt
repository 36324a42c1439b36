/*
 * Defines the closed set of capture engine events (camera switched to a facing, switch failed,
 * failure, first frame), each tagged with the generation of the engine it belongs to.
 */
package ru.gardetra.sbis.videocall.camera.engine

import ru.gardetra.sbis.videocall.camera.decl.CameraFacing

/**
 * @param generation Поколение engine, которому принадлежит событие.
 */
sealed interface CaptureEngineEvent {
    val generation: Long

    data class Switched(override val generation: Long, val facing: CameraFacing) : CaptureEngineEvent

    data class SwitchFailed(override val generation: Long, val message: String?) : CaptureEngineEvent

    data class Failure(override val generation: Long, val message: String?) : CaptureEngineEvent

    data class FirstFrame(override val generation: Long) : CaptureEngineEvent
}
