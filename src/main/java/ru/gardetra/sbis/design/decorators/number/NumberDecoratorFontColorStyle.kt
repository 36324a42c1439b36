package ru.gardetra.sbis.design.decorators.number

import ru.gardetra.sbis.design.decorators.FontColorStyle

/**
 * Цвета целой [integerPart] и дробной [fractionPart] частей числа; без цвета дробной части она
 * окрашивается как целая.
 */
data class NumberDecoratorFontColorStyle(
    val integerPart: FontColorStyle,
    val fractionPart: FontColorStyle? = null
)
