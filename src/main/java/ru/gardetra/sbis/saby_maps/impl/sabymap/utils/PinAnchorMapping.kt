/*
 * Maps each PinAnchor value to the anchor keyword string used by MapLibre, one fixed string per
 * enum constant.
 */
package ru.gardetra.sbis.saby_maps.impl.sabymap.utils

import ru.gardetra.sbis.saby_maps.api.model.map.PinAnchor

/**
 * Преобразует якорь [PinAnchor] в строковое представление для MapLibre.
 */
internal fun PinAnchor.toMapLibreAnchor(): String = when (this) {
    PinAnchor.CENTER -> "center"
    PinAnchor.LEFT -> "left"
    PinAnchor.RIGHT -> "right"
    PinAnchor.TOP -> "top"
    PinAnchor.BOTTOM -> "bottom"
    // Corner anchors put the vertical side first, so LEFT_TOP becomes "top-left", not "left-top".
    PinAnchor.LEFT_TOP -> "top-left"
    PinAnchor.LEFT_BOTTOM -> "bottom-left"
    PinAnchor.RIGHT_TOP -> "top-right"
    PinAnchor.RIGHT_BOTTOM -> "bottom-right"
}
