package ru.gardetra.sbis.common.util

import java.math.BigDecimal
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols

/**
 * Денежная сумма [amount] в виде строки: разряды через пробел, копейки через запятую, если они есть;
 * со знаком рубля, если [hasCurrencySign].
 */
fun formatMoney(amount: Number, hasCurrencySign: Boolean): String =
    FormatCurrencyUtil.formatCurrency(amount.toDouble(), hasCurrencySign)

/**
 * Сумма [value] в виде строки: разряды через [groupingSeparator]; два знака после запятой, если
 * [withFractionalPart], иначе округлённая до целого.
 */
fun formatMoney(value: Double, withFractionalPart: Boolean, groupingSeparator: Char): String {
    val digits = if (withFractionalPart) 2 else 0
    val formatter = DecimalFormat()
    formatter.decimalFormatSymbols = DecimalFormatSymbols().apply {
        this.groupingSeparator = groupingSeparator
        decimalSeparator = ','
    }
    formatter.isGroupingUsed = true
    formatter.groupingSize = 3
    formatter.minimumFractionDigits = digits
    formatter.maximumFractionDigits = digits
    return formatter.format(value)
}

/**
 * Сумма в виде строки: разряды через неразрывный пробел; два знака после запятой, если
 * [withFractionalPart], иначе округлённая до целого.
 */
fun Double.formatMoney(withFractionalPart: Boolean): String =
    formatMoney(this, withFractionalPart, '\u00A0')

/**
 * Сумма в виде строки для поля ввода: разряды через пробел, два знака после запятой.
 */
fun BigDecimal.formatBigMoney(): String =
    formatMoney(toDouble(), true, ' ')
