package ru.gardetra.sbis.common.util

/**
 * Денежная сумма [amount] в виде строки: разряды через пробел, копейки через запятую, если они есть;
 * со знаком рубля, если [hasCurrencySign].
 */
fun formatMoney(amount: Number, hasCurrencySign: Boolean): String =
    FormatCurrencyUtil.formatCurrency(amount.toDouble(), hasCurrencySign)
