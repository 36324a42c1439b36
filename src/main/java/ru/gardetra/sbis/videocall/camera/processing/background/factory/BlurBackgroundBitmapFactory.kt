/*
 * Produces a blurred copy of each camera frame to serve as a virtual background. createBitmap
 * copies the frame into a reusable ARGB_8888 buffer the size of the frame and passes it, with a
 * fixed radius, to a blur processor that is created on first use. clear recycles the buffer and
 * destroys the processor, and the next createBitmap creates both again. Both methods hold the
 * instance lock, so clear cannot release them while a frame is being blurred.
 */
package ru.gardetra.sbis.videocall.camera.processing.background.factory

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.animation.AccelerateInterpolator

import androidx.annotation.FloatRange

import ru.gardetra.sbis.design.view_ext.blurview.BlurAlgorithm
import ru.gardetra.sbis.design.view_ext.blurview.RenderScriptBlur
import ru.gardetra.sbis.videocall.camera.decl.background.VirtualBackground

/**
 * Фабрика размытых по Гауссу изображений
 * Использует [RenderScriptBlur] для размытия изображения
 *
 * @param appContext Контекст приложения (не должен быть activity context, чтобы не было утечек памяти)
 */
internal class BlurBackgroundBitmapFactory(private val appContext: Context) : VirtualBackgroundBitmapFactory {

    /**
     * Nothing has to be loaded beforehand, so this factory can always produce a bitmap.
     */
    override val isReady = true

    //Кэш
    private var blurredBitmap: Bitmap? = null
    private var blurProcessor: BlurAlgorithm? = null

    private val radiusInterpolator = AccelerateInterpolator(BLUR_RADIUS_ACCELERATE_FACTOR)

    @FloatRange(from = 0.0, to = 1.0)
    private var blurAlpha = BLUR_ALPHA
    /**
     * AccelerateInterpolator raises its input to the power of twice the factor, here 0.5 × 2 = 1,
     * so the curve is linear and the radius is 0.7 × 20 = 14.
     */
    private val radius = radiusInterpolator.getInterpolation(BLUR_ALPHA) * BLUR_RADIUS

    override fun createBitmap(originBitmap: Bitmap): Bitmap =
        synchronized(this) {
            val algorithm = requireBlurProcessor()
            // The buffer is kept between calls, so a steady frame size needs no new allocation.
            val buffer = buffer(originBitmap.width, originBitmap.height)
            Canvas(buffer).apply {
                // The frame is drawn into the buffer so that only the copy is passed to the blur
                // and the caller's frame is not handed over.
                drawBitmap(originBitmap, 0F, 0F, null)
            }
            algorithm.blur(buffer, radius)
        }

    override fun clear() {
        synchronized(this) {
            blurredBitmap?.recycle()
            blurredBitmap = null
            blurProcessor?.let {
                it.destroy()
                blurProcessor = null
            }
        }
    }

    private fun buffer(width: Int, height: Int): Bitmap {
        val currentBitmap = blurredBitmap
        // A buffer is allocated again when none exists, when it was recycled, or when the size
        // changed: a frame turning from 640x480 to 480x640 recycles the old buffer and allocates a
        // new one.
        if (currentBitmap == null || currentBitmap.isRecycled || currentBitmap.width != width || currentBitmap.height != height) {
            currentBitmap?.recycle()
            return Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).also {
                blurredBitmap = it
            }
        }
        return currentBitmap
    }

    /**
     * Creates the processor on first use with the application context and keeps it until clear
     * destroys it.
     */
    private fun requireBlurProcessor(): BlurAlgorithm {
        var processor = blurProcessor
        if (processor == null) {
            processor = RenderScriptBlur(appContext)
            blurProcessor = processor
        }
        return processor
    }

    companion object {
        private const val BLUR_RADIUS_ACCELERATE_FACTOR = 0.5f
        private const val BLUR_ALPHA = 0.7f
        private const val BLUR_RADIUS = 20f
    }
}
