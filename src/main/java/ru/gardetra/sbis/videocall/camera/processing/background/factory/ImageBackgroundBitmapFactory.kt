/*
 * Fills each camera frame with a chosen image, scaled and centre-cropped to the frame size.
 * prepare asks the loader for the image only when the requested background differs from the
 * current one, and the loaded bitmap is stored through setBackgroundBitmap. Until a bitmap
 * arrives, isReady is false and createBitmap returns null. After that, createBitmap builds a
 * cropped copy whenever the change flag is set, no copy exists, or the frame size differs, and
 * returns that copy. clear drops all state and clears the loader, so a later prepare even with the
 * same background loads it again.
 */
package ru.gardetra.sbis.videocall.camera.processing.background.factory

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Bitmap.Config.ARGB_8888
import android.graphics.Canvas
import android.graphics.RectF

import kotlin.math.max

import ru.gardetra.sbis.videocall.camera.decl.background.VirtualBackground
import ru.gardetra.sbis.videocall.camera.processing.background.VirtualBackgroundBitmapLoader

/**
 * Фабрика растянутых на весь кадр изображений
 * Использует центральный кроп
 *
 * @param loader Загрузщик изображений
 */
internal class ImageBackgroundBitmapFactory private constructor(private val loader: VirtualBackgroundBitmapLoader) :
    VirtualBackgroundBitmapFactory {

    /**
     * Reads the volatile field, so the result becomes true as soon as a non-null bitmap has been
     * stored.
     */
    override val isReady get() = originalBackgroundBitmap != null

    @Volatile
    private var originalBackgroundBitmap: Bitmap? = null
    private var preparedBackgroundBitmap: Bitmap? = null
    private var isBackgroundChanged = false
    private var virtualBackground: VirtualBackground? = null

    constructor(appContext: Context) : this(VirtualBackgroundBitmapLoader(appContext))

    override fun prepare(background: VirtualBackground?) {
        // Backgrounds are compared with equals, so asking again for the current background starts
        // no new load.
        if (virtualBackground != background) {
            virtualBackground = background
            if (background != null) {
                loader.loadBitmap(background) { setBackgroundBitmap(it) }
            } else {
                // A null background removes the image, so isReady turns false and createBitmap
                // returns null.
                setBackgroundBitmap(null)
            }
        }
    }

    private fun setBackgroundBitmap(bitmap: Bitmap?) {
        originalBackgroundBitmap = bitmap
        // The change flag is raised only for a non-null bitmap, so clearing the background never
        // forces a rebuild.
        isBackgroundChanged = originalBackgroundBitmap != null
    }

    override fun createBitmap(originBitmap: Bitmap): Bitmap? {
        val imageBackground = originalBackgroundBitmap ?: return null
        val width = originBitmap.width
        val height = originBitmap.height
        val currentPreparedBitmap = preparedBackgroundBitmap
        if (isBackgroundChanged
            || currentPreparedBitmap == null
            || currentPreparedBitmap.width != width
            || currentPreparedBitmap.height != height
        ) {
            // The previous cropped copy is recycled before it is replaced, so a bitmap returned by
            // an earlier call is no longer usable afterwards.
            preparedBackgroundBitmap?.recycle()
            preparedBackgroundBitmap = scaleCenterCrop(imageBackground, width, height)
        }
        return preparedBackgroundBitmap
    }

    override fun clear() {
        isBackgroundChanged = false
        originalBackgroundBitmap = null
        virtualBackground = null
        preparedBackgroundBitmap?.recycle()
        preparedBackgroundBitmap = null
        loader.clear()
    }

    /**
     * Центральный кроп изображения с заполнением прямоугольника
     *
     * @param background Исходное изображение
     * @param dstWidth Ширина прямоугольника
     * @param dstHeight Высота прямоугольника
     * @return Результирующий [Bitmap]
     */
    private fun scaleCenterCrop(
        background: Bitmap,
        dstWidth: Int,
        dstHeight: Int
    ): Bitmap {
        val source = background
        val bitmapWidth = source.width
        val bitmapHeight = source.height
        val widthF = dstWidth.toFloat()
        val bitmapWidthF = bitmapWidth.toFloat()
        val heightF = dstHeight.toFloat()
        val bitmapHeightF = bitmapHeight.toFloat()
        // The larger of the two ratios makes the image cover the whole frame. For a 1280x720 frame
        // and a 1000x1000 image, scale = max(1.28, 0.72) = 1.28, giving 1280x1280 with left 0 and
        // top -280, so 280 px are cut from both top and bottom.
        val scale = max(widthF / bitmapWidthF, heightF / bitmapHeightF)
        val scaledWidth = bitmapWidthF * scale
        val scaledHeight = bitmapHeightF * scale
        val left = (widthF - scaledWidth) / 2
        val top = (heightF - scaledHeight) / 2
        val targetRect = RectF(left, top, left + scaledWidth, top + scaledHeight)
        // The source config can be null, in which case ARGB_8888 is used.
        val dest = source.config?.let { Bitmap.createBitmap(dstWidth, dstHeight, it) }
            ?: Bitmap.createBitmap(dstWidth, dstHeight, ARGB_8888)

        Canvas(dest).apply {
            // A null source rectangle draws the whole image into targetRect, and the canvas clips
            // whatever lies outside the frame.
            drawBitmap(source, null, targetRect, null)
        }
        return dest
    }
}
