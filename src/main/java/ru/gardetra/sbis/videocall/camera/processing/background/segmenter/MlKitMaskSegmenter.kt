/*
 * Turns camera frames into a white, alpha-graded person mask using the ML Kit selfie segmenter in
 * stream mode. processByMLKit either hands back the cached mask or sends the frame to ML Kit. On
 * success, a coroutine in the caller's scope converts the float confidence buffer into ARGB pixels
 * in parallel chunks, using shared scratch arrays guarded by a mutex, then caches the bitmap and
 * calls onSuccess. A segmentation failure clears the cache and reaches onError, and
 * clearCache(true) additionally closes the segmenter.
 */
package ru.gardetra.sbis.videocall.camera.processing.background.segmenter

import android.graphics.Bitmap
import android.graphics.Bitmap.Config.ARGB_8888
import android.graphics.Color

import androidx.annotation.ColorInt

import com.google.android.gms.tasks.Task
import com.google.mlkit.vision.common.InputImage
import com.google.mlkit.vision.segmentation.Segmentation
import com.google.mlkit.vision.segmentation.SegmentationMask
import com.google.mlkit.vision.segmentation.Segmenter
import com.google.mlkit.vision.segmentation.selfie.SelfieSegmenterOptions

import java.nio.ByteBuffer

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class MlKitMaskSegmenter(
    private val useHighQuality: Boolean,
    private val maxReuseCount: Int
) {
    /**
     * Built once during construction, so the quality mode chosen here cannot change later.
     */
    private val segmenter: Segmenter = createSegmenter()
    private val buffersLock = Mutex()
    /**
     * Scratch arrays holding width*height entries, reused across frames and only touched under
     * buffersLock.
     */
    private var pixelBuffer = IntArray(0)
    private var confidenceBuffer = FloatArray(0)
    /**
     * Latest converted mask; null until the first success and after clearCache.
     */
    private var currentMask: MaskCache? = null

    data class MaskCache(
        val bitmap: Bitmap,
        val width: Int,
        val height: Int,
        var usageCount: Int = 0
    )

    private fun createSegmenter(): Segmenter {
        val options = SelfieSegmenterOptions.Builder()
            .setDetectorMode(SelfieSegmenterOptions.STREAM_MODE)
            .apply {
                // Low-quality mode asks ML Kit for the mask at the model's own size instead of
                // scaling it to the input size.
                if (!useHighQuality) {
                    enableRawSizeMask()
                }
            }
            .build()
        return Segmentation.getClient(options)
    }

    fun processByMLKit(
        inputFrame: Bitmap,
        maskParserScope: CoroutineScope,
        onSuccess: (Bitmap, Boolean) -> Unit,
        onError: (Exception) -> Unit = {}
    ): Task<SegmentationMask>? {
        // Reuse happens only in low-quality mode, and the null return tells the caller that no
        // segmentation task was started.
        if (!useHighQuality && canReuseMask(inputFrame)) {
            handleReusableMask(onSuccess)
            return null
        }

        return processNewMask(inputFrame, maskParserScope, onSuccess, onError)
    }

    private fun canReuseMask(frame: Bitmap) =
        currentMask?.run {
            // With maxReuseCount 3, usageCount goes 0→1→2→3, so a fresh mask is served for three
            // extra frames before a new segmentation runs; a frame whose size differs from the
            // mask's forces a new one.
            usageCount < maxReuseCount &&
                    width == frame.width &&
                    height == frame.height
        } == true

    private fun handleReusableMask(onSuccess: (Bitmap, Boolean) -> Unit) {
        currentMask?.let { mask ->
            mask.usageCount++
            onSuccess(mask.bitmap, useHighQuality)
        }
    }

    private fun processNewMask(
        frame: Bitmap,
        maskParserScope: CoroutineScope,
        onSuccess: (Bitmap, Boolean) -> Unit,
        onError: (Exception) -> Unit
    ): Task<SegmentationMask> {
        val image = InputImage.fromBitmap(frame, 0)
        return segmenter.process(image)
            .addOnSuccessListener { mask -> maskParserScope.launch {
                val buffer = mask.buffer
                with (mask) {
                    processSegmentationResult(
                        buffer,
                        width,
                        height,
                        onError
                    )
                }?.let { resultBitmap ->
                    updateMaskCache(
                        resultBitmap,
                        mask.width,
                        mask.height
                    )
                    onSuccess(resultBitmap, useHighQuality)
                }
                // Rewinds the buffer after conversion, which leaves its read position at the
                // start.
                buffer.rewind()
            } }
            .addOnFailureListener { e -> handleProcessingError(e, onError) }
    }

    private fun handleProcessingError(e: Exception, onError: (Exception) -> Unit) {
        // Drops the cached mask so a stale one is not reused, but keeps the segmenter open for
        // later frames.
        clearCache(closeSegmenter = false)
        onError(e)
    }

    @Suppress("TooGenericExceptionCaught")
    private suspend fun processSegmentationResult(
        buffer: ByteBuffer,
        width: Int,
        height: Int,
        onError: (Exception) -> Unit
    ): Bitmap? {
        return try {
            // Serialises parses so one cannot resize or overwrite the scratch arrays while another
            // is reading them.
            buffersLock.withLock {
                prepareBuffers(width, height)
                createOptimizedBitmap(width, height, buffer)
            }
        } catch (e: Exception) {
            // Returning null skips both the cache update and onSuccess.
            onError(e)
            null
        }
    }

    private fun prepareBuffers(width: Int, height: Int) {
        // Reallocates only when the pixel count changes, so same-size frames reuse the arrays.
        if (confidenceBuffer.size != width * height) {
            confidenceBuffer = FloatArray(width * height)
        }
        if (pixelBuffer.size != width * height) {
            pixelBuffer = IntArray(width * height)
        }
    }

    private suspend fun createOptimizedBitmap(
        width: Int,
        height: Int,
        buffer: ByteBuffer
    ) = Bitmap.createBitmap(width, height, ARGB_8888).also { bitmap ->
        buffer.rewind()
        // Fills pixelBuffer, then setPixels copies it row by row using width as the stride.
        processFast(
            pixelBuffer,
            buffer,
            width,
            height,
            confidenceBuffer
        )
        bitmap.setPixels(
            pixelBuffer,
            0,
            width,
            0,
            0,
            width,
            height
        )
    }

    private fun updateMaskCache(bitmap: Bitmap, width: Int, height: Int) {
        // Each new mask starts with usageCount 0.
        currentMask = MaskCache(bitmap, width, height)
    }

    // Converts confidences to pixels in parallel chunks, one per available core (up to MAX_THREADS_COUNT).
    private suspend fun processFast(
        pixels: IntArray,
        buffer: ByteBuffer,
        width: Int,
        height: Int,
        confidences: FloatArray
    ) = withContext(Dispatchers.Default) {
        val size = width * height
        // Reads exactly width*height floats, the size confidenceBuffer was prepared to.
        buffer.asFloatBuffer().get(confidences)
        val chunks = minOf(
            MAX_THREADS_COUNT,
            Runtime.getRuntime().availableProcessors()
        )
        // Ceiling division: with size 10 and 4 chunks, chunkSize is 3, giving ranges 0–2, 3–5, 6–8
        // and 9; surplus chunks get empty ranges.
        val chunkSize = (size + chunks - 1) / chunks
        (0 until chunks).map { thread ->
            async {
                val start = thread * chunkSize
                val end = minOf(start + chunkSize, size)
                (start until end).forEach { i ->
                    pixels[i] = calculatePixelColor(confidences[i])
                }
            }
        }.awaitAll()
    }

    // Maps segmentation confidence to a white mask pixel with confidence-dependent alpha.
    @ColorInt
    @Suppress("MagicNumber")
    private fun calculatePixelColor(confidence: Float) = when {
        confidence > 0.8f -> Color.WHITE
        // Alpha ramps linearly with rounding: 0.5 gives 91.45−36.6+0.5 = 55.35, so alpha is 55,
        // and 0.8 gives about 110 before the jump to opaque white above it.
        confidence > 0.2f -> Color.argb(
            ((confidence * 182.9) - 36.6 + 0.5).toInt(),
            255,
            255,
            255
        )
        else -> Color.TRANSPARENT
    }

    fun clearCache(closeSegmenter: Boolean) {
        currentMask = null
        if (closeSegmenter) {
            // Closing is optional so callers can clear the mask without shutting down the client.
            segmenter.close()
        }
    }

    private companion object {
        /**
         * Upper bound on parallel chunks in processFast, even on devices with more cores.
         */
        private const val MAX_THREADS_COUNT = 4
    }
}
