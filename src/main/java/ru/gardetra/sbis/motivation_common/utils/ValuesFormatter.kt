package ru.gardetra.sbis.motivation_common.utils

import java.text.DecimalFormat
import java.text.DecimalFormatSymbols

private const val DECIMAL_GROUPING_SIZE = 3
const val DEFAULT_ACCURACY = 2
const val NON_BREAKING_SPACE = '\u00A0'

/**
 * Formats the given [Double] number to the string money value.
 * Uses [NON_BREAKING_SPACE] as a groupingSeparator, '.' as a decimalSeparator
 *
 * @param money Number to format.
 * @param withFractionalPart Use fractional part, or no-fractional value.
 * @param maxFractionDigits Max digits in fractional part.
 * @param useAccuracy Use custom accuracy for fractional part.
 * @return Formatted string from given [Double] value
 */
private fun formatMoney(
    money: Double,
    withFractionalPart: Boolean = true,
    maxFractionDigits: Int = DEFAULT_ACCURACY,
    useAccuracy: Boolean = true,
): String {
    // The grouping and decimal separators are set explicitly, so they never come from the locale.
    // For example, 1234567.5 becomes "1 234 567.50", with non-breaking spaces.
    val formatter: DecimalFormat = DecimalFormat()
    val symbols = DecimalFormatSymbols()
    symbols.groupingSeparator = NON_BREAKING_SPACE
    symbols.decimalSeparator = '.'
    formatter.isGroupingUsed = true
    formatter.groupingSize = DECIMAL_GROUPING_SIZE
    formatter.decimalFormatSymbols = symbols
    if (withFractionalPart) {
        // Without useAccuracy, the formatter's default fraction digit limits apply and trailing
        // zeros are dropped.
        if (useAccuracy) {
            formatter.maximumFractionDigits = maxFractionDigits
            formatter.minimumFractionDigits = maxFractionDigits
        }
    } else {
        // With zero digits the value is rounded rather than cut, so 530.6 gives "531".
        formatter.maximumFractionDigits = 0
        formatter.minimumFractionDigits = 0
    }

    return formatter.format(money)
}

/**
 * Formats the given [Double] to the string money value
 * Uses [NON_BREAKING_SPACE] as separator, '.' as accuracy part.
 * @sample ($530.40, true) -> "530.40"
 * @sample ($530.40, false) -> "530"
 *
 * @param value Number to format.
 * @param withFractionalPart Will be format with fractional part (two decimal digits).
 * @return Formatted string, otherwise empty string for null param.
 */
fun formatMoneyWithFraction(
    value: Double?,
    withFractionalPart: Boolean = true
): String {
    // Null gives an empty string instead of being formatted.
    return value?.let { formatMoney(it, withFractionalPart) } ?: ""
}

/**
 * Formats the given [Double] to a string.
 * Uses [NON_BREAKING_SPACE] as separator, '.' as accuracy part.
 *
 * @param value Number to format.
 * @param isMoney Need to show money value with fraction part.
 * @return Formatted string, otherwise empty string for null param.
 */
fun formatValue(value: Double?, isMoney: Boolean = false): String {
    return value?.let {
        if (isMoney) {
            formatMoneyWithFraction(it)
        } else {
            // Whole numbers print without a fraction, such as 2.0 giving "2". Fractional ones keep
            // only significant digits, such as 2.5 giving "2.5". Math.abs makes negative fractions
            // like -2.5 count too, since -2.5 % 1 is -0.5.
            removeZeroFraction(it, useAccuracy = false)
        }
    } ?: ""
}

/**
 * Formats the given [Double] to the string value
 * Always show decimal part if value has decimal digits
 *
 * @param sum Number to format.
 * @param accuracy Max digits in fractional part of string.
 * @param useAccuracy Use custom accuracy for fractional part.
 * @return Formatted string, otherwise empty string for null param.
 */
fun removeZeroFraction(
    sum: Double?,
    accuracy: Int = DEFAULT_ACCURACY,
    useAccuracy: Boolean = true
): String = sum?.let { formatMoney(it, Math.abs(sum % 1) > 0, accuracy, useAccuracy) } ?: ""
