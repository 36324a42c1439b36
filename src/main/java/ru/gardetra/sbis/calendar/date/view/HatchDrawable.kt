/*
 * Fills its bounds with parallel slanted lines drawn by one shared Paint. Color, alpha and color
 * filter all go to that Paint, so each change shows on every line at the next draw.
 */
package ru.gardetra.sbis.calendar.date.view

import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.drawable.Drawable

import ru.gardetra.sbis.design.custom_view_tools.utils.dpF

internal class HatchDrawable(
    resources: Resources,
    private val lineWidth: Float = resources.dpF(1),
    private val lineSpacing: Float = resources.dpF(4)
) : Drawable() {

    private val crossPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { strokeWidth = lineWidth }

    override fun draw(canvas: Canvas) {
        val height = bounds.height().toFloat()
        val width = bounds.width().toFloat()

        // Шаг наклонных линий по вертикали и горизонтали
        val startSpacing = lineSpacing.times(1.15f)
        val startTopSpacing = height.times(1.73f)

        val widthShort = width.times(0.57f)
        val shortSpacing = 2f.times(lineSpacing)

        // The count adds the vertical and horizontal steps so the lines reach the far corner; e.g.
        // 40×80 px bounds with a 4 px spacing give 40/4.6 + 80/8 ≈ 18.69, truncated to 18 lines.
        val crossLines = (height / startSpacing + width / shortSpacing).toInt()
        canvas.save()

        var currentWidth = 0.0f
        var currentHeight = 0.0f
        for (i in 1..crossLines) {
            val widthDelta = currentWidth + shortSpacing
            val heightDelta = currentHeight + startSpacing
            // Each line runs from a lower-left to an upper-right point, and the max and min calls
            // clamp the ends to the left, bottom, right and top edges, so lines near the corners
            // come out shorter.
            canvas.drawLine(bounds.left + Math.max(widthDelta - startTopSpacing, 0.0f),
                Math.min(bounds.top + heightDelta, bounds.bottom.toFloat()),
                Math.min(bounds.left + widthDelta, bounds.right.toFloat()),
                bounds.top + Math.max(0.0f, heightDelta - widthShort),
                crossPaint)
            currentWidth += shortSpacing
            currentHeight += startSpacing
        }

        canvas.restore()
    }

    /**
     * Setting the color also replaces the Paint's alpha.
     */
    var color: Int
        get() = crossPaint.color
        set(value) {
            crossPaint.color = value
        }

    override fun getOpacity() = PixelFormat.UNKNOWN

    override fun setAlpha(alpha: Int) {
        crossPaint.alpha = alpha
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        crossPaint.colorFilter = colorFilter
    }
}
