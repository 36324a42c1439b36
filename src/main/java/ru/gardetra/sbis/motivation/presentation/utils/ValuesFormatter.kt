package ru.gardetra.sbis.motivation.presentation.utils

import java.text.DecimalFormat
import java.text.DecimalFormatSymbols

import javax.inject.Inject

import kotlin.math.absoluteValue

import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.motivation.generated.RateType

/**
 * Класс с функциями для форматированнния строковых представлений
 * значений финансовых показателей
 *
 */
class ValuesFormatter @Inject constructor(
        val resourceProvider: ResourceProvider
) {

    /**
     * Форматирование макимальной точности дробной части
     *
     * @param value   - сумма
     * @param needZeroFilling - выводить дробную часть; если false, дробная часть не выводится
     * @param fractionDigits    - точность дробной части
     * @param groupingUsed    - задавать точность дробной части равной fractionDigits
     * @return отформатированная строка с разделителем разрядов
     */
    private fun formatMoney(value: Double,
                            needZeroFilling: Boolean = true,
                            fractionDigits: Int = 2,
                            groupingUsed: Boolean = true
    ): String {

        // DecimalFormat() starts from the default locale pattern. The separators are overridden so
        // output is always like "1 234 567.5" whatever the locale.
        val formatter = DecimalFormat()
        val symbols = DecimalFormatSymbols()
        symbols.groupingSeparator = ' '
        symbols.decimalSeparator = '.'
        formatter.isGroupingUsed = true
        formatter.groupingSize = 3
        formatter.decimalFormatSymbols = symbols

        // groupingUsed only decides whether fractionDigits is applied; the space separator is on
        // in every case. With needZeroFilling and !groupingUsed, the formatter's default fraction
        // digits stay.
        if (needZeroFilling) {
            if (groupingUsed) {
                formatter.maximumFractionDigits = fractionDigits
                formatter.minimumFractionDigits = fractionDigits
            }
        } else {
            // Rounds to a whole number with DecimalFormat's default HALF_EVEN mode, e.g. 2.5 ->
            // "2" and 3.5 -> "4".
            formatter.maximumFractionDigits = 0
            formatter.minimumFractionDigits = 0
        }
        return formatter.format(value)
    }


    /**
     * Осуществляет форматирование целой материальной сумму с добавлением нулей в конце если необходимо
     * и разедлителем между разрядами
     *
     * @param money сумма
     */
    fun formatMoneyWithFraction(money: Double?, fractionDigitsNeeded: Boolean = true): String {
        // A null amount gives "", never "0".
        return money?.let { formatMoney(money, fractionDigitsNeeded) } ?: ""

    }

    /**
     * Осуществляет форматирование дробного числа с добавлением нулей в конце если необходимо
     * и разедлителем между разрядов
     *
     * @param dlbValue значение
     * @param hundredthAccuracy с точностью до сотых или нет
     */
    fun formatValue(dlbValue: Double?, hundredthAccuracy: Boolean = false): String =
        dlbValue?.let {
            // Without hundredth accuracy a whole value drops its fraction: 3.0 -> "3", 1234.5 ->
            // "1 234.5".
            if (hundredthAccuracy) formatMoneyWithFraction(dlbValue)
            else removeZeroFraction(dlbValue, groupingUsed = false) }
            ?: ""

    fun formatValueWithAccuracyCheck(dlbValue: Double?,
                                     hundredthAccuracy: Boolean = false,
                                     fractionDigits: Int = 2): String =
        dlbValue?.let {
            // Unlike formatValue, zeros are always padded: 5.0 with fractionDigits = 1 -> "5.0".
            if(hundredthAccuracy) formatMoneyWithFraction(dlbValue)
            else formatMoney(dlbValue, true, fractionDigits)
        } ?: ""

    fun getFormattedRate(type: RateType, rate: Double?): String =
        when(type) {
            // Fixed rates are amounts and always get two decimals; the other types drop a zero
            // fraction.
            RateType.COEFFICIENT, RateType.PERCENT -> formatValue(rate)
            RateType.FIXED -> formatValue(rate, true)
        }


    /**
     * Форматирует значение без дробной части, если она равна нулю.
     * Иначе дробная часть выводится с точностью fractionDigits (если groupingUsed).
     *
     * @param value   - сумма
     * @return - отформатированное значение или пустая строка, если значение не передано
     */
    fun removeZeroFraction(value: Double?,
                           fractionDigits: Int = 2,
                           groupingUsed: Boolean = true
    ): String {
        return value?.let {
            // absoluteValue is needed because -2.5 % 1 is -0.5. 2.0 -> "2" and 2.5 -> "2.50", but
            // 2.001 still gives "2.00".
            formatMoney(
                    value,
                    (((value) % 1).absoluteValue > 0.0),
                    fractionDigits,
                    groupingUsed
            )
        } ?: ""
    }
}
