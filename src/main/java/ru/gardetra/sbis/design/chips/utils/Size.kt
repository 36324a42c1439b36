/*
 * Maps each InlineHeight to a default icon size and a default title font size by grouping heights
 * into bands. Both when blocks list every constant without an else, so a new InlineHeight value
 * will not compile until it is placed in each band.
 */
package ru.gardetra.sbis.design.chips.utils

import ru.gardetra.sbis.design.theme.global_variables.FontSize
import ru.gardetra.sbis.design.theme.global_variables.IconSize
import ru.gardetra.sbis.design.theme.global_variables.InlineHeight

/** Размер иконки на чипсе в зависимости от высоты строки/чипса */
@Suppress("SpellCheckingInspection")
internal fun InlineHeight.getDefaultIconSize(): IconSize {
    return when (this) {
        InlineHeight.X8S, InlineHeight.X7S, InlineHeight.X6S, InlineHeight.X5S -> IconSize.X2S
        InlineHeight.X4S, InlineHeight.X3S -> IconSize.S
        // Icon bands differ from font bands: X2S and XS get icon M but share font XS with X4S and
        // X3S; for example M gives icon X2L and font XL.
        InlineHeight.X2S, InlineHeight.XS -> IconSize.M
        InlineHeight.S, InlineHeight.M, InlineHeight.L -> IconSize.X2L
        InlineHeight.XL, InlineHeight.X2L, InlineHeight.X3L -> IconSize.X7L
    }
}

/** Размер шрифта в зависимости от высоты строки/чипса */
@Suppress("SpellCheckingInspection")
internal fun InlineHeight.getDefaultTitleSize(): FontSize {
    return when (this) {
        InlineHeight.X8S, InlineHeight.X7S, InlineHeight.X6S, InlineHeight.X5S -> FontSize.X3S
        InlineHeight.X4S, InlineHeight.X3S, InlineHeight.X2S, InlineHeight.XS -> FontSize.XS
        InlineHeight.S, InlineHeight.M, InlineHeight.L -> FontSize.XL
        InlineHeight.XL, InlineHeight.X2L, InlineHeight.X3L -> FontSize.X2L
    }
}
