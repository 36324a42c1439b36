package ru.gardetra.sbis.design.decorators.money

import java.math.BigDecimal

/**
 * Декоратор суммы.
 */
interface MoneyDecoratorApi {

    /** Установить сумму. */
    fun changeValue(newValue: BigDecimal?)
}
