package ru.gardetra.sbis.design.decorators.money

import ru.gardetra.sbis.design.decorators.FontColorStyle
import ru.gardetra.sbis.design.decorators.number.NumberDecoratorConfigApi
import ru.gardetra.sbis.design.theme.HorizontalPosition
import ru.gardetra.sbis.design.theme.global_variables.FontSize

/**
 * Настройки декоратора суммы: настройки числа и знака валюты.
 */
interface MoneyDecoratorConfigApi : NumberDecoratorConfigApi {

    /** Валюта; null - без знака валюты. */
    var currency: MoneyDecoratorCurrency?

    /** Положение знака валюты. */
    var currencyPosition: HorizontalPosition

    /** Размер знака валюты; null - размер целой части. */
    var currencySize: FontSize?

    /** Цвет знака валюты; null - цвет целой части. */
    var currencyStyle: FontColorStyle?

    /** Отличаются ли настройки валюты от [other]. */
    fun changedCurrency(other: MoneyDecoratorConfigApi): Boolean
}
