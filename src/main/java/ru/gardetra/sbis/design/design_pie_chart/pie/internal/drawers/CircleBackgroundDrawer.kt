package ru.gardetra.sbis.design.design_pie_chart.pie.internal.drawers

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PointF

import androidx.annotation.ColorInt
import androidx.annotation.FloatRange

/**
 * Drawer for chart background
 */
internal class CircleBackgroundDrawer(
    private val outerRadius: Float,
    @ColorInt circleColor: Int
) {
    private var center = PointF()

    private val circlePaint = Paint().apply {
        isAntiAlias = true
        style = Paint.Style.STROKE
        color = circleColor
    }

    fun draw(canvas: Canvas) {
        // The stroke is centred on the path, so shrinking the radius by half the stroke keeps the
        // ring's outer edge at outerRadius.
        canvas.drawCircle(center.x, center.y, outerRadius - (circlePaint.strokeWidth / 2), circlePaint)
    }

    /**
     * Centers the pie chart background element by [centerX] and [centerY]
     */
    fun setCenter(centerX: Float, centerY: Float) {
        center = PointF(centerX, centerY)
    }

    /**
     * Set the thickness of the background ring
     */
    fun setThickness(@FloatRange(from = .0, to = 1.0) thickness: Float) {
        // Thickness is a fraction of outerRadius: radius 100 and thickness 0.2 give a 19.5 px
        // stroke.
        circlePaint.strokeWidth = outerRadius * thickness - 0.5f
    }
}
