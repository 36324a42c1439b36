package ru.gardetra.sbis.design.decorators.number

import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

/**
 * Настройки форматирования числа.
 *
 * @property decimalFormat формат числа: разделитель групп - пробел, дробной части - точка.
 */
internal class FormatSettings(val decimalFormat: DecimalFormat) {

    companion object {

        /** Формат числа с группировкой [useGrouping], [precision] знаками после точки и округлением [roundMode]. */
        fun getDefault(
            useGrouping: Boolean,
            precision: Int,
            roundMode: RoundMode,
            showEmptyDecimals: Boolean
        ): FormatSettings {
            val symbols = DecimalFormatSymbols(Locale.ROOT).apply {
                groupingSeparator = ' '
                decimalSeparator = '.'
            }
            return FormatSettings(
                DecimalFormat("#,##0", symbols).apply {
                    isGroupingUsed = useGrouping
                    groupingSize = 3
                    maximumFractionDigits = precision
                    minimumFractionDigits = if (showEmptyDecimals) precision else 0
                    roundingMode = roundMode.roundingMode
                }
            )
        }
    }
}
