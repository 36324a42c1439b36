package ru.gardetra.sbis.videocall.camera

import android.content.Context
import java.util.concurrent.Executors
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.asCoroutineDispatcher
import org.webrtc.EglBase
import ru.gardetra.sbis.videocall.camera.engine.WebRtcCaptureEngine
import ru.gardetra.sbis.videocall.camera.preview.WebRtcCameraPreview

/**
 * Внутренняя factory — создаёт EGL-базис, single-thread dispatcher и [CameraImpl].
 *
 * @suppress внутренняя реализация модуля.
 */
internal object WebRtcCameraFactory {

    /** Имя выделенного single-thread диспетчера для жизненного цикла захвата. */
    private const val THREAD_NAME: String = "Camera"

    /**
     * Создаёт бэкенд камеры. Внутри — свой [EglBase] и single-thread диспетчер.
     * [isAppInForeground] — поток lifecycle, который передаётся в [CameraImpl].
     */
    fun create(
        context: Context,
        isAppInForeground: StateFlow<Boolean>,
    ): WebRtcCamera {
        // The capture engine, CameraImpl and every preview share this one EglBase, so they all use
        // the same EGL context.
        val eglBase = EglBase.create()
        // Capture lifecycle work runs one task at a time on a single named thread.
        val dispatcher = Executors
            .newSingleThreadExecutor { runnable -> Thread(runnable, THREAD_NAME) }
            .asCoroutineDispatcher()
        // A new preview is created on each call of this lambda, and each one gets the shared EGL
        // context.
        return CameraImpl(
            WebRtcCaptureEngine(context, eglBase),
            eglBase.eglBaseContext,
            { previewContext, lease, state ->
                WebRtcCameraPreview(
                    previewContext,
                    eglBase.eglBaseContext,
                    lease,
                    state,
                )
            },
            isAppInForeground,
            dispatcher,
        )
    }
}
