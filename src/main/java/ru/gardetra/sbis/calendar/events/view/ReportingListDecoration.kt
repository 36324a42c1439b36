/*
 * Draws a horizontal separator line above each child currently attached to the RecyclerView. The
 * line runs from the left padding plus the style holder's time column border to the right edge
 * minus the right padding. It is drawn in onDraw, so it lies beneath the item views.
 */
package ru.gardetra.sbis.calendar.events.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint

import androidx.recyclerview.widget.RecyclerView

import ru.gardetra.sbis.calendar.design.R
import ru.gardetra.sbis.design.theme.global_variables.SeparatorColor

/**
 * Декоратор для списка с отчётностью, который рисует разделительную линию между строками.
 *
 * @param context         контекст приложения.
 * @param styleHolder     стилизация
 */
class ReportingListDecoration(
    context: Context,
    styleHolder: EventsGridViewStyleHolder = EventsGridViewStyleHolder.create(context)
) : RecyclerView.ItemDecoration() {

    /**
     * The same dimension serves as the paint stroke width and as the vertical offset of the line.
     */
    private val dividerHeight = context.resources.getDimension(R.dimen.calendar_design_events_hours_dividers_paint_width)
    private val dividerInset = styleHolder.timeRightBorder
    private val dividerPaint = Paint().apply {
        strokeWidth = dividerHeight
        color = SeparatorColor.DEFAULT.getValue(context)
    }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val startX = parent.paddingLeft + dividerInset
        val endX = parent.width - parent.paddingRight
        for (index in 0 until parent.childCount) {
            val view = parent.getChildAt(index)
            val layoutParams = view.layoutParams as RecyclerView.LayoutParams
            // The line is centred at half the stroke width below the child's top edge minus its
            // top margin, so the full stroke stays inside the space above the item.
            val separatorYPosition = view.top - layoutParams.topMargin + dividerHeight - dividerHeight / 2
            canvas.drawLine(
                startX,
                separatorYPosition,
                endX.toFloat(),
                separatorYPosition,
                dividerPaint
            )
        }
    }

}
