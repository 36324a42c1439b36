/*
 * Draws a legend icon that is only an outlined rectangle. The stroke comes from a
 * hatch-with-outline helper built with the screen density. Each draw rebuilds a reused path, inset
 * by half the outline width, and strokes it clipped to the bounds.
 */
package ru.gardetra.sbis.calendar.docs.schedule_vacation_common.icons

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.Rect

import ru.gardetra.sbis.calendar.date.view.HatchWithOutlineDrawer

/**
 * Реализация отрисовки иконки для события, отображающей нежелательный отпуск.
 *
 * @param context контекст приложения.
 *
 */
internal class VSLegendUnwantedVacationIconDrawer(context: Context) : VSLegendIconDrawer {

    private val hatchWithOutlineDrawer = HatchWithOutlineDrawer(context, context.resources.displayMetrics.density)

    private val borderPath = Path()

    override fun draw(canvas: Canvas, bounds: Rect) {
        // Inset by half the outline width: with outline 2 and bounds 0 to 20 across, the path's
        // sides run at 1 and 19, keeping the line's outer edge at the bounds.
        val halfOutline = hatchWithOutlineDrawer.outlineWidth / 2
        // Reset each call, since the path field is reused.
        borderPath.reset()
        borderPath.moveTo(bounds.left + halfOutline, bounds.top + halfOutline)
        borderPath.lineTo(bounds.right - halfOutline, bounds.top + halfOutline)
        borderPath.lineTo(bounds.right - halfOutline, bounds.bottom - halfOutline)
        borderPath.lineTo(bounds.left + halfOutline, bounds.bottom - halfOutline)
        borderPath.lineTo(bounds.left + halfOutline, bounds.top + halfOutline)
        borderPath.close()
        // Clip to the bounds so drawing stays inside them; restore removes the clip.
        canvas.save()
        canvas.clipRect(bounds)


        hatchWithOutlineDrawer.drawOnlyBorder(
            canvas = canvas,
            path = borderPath
        )

        canvas.restore()
    }
}
