package ru.gardetra.sbis.videocall.camera.engine

import android.content.Context
import org.webrtc.SurfaceTextureHelper
import org.webrtc.VideoFrame
import org.webrtc.VideoSink
import ru.gardetra.sbis.perf.utils.DevicePerformanceManager
import ru.gardetra.sbis.perf.utils.PerformanceClass
import ru.gardetra.sbis.videocall.camera.decl.background.VirtualBackground
import ru.gardetra.sbis.videocall.camera.decl.background.VirtualBackgroundType
import ru.gardetra.sbis.videocall.camera.processing.VideoCallProcessor
import ru.gardetra.sbis.videocall.camera.processing.background.VirtualBackgroundPostProcessor

/**
 * Per-session frame processing pipeline for one capture generation.
 *
 * Owns [VideoCallProcessor] and lazily creates [VirtualBackgroundPostProcessor] only when a
 * virtual background is requested and the device performance class is at least AVERAGE.
 *
 * @param appContext  application context for the virtual background post processor
 * @param helper      current session's `SurfaceTextureHelper`
 * @param output      sink receiving processed frames
 */
internal class FrameProcessing(
    private val appContext: Context,
    helper: SurfaceTextureHelper,
    output: VideoSink
) {

    private val processor = VideoCallProcessor(helper).apply { setSink(output) }
    private var backgroundPostProcessor: VirtualBackgroundPostProcessor? = null

    /** Forwards capturer format change to the processor. */
    fun onCaptureFormatChanged(width: Int, height: Int) {
        processor.onCaptureFormatChanged(width, height)
    }

    /** Forwards capture start to the processor. */
    fun onCaptureStarted(width: Int, height: Int) {
        processor.onCaptureStarted(width, height)
    }

    /** Feeds a captured frame into the pipeline. */
    fun onFrameCaptured(frame: VideoFrame) = processor.onFrameCaptured(frame)

    /** Releases the pipeline: detaches and stops the post processor, then notifies the processor that capture stopped. */
    fun release() {
        // Detached before stopping so the processor never keeps a stopped post processor attached.
        // The result listener is cleared too, so nothing is delivered after release.
        processor.setPostProcessor(null)
        backgroundPostProcessor?.apply {
            setResultListener(null)
            stop()
        }
        // Dropped so that a later setVirtualBackground creates a new instance instead of reusing
        // the stopped one.
        backgroundPostProcessor = null
        processor.onCapturerStopped()
    }

    /** Sets the rotation applied to processed frames. */
    fun setHardRotation(degrees: Int) = processor.changeVideoOrientation(degrees)

    /**
     * Applies virtual-background settings. `null`, `NONE` or a performance class below AVERAGE
     * detaches the post processor.
     */
    fun setVirtualBackground(background: VirtualBackground?) {
        // Below AVERAGE the post processor is never created. An existing one is only detached
        // here, not stopped; it stays cached until release.
        val postProcessor = if (DevicePerformanceManager.isCurrentAtLeast(PerformanceClass.AVERAGE)) {
            background?.takeIf { it.type != VirtualBackgroundType.NONE }?.let {
                requireBackgroundPostProcessor().apply { setVirtualBackground(it) }
            }
        } else {
            null
        }
        processor.setPostProcessor(postProcessor)
    }

    /**
     * Created at most once per instance and reused across background changes.
     */
    private fun requireBackgroundPostProcessor(): VirtualBackgroundPostProcessor =
        backgroundPostProcessor ?: VirtualBackgroundPostProcessor(appContext).also {
            backgroundPostProcessor = it
        }
}
