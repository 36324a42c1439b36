package ru.gardetra.sbis.design.decorators.number

/**
 * Настройки декоратора числа.
 */
interface NumberDecoratorConfigApi {

    /** Наибольшее число знаков после точки. */
    var precision: UByte

    /** Разделять ли разряды пробелами. */
    var useGrouping: Boolean

    /** Показывать ли незначащие нули дробной части до [precision] знаков. */
    var showEmptyDecimals: Boolean

    /** Округление до [precision] знаков. */
    var roundMode: RoundMode

    /** Сокращение больших чисел. */
    var abbreviationType: AbbreviationType

    /** Размеры частей числа; null - размер текста. */
    val fontSize: NumberDecoratorFontSize?

    /** Цвета частей числа; null - цвет текста. */
    val fontColorStyle: NumberDecoratorFontColorStyle?

    /** Установить размеры частей числа. */
    fun setFontSize(size: NumberDecoratorFontSize?)

    /** Установить цвета частей числа. */
    fun setFontColorStyle(style: NumberDecoratorFontColorStyle?)
}
