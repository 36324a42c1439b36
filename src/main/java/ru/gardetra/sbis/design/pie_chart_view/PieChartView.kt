/*
 * Draws a ring chart from parallel lists of colors and values. Each value sweeps its share of 360
 * degrees, starting at 12 o'clock and going clockwise. The ring is one thick stroke along a circle
 * centered in the padded area. setData and holeRadiusPercent both trigger a redraw.
 */
package ru.gardetra.sbis.design.pie_chart_view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

/**
 * Кольцевая диаграмма: доли рисуются по часовой стрелке от верхней точки, в центре - отверстие.
 */
class PieChartView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.STROKE }
    private val oval = RectF()
    private var colors: List<Int> = emptyList()
    private var values: List<Float> = emptyList()

    /** Доля радиуса, занятая отверстием в центре. */
    var holeRadiusPercent: Float = 0.75f
        set(value) {
            field = value
            invalidate()
        }

    /** Задать доли диаграммы: цвет [colors] и величина [values] каждой. */
    fun setData(colors: List<Int>, values: List<Float>) {
        this.colors = colors
        this.values = values
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val total = values.sum()
        // An empty list, or values summing to zero or less, draws nothing, which also avoids
        // dividing by total.
        if (total <= 0f) return
        val radius = minOf(width - paddingLeft - paddingRight, height - paddingTop - paddingBottom) / 2f
        // For example, 200 px of content gives radius 100; with holeRadiusPercent 0.75 the ring is
        // 25 px wide.
        val ringWidth = radius * (1f - holeRadiusPercent)
        val cx = paddingLeft + (width - paddingLeft - paddingRight) / 2f
        val cy = paddingTop + (height - paddingTop - paddingBottom) / 2f
        // A stroke is centered on its path, so the path radius is 100 - 12.5 = 87.5, which puts
        // the outer edge at 100 and the inner edge at 75.
        val r = radius - ringWidth / 2f
        oval.set(cx - r, cy - r, cx + r, cy + r)
        paint.strokeWidth = ringWidth
        // Canvas angles start at 3 o'clock and grow clockwise, so -90 is the top.
        var start = -90f
        values.forEachIndexed { index, value ->
            val sweep = value / total * 360f
            // A value without a matching color uses 0, which is fully transparent.
            paint.color = colors.getOrElse(index) { 0 }
            canvas.drawArc(oval, start, sweep, false, paint)
            start += sweep
        }
    }
}
