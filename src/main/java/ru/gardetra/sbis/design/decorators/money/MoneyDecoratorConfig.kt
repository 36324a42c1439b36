/*
 * Holds the money formatting settings. Each NumberDecoratorConfigApi member is delegated to the
 * wrapped numberConfig, while the currency, its position, size and style are kept here as mutable
 * properties. Data class equality also covers numberConfig.
 */
package ru.gardetra.sbis.design.decorators.money

import ru.gardetra.sbis.design.decorators.FontColorStyle
import ru.gardetra.sbis.design.decorators.FontWeight
import ru.gardetra.sbis.design.decorators.number.AbbreviationType
import ru.gardetra.sbis.design.decorators.number.NumberDecoratorConfig
import ru.gardetra.sbis.design.decorators.number.NumberDecoratorConfigApi
import ru.gardetra.sbis.design.decorators.number.NumberDecoratorFontColorStyle
import ru.gardetra.sbis.design.decorators.number.NumberDecoratorFontSize
import ru.gardetra.sbis.design.decorators.number.RoundMode
import ru.gardetra.sbis.design.theme.HorizontalPosition
import ru.gardetra.sbis.design.theme.global_variables.FontSize

/**
 * Реализация класса данных, описывающего конфигурацию функциональности работы с валютой.
 */
data class MoneyDecoratorConfig(
    val numberConfig: NumberDecoratorConfig = NumberDecoratorConfig(),
    override var currency: MoneyDecoratorCurrency? = null,
    override var currencyPosition: HorizontalPosition = HorizontalPosition.LEFT,
    override var currencySize: FontSize? = null,
    override var currencyStyle: FontColorStyle? = null
) : NumberDecoratorConfigApi by numberConfig, MoneyDecoratorConfigApi {

    /**
     * Compares only the four currency fields, so a difference only in the number settings gives
     * false. For example, the same currency with position LEFT versus RIGHT gives true.
     */
    override fun changedCurrency(other: MoneyDecoratorConfigApi): Boolean =
        currency != other.currency
                || currencyPosition != other.currencyPosition
                || currencySize != other.currencySize
                || currencyStyle != other.currencyStyle

}
