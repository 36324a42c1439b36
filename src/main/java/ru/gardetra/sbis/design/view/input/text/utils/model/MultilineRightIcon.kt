/*
 * Pairs a font icon with an optional color int, which defaults to null, for the right-side icon in
 * multiline input.
 */
package ru.gardetra.sbis.design.view.input.text.utils.model

import androidx.annotation.ColorInt
import ru.gardetra.sbis.design.LegacyMobileFontIcon
import ru.gardetra.sbis.sabyfonts.SabyFontIcon

/**
 * Модель отображения иконки справа при многострочном вводе.
 */
class MultilineRightIcon(
    val fontIcon: SabyFontIcon,
    @ColorInt val color: Int? = null
) : MultilineRightAccessory {

    /**
     * Wraps the character as a string in LegacyMobileFontIcon and delegates to the primary
     * constructor.
     */
    @Deprecated("Используйте конструктор с SabyFontIcon")
    constructor(
        iconText: Char,
        @ColorInt color: Int? = null
    ) : this(LegacyMobileFontIcon(iconText.toString()), color)
}
