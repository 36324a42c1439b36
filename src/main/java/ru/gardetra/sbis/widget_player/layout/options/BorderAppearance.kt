/*
 * Color, style and width that describe a border.
 */
package ru.gardetra.sbis.widget_player.layout.options

import ru.gardetra.sbis.widget_player.res.color.ColorRes

internal data class BorderAppearance(
    val color: ColorRes,
    val style: BorderStyle,
    val width: Float,
)
