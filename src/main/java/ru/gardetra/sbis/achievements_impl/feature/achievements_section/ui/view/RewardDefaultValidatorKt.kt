package ru.gardetra.sbis.achievements_impl.feature.achievements_section.ui.view

/** Символьное представление дробной части денежной суммы. */
private const val ZERO_FRACTIONAL_PART_OF_MONEY = ".00"

/** Максимальная длина поля для ввода количества и виртуальной суммы.*/
internal const val MAX_LENGTH_FOR_QUANTITY_OR_VIRTUAL_SUM = 3

/**
 * Максимальная длина поля для ввода сумм с учетом точки и копеек
 * (пример: 99999999.99).
 */
internal const val MAX_LENGTH_FOR_SUM = 11
