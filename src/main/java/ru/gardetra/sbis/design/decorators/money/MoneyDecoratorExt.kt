/*
 * Formats a BigDecimal amount in one call on a decorator that implements both the money and number
 * APIs.
 */
package ru.gardetra.sbis.design.decorators.money

import android.text.Spannable
import java.math.BigDecimal
import ru.gardetra.sbis.design.decorators.number.NumberDecoratorApi

/**
 * Установить значение форматирования для [newValue]
 */
fun <T> T.formatValue(newValue: BigDecimal?): Spannable where T : MoneyDecoratorApi, T : NumberDecoratorApi {
    // The new value is set before formattedValue is read.
    changeValue(newValue)
    return formattedValue
}
