/*
 * Draws a legend icon in two layers. The parent fills the bounds with the plan-vacation background
 * at zero corner radius. A hatch pattern, tinted once from a theme attribute at construction, is
 * then laid over that fill.
 */
package ru.gardetra.sbis.calendar.docs.schedule_vacation_common.icons

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect

import ru.gardetra.sbis.calendar.date.view.HatchDrawable
import ru.gardetra.sbis.calendar.design.EventTypeColor
import ru.gardetra.sbis.design.R
import ru.gardetra.sbis.design.utils.ThemeUtil

/**
 * Реализация отрисовки иконки для отображения в элементе таймлайна.
 *
 * @param context контекст приложения.
 *
 */
internal class VSLegendColleaguesIconDrawer(context: Context) : VSLegendPlanVacationIconDrawer(
    context = context,
    backgroundColor = EventTypeColor.PLAN_VACATION.getBackgroundColor(context),
    cornerRadius = 0f
) {

    private val hatchDrawable = HatchDrawable(context.resources)

    init {
        hatchDrawable.color = ThemeUtil.getThemeColorInt(context, R.attr.wtm_vacation_cross_color)
    }

    override fun draw(canvas: Canvas, bounds: Rect) {
        // Fill first so the hatch lands on top of it.
        super.draw(canvas, bounds)

        canvas.save()
        // Clip so the hatch cannot spill past the icon; the matching restore drops the clip for
        // later drawing.
        canvas.clipRect(bounds)
        hatchDrawable.bounds = bounds
        hatchDrawable.draw(canvas)
        canvas.restore()
    }
}
