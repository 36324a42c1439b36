/*
 * Custom view that draws one calendar day from a DayGridItem.Day: an optional selection or custom
 * background, the day number, and a dot or counter marker. bind stores the item and invalidates,
 * and onDraw reads it; before the first bind nothing is drawn. onMeasure makes the cell square at
 * the width it is offered, so the grid's column width sets the row height. All paints and colors
 * are resolved once from the context when the view is built.
 */
package ru.gardetra.sbis.design.period_picker.view.period_picker.details.ui.mode.month.calendar.holders

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.view.View
import ru.gardetra.sbis.design.period_picker.view.models.DayGridItem
import ru.gardetra.sbis.design.period_picker.view.models.MarkerType
import ru.gardetra.sbis.design.theme.global_variables.FontSize
import ru.gardetra.sbis.design.theme.global_variables.MarkerColor
import ru.gardetra.sbis.design.theme.global_variables.SelectedItemColor
import ru.gardetra.sbis.design.theme.global_variables.StyleColor
import ru.gardetra.sbis.design.theme.global_variables.TextColor
import ru.gardetra.sbis.design.period_picker.view.utils.isSameDay
import java.util.Calendar

/**
 * Ячейка дня: число, выделение выбранного периода и отметка дня.
 */
internal class DayCellView(context: Context) : View(context) {

    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        textAlign = Paint.Align.CENTER
        textSize = FontSize.M.getScaleOffDimen(context)
    }
    private val counterPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        textAlign = Paint.Align.CENTER
        textSize = FontSize.X3S.getScaleOffDimen(context)
        color = TextColor.LABEL.getColor(context)
    }
    private val selectionPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = SelectedItemColor.DEFAULT.getColor(context) }
    private val markerPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = MarkerColor.DEFAULT.getColor(context) }
    private val customBackgroundPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val rect = RectF()

    private val defaultTextColor = TextColor.DEFAULT.getColor(context)
    private val disabledTextColor = TextColor.READ_ONLY.getColor(context)
    private val todayTextColor = StyleColor.PRIMARY.getTextColor(context)

    /**
     * Item shown by the cell; null until bind is called.
     */
    private var day: DayGridItem.Day? = null

    /** Показать день [day]. */
    fun bind(day: DayGridItem.Day) {
        this.day = day
        contentDescription = day.day.toString()
        invalidate()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val width = MeasureSpec.getSize(widthMeasureSpec)
        // The height spec is ignored and the height always equals the offered width.
        setMeasuredDimension(width, width)
    }

    override fun onDraw(canvas: Canvas) {
        val day = day ?: return
        val centerX = width / 2f
        val centerY = height / 2f
        // Radius keeps a 10% margin inside the cell: a 100 px cell gives 50 × 0.9 = 45 px.
        val radius = minOf(width, height) / 2f * CIRCLE_RATIO
        if (day.isSelected) {
            // A selected day draws a band. A period start begins at the circle's left edge, a
            // period end stops at the circle's right edge, and other days reach the cell edges so
            // neighbouring cells join up. In a 100 px cell a start day spans x 5 to 100 and y 5 to
            // 95; a day that is both start and end becomes a full circle.
            rect.set(
                if (day.isPeriodStart) centerX - radius else 0f,
                centerY - radius,
                if (day.isPeriodEnd) centerX + radius else width.toFloat(),
                centerY + radius
            )
            canvas.drawRoundRect(rect, radius, radius, selectionPaint)
        } else if (day.backgroundColor != null) {
            customBackgroundPaint.color = day.backgroundColor
            canvas.drawCircle(centerX, centerY, radius, customBackgroundPaint)
        }
        // Colour priority: an unavailable day beats a custom textColor, which beats today's
        // colour, which beats the default.
        textPaint.color = when {
            !day.isAvailable -> disabledTextColor
            day.textColor != null -> day.textColor
            day.date.isSameDay(Calendar.getInstance()) -> todayTextColor
            else -> defaultTextColor
        }
        // drawText places y on the baseline and ascent is negative, so subtracting half of descent
        // plus ascent centres the glyphs vertically on centerY.
        canvas.drawText(day.day.toString(), centerX, centerY - (textPaint.descent() + textPaint.ascent()) / 2, textPaint)
        // A marker appears only when counter is above 0. A dot sits 0.7 r below the centre with
        // radius 0.08 r. A counter is text at x = centre + r with its baseline 0.7 r above the
        // centre; in a 100 px cell that is x 95, y 18.5.
        when {
            day.markerType == MarkerType.DOT && day.counter > 0 ->
                canvas.drawCircle(centerX, centerY + radius * MARKER_OFFSET_RATIO, radius * MARKER_RATIO, markerPaint)
            day.markerType == MarkerType.COUNTER && day.counter > 0 ->
                canvas.drawText(day.counter.toString(), centerX + radius, centerY - radius * MARKER_OFFSET_RATIO, counterPaint)
        }
    }

    private companion object {
        const val CIRCLE_RATIO = 0.9f
        const val MARKER_RATIO = 0.08f
        const val MARKER_OFFSET_RATIO = 0.7f
    }
}
