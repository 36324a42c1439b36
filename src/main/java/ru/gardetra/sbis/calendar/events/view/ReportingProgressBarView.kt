/*
 * Draws a horizontal row of filled rectangles, one per entry in progress, each painted in that
 * entry's color and as tall as the view. Element width and spacing come from the styled
 * attributes, or from default dimensions when attributes are absent. The view's width is derived
 * from the number of entries, so assigning progress triggers both a new measure and a redraw. In
 * the layout editor, sample data is shown.
 */
package ru.gardetra.sbis.calendar.events.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

import ru.gardetra.sbis.calendar.events.R
import ru.gardetra.sbis.reporting.reporting_event_controller.ReportingCalendarEventProgressColor

/**
 * Обобщённое представление индикаторов прогресса выполения отчётности
 *
 * @param attrs ссылка на AttributeSet, содержит: elementWidth и elementSpacing
 */
class ReportingProgressBarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : View(context, attrs, defStyle) {

    var progress: List<ReportingCalendarEventProgressColor> = emptyList()
        set(value) {
            // requestLayout is needed as well as invalidate, because the measured width depends on
            // progress.size.
            field = value
            requestLayout()
            invalidate()
        }

    private val progressViewElementPaint: Paint = Paint().apply {
        style = Paint.Style.FILL
    }

    private val elementWidth: Float
    private val elementSpacing: Float

    /**
     * The width and spacing attributes are optional, and each falls back to its own default
     * dimension.
     */
    init {
        if (attrs != null) {
            val a = context.theme.obtainStyledAttributes(
                attrs,
                R.styleable.ReportingProgressBarView,
                0,
                0
            )
            elementWidth = a.getDimension(
                R.styleable.ReportingProgressBarView_elementWidth,
                resources.getDimension(R.dimen.calendar_events_view_reporting_progress_bar_default_element_width)
            )
            elementSpacing = a.getDimension(
                R.styleable.ReportingProgressBarView_elementSpacing,
                resources.getDimension(R.dimen.calendar_events_view_reporting_progress_bar_default_element_spacing)
            )
            // Returns the TypedArray to the framework once both values have been read.
            a.recycle()
        } else {
            elementWidth =
                resources.getDimension(R.dimen.calendar_events_view_reporting_progress_bar_default_element_width)
            elementSpacing =
                resources.getDimension(R.dimen.calendar_events_view_reporting_progress_bar_default_element_spacing)
        }

        // Only the layout editor fills in sample colors, so previews show five elements.
        if (isInEditMode) {
            progress = arrayListOf(
                ReportingCalendarEventProgressColor.GREEN,
                ReportingCalendarEventProgressColor.GREY,
                ReportingCalendarEventProgressColor.DARKGREY,
                ReportingCalendarEventProgressColor.YELLOW,
                ReportingCalendarEventProgressColor.RED
            )
        }
    }

    /**
     * Reports the bottom edge as the baseline, so baseline alignment lines the bars' bottom up
     * with neighbouring text.
     */
    override fun getBaseline(): Int = measuredHeight

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        progress.forEachIndexed { index, color ->
            progressViewElementPaint.color = color.color.getColor(context)
            // Example: width 6 and spacing 2 put element 2 from x 16 to x 22.
            val progressBarElementStartPosition = index * (elementWidth + elementSpacing)
            val progressBarElementEndPosition = progressBarElementStartPosition + elementWidth
            canvas.drawRect(
                progressBarElementStartPosition,
                0f,
                progressBarElementEndPosition,
                height.toFloat(),
                progressViewElementPaint
            )
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val widthSize = View.MeasureSpec.getSize(heightMeasureSpec)
        // Example: five entries with width 6 and spacing 2 give 30 + 8 = 38. An empty list gives
        // 0, because the negative spacing term is clamped to zero.
        val widthCalculated =
            (elementWidth * progress.size + (elementSpacing * (progress.size - 1)).coerceAtLeast(0f)).toInt()
        setMeasuredDimension(widthCalculated, widthSize)
        // The base implementation then sets the final measured size, taking the width from this
        // exact spec of widthCalculated and the height from heightMeasureSpec.
        super.onMeasure(
            MeasureSpec.makeMeasureSpec(widthCalculated, MeasureSpec.EXACTLY),
            heightMeasureSpec
        )
    }
}
