/*
 * Builds an anti-aliased fill paint in the theme's default marker colour, which is resolved from
 * the given context.
 */
package ru.gardetra.sbis.design.view.input.searchinput.filter

import android.content.Context
import android.graphics.Paint
import ru.gardetra.sbis.design.theme.global_variables.MarkerColor

/**
 * Кисть маркера примененных фильтров.
 */
internal fun createMarkerPaint(context: Context): Paint =
    Paint(Paint.ANTI_ALIAS_FLAG).apply {
        // FILL makes shapes drawn with this paint solid rather than outlined.
        style = Paint.Style.FILL
        color = MarkerColor.DEFAULT.getValue(context)
    }
