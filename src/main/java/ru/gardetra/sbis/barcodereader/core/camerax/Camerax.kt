/*
 * Wraps one LifecycleCameraController that has only image analysis enabled, and exposes a
 * PreviewView attached to it. start() stores the lifecycle owner, watches the preview stream state
 * and defers binding until the controller's initialization future completes on the main thread.
 * stop() clears the analyzer, unbinds, shuts the analysis thread down and removes the stream
 * observers. The two start flags collapse repeated start() calls into a single pending bind, and
 * they let stop() cancel that bind before it runs.
 */
package ru.gardetra.sbis.barcodereader.core.camerax

import android.content.Context
import android.graphics.ImageFormat
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.hardware.camera2.CameraMetadata
import android.hardware.camera2.params.StreamConfigurationMap
import android.widget.FrameLayout
import androidx.camera.core.AspectRatio
import androidx.camera.core.CameraState
import androidx.camera.core.ImageAnalysis
import androidx.camera.view.CameraController
import androidx.camera.view.LifecycleCameraController
import androidx.camera.view.PreviewView
import androidx.camera.view.PreviewView.StreamState
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import ru.gardetra.sbis.barcodereader.core.ScannerSettings
import timber.log.Timber

/**
 * Класс для управления камерой.
 */
class Camerax(private val context: Context) {

    private val cameraController = LifecycleCameraController(context)
    private val previewView = PreviewView(context)
    private val settings = ScannerSettings.getInstance(context)

    /**
     * Created lazily by getAnalysisExecutor() and shut down and nulled by stop(), so a
     * setImageAnalyzer() call after stop() gets a fresh thread.
     */
    private var analysisExecutor: SafeCameraExecutor? = null
    private var lifecycleOwner: LifecycleOwner? = null
    /**
     * True while a listener on initializationFuture is registered but has not yet run, so repeated
     * start() calls do not add a second listener.
     */
    private var isStartPending = false
    /**
     * Set by start() and cleared by stop(); the deferred bind checks it, so a stop() before
     * initialization finishes cancels the bind.
     */
    private var isStartRequested = false

    init {
        cameraController.apply {
            // While the analyzer is busy, newer frames replace older ones instead of queueing.
            imageAnalysisBackpressureStrategy = ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST
            imageAnalysisBackgroundExecutor = null
            // Analysis resolution is chosen by a 16:9 aspect ratio rather than a fixed size.
            imageAnalysisTargetSize = CameraController.OutputSize(AspectRatio.RATIO_16_9)
            setEnabledUseCases(CameraController.IMAGE_ANALYSIS)
        }
        previewView.layoutParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.MATCH_PARENT
        )
    }

    /**
     * Re-applies settings.useFlash every time the preview reaches STREAMING, so the torch follows
     * the saved setting after each start.
     */
    private val streamStateObserver = Observer<StreamState> {
        Timber.d("[camerax] Camera streamState: $it")
        when (it) {
            StreamState.STREAMING -> {
                switchTorch(settings.useFlash)
            }
            else -> Unit
        }
    }

    /**
     * Наблюдение за готовностью камеры.
     * По готовности связывает камеру с lifecycleOwner
     */
    private fun bindToLifecycleIfCameraAvailable() {
        // stop() may have run between start() and completion of the initialization future.
        if (!isStartRequested) {
            Timber.d("[camerax] Camera start cancelled")
            return
        }
        try {
            logCameraInfo()
            if (cameraController.hasCamera(cameraController.cameraSelector)) {
                if (previewView.controller != cameraController) previewView.controller = cameraController
                // Non-null here because start() sets the owner before registering the listener,
                // and stop() never clears it.
                cameraController.bindToLifecycle(lifecycleOwner!!)
            } else {
                Timber.w("[camerax] No available camera, camera will not be started")
            }
        } catch (throwable: Throwable) {
            // Any failure here, including one from logCameraInfo(), is logged and swallowed, so
            // start() never reports it.
            Timber.i(throwable, "[camerax] Failed to start camera")
        }
    }

    private fun getAnalysisExecutor(): SafeCameraExecutor {
        return analysisExecutor ?: SafeCameraExecutor().also {
            analysisExecutor = it
            Timber.d("[camerax] created new analysis executor")
        }
    }

    /**
     * Установка [ImageAnalysis.Analyzer] - анализатора кадров с матрицы камеры.
     */
    fun setImageAnalyzer(analyzer: ImageAnalysis.Analyzer) {
        // The analyzer runs on the SafeCameraExecutor thread, not on the main thread.
        cameraController.setImageAnalysisAnalyzer(getAnalysisExecutor(), analyzer)
    }

    val cameraPreviewView: PreviewView get() = previewView

    fun start(lifecycleOwner: LifecycleOwner?) {
        Timber.d("[camerax] start camera")
        // If the camera is already OPEN, the call returns without touching the owner or the
        // observers.
        val isCameraOpened = cameraController.cameraInfo?.cameraState?.value?.type == CameraState.Type.OPEN
        if (isCameraOpened) {
            Timber.w("[camerax] Camera already started")
            return
        }

        if (this.lifecycleOwner != null) {
            // With a different owner, the old binding and its stream observer are dropped before
            // the new owner is stored.
            if (this.lifecycleOwner != lifecycleOwner) {
                Timber.w("[camerax] LifecycleOwner already set! Unbinding first.")
                cameraController.unbind()
                previewView.previewStreamState.removeObserver(streamStateObserver)
            }
        }
        if (lifecycleOwner == null) throw Exception("[barcode camerax] start lifecycleOwner not exist")

        this.lifecycleOwner = lifecycleOwner
        isStartRequested = true
        // LiveData removes this observer by itself when the owner is destroyed.
        previewView.previewStreamState.observe(lifecycleOwner, streamStateObserver)

        // A repeated call only updates the owner and the flag; the pending listener reads the
        // lifecycleOwner field, so it binds to the latest owner.
        if (isStartPending) {
            Timber.d("[camerax] Camera start already pending")
            return
        }

        isStartPending = true
        cameraController.initializationFuture.addListener(
            {
                isStartPending = false
                bindToLifecycleIfCameraAvailable()
            },
            ContextCompat.getMainExecutor(context)
        )
    }

    fun stop() {
        Timber.d("[camerax] stop camera")
        isStartRequested = false
        cameraController.clearImageAnalysisAnalyzer()
        cameraController.unbind()
        analysisExecutor?.shutdown()
        analysisExecutor = null
        // Removes every observer registered for this owner, including streamStateObserver.
        lifecycleOwner?.let { previewView.previewStreamState.removeObservers(it) }
    }

    fun switchTorch(isTorchEnabled: Boolean) {
        Timber.d("[camerax] switch torch state $isTorchEnabled")
        cameraController.enableTorch(isTorchEnabled)
    }

    private fun logCameraInfo() {
        val map = context.getSystemService(Context.CAMERA_SERVICE) as CameraManager
        val cameraIds = map.cameraIdList
        val builder = StringBuilder()
        builder.append("[camerax] detected cameras: ${cameraIds.size}").appendLine()
        cameraIds.forEach { cameraId ->
            try {
                val characteristics: CameraCharacteristics = map.getCameraCharacteristics(cameraId)
                val directionStr = getCameraDirectionStr(characteristics.get(CameraCharacteristics.LENS_FACING))

                //флеш для камеры может не быть
                val streamMap: StreamConfigurationMap? = characteristics.get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP)
                val flashAvailable = characteristics.get(CameraCharacteristics.FLASH_INFO_AVAILABLE) ?: false
                val flash = if (flashAvailable) "flash" else "no_flash"
                // Uses only the first RAW_SENSOR size and is null when the map is missing or RAW
                // is unsupported. For example, 4000x3000 gives 12,000,000 / 1,000,000, which rint
                // rounds to 12.0MP.
                val sizeStr = streamMap?.getOutputSizes(ImageFormat.RAW_SENSOR)?.let {
                    val width = it[0].width
                    val height = it[0].height
                    val mpX = Math.rint((width * height).toDouble() / 1_000_000)
                    " ${mpX}MP (${width}x$height)"
                }
                builder.append("Camera[$cameraId][$directionStr]: ${flash} ${sizeStr ?: ""}")
                builder.appendLine()
            } catch (throwable: Throwable) {
                // A failure on one camera is recorded in the log text, and the remaining cameras
                // are still listed.
                builder.append("Camera[$cameraId]: ERROR - ${throwable.message}")
                builder.appendLine()
            }
        }
        Timber.d(builder.toString())
    }

    /**
     * Maps a LENS_FACING value to a label; null or any other value gives UNKNOWN.
     */
    fun getCameraDirectionStr(cameraDirection: Int?): String {
        return when (cameraDirection) {
            CameraMetadata.LENS_FACING_BACK -> "BACK"
            CameraMetadata.LENS_FACING_FRONT -> "FRONT"
            CameraMetadata.LENS_FACING_EXTERNAL -> "EXTERNAL"
            else -> "UNKNOWN"
        }
    }
}
