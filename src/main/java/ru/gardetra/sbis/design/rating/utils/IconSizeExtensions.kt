/*
 * Maps each icon size to the spacing offset used beside the icon, with larger sizes mostly getting
 * larger offsets.
 */
package ru.gardetra.sbis.design.rating.utils

import ru.gardetra.sbis.design.theme.global_variables.IconSize
import ru.gardetra.sbis.design.theme.global_variables.Offset

/** Получить отступ иконки для данного размера */
internal fun IconSize.getOffsetIcon(): Offset? = when (this) {
    IconSize.L, IconSize.XL, IconSize.X2L, IconSize.X3L -> Offset.XS
    IconSize.X2S -> Offset.X3S
    IconSize.XS, IconSize.S, IconSize.ST, IconSize.M, IconSize.DEFAULT -> Offset.X2S
    IconSize.X5L, IconSize.X6L -> Offset.M
    IconSize.X4L -> Offset.S
    // X7L alone maps to null, so callers must handle a missing offset.
    IconSize.X7L -> null
}
