@file:JvmName("NumberFieldViewKt")

package ru.gardetra.sbis.add_fields.impl.ui.number_field

import java.math.BigDecimal

/**
 * Основание десятичной системы счисления.
 */
internal const val NUMERAL_SYSTEM_BASE = 10.0

/**
 * Преобразование числового значения в текст без незначащих нулей и без экспоненциальной записи.
 *
 * @receiver Числовое значение
 *
 * @return Текст с числовым значением
 */
internal fun Double.toNumberFieldText(): String =
    BigDecimal.valueOf(this)
        .stripTrailingZeros()
        .toPlainString()

/**
 * Преобразование значения точности поля в значение, обрабатываемое стандартным
 * полем ввода чисел, с ограничением диапазоном [UByte].
 *
 * @receiver Требуемое значение точности записей
 *
 * @return Аналогичное значение типа [UByte]
 */
internal fun Long.toNumberInputFraction(): UByte {
    val demandFraction = this
    val minFraction = UByte.MIN_VALUE.toLong()
    val maxFraction = UByte.MAX_VALUE.toLong()

    // E.g. −3 becomes 0, 300 becomes 255 and 7 stays 7, so toUByte never wraps around.
    val fraction = if (demandFraction > maxFraction) {
        maxFraction
    } else if (demandFraction < minFraction) {
        minFraction
    } else {
        demandFraction
    }

    return fraction.toUByte()
}
