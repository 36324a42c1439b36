package ru.gardetra.sbis.design.design_pie_chart.pie.internal.drawers

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.graphics.Region
import android.os.Build

import androidx.annotation.ColorInt
import androidx.annotation.IntRange

import kotlin.math.cos
import kotlin.math.sin

/**
 * Drawer for the blurry circle
 */
internal class CircleForegroundDrawer(
    @ColorInt foregroundCircleColor: Int,
    @IntRange(from = 0, to = 255) circleForegroundAlpha: Int
) {
    private var centerX = 0f
    private var centerY = 0f
    private var circleRadius = .0f
    private val blurPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = foregroundCircleColor
        alpha = circleForegroundAlpha
    }
    private val ringSectorPath = Path()
    private val combinedCutoutPath = Path()
    private val outerRect = RectF()
    private val innerRect = RectF()

    /**
     * save/restore keeps the cut-out clip from affecting anything drawn on the canvas afterwards.
     */
    fun draw(canvas: Canvas) {
        canvas.save()
        // we cut the circle with a combined path consisting of a ring sector and an inner circle
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // clipOutPath exists from API 26; older versions get the same difference clip through
            // Region.Op.DIFFERENCE.
            canvas.clipOutPath(combinedCutoutPath)
        } else {
            canvas.clipPath(combinedCutoutPath, Region.Op.DIFFERENCE)
        }

        // we draw the circle outside the cut-out area
        canvas.drawCircle(centerX, centerY, circleRadius, blurPaint)
        canvas.restore()
    }

    /**
     * Centers the Drawer element by [centerX] [centerY]
     */
    fun setCenter(centerX: Float, centerY: Float) {
        this.centerX = centerX
        this.centerY = centerY
    }

    /**
     * Sets the [circleRadius] of the Drawer and the shape cut out of the drawn circle.
     *
     * @param circleRadius          The radius of the drawn circle
     * @param cutoutStartAngle      Start angle of cutting segment
     * @param cutoutEndAngle        End angle of cutting segment
     * @param cutoutOuterRadius     Outer radius of the cutting ring sector
     * @param cutoutInnerRadius     The inner radius of the cutting ring sector
     * @param cutoutInnerCircleRadius The radius of the circle cut out in the middle
     */
    fun setParams(
        circleRadius: Float,
        cutoutStartAngle: Float,
        cutoutEndAngle: Float,
        cutoutOuterRadius: Float,
        cutoutInnerRadius: Float,
        cutoutInnerCircleRadius: Float
    ) {
        // The rects and paths are built from the current centre, so setCenter must run before
        // setParams. A later setCenter leaves the cut-out at the old centre.
        this.circleRadius = circleRadius

        outerRect.set(
            centerX - cutoutOuterRadius,
            centerY - cutoutOuterRadius,
            centerX + cutoutOuterRadius,
            centerY + cutoutOuterRadius
        )
        innerRect.set(
            centerX - cutoutInnerRadius,
            centerY - cutoutInnerRadius,
            centerX + cutoutInnerRadius,
            centerY + cutoutInnerRadius
        )

        // Angles are in degrees, clockwise from 3 o'clock because the canvas y axis points down. A
        // negative sweep runs the arcs counter-clockwise.
        val sweepAngle = cutoutEndAngle - cutoutStartAngle

        // rewind clears the previous outline but keeps its storage, since the path is rebuilt on
        // every call.
        ringSectorPath.rewind()
        ringSectorPath.addArc(outerRect, cutoutStartAngle, sweepAngle)
        ringSectorPath.lineTo(
            centerX + cutoutInnerRadius * cos(Math.toRadians(cutoutEndAngle.toDouble())).toFloat(),
            centerY + cutoutInnerRadius * sin(Math.toRadians(cutoutEndAngle.toDouble())).toFloat()
        )
        // The inner arc runs from the end angle back to the start, so the outline goes outer arc,
        // radial edge, inner arc, radial edge.
        ringSectorPath.addArc(innerRect, cutoutEndAngle, -sweepAngle)
        ringSectorPath.lineTo(
            centerX + cutoutOuterRadius * cos(Math.toRadians(cutoutStartAngle.toDouble())).toFloat(),
            centerY + cutoutOuterRadius * sin(Math.toRadians(cutoutStartAngle.toDouble())).toFloat()
        )
        ringSectorPath.close()

        // The clip is the union of the centre circle and the ring sector. The circle is drawn only
        // outside both.
        combinedCutoutPath.rewind()
        combinedCutoutPath.addCircle(centerX, centerY, cutoutInnerCircleRadius, Path.Direction.CW)
        combinedCutoutPath.op(ringSectorPath, Path.Op.UNION)
    }
}
