package ru.gardetra.sbis.fresco_view.shapeddrawer

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.drawable.Drawable
import androidx.annotation.ColorInt

/**
 * Отрисовщик изображения [imageView] в форме маски [setShape]; маска занимает область внутри отступов изображения.
 *
 * Изображение с фоном рисуется в задний буфер, на который накладывается маска (оставляется только
 * то, что под непрозрачной частью формы), после чего буферы меняются местами. Перерисовка буфера
 * выполняется только после [invalidate], [updateShape] или смены размера, иначе рисуется готовый буфер.
 *
 * @param imageView изображение, которое нужно нарисовать в форме.
 */
class SwapBufferShapedImageDrawer(private val imageView: ShapedImageView) {

    private val bitmapPaint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG)
    private val maskPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        xfermode = PorterDuffXfermode(PorterDuff.Mode.DST_IN)
    }

    private var shape: Drawable? = null

    @ColorInt
    private var backgroundColor: Int = Color.TRANSPARENT

    private var onDrawForeground: ((Canvas) -> Unit)? = null

    /** Буфер, который сейчас показывается. */
    private var frontBuffer: Bitmap? = null

    /** Буфер для следующей отрисовки. */
    private var backBuffer: Bitmap? = null

    private var isDirty = true

    /**
     * Установить форму изображения. Рисуется только та часть изображения, которая лежит под
     * непрозрачной частью [shape]. Без формы изображение рисуется как есть.
     */
    fun setShape(shape: Drawable?) {
        this.shape = shape
        updateShape()
    }

    /** Цвет фона под изображением внутри формы. */
    fun setBackgroundColor(@ColorInt color: Int) {
        if (backgroundColor == color) return
        backgroundColor = color
        invalidate()
    }

    /** Действие, рисующее поверх изображения в форме (например, счётчик). */
    fun setOnDrawForeground(action: ((Canvas) -> Unit)?) {
        onDrawForeground = action
    }

    /** Содержимое изображения изменилось: буфер будет перерисован при следующей отрисовке. */
    fun invalidate() {
        isDirty = true
    }

    /** Применить границы формы к текущему размеру изображения. */
    fun updateShape() {
        shape?.setBounds(
            imageView.getPaddingLeft(),
            imageView.getPaddingTop(),
            imageView.getWidth() - imageView.getPaddingRight(),
            imageView.getHeight() - imageView.getPaddingBottom()
        )
        invalidate()
    }

    /** Размер изображения изменился. */
    fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        if (w != oldw || h != oldh) {
            releaseBuffers()
        }
        updateShape()
    }

    /** Нарисовать изображение в форме на [canvas]. */
    fun onDraw(canvas: Canvas) {
        val width = imageView.getWidth()
        val height = imageView.getHeight()
        if (width <= 0 || height <= 0) return
        val currentShape = shape
        if (currentShape == null) {
            if (backgroundColor != Color.TRANSPARENT) canvas.drawColor(backgroundColor)
            drawImage(canvas)
        } else {
            if (isDirty || frontBuffer == null) {
                renderBuffer(width, height, currentShape)
            }
            frontBuffer?.let { canvas.drawBitmap(it, 0f, 0f, bitmapPaint) }
        }
        onDrawForeground?.invoke(canvas)
    }

    private fun renderBuffer(width: Int, height: Int, currentShape: Drawable) {
        val buffer = backBuffer?.takeIf { it.width == width && it.height == height && !it.isRecycled }
            ?: Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        buffer.eraseColor(Color.TRANSPARENT)
        val bufferCanvas = Canvas(buffer)
        if (backgroundColor != Color.TRANSPARENT) bufferCanvas.drawColor(backgroundColor)
        drawImage(bufferCanvas)
        currentShape.setBounds(
            imageView.getPaddingLeft(),
            imageView.getPaddingTop(),
            width - imageView.getPaddingRight(),
            height - imageView.getPaddingBottom()
        )
        val maskLayer = bufferCanvas.saveLayer(0f, 0f, width.toFloat(), height.toFloat(), maskPaint)
        currentShape.draw(bufferCanvas)
        bufferCanvas.restoreToCount(maskLayer)
        backBuffer = frontBuffer
        frontBuffer = buffer
        isDirty = false
    }

    private fun drawImage(canvas: Canvas) {
        val drawable = imageView.getDrawable() ?: return
        val saveCount = canvas.save()
        canvas.translate(imageView.getPaddingLeft().toFloat(), imageView.getPaddingTop().toFloat())
        imageView.getImageMatrix()?.let(canvas::concat)
        drawable.draw(canvas)
        canvas.restoreToCount(saveCount)
    }

    private fun releaseBuffers() {
        frontBuffer = null
        backBuffer = null
        isDirty = true
    }
}
