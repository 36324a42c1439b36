/*
 * Draws a dots icon from a drawable resource. The resource is loaded once with the context theme
 * and stretched to whatever bounds are passed.
 */
package ru.gardetra.sbis.calendar.docs.schedule_vacation_common.icons

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable

import androidx.core.content.res.ResourcesCompat

import ru.gardetra.sbis.calendar.docs.schedule_vacation_common.R

/**
 * Реализация отрисовки иконки для отображения в элементе таймлайна.
 *
 * @param context контекст приложения.
 *
 */
internal class VSLegendMoreIconDrawer(context: Context) : VSLegendIconDrawer {

    private val iconDrawable: Drawable? =
        ResourcesCompat.getDrawable(context.resources, R.drawable.schedule_vacation_common_dots_more, context.theme)

    override fun draw(canvas: Canvas, bounds: Rect) {
        // If loading returned null, both safe calls skip and nothing is drawn.
        iconDrawable?.bounds = bounds
        iconDrawable?.draw(canvas)
    }
}
