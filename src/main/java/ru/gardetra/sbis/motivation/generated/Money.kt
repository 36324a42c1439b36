/*
 * Keeps an amount as a BigDecimal (default zero), with a flag for showing its decimal part and a
 * currency string.
 */
package ru.gardetra.sbis.motivation.generated

import androidx.annotation.Keep

import java.math.BigDecimal

@Keep
data class Money(
    var value: BigDecimal = BigDecimal(0),
    var showDecimalPart: Boolean = false,
    var currencyUnicode: String = ""
)
