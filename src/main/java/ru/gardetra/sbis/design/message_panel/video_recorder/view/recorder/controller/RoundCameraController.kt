/*
 * Runs a camera2 preview in a TextureView and records video with sound through MediaRecorder,
 * while RoundCameraStateController decides the order of steps. Public calls, surface callbacks and
 * attach/detach become RoundCameraEvent values for the state controller, which calls back into the
 * inner Executor; camera and recorder outcomes go back to it through postEvent. attachViews must
 * come first, because it creates the state controller and fills the lateinit views. Camera
 * callbacks, capture sessions, posted events and the progress ticker all run on mainHandler, so
 * the shared camera and recorder fields are used from the main thread. A recording ends on stop,
 * cancel, error or after 60 s.
 */
package ru.gardetra.sbis.design.message_panel.video_recorder.view.recorder.controller

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.SurfaceTexture
import android.hardware.camera2.CameraCaptureSession
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraDevice
import android.hardware.camera2.CameraManager
import android.hardware.camera2.CaptureRequest
import android.media.MediaRecorder
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.util.Size
import android.view.Surface
import android.view.TextureView
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import java.io.File
import ru.gardetra.sbis.design.message_panel.decl.record.MediaFileFactory
import ru.gardetra.sbis.design.message_panel.recorder_common.audio_record.AudioRecorder
import ru.gardetra.sbis.design.message_panel.recorder_common.contact.RecorderPermissionsDelegate
import ru.gardetra.sbis.design.message_panel.video_recorder.utils.VideoPermissionsHelper
import ru.gardetra.sbis.design.message_panel.video_recorder.view.recorder.children.CameraFlickerStubView
import ru.gardetra.sbis.design.message_panel.video_recorder.view.recorder.children.RoundProgressView
import ru.gardetra.sbis.design.message_panel.video_recorder.view.recorder.contract.RoundCameraListener
import ru.gardetra.sbis.design.message_panel.video_recorder.view.recorder.controller.state.RoundCameraEvent
import ru.gardetra.sbis.design.message_panel.video_recorder.view.recorder.controller.state.RoundCameraExecutor
import ru.gardetra.sbis.design.message_panel.video_recorder.view.recorder.controller.state.RoundCameraStateController
import timber.log.Timber

/** Максимальная длительность видеосообщения. */
private const val MAX_RECORD_DURATION_MS = 60_000L

/** Период обновления индикатора длительности. */
private const val PROGRESS_UPDATE_PERIOD_MS = 50L

/** Наибольшая сторона кадра записи. */
private const val MAX_VIDEO_SIDE_PX = 720

/** Битрейт видео. */
private const val VIDEO_BITRATE = 1_500_000

/** Частота кадров видео. */
private const val VIDEO_FRAME_RATE = 30

/**
 * Контроллер круглой камеры: открывает камеру с превью в [TextureView] и пишет видео со звуком через
 * [MediaRecorder]. Порядок шагов задаёт конечный автомат [RoundCameraStateController], этот класс
 * исполняет его команды и сообщает ему о событиях камеры и рекордера.
 */
class RoundCameraController {

    /**
     * Main-looper handler used for camera callbacks, capture sessions, posted events and the
     * progress ticker.
     */
    private val mainHandler = Handler(Looper.getMainLooper())
    /**
     * Created eagerly, but it reaches the lateinit views only when the state controller calls it,
     * which attachViews sets up.
     */
    private val executor = Executor()

    private lateinit var view: ViewGroup
    private lateinit var textureView: TextureView
    private lateinit var progressView: RoundProgressView
    private lateinit var cameraStubView: CameraFlickerStubView
    private lateinit var stateController: RoundCameraStateController

    private var fileFactory: MediaFileFactory? = null
    private var listener: RoundCameraListener? = null
    private var permissionsHelper: VideoPermissionsHelper? = null
    private var permissionsDelegate: RecorderPermissionsDelegate? = null

    /**
     * The device that is currently open; callbacks compare against it to ignore a device that has
     * already been replaced.
     */
    private var cameraDevice: CameraDevice? = null
    private var captureSession: CameraCaptureSession? = null
    private var isFrontCamera = true
    private var mediaRecorder: MediaRecorder? = null
    /**
     * The recorder's input surface; while it is set, createSession adds it as a second capture
     * target beside the preview.
     */
    private var codecSurface: Surface? = null
    private var previewSurface: Surface? = null
    /**
     * Set in prepareRecorder; cleared once the stopped recording has been handed out, or deleted
     * on cancel.
     */
    private var recordFile: File? = null
    private var recordStartTime = 0L
    /**
     * One config is used both for the MediaRecorder audio settings and for the result passed to
     * the listener, so the two always agree.
     */
    private val audioRecordConfig = AudioRecorder.AudioRecordConfig()

    /**
     * Сбрасывать ли превью и прогресс по окончании записи.
     */
    var autoClearState: Boolean = true

    /**
     * Every 50 ms sets progress to elapsed / 60 000, so 15 000 ms shows 0.25. At 60 000 ms or more
     * it asks for a timed-out stop and stops posting itself; otherwise it runs until
     * removeCallbacks in releaseRecorder, clearState or stopRecorder.
     */
    private val progressTicker = object : Runnable {
        override fun run() {
            val elapsed = SystemClock.elapsedRealtime() - recordStartTime
            progressView.progress = elapsed.toFloat() / MAX_RECORD_DURATION_MS
            if (elapsed >= MAX_RECORD_DURATION_MS) {
                // The timeout goes through the state controller like a user stop, so it follows
                // the same stop sequence.
                produce(RoundCameraEvent.Request.RequestStopRecording(byTimeOut = true))
            } else {
                mainHandler.postDelayed(this, PROGRESS_UPDATE_PERIOD_MS)
            }
        }
    }

    /**
     * Привязка вью: [textureView] добавляется в [view] только на время записи.
     */
    internal fun attachViews(
        view: ViewGroup,
        textureView: TextureView,
        progressView: RoundProgressView,
        cameraStubView: CameraFlickerStubView
    ) {
        this.view = view
        this.textureView = textureView
        this.progressView = progressView
        this.cameraStubView = cameraStubView
        // The state controller exists only after this point; any produce before attachViews fails
        // on the lateinit field.
        stateController = RoundCameraStateController(view, executor)
        textureView.surfaceTextureListener = object : TextureView.SurfaceTextureListener {
            override fun onSurfaceTextureAvailable(surface: SurfaceTexture, width: Int, height: Int) {
                produce(RoundCameraEvent.SurfaceEvent.OnSurfaceAvailable(surface))
            }

            override fun onSurfaceTextureSizeChanged(surface: SurfaceTexture, width: Int, height: Int) = Unit

            override fun onSurfaceTextureDestroyed(surface: SurfaceTexture): Boolean {
                produce(RoundCameraEvent.SurfaceEvent.OnSurfaceDestroyed)
                // Returning true lets TextureView release the SurfaceTexture itself.
                return true
            }

            override fun onSurfaceTextureUpdated(surface: SurfaceTexture) = Unit
        }
    }

    fun onAttachedToWindow() = produce(RoundCameraEvent.ControllerStateEvent.OnAttached)

    fun onDetachedFromWindow() = produce(RoundCameraEvent.ControllerStateEvent.OnDetached)

    fun initController(fragment: Fragment, fileFactory: MediaFileFactory, listener: RoundCameraListener?) =
        produce(RoundCameraEvent.Request.RequestInitController(fragment, fileFactory, listener))

    /**
     * Kept so that a helper created later by initController also receives it; an existing helper
     * gets it now.
     */
    fun setPermissionsDelegate(delegate: RecorderPermissionsDelegate) {
        permissionsDelegate = delegate
        permissionsHelper?.setPermissionsDelegate(delegate)
    }

    /**
     * False when no helper has been created yet by initController.
     */
    fun checkGrantedPermissions(requestCode: Int, grantResults: IntArray): Boolean =
        permissionsHelper?.checkGrantedPermissions(requestCode, grantResults) ?: false

    /**
     * Null when there is no helper yet, so the caller can tell that case from a refusal.
     */
    fun checkGrantedPermissions(permissions: Map<String, Boolean>): Boolean? =
        permissionsHelper?.checkGrantedPermissions(permissions)

    /**
     * Goes straight to the executor, not through the state controller.
     */
    fun withPermissions(action: () -> Unit): Boolean = executor.withPermissions(action)

    fun startRecording(useFrontCamera: Boolean) =
        produce(RoundCameraEvent.Request.RequestStartRecording(useFrontCamera))

    fun stopRecording() = produce(RoundCameraEvent.Request.RequestStopRecording())

    fun cancelRecording() = produce(RoundCameraEvent.Request.RequestCancelRecording)

    fun switchCamera() = produce(RoundCameraEvent.Request.RequestSwitchCamera)

    /**
     * Also a direct executor call that bypasses the state controller.
     */
    fun clearState() = executor.clearState()

    fun release() = produce(RoundCameraEvent.ControllerStateEvent.OnRelease)

    /**
     * Hands the event to the state controller at once, within the current call.
     */
    private fun produce(event: RoundCameraEvent) {
        stateController.produceEvent(event)
    }

    /**
     * События камеры и рекордера доходят до автомата после завершения текущей команды, чтобы он
     * успел сохранить состояние, в котором их ждёт.
     */
    private fun postEvent(event: RoundCameraEvent) {
        mainHandler.post { produce(event) }
    }

    /**
     * Needs attachViews to have run.
     */
    private val context: Context
        get() = view.context

    /**
     * Only a lint suppression: without the permission openCamera throws, and the catch below
     * reports that as OnCameraError.
     */
    @SuppressLint("MissingPermission")
    private fun openCameraDevice(isFront: Boolean, onOpened: (CameraDevice) -> Unit) {
        val manager = context.getSystemService(Context.CAMERA_SERVICE) as CameraManager
        val facing = if (isFront) CameraCharacteristics.LENS_FACING_FRONT else CameraCharacteristics.LENS_FACING_BACK
        // Takes the first camera facing the requested way, otherwise the first camera of any
        // facing; with no cameras at all an error is posted.
        val cameraId = manager.cameraIdList.firstOrNull {
            manager.getCameraCharacteristics(it).get(CameraCharacteristics.LENS_FACING) == facing
        } ?: manager.cameraIdList.firstOrNull()
        if (cameraId == null) {
            postEvent(RoundCameraEvent.CameraEvent.OnCameraError(IllegalStateException("No camera")))
            return
        }
        try {
            manager.openCamera(cameraId, object : CameraDevice.StateCallback() {
                override fun onOpened(camera: CameraDevice) {
                    // Stored before the callback runs so that createSession, chooseVideoSize and
                    // sensorOrientation see the new device.
                    cameraDevice = camera
                    onOpened(camera)
                }

                override fun onDisconnected(camera: CameraDevice) {
                    camera.close()
                    // A device that has already been replaced, for example by switchCamera, is
                    // closed without producing an event.
                    if (cameraDevice == camera) {
                        cameraDevice = null
                        postEvent(RoundCameraEvent.CameraEvent.OnCameraClosed)
                    }
                }

                override fun onError(camera: CameraDevice, error: Int) {
                    camera.close()
                    // Unlike a disconnect, the error event is posted even when the failing device
                    // is no longer the current one.
                    if (cameraDevice == camera) cameraDevice = null
                    postEvent(RoundCameraEvent.CameraEvent.OnCameraError(IllegalStateException("Camera error $error")))
                }
            }, mainHandler)
        } catch (e: Exception) {
            // Failures thrown by openCamera itself reach the state controller the same way as
            // callback errors.
            postEvent(RoundCameraEvent.CameraEvent.OnCameraError(e))
        }
    }

    private fun createSession(camera: CameraDevice, onConfigured: () -> Unit) {
        // Null once the preview surface is gone, which is reported as a recorder error.
        val texture = textureView.surfaceTexture
        if (texture == null) {
            postEvent(RoundCameraEvent.RecorderEvent.OnRecorderError(IllegalStateException("Preview surface is destroyed")))
            return
        }
        val videoSize = chooseVideoSize()
        // Preview buffers use the same size that the recorder is configured with.
        texture.setDefaultBufferSize(videoSize.width, videoSize.height)
        // Any previous preview Surface is released before the texture is wrapped again.
        this.previewSurface?.release()
        val previewSurface = Surface(texture).also { this.previewSurface = it }
        // Without a codec surface the session is preview only; once setCodecSurface has stored
        // one, it carries both targets.
        val surfaces = listOfNotNull(previewSurface, codecSurface)
        @Suppress("DEPRECATION")
        camera.createCaptureSession(surfaces, object : CameraCaptureSession.StateCallback() {
            override fun onConfigured(session: CameraCaptureSession) {
                captureSession = session
                // One record-template request feeds every target, so the preview and the encoder
                // get the same frames.
                val request = camera.createCaptureRequest(CameraDevice.TEMPLATE_RECORD).apply {
                    surfaces.forEach(::addTarget)
                    set(CaptureRequest.CONTROL_MODE, CaptureRequest.CONTROL_MODE_AUTO)
                }
                // Runs on mainHandler with no capture callback; onConfigured is called only after
                // this repeating request starts.
                session.setRepeatingRequest(request.build(), null, mainHandler)
                onConfigured()
            }

            override fun onConfigureFailed(session: CameraCaptureSession) {
                // A session that cannot be configured ends up as a recorder error.
                postEvent(RoundCameraEvent.RecorderEvent.OnRecorderError(IllegalStateException("Capture session is not configured")))
            }
        }, mainHandler)
    }

    private fun chooseVideoSize(): Size {
        // With no open camera it falls back to 720 × 540, since 720 * 3 / 4 = 540.
        val camera = cameraDevice ?: return Size(MAX_VIDEO_SIDE_PX, MAX_VIDEO_SIDE_PX * 3 / 4)
        val manager = context.getSystemService(Context.CAMERA_SERVICE) as CameraManager
        val map = manager.getCameraCharacteristics(camera.id)
            .get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP)
        // Picks the largest area whose longer side is at most 720: from 1280×720, 720×480 and
        // 640×480 it takes 720×480; with no map or no match it falls back to 720×540.
        return map?.getOutputSizes(MediaRecorder::class.java)
            ?.filter { maxOf(it.width, it.height) <= MAX_VIDEO_SIDE_PX }
            ?.maxByOrNull { it.width * it.height }
            ?: Size(MAX_VIDEO_SIDE_PX, MAX_VIDEO_SIDE_PX * 3 / 4)
    }

    /**
     * Sensor orientation in degrees, or 0 with no open camera or no value.
     */
    private fun sensorOrientation(): Int {
        val camera = cameraDevice ?: return 0
        val manager = context.getSystemService(Context.CAMERA_SERVICE) as CameraManager
        return manager.getCameraCharacteristics(camera.id).get(CameraCharacteristics.SENSOR_ORIENTATION) ?: 0
    }

    /**
     * The session is closed before its device, then the preview surface is released.
     */
    private fun closeCameraDevice() {
        captureSession?.close()
        captureSession = null
        previewSurface?.release()
        previewSurface = null
        cameraDevice?.close()
        cameraDevice = null
    }

    /**
     * Stops the ticker and releases the recorder; codecSurface is cleared so the next session is
     * built for preview only.
     */
    private fun releaseRecorder() {
        mainHandler.removeCallbacks(progressTicker)
        mediaRecorder?.release()
        mediaRecorder = null
        codecSurface = null
    }

    /**
     * Исполнение команд автомата.
     */
    private inner class Executor : RoundCameraExecutor {

        /**
         * Null until the TextureView reports its surface as available.
         */
        override val surface: SurfaceTexture?
            get() = textureView.surfaceTexture?.takeIf { textureView.isAvailable }

        override fun initController(fragment: Fragment, fileFactory: MediaFileFactory, listener: RoundCameraListener?) {
            this@RoundCameraController.fileFactory = fileFactory
            this@RoundCameraController.listener = listener
            // A new helper is made on each init and gets any delegate stored earlier.
            permissionsHelper = VideoPermissionsHelper(fragment).also { helper ->
                permissionsDelegate?.let(helper::setPermissionsDelegate)
            }
        }

        /**
         * Only drops a previous recorder; the new one is built in prepareRecorder.
         */
        override fun initRecorder() {
            releaseRecorder()
        }

        /**
         * Drops everything that initController and recording set up, so a new initController is
         * needed afterwards.
         */
        override fun releaseController() {
            releaseRecorder()
            closeCameraDevice()
            listener = null
            fileFactory = null
            permissionsHelper = null
        }

        /**
         * Resets what the user sees: stops the ticker, empties the ring, hides the stub and takes
         * the texture view out, which ends its surface.
         */
        override fun clearState() {
            mainHandler.removeCallbacks(progressTicker)
            progressView.progress = 0f
            cameraStubView.isVisible = false
            if (textureView.parent != null) view.removeView(textureView)
        }

        override fun withPermissions(action: () -> Unit): Boolean =
            permissionsHelper?.withPermissions(action) ?: false

        override fun changeCameraStubVisibility(visible: Boolean) {
            cameraStubView.isVisible = visible
        }

        override fun addTexture() {
            // Index 0 places the preview beneath the progress ring and the stub.
            if (textureView.parent == null) view.addView(textureView, 0)
        }

        /**
         * Opening only posts OnCameraOpened; the preview session is started by a later command.
         */
        override fun openCamera(surface: SurfaceTexture, isFrontCamera: Boolean) {
            this@RoundCameraController.isFrontCamera = isFrontCamera
            openCameraDevice(isFrontCamera) {
                postEvent(RoundCameraEvent.CameraEvent.OnCameraOpened)
            }
        }

        override fun closeCamera() = closeCameraDevice()

        /**
         * Does nothing without an open camera. The stub covers the preview while the old session
         * and device are closed and cameraDevice is cleared, so the old device's disconnect is
         * ignored; the opposite camera then gets a session that includes the codec surface if one
         * is set, and the stub is hidden once it is configured.
         */
        override fun switchCamera() {
            val camera = cameraDevice ?: return
            changeCameraStubVisibility(visible = true)
            captureSession?.close()
            captureSession = null
            camera.close()
            cameraDevice = null
            isFrontCamera = !isFrontCamera
            openCameraDevice(isFrontCamera) { newCamera ->
                createSession(newCamera) { changeCameraStubVisibility(visible = false) }
            }
        }

        override fun prepareRecorder() {
            try {
                // requireNotNull throws when initController has not run; the catch turns that into
                // a recorder error.
                val file = requireNotNull(fileFactory).createFile()
                val size = chooseVideoSize()
                @Suppress("DEPRECATION")
                val recorder = MediaRecorder().apply {
                    setAudioSource(MediaRecorder.AudioSource.MIC)
                    setVideoSource(MediaRecorder.VideoSource.SURFACE)
                    setOutputFormat(MediaRecorder.OutputFormat.MPEG_4)
                    setOutputFile(file.absolutePath)
                    setVideoEncodingBitRate(VIDEO_BITRATE)
                    setVideoFrameRate(VIDEO_FRAME_RATE)
                    setVideoSize(size.width, size.height)
                    setVideoEncoder(MediaRecorder.VideoEncoder.H264)
                    setAudioEncoder(MediaRecorder.AudioEncoder.AAC)
                    setAudioSamplingRate(audioRecordConfig.sampleRateHz)
                    setAudioChannels(audioRecordConfig.channelsCount)
                    setAudioEncodingBitRate(audioRecordConfig.bitrate)
                    // The sensor orientation is used as the orientation hint stored in the file.
                    setOrientationHint(sensorOrientation())
                    prepare()
                }
                mediaRecorder = recorder
                recordFile = file
                // With a SURFACE video source, the recorder's surface can be read only after
                // prepare(); the state controller receives it in this event.
                postEvent(RoundCameraEvent.RecorderEvent.OnRecorderPrepared(recorder.surface))
            } catch (e: Exception) {
                // A half-built recorder is released before the error is reported.
                releaseRecorder()
                postEvent(RoundCameraEvent.RecorderEvent.OnRecorderError(e))
            }
        }

        /**
         * Creating a session on the same device replaces the preview-only one with a session that
         * also feeds the encoder; OnCodecSurfacePrepared follows once it is configured.
         */
        override fun setCodecSurface(codecSurface: Surface) {
            this@RoundCameraController.codecSurface = codecSurface
            val camera = cameraDevice
            if (camera == null) {
                postEvent(RoundCameraEvent.RecorderEvent.OnRecorderError(IllegalStateException("Camera is closed")))
                return
            }
            createSession(camera) { postEvent(RoundCameraEvent.RecorderEvent.OnCodecSurfacePrepared) }
        }

        override fun startRecorder() {
            try {
                // By this point the session already sends frames to the codec surface, so the
                // encoder has input from the start.
                requireNotNull(mediaRecorder).start()
                // Timing starts after start() returns, and the ticker runs at once, starting the
                // ring from zero.
                recordStartTime = SystemClock.elapsedRealtime()
                mainHandler.post(progressTicker)
                postEvent(RoundCameraEvent.RecorderEvent.OnRecorderStarted)
            } catch (e: Exception) {
                postEvent(RoundCameraEvent.RecorderEvent.OnRecorderError(e))
            }
        }

        override fun stopRecorder() {
            // The ticker is removed first so that no timeout stop fires during the stop.
            mainHandler.removeCallbacks(progressTicker)
            try {
                requireNotNull(mediaRecorder).stop()
                // Whole seconds, truncated: 59 999 ms gives 59 and 60 010 ms gives 60.
                val durationSeconds = ((SystemClock.elapsedRealtime() - recordStartTime) / 1000).toInt()
                val file = requireNotNull(recordFile)
                // The recorder and camera are released before the stopped event; recordFile stays
                // set until onRecordStopped clears it.
                releaseRecorder()
                closeCameraDevice()
                postEvent(RoundCameraEvent.RecorderEvent.OnRecorderStopped(file, durationSeconds, audioRecordConfig))
            } catch (e: Exception) {
                // MediaRecorder.stop throws when no valid data was recorded; the recorder is not
                // released here, and the error goes to the state controller.
                postEvent(RoundCameraEvent.RecorderEvent.OnRecorderError(e))
            }
        }

        override fun cancelRecorder() {
            try {
                mediaRecorder?.stop()
            } catch (e: Exception) {
                // запись могла не начаться: останавливать нечего
                Timber.d(e)
            }
            releaseRecorder()
            closeCameraDevice()
            // The unfinished file is deleted, and the reference is dropped.
            recordFile?.delete()
            recordFile = null
            postEvent(RoundCameraEvent.RecorderEvent.OnRecorderCancelled)
        }

        override fun onRecordStarted() {
            listener?.onRecordStarted()
        }

        override fun onRecordStopped(
            file: File,
            durationSeconds: Int,
            audioRecordConfig: AudioRecorder.AudioRecordConfig,
            byTimeOut: Boolean
        ) {
            // Cleared before the listener runs so that a later cancelRecorder cannot delete a file
            // that has already been handed out.
            recordFile = null
            listener?.onRecordStopped(file, durationSeconds, audioRecordConfig, byTimeOut)
            // The listener is called first; the preview and ring are reset only when
            // autoClearState is on.
            if (autoClearState) clearState()
        }

        override fun onRecordCancelled() {
            listener?.onRecordCancelled()
            // Same order as for a stop: the listener first, then the optional reset.
            if (autoClearState) clearState()
        }
    }
}
