/*
 * Fills a four-sided marker shape with one paint color, sized by an intrinsic width and height
 * that callers set. Every setter that changes a value calls invalidateSelf, which requests a
 * redraw and also marks the path dirty. draw then rebuilds the path once before painting it, so
 * several changes in a row cost one rebuild. Drawing is skipped while the drawable is hidden.
 */
package ru.gardetra.sbis.design.widget_template.binding

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PixelFormat
import android.graphics.drawable.Drawable

import androidx.annotation.ColorInt

import kotlin.math.min

/**
 * [Drawable] для отображения и настройки параметров маркера в шаблоне заголовка.
 *
 * @see [Drawable]
 */
internal class MarkerDrawable : Drawable() {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.FILL }
    private val path = Path()
    /**
     * Set by invalidateSelf and cleared by draw once the path is rebuilt.
     */
    private var pathIsDirty = false
    private var intrinsicWidth = 0
    private var intrinsicHeight = 0
    private var borderWidth = 0

    override fun getIntrinsicHeight(): Int = intrinsicHeight

    override fun getIntrinsicWidth(): Int = intrinsicWidth

    @Suppress("DEPRECATION")
    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT

    override fun draw(canvas: Canvas) {
        if (!isVisible) return
        if (pathIsDirty) {
            rebuildPath()
            pathIsDirty = false
        }
        canvas.drawPath(path, paint)
    }

    override fun setAlpha(alpha: Int) {
        paint.alpha = alpha
    }

    fun setColorInt(@ColorInt colorInt: Int) {
        if (paint.color != colorInt) {
            paint.color = colorInt
            invalidateSelf()
        }
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        paint.colorFilter = colorFilter
    }

    override fun invalidateSelf() {
        super.invalidateSelf()
        pathIsDirty = true
    }

    fun setBorderWidth(width: Int) {
        if (borderWidth != width) {
            borderWidth = width
            invalidateSelf()
        }
    }

    fun setIntrinsicHeight(height: Int) {
        if (intrinsicHeight != height) {
            intrinsicHeight = height
            invalidateSelf()
        }
    }

    fun setIntrinsicWidth(width: Int) {
        if (intrinsicWidth != width) {
            intrinsicWidth = width
            invalidateSelf()
        }
    }

    private fun rebuildPath() {
        path.rewind()
        // The shape never exceeds the bounds; with empty bounds or a zero intrinsic size the path
        // stays empty and nothing is drawn.
        val width = min(bounds.width(), intrinsicWidth).toFloat()
        val height = min(bounds.height(), intrinsicHeight).toFloat()
        if (width > 0 && height > 0) {
            val dx = bounds.left.toFloat()
            val dy = bounds.top.toFloat()
            with(path) {
                moveTo(dx, dy)
                // The top edge slopes down by borderWidth and the bottom edge rises by it, so the
                // right side is 2×borderWidth shorter: width 4, height 20, border 2 give corners
                // (0,0), (4,2), (4,18), (0,20) from the bounds' top-left.
                rLineTo(width, borderWidth.toFloat())
                lineTo(dx + width, dy + height - borderWidth)
                lineTo(dx, dy + height)
                close()
            }
        }
    }
}
