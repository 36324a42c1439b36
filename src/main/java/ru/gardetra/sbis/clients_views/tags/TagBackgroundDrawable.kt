/*
 * Draws a tag background as a rounded rectangle that fills its bounds. While the drawable state
 * includes state_selected, it also draws a small circle over it. The caller sets the radii and
 * colours through the public properties before drawing.
 */
package ru.gardetra.sbis.clients_views.tags

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.RectF
import android.graphics.drawable.Drawable
import androidx.annotation.ColorInt

/**
 * Фон тега.
 */
class TagBackgroundDrawable(@ColorInt color: Int) : Drawable() {

    var cornerRadius = 0.0f
    var selectedCircleRadius = 0.0f
    var selectedCircleTop = 0.0f
    @ColorInt
    var selectedCircleColor = Color.WHITE
        set(value) {
            selectedCirclePaint.color = value
        }

    private val backgroundPaint = Paint().apply {
        style = Paint.Style.FILL_AND_STROKE
        this.color = color
    }
    private val selectedCirclePaint = Paint().apply {
        style = Paint.Style.FILL_AND_STROKE
    }

    override fun draw(canvas: Canvas) {
        val rect = RectF(bounds)
        canvas.drawRoundRect(rect, cornerRadius, cornerRadius, backgroundPaint)

        // The circle depends on the drawable state, which is why isStateful returns true. With a
        // width of 100 and a radius of 4 the centre is at x 46, and with selectedCircleTop 2 it is
        // at y 6.
        if (state.contains(android.R.attr.state_selected)) {
            val circleCenterX = bounds.width() / 2f - selectedCircleRadius
            val circleCenterY = selectedCircleTop + selectedCircleRadius

            canvas.drawCircle(circleCenterX, circleCenterY, selectedCircleRadius, selectedCirclePaint)
        }
    }

    override fun setAlpha(alpha: Int) {
        backgroundPaint.alpha = alpha
        selectedCirclePaint.alpha = alpha
    }

    override fun setColorFilter(colorFilter: ColorFilter?) = Unit

    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT

    override fun isStateful(): Boolean = true
}
