package ru.gardetra.sbis.videocall.camera.engine

import ru.gardetra.sbis.videocall.camera.decl.CameraFacing

/**
 * Result of [CaptureEngine.start].
 *
 * - [Started] — capture launched, carries the facing the engine actually picked;
 * - [NoPermission] — no camera permission, capture is not attempted without it;
 * - [NoCamera] — no camera was found;
 * - [Failed] — native library load, enumerator, capturer or `SurfaceTextureHelper` creation failed,
 *   or the capture start threw.
 */
sealed interface StartResult {

    /** Capture started; [facing] is the camera facing actually used. */
    data class Started(val generation: Long, val facing: CameraFacing) : StartResult

    /** Camera permission was not granted; capture is not attempted without it. */
    data object NoPermission : StartResult

    /** No camera was found. */
    data object NoCamera : StartResult

    /** Setup or start failure. */
    data class Failed(val message: String?) : StartResult
}
