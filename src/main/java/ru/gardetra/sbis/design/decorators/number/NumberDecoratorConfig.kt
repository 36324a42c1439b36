/*
 * Mutable decorator settings with defaults: two decimal places, grouping on, trailing zeros shown,
 * half-up rounding and no abbreviation.
 */
package ru.gardetra.sbis.design.decorators.number

/**
 * Настройки декоратора числа.
 */
class NumberDecoratorConfig(
    override var precision: UByte = DEFAULT_PRECISION,
    override var useGrouping: Boolean = true,
    override var showEmptyDecimals: Boolean = true,
    override var roundMode: RoundMode = RoundMode.ROUND,
    override var abbreviationType: AbbreviationType = AbbreviationType.NONE
) : NumberDecoratorConfigApi {

    /**
     * Readable through the interface but changed only via setFontSize; null means no size spans.
     */
    override var fontSize: NumberDecoratorFontSize? = null
        private set

    override var fontColorStyle: NumberDecoratorFontColorStyle? = null
        private set

    override fun setFontSize(size: NumberDecoratorFontSize?) {
        fontSize = size
    }

    override fun setFontColorStyle(style: NumberDecoratorFontColorStyle?) {
        fontColorStyle = style
    }

    private companion object {
        val DEFAULT_PRECISION: UByte = 2u
    }
}
