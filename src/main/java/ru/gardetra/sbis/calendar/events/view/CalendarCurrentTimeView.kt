/*
 * Draws the current-time marker: a filled circle at the left edge and a dashed horizontal line
 * from the circle's centre to the right edge, both in the default marker colour. onMeasure forces
 * the height to the circle's diameter, so the line runs along the vertical middle. The width
 * follows the parent's spec. The paints, path and radius are built once in init, and the path is
 * rebuilt on every draw.
 */
package ru.gardetra.sbis.calendar.events.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.View

import ru.gardetra.sbis.design.R
import ru.gardetra.sbis.design.theme.global_variables.MarkerColor

/**
 * Пунктирная линия текущего времени.
 */
class CalendarCurrentTimeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val currentTimePath: Path
    private val currentTimePaint: Paint
    private val currentTimeCirclePaint: Paint
    /**
     * Read as a whole pixel size. A radius of 4 gives a height of 8 and puts the line at y 4.
     */
    private val circleRadius: Float

    init {
        // In the layout editor preview, the default light theme is applied before any colours are
        // read.
        if (isInEditMode) {
            context.theme.applyStyle(R.style.DefaultLightTheme, true)
        }
        currentTimePath = Path()
        currentTimePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            style = Paint.Style.STROKE
            strokeWidth =
                resources.getDimension(ru.gardetra.sbis.calendar.design.R.dimen.calendar_design_events_current_time_paint_width)
            color = MarkerColor.DEFAULT.getValue(context)
            // The dash length comes first, then the gap. A phase of 0 starts the pattern with a
            // dash.
            pathEffect = DashPathEffect(
                floatArrayOf(
                    resources.getDimension(ru.gardetra.sbis.calendar.design.R.dimen.calendar_design_events_dash_width),
                    resources.getDimension(ru.gardetra.sbis.calendar.design.R.dimen.calendar_design_events_dash_gap)
                ), 0f
            )
        }
        currentTimeCirclePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            style = Paint.Style.FILL_AND_STROKE
            color = MarkerColor.DEFAULT.getValue(context)
        }
        circleRadius = resources.getDimensionPixelSize(
            ru.gardetra.sbis.calendar.design.R.dimen.calendar_design_events_current_time_circle_radius
        ).toFloat()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        currentTimePath.run {
            // The path is reused between frames, so without reset the old segments would pile up.
            reset()
            moveTo(circleRadius, circleRadius)
            lineTo(width.toFloat(), circleRadius)
            canvas.drawPath(this, currentTimePaint)
        }
        // The circle is drawn after the line, so it covers the line's start at the centre.
        canvas.drawCircle(circleRadius, circleRadius, circleRadius, currentTimeCirclePaint)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The width spec is passed through unchanged. The height is exactly twice the whole-pixel
        // radius, whatever the parent asks for.
        super.onMeasure(
            widthMeasureSpec,
            MeasureSpec.makeMeasureSpec(circleRadius.toInt() * 2, MeasureSpec.EXACTLY)
        )
    }

}
