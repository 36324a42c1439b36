/*
 * Formats nullable doubles as strings with spaces between thousands groups and a dot as the
 * decimal point, and returns an empty string for null. Every public method ends in formatMoney,
 * choosing whether fraction digits are shown and how many.
 */
package ru.gardetra.sbis.my_documents.utils

import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import javax.inject.Inject
import kotlin.math.abs
import ru.gardetra.sbis.common.util.ResourceProvider

class ValuesFormatter @Inject constructor(
    val resourceProvider: ResourceProvider
    ) {

    private fun formatMoney(
        value: Double,
        hasFraction: Boolean = true,
        fractionDigits: Int = 2,
        fixedDigits: Boolean = true,
    ): String {
        val decimalFormatter = DecimalFormat()
        val symbols = DecimalFormatSymbols()
        // Both separators are set explicitly, so the output does not follow the device locale,
        // e.g. 1234567.5 becomes "1 234 567.50".
        symbols.groupingSeparator = ' '
        symbols.decimalSeparator = '.'
        decimalFormatter.isGroupingUsed = true
        decimalFormatter.groupingSize = 3
        decimalFormatter.decimalFormatSymbols = symbols
        if (hasFraction) {
            // When fixedDigits is false, the formatter keeps its default fraction settings and
            // trailing zeros are not padded.
            if (fixedDigits) {
                //Fixed number of fraction digits, trailing zeros are kept
                decimalFormatter.maximumFractionDigits = fractionDigits
                decimalFormatter.minimumFractionDigits = fractionDigits
            }
        } else {
            decimalFormatter.maximumFractionDigits = 0
            decimalFormatter.minimumFractionDigits = 0
        }

        return decimalFormatter.format(value)
    }

    fun formatMoneyWithFraction(value: Double?, withFraction: Boolean = true): String = value?.let {
        formatMoney(it, withFraction)
    } ?: ""

    fun formatValue(value: Double?, asMoney: Boolean = false) = value?.let{
        when{
            asMoney -> formatMoneyWithFraction(it)
            else -> removeZeroFraction(it, fixedDigits = false)
        }
    } ?: ""

    fun formatValueWithAccuracyCheck(
        value: Double?, asMoney: Boolean = false, fractionDigits: Int = 2
    ): String =
        value?.let {
            when{
                // Money always uses two fixed digits, ignoring fractionDigits.
                asMoney -> formatMoneyWithFraction(it)
                else -> formatMoney(it, fractionDigits = fractionDigits)
            }
        } ?: ""
    /**
     * Обрезает дробную часть, если она равна 0
     */
    fun removeZeroFraction(value: Double?, fractionDigits: Int = 2, fixedDigits: Boolean = true) =
        value?.let{
            // it % 1 is the fractional part, and abs covers negatives, so -3.0 prints "-3" while
            // 3.5 with fixed digits prints "3.50".
            formatMoney(it, abs(it % 1) > 0, fractionDigits, fixedDigits)
        } ?: ""
}
