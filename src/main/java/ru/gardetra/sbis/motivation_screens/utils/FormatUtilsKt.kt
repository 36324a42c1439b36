@file:JvmName("FormatUtilsKt")

package ru.gardetra.sbis.motivation_screens.utils

import java.text.DecimalFormat
import java.text.DecimalFormatSymbols

/**
 * Форматирует число, ограничивая его максимальным значением с суффиксом «+».
 */
internal fun formatLimitedNumber(value: Int, maxValue: Int): String {
    // For example, 150 with max 99 gives "99+", while 99 gives "99".
    return if (value > maxValue) "$maxValue+" else "$value"
}

/**
 * Форматирует число с заданным разделителем групп разрядов.
 */
internal fun formatNumberWithSeparator(value: Int, separator: Char = ' '): String {
    // Only the grouping separator is overridden. With grouping by three, 1234567 becomes "1 234
    // 567".
    return with(DecimalFormat()) {
        val symbols = DecimalFormatSymbols.getInstance()
        symbols.groupingSeparator = separator
        decimalFormatSymbols = symbols
        return@with format(value)
    }
}

/**
 * Заменить плейсхолдер на переданный размер изображения.
 */
fun String.replaceSizePlaceholder(value: Int): String =
  this.replace("%d", "$value")
