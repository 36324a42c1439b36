/*
 * Draws one day cell of the widget's month grid. drawContent paints its layers in a fixed order,
 * so the date is drawn last, on top of the background, activity lines and vacation marks. Its size
 * comes from the width it is offered: onMeasure sets the height to half that width, and onLayout
 * sets the date's text size to half of the resulting height.
 */
package ru.gardetra.sbis.calendar.widgets.calendar_widget.presentation.scrolling_views.month.item

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.View
import ru.gardetra.sbis.calendar.calendar_events_month_components.month_view.item.MonthItemViewBase
import ru.gardetra.sbis.design.custom_view_tools.utils.MeasureSpecUtils
import kotlin.math.abs

/**
 * Ячейка дня на месячном календаре в виджете.
 *
 */
class MonthWidgetItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : MonthItemViewBase(context, attrs, defStyleAttr) {

    /**
     * Рисует фон, линии активности, отпуск на выходных и дату.
     */
    override fun drawContent(canvas: Canvas) {
        drawBackground(canvas)
        drawActivityLines(canvas)
        drawVacationOnHoliday(canvas)
        drawDate(canvas)
    }

    /**
     * Рисует дату по центру ячейки.
     */
    override fun drawDate(canvas: Canvas) {
        val stringOfDay = day.toString()
        datePaint.getTextBounds(stringOfDay, 0, stringOfDay.length, dateTextBounds)
        // Centres the text horizontally. For example, with width 100, bounds width 20 and left 1:
        // x = 50 - 10 - 1 = 39.
        val xPositionOfText =
            width / 2f - 0.5f * dateTextBounds.width() - dateTextBounds.left
        // Places the baseline half the text height below the cell centre. For example, with height
        // 50 and text height 14: 25 - 7 + 14 = 32.
        val yPositionOfText =
            height / 2f - dateTextBounds.height() / 2f + dateTextBounds.height()
        // This runs after both positions are computed, so refilling dateTextBounds does not move
        // the date drawn here.
        datePaint.getTextBounds("33", 0, 2, dateTextBounds)
        canvas.drawText(stringOfDay, xPositionOfText, yPositionOfText, datePaint)
    }

    override fun onClick(v: View) {
        // Ignores the clicked view and reports this cell's mainEvent to the callback, if one is
        // set.
        onClick?.invoke(mainEvent)
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)

        // abs(top - bottom) is the laid-out height, so a 50 px tall cell gets a 25 px date.
        datePaint.textSize = abs(top - bottom) / 2.0f
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val widthSize = MeasureSpec.getSize(widthMeasureSpec)

        // Both dimensions are built from the size of the width spec alone, and the height spec is
        // ignored. For example, a 200 px width gives 200 by 100.
        setMeasuredDimension(
            MeasureSpecUtils.makeExactlySpec(widthSize),
            MeasureSpecUtils.makeExactlySpec(widthSize / 2)
        )
    }
}
