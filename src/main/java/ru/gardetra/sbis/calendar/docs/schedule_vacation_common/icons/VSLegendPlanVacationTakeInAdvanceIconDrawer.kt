/*
 * Draws a legend icon as the plan-vacation rounded fill with a warning-colored triangle in its
 * top-right corner. The parent paints the fill, then a reused Path is rebuilt for the current
 * bounds and filled over it.
 */
package ru.gardetra.sbis.calendar.docs.schedule_vacation_common.icons

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Rect

import ru.gardetra.sbis.calendar.design.EventTypeColor
import ru.gardetra.sbis.design.theme.global_variables.StyleColor

/**
 * Реализация отрисовки иконки для события, отображающей плановый отпуск "Взять в счет авансом".
 *
 * @param context контекст приложения.
 *
 */
internal class VSLegendPlanVacationTakeInAdvanceIconDrawer(context: Context) : VSLegendPlanVacationIconDrawer(
    context = context,
    backgroundColor = EventTypeColor.PLAN_VACATION.getBackgroundColor(context),
) {

    private val trianglePaint = Paint().apply {
        style = Paint.Style.FILL_AND_STROKE
        color = StyleColor.WARNING.getIconColor(context)
    }

    private val trianglePath = Path()

    override fun draw(canvas: Canvas, bounds: Rect) {
        super.draw(canvas, bounds)

        // Reset because the path field is reused across draws; without it, the shapes from earlier
        // draws would accumulate.
        trianglePath.reset()
        trianglePath.moveTo(bounds.right.toFloat(), bounds.top.toFloat())
        // Halving uses integer division: bounds 0,0 with size 9x9 give 4, so the corners are
        // (9,0), (4,0) and (9,4).
        trianglePath.lineTo(bounds.left + (bounds.width() / 2).toFloat(), bounds.top.toFloat())
        trianglePath.lineTo(bounds.right.toFloat(), bounds.top + (bounds.height() / 2).toFloat())
        trianglePath.lineTo(bounds.right.toFloat(), bounds.top.toFloat())
        trianglePath.close()

        canvas.drawPath(trianglePath, trianglePaint)
    }
}
