/*
 * Shows a leased camera stream in a SurfaceViewRenderer, with its lifetime driven by bind, unbind
 * and release on the main thread. bind initialises the renderer once, keeps the mirror in step
 * with the camera state, arms a one-off first-frame callback and only then adds the renderer as a
 * sink of the lease. unbind undoes these steps, and release ends the preview for good, after which
 * bind does nothing.
 */
package ru.gardetra.sbis.videocall.camera.preview

import android.content.Context
import android.view.View
import androidx.annotation.MainThread
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import org.webrtc.EglBase
import org.webrtc.EglRenderer.FrameListener
import org.webrtc.RendererCommon
import org.webrtc.SurfaceViewRenderer
import ru.gardetra.sbis.videocall.camera.WebRtcCameraLease
import ru.gardetra.sbis.videocall.camera.decl.CameraFacing
import ru.gardetra.sbis.videocall.camera.decl.CameraPreview
import ru.gardetra.sbis.videocall.camera.decl.CameraState

@MainThread
internal class WebRtcCameraPreview(
    context: Context,
    private val eglContext: EglBase.Context,
    private val lease: WebRtcCameraLease,
    private val cameraState: StateFlow<CameraState>,
) : CameraPreview {
    /**
     * Рендерер видео с камеры.
     */
    internal val renderer: SurfaceViewRenderer = SurfaceViewRenderer(context).apply {
        setEnableHardwareScaler(true)
        setScalingType(RendererCommon.ScalingType.SCALE_ASPECT_FILL)
    }
    private val scope = MainScope()
    private var mirrorJob: Job? = null
    private var firstFrameListener: FrameListener? = null
    private var isBound = false
    private var isInitialized = false
    private var isReleased = false
    override val view: View get() = renderer

    override fun bind(onFirstFrame: () -> Unit) {
        if (isReleased) return

        // Clears any earlier binding first, so a repeated bind never leaves two sinks, two mirror
        // jobs or two first-frame listeners.
        unbind()

        if (!isInitialized) {
            renderer.init(eglContext, null)
            isInitialized = true
        }
        isBound = true

        // Mirrors only for the front camera; states that carry no facing leave the current mirror
        // setting as it is.
        mirrorJob = scope.launch {
            cameraState.collect { state ->
                state.facing()?.let { facing ->
                    renderer.setMirror(facing == CameraFacing.FRONT)
                }
            }
        }

        // The frame callback arrives on the render thread, so it is posted back to the view; the
        // isBound check drops it if unbind ran in between.
        val listener = FrameListener {
            renderer.post {
                firstFrameListener = null
                if (isBound) {
                    onFirstFrame()
                }
            }
        }
        firstFrameListener = listener
        // A scale of 0 asks the renderer for no bitmap, since only the arrival of a frame matters
        // here.
        renderer.addFrameListener(listener, 0f)

        lease.addSink(renderer)
    }

    override fun unbind() {
        if (!isBound) return
        isBound = false

        // The sink is removed first so no new frames reach the renderer while the rest is torn
        // down.
        lease.removeSink(renderer)

        mirrorJob?.cancel()
        mirrorJob = null

        firstFrameListener?.let(renderer::removeFrameListener)
        firstFrameListener = null

        renderer.clearImage()
    }

    override fun release() {
        if (isReleased) return
        unbind()
        isReleased = true

        scope.cancel()

        // Skipped when bind never ran, because init was never called on the renderer.
        if (isInitialized) {
            renderer.release()
        }
    }

    private fun CameraState.facing(): CameraFacing? = when (this) {
        is CameraState.Running -> facing
        is CameraState.Starting -> facing
        else -> null
    }
}
