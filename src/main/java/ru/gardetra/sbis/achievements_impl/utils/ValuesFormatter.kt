package ru.gardetra.sbis.achievements_impl.utils

import java.text.DecimalFormat
import java.text.DecimalFormatSymbols

import javax.inject.Inject

/**
 * Вспомогательный класс для форматирования значений.
 */
class ValuesFormatter @Inject constructor() {

    /**
     * Возвращает строку с форматированной денежной суммой, на вход принимает число
     *
     * @param pivSum - объект, содержащий сумму Поощерений и Взысканий
     * @param useGrouping - при false дробная часть отбрасывается
     *
     * @return Строка с красиво отформатированной денежной суммой, например "100 000.00"
     */
    fun formatMoneyWithFraction(pivSum: Double?, useGrouping: Boolean = true): String = if (pivSum != null) {
        // A null sum gives an empty string, not "0.00".
        formatMoney(pivSum, useGrouping)
    } else {
        ""
    }

    private fun formatMoney(
        sum: Double,
        useGrouping: Boolean = true,
        countFraction: Int = 2,
        isForceFractional: Boolean = true
    ): String {
        // Grouping is always on, with a space every three digits and '.' as the decimal point
        // whatever the locale. For example, 100000.5 gives "100 000.50".
        val decimalFormat = DecimalFormat()
        val symbols = DecimalFormatSymbols().apply {
            groupingSeparator = ' '
            decimalSeparator = '.'
        }
        decimalFormat.apply {
            isGroupingUsed = true
            groupingSize = 3
            decimalFormatSymbols = symbols
            if (useGrouping) {
                if (isForceFractional) {
                    maximumFractionDigits = countFraction
                    minimumFractionDigits = countFraction
                }
            } else {
                // Without useGrouping only the fraction is removed, using DecimalFormat's
                // HALF_EVEN rounding. For example, 1234.56 gives "1 235".
                maximumFractionDigits = 0
                minimumFractionDigits = 0
            }
        }
        return decimalFormat.format(sum)
    }
}
