package ru.gardetra.sbis.videocall.camera

import org.webrtc.EglBase
import ru.gardetra.sbis.videocall.camera.decl.Camera
import ru.gardetra.sbis.videocall.camera.decl.CaptureConfig

/**
 * webrtc-бэкенд камеры — контракт [Camera] + EGL-контекст ([eglContext]) и выдача
 * webrtc-аренды владельцу ([acquire], с [CaptureConfig]).
 *
 * @suppress внутренняя реализация модуля.
 */
interface WebRtcCamera : Camera {

    /** EGL-контекст захвата и превью. */
    val eglContext: EglBase.Context

    /**
     * Приобрести камеру под [owner]. Размер и FPS захвата заданы [config].
     */
    override fun acquire(owner: String, config: CaptureConfig): WebRtcCameraLease
}
