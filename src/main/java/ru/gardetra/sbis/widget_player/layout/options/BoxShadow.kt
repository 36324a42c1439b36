/*
 * Shadow parameters; the offsets default to zero, while blur, spread and color are required.
 */
package ru.gardetra.sbis.widget_player.layout.options

import ru.gardetra.sbis.widget_player.res.color.ColorRes

internal data class BoxShadow(
    val offsetX: Float = 0F,
    val offsetY: Float = 0F,
    val blurRadius: Float,
    val spread: Float,
    val color: ColorRes,
)
