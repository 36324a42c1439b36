/*
 * Turns each captured camera frame into a rotated, resized bitmap, lets an optional post-processor
 * handle it, and sends the resulting bitmap back out as a new frame for the sink. onFrameCaptured
 * draws the frame into a bitmap with VideoFrameHelper. If the post-processor returns true, it
 * delivers its own bitmap later through the result listener; otherwise the bitmap is passed on at
 * once. Either way delivery goes through sendResultBitmap, which moves to the SurfaceTextureHelper
 * handler thread, uploads the bitmap to a GL texture, converts it with YuvConverter and hands the
 * frame to the sink. onCaptureStarted must run before frames arrive, since it creates the texture,
 * converter and texture buffer that onCapturerStopped frees.
 */
package ru.gardetra.sbis.videocall.camera.processing

import android.graphics.Bitmap
import android.graphics.Matrix
import android.opengl.GLES20
import android.opengl.GLUtils
import org.webrtc.SurfaceTextureHelper
import org.webrtc.TextureBufferImpl
import org.webrtc.VideoFrame
import org.webrtc.VideoProcessor
import org.webrtc.VideoSink
import org.webrtc.YuvConverter
import ru.gardetra.sbis.videocall.camera.processing.background.VideoPostProcessor
import timber.log.Timber

/**
 * Основной внутренний класс обработки кадров с камеры.
 * Предоставляет механизм для гарантированного входа в поток для обработки кадров.
 *
 * @param surfaceTextureHelper помощник для текстур
 */
internal class VideoCallProcessor(
    private val surfaceTextureHelper: SurfaceTextureHelper
) : VideoProcessor {

    private val textures = IntArray(OPENGL_TEXTURE_GEN_COUNT)
    private var isCaptureStarted = false
    /**
     * Expected output size handed to VideoFrameHelper; stays at the defaults until
     * onCaptureStarted or onCaptureFormatChanged sets it.
     */
    private var capturedW: Int = DEFAULT_WIDTH
    private var capturedH: Int = DEFAULT_HEIGHT
    private var videoSink: VideoSink? = null
    private var requiredTextureRotation: Int = 0
    /**
     * Size of the current textureBuffer, compared with each outgoing bitmap to decide whether a
     * new buffer is needed.
     */
    private var prevTextureWidth = 0
    private var prevTextureHeight = 0
    private lateinit var yuvConverter: YuvConverter
    private lateinit var textureBuffer: VideoFrame.TextureBuffer
    private val frameHelper = VideoFrameHelper()
    /**
     * Read on the frame path and written by setPostProcessor; Volatile makes each write visible to
     * other threads at once.
     */
    @Volatile
    private var postProcessor: VideoPostProcessor? = null

    fun isCaptureStarted() = isCaptureStarted

    /**
     * Задаёт поворот кадров.
     */
    fun changeVideoOrientation(orientation: Int) {
        requiredTextureRotation = orientation
    }

    /**
     * Колбэк, уведомляющий об изменении формата захвата.
     *
     * @param height высота кадра
     * @param width ширина кадра
     */

    fun onCaptureFormatChanged(width: Int, height: Int) {
        capturedW = width
        capturedH = height
    }

    fun onCaptureStarted(width: Int, height: Int) {
        capturedW = width
        capturedH = height
        // also yields the old value, so prepare runs only on the change from not started to
        // started.
        if (!isCaptureStarted.also { isCaptureStarted = true }) postProcessor?.prepare()
        GLES20.glGenTextures(textures.size, textures, OPENGL_TEXTURE_OPERATION_OFFSET)
        // The converter is created before getTextureBuffer, which passes it into the new buffer
        // and reads textures[0] generated just above.
        yuvConverter = YuvConverter()
        textureBuffer = getTextureBuffer(width, height)
    }

    override fun onCapturerStopped() {
        if (!isCaptureStarted) return
        isCaptureStarted = false

        GLES20.glDeleteTextures(textures.size, textures, OPENGL_TEXTURE_OPERATION_OFFSET)
        postProcessor?.stop()
        // Each release is wrapped so a failure in one does not stop the other or
        // frameHelper.release.
        runCatching { textureBuffer.release() }
        runCatching { yuvConverter.release() }
        frameHelper.release()
    }

    override fun onCapturerStarted(success: Boolean) = Unit

    @Synchronized
    override fun onFrameCaptured(originVideoFrame: VideoFrame) {
        try {
            // A null bitmap means the helper failed to draw this frame, so the frame is dropped
            // and nothing is sent.
            val frameBitmap = frameHelper.getBitmap(originVideoFrame, getHardRotation(originVideoFrame), capturedW, capturedH) ?: return
            // true means the post-processor took the bitmap and will deliver a result through the
            // listener; false, or no processor, sends the bitmap unchanged.
            val result = postProcessor?.run { process(frameBitmap) } ?: false
            if (!result) sendResultBitmap(frameBitmap)
        } catch (e: Exception) {
            Timber.e(e)
        }
    }

    /**
     * Метод, позволяющий установить постпроцессор видео.
     * При переданным [VideoPostProcessor] обработка будет производиться на нём, в противном случае
     * будет перенаправлен в [videoSink].
     *
     * @param processor постпроцессор видео
     */
    fun setPostProcessor(processor: VideoPostProcessor?) {
        // Setting the same processor again returns early, so it is not stopped and prepared a
        // second time.
        if (postProcessor == processor) return
        postProcessor?.run {
            stop()
            setResultListener(null)
        }
        processor?.run{
            setResultListener(::sendResultBitmap)
            // A processor set while capture is running is prepared here, since onCaptureStarted
            // prepares only on the start transition.
            if (isCaptureStarted) prepare()
        }
        postProcessor = processor
    }

    override fun setSink(sink: VideoSink?) {
        videoSink = sink
    }

    private fun getHardRotation(videoFrame: VideoFrame): Float {
        // Traced: frame rotation 90 with required 0 gives 0, frame rotation 0 with required 270
        // gives 270, and both zero give 0, so the result equals requiredTextureRotation.
        return if (videoFrame.rotation != 0 || requiredTextureRotation != 0) {
            requiredTextureRotation.toFloat()
        } else 0f
    }

    private fun sendResultBitmap(bitmap: Bitmap) {
        // Texture upload and conversion run on the helper's handler thread: off it, the work is
        // posted, and it is dropped once that thread has died.
        if (surfaceTextureHelper.handler.looper.thread == Thread.currentThread()) {
            sendNewFrame(bitmap)
        } else if (surfaceTextureHelper.handler.looper.thread.isAlive) {
            surfaceTextureHelper.handler.post { sendNewFrame(bitmap) }
        }
    }

    private fun sendNewFrame(bitmap: Bitmap) {
        // Stops frames that arrive after onCapturerStopped freed the GL objects, and bitmaps
        // already recycled.
        if (!isCaptureStarted || bitmap.isRecycled) return
        try {
            val videoFrame = getVideoFrame(bitmap)
            syncVideoFrame(videoFrame)
            // The bitmap is recycled and the frame released only after the sink was called; an
            // IllegalStateException skips both.
            bitmap.recycle()
            videoFrame.release()
        } catch (e: IllegalStateException) {
            Timber.d(e)
        }
    }

    private fun applyTextureConfig(bitmap: Bitmap) {
        // Example: after 480x640 bitmaps, a 640x480 one releases the old buffer and builds a new
        // one; same-size bitmaps reuse it.
        if (bitmap.width != prevTextureWidth || bitmap.height != prevTextureHeight) {
            textureBuffer.release()
            textureBuffer = getTextureBuffer(bitmap.width, bitmap.height)
        }
    }

    private fun bindTexture(bitmap: Bitmap) {
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, textures[0])
        GLES20.glTexParameteri(
            GLES20.GL_TEXTURE_2D,
            GLES20.GL_TEXTURE_MIN_FILTER,
            GLES20.GL_LINEAR
        )
        GLES20.glTexParameteri(
            GLES20.GL_TEXTURE_2D,
            GLES20.GL_TEXTURE_MAG_FILTER,
            GLES20.GL_LINEAR
        )
        // Uploads the bitmap into textures[0], which textureBuffer points at, so the following
        // convert reads this bitmap.
        GLUtils.texImage2D(GLES20.GL_TEXTURE_2D, 0, bitmap, 0)
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, 0)
    }

    private fun getVideoFrame(bitmap: Bitmap): VideoFrame {
        applyTextureConfig(bitmap)
        bindTexture(bitmap)
        val buffer = yuvConverter.convert(textureBuffer)
        // Rotation is 0 because any turn was already drawn into the bitmap; the timestamp is taken
        // at send time, not capture time.
        return VideoFrame(buffer, 0, System.nanoTime())
    }

    private fun getTextureBuffer(width: Int, height: Int): VideoFrame.TextureBuffer {
        prevTextureWidth = width
        prevTextureHeight = height
        // The (1, -1) scale flips the texture coordinates vertically; the release callback is
        // null, so releasing the buffer leaves textures[0] for onCapturerStopped to delete.
        return TextureBufferImpl(
            width,
            height,
            VideoFrame.TextureBuffer.Type.RGB,
            textures[0],
            Matrix().apply { preScale(1f, -1f) },
            surfaceTextureHelper.handler,
            yuvConverter,
            null
        )
    }


    private fun syncVideoFrame(videoFrame: VideoFrame) {
        videoSink?.onFrame(videoFrame)
        // The post-processor is notified after every delivered frame, including frames it did not
        // process.
        postProcessor?.onVideoFrameSynced()
    }

    companion object {
        /**
         * Fallback capture size, width 480 by height 640, used before any capture size is
         * reported.
         */
        const val DEFAULT_WIDTH = 480
        const val DEFAULT_HEIGHT = 640

        private const val OPENGL_TEXTURE_GEN_COUNT = 1
        private const val OPENGL_TEXTURE_OPERATION_OFFSET = 0
    }
}
