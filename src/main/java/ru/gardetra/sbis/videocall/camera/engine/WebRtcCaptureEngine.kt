/*
 * Runs one WebRTC camera capture at a time and routes its frames through a FrameProcessing
 * pipeline into a FrameFanOut shared by all sinks. Each successful start builds a Session holding
 * the capturer, its SurfaceTextureHelper and pipeline, tagged with a new generation number; stop
 * tears these down in a fixed order. Capturer and switch callbacks carry the generation they were
 * created with, and emit drops any whose generation no longer matches the current session.
 * Rotation and background settings are kept in fields so each new session inherits them.
 */
package ru.gardetra.sbis.videocall.camera.engine

import android.content.Context
import org.webrtc.Camera1Enumerator
import org.webrtc.Camera2Enumerator
import org.webrtc.CameraEnumerator
import org.webrtc.CameraVideoCapturer
import org.webrtc.CapturerObserver
import org.webrtc.EglBase
import org.webrtc.SurfaceTextureHelper
import org.webrtc.ThreadUtils
import org.webrtc.VideoFrame
import org.webrtc.VideoSink
import ru.gardetra.sbis.videocall.camera.decl.CameraFacing
import ru.gardetra.sbis.videocall.camera.decl.CaptureConfig
import ru.gardetra.sbis.videocall.camera.decl.background.VirtualBackground
import timber.log.Timber

/**
 * [CaptureEngine] implementation built on WebRTC native capture (`CameraEnumerator` +
 * `CameraVideoCapturer`).
 *
 * Owns camera selection, `CameraVideoCapturer` lifecycle and device callbacks. Frames go through
 * [FrameProcessing] (rotation + optional virtual background) into [fanOut], which delivers them to
 * the sinks added by [addSink].
 *
 * Settings ([background], [hardRotation], [listener]) are stored by public calls and applied to the
 * current session, if any. Callbacks are filtered by generation.
 *
 * Lifecycle: [start] without a previous [stop] stops the previous capture first.
 *
 * @param context application or any other context; the application context is used
 * @param eglBase EGL context used by the capture `SurfaceTextureHelper`
 */
class WebRtcCaptureEngine(
    context: Context,
    private val eglBase: EglBase
) : CaptureEngine {

    private val appContext = context.applicationContext
    /**
     * Created on first use, which is the capturer initialize call in start.
     */
    private val windowContext by lazy { appContext.visualWindowContext() }

    /**
     * Outlives sessions, so sinks added before or between captures keep receiving frames after a
     * restart.
     */
    private val fanOut = FrameFanOut()

    @Volatile
    private var listener: ((CaptureEngineEvent) -> Unit)? = null

    /**
     * Null whenever no capture is running; start, stop and emit all read it.
     */
    @Volatile
    private var session: Session? = null

    /**
     * Incremented once per start that gets past camera selection. For example, if the first start
     * yields 1 and a restart yields 2, a late error from the EventsHandler(1) instance reaches
     * emit with generation 1 against a session generation of 2 and is dropped.
     */
    private var generation = 0L
    /**
     * Kept even without a session so the next start can apply them to its new pipeline.
     */
    private var background: VirtualBackground? = null
    private var hardRotation = 0

    /** Whether the WebRTC native library has already been loaded. */
    private var nativeLibraryLoaded = false

    /**
     * Caches success only; after a failed load the next start tries loading again.
     */
    private fun ensureNativeLibraryLoaded(): Boolean {
        if (nativeLibraryLoaded) return true
        runCatching {
            System.loadLibrary(NATIVE_LIBRARY_NAME)
            nativeLibraryLoaded = true
        }.onFailure { Timber.tag("Videocall.Camera").e(it, "webrtc native library load failed") }
        return nativeLibraryLoaded
    }

    // region CaptureEngine

    override fun setListener(listener: ((CaptureEngineEvent) -> Unit)?) {
        this.listener = listener
    }

    /**
     * Early returns before the helper exists leave nothing to release; session is assigned only
     * once the capturer and helper both exist.
     */
    override fun start(config: CaptureConfig, facing: CameraFacing): StartResult {
        // Stop any previous capture first.
        stop()

        if (!appContext.hasCamPermissionsGranted()) return StartResult.NoPermission
        if (!ensureNativeLibraryLoaded()) return StartResult.Failed("WebRTC native library load failed")

        val enumerator = createEnumerator() ?: return StartResult.Failed("No camera enumerator")
        // Returns null only when neither a front nor a back camera name is found.
        val cameraName = enumerator.pickCamera(facing) ?: return StartResult.NoCamera
        val actualFacing =
            if (enumerator.isFrontFacing(cameraName)) CameraFacing.FRONT else CameraFacing.BACK
        // Taken after the permission, library and camera checks, so those failures do not use up a
        // generation number.
        val currentGeneration = ++generation

        log("start ${enumerator.javaClass.simpleName} camera=$cameraName facing=$actualFacing ${config.width}x${config.height}@${config.fps}")

        // A throwing createCapturer is logged and reported as Failed rather than propagated.
        val capturer = runCatching {
            enumerator.createCapturer(cameraName, EventsHandler(currentGeneration))
        }.onFailure { Timber.tag("Videocall.Camera").e(it, "capturer creation failed") }
            .getOrNull() ?: return StartResult.Failed("Capturer creation failed for camera $cameraName")

        val helper = SurfaceTextureHelper.create(TEXTURE_THREAD_NAME, eglBase.eglBaseContext)
        // The capturer is not yet in a session, so stop would not reach it; it is disposed here
        // directly.
        if (helper == null) {
            capturer.dispose()
            return StartResult.Failed("SurfaceTextureHelper creation failed")
        }

        val processing = FrameProcessing(appContext, helper, fanOut).apply {
            setVirtualBackground(background)
            setHardRotation(hardRotation)
        }
        // Posted to the helper's handler thread, the same thread that receives frames, so the
        // pipeline's start notification is serialized with frame delivery.
        helper.handler.post { processing.onCaptureStarted(config.width, config.height) }

        // Stored before initialize and startCapture so events arriving during startup pass the
        // generation check, and so the stop below can release everything on failure.
        session = Session(currentGeneration, capturer, helper, processing)

        val started = runCatching {
            capturer.initialize(helper, windowContext, Observer(currentGeneration, processing))
            capturer.startCapture(config.width, config.height, config.fps)
        }.onFailure { Timber.tag("Videocall.Camera").e(it, "capture start failed") }
        val error = started.exceptionOrNull()

        return if (error == null) {
            StartResult.Started(currentGeneration, actualFacing)
        } else {
            // Tears down the session stored above, including the capturer and helper.
            stop()
            StartResult.Failed(error.message)
        }
    }

    override fun stop() {
        // Returns immediately when nothing is running, so repeated calls are harmless; clearing
        // session first makes emit drop any further callbacks from this generation.
        val current = session ?: return
        session = null

        log("stop generation=${current.generation}")

        runCatching { current.capturer.stopCapture() }
            .onFailure { Timber.tag("Videocall.Camera").w(it, "stop capture failed") }
        runCatching { current.capturer.dispose() }

        // Release frame processing on the handler thread, ahead of queued tasks,
        // before the helper is disposed.
        runCatching {
            // Blocks the caller until release has run on the handler thread, ahead of queued
            // tasks, so the pipeline is released before the helper is disposed.
            ThreadUtils.invokeAtFrontUninterruptibly(current.helper.handler) {
                current.processing.release()
            }
        }.onFailure { Timber.tag("Videocall.Camera").w(it, "frame processing release failed") }

        current.helper.dispose()
    }

    /**
     * The handler captures this session's generation, so a result arriving after stop or a restart
     * is dropped by emit.
     */
    override fun switchCamera() {
        val current = session ?: return
        log("switch camera")
        current.capturer.switchCamera(object : CameraVideoCapturer.CameraSwitchHandler {
            override fun onCameraSwitchDone(isFrontCamera: Boolean) {
                emit(
                    CaptureEngineEvent.Switched(
                        current.generation,
                        if (isFrontCamera) CameraFacing.FRONT else CameraFacing.BACK
                    )
                )
            }

            override fun onCameraSwitchError(errorDescription: String?) {
                emit(CaptureEngineEvent.SwitchFailed(current.generation, errorDescription))
            }
        })
    }

    override fun addSink(sink: VideoSink) {
        fanOut.add(sink)
    }

    override fun removeSink(sink: VideoSink) {
        fanOut.remove(sink)
    }

    override fun changeFormat(config: CaptureConfig) {
        val current = session ?: return
        log("change format ${config.width}x${config.height}@${config.fps}")
        runCatching { current.capturer.changeCaptureFormat(config.width, config.height, config.fps) }
            .onFailure { Timber.tag("Videocall.Camera").w(it, "change capture format failed") }
        // The pipeline is told about the new size on its own handler thread, in order with
        // incoming frames.
        current.helper.handler.post {
            current.processing.onCaptureFormatChanged(config.width, config.height)
        }
    }

    /**
     * Takes effect immediately on a running session and is reapplied at each start.
     */
    override fun setHardRotation(degrees: Int) {
        hardRotation = degrees
        session?.processing?.setHardRotation(degrees)
    }

    /**
     * FrameProcessing may still detach the effect for null, NONE or a low device performance
     * class.
     */
    override fun setVirtualBackground(background: VirtualBackground?) {
        this.background = background
        session?.processing?.setVirtualBackground(background)
    }

    // endregion

    private fun log(message: String) {
        Timber.tag("Videocall.Camera").i(message)
    }

    private fun emit(event: CaptureEngineEvent) {
        // With no session, the left side is null and never equals a Long, so every event is
        // dropped while stopped.
        if (session?.generation != event.generation) return
        listener?.invoke(event)
    }

    private fun createEnumerator(): CameraEnumerator? = runCatching {
        if (Camera2Enumerator.isSupported(appContext)) {
            Camera2Enumerator(appContext)
        } else {
            Camera1Enumerator(true)
        }
    }.onFailure { Timber.tag("Videocall.Camera").e(it, "camera enumerator creation failed") }
        .getOrNull()

    /** Picks the camera of the requested facing, falling back to the other one. */
    private fun CameraEnumerator.pickCamera(facing: CameraFacing): String? {
        // Blank names are treated as missing, so the fallback to the other facing applies.
        val front = findFrontCamName().takeIf { it.isNotBlank() }
        val back = findBackCamName().takeIf { it.isNotBlank() }
        return when (facing) {
            CameraFacing.FRONT -> front ?: back
            CameraFacing.BACK -> back ?: front
        }
    }

    /** Observer reporting capturer start failures and forwarding frames to the processing pipeline. */
    internal inner class Observer(
        private val generation: Long,
        private val processing: FrameProcessing
    ) : CapturerObserver {

        /**
         * Only failure is reported here; the FirstFrame event comes from EventsHandler instead.
         */
        override fun onCapturerStarted(success: Boolean) {
            if (!success) emit(CaptureEngineEvent.Failure(generation, "Capturer start failed"))
        }

        override fun onCapturerStopped() {
            // Nothing to do.
        }

        /**
         * Uses the pipeline captured at construction rather than reading session, so frames always
         * reach their own generation's pipeline.
         */
        override fun onFrameCaptured(frame: VideoFrame) {
            processing.onFrameCaptured(frame)
        }
    }

    /**
     * Turns error, disconnect and freeze callbacks into Failure events and the first frame into
     * FirstFrame; open and close are only logged.
     */
    inner class EventsHandler(private val generation: Long) : CameraVideoCapturer.CameraEventsHandler {

        override fun onCameraError(errorDescription: String?) {
            emit(CaptureEngineEvent.Failure(generation, errorDescription))
        }

        override fun onCameraDisconnected() {
            emit(CaptureEngineEvent.Failure(generation, "Camera disconnected"))
        }

        override fun onCameraFreezed(errorDescription: String?) {
            emit(CaptureEngineEvent.Failure(generation, "Camera freezed: $errorDescription"))
        }

        override fun onCameraOpening(cameraName: String?) {
            log("camera opening $cameraName")
        }

        override fun onFirstFrameAvailable() {
            emit(CaptureEngineEvent.FirstFrame(generation))
        }

        override fun onCameraClosed() {
            log("camera closed")
        }
    }

    /** Per-generation capture state. */
    internal class Session(
        val generation: Long,
        val capturer: CameraVideoCapturer,
        val helper: SurfaceTextureHelper,
        val processing: FrameProcessing
    )

    /**
     * The library name is passed to System.loadLibrary; the thread name is used for each session's
     * SurfaceTextureHelper.
     */
    private companion object {
        const val NATIVE_LIBRARY_NAME = "jingle_peerconnection_so"
        const val TEXTURE_THREAD_NAME = "CameraCapture"
    }

}
