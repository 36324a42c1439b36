package ru.gardetra.sbis.design.decorators.number

import android.text.Spannable

/**
 * Установить значение форматирования для [newValue]
 */
fun NumberDecoratorApi.formatValue(newValue: String?): Spannable {
    // changeValue must run first, because formattedValue reflects the last value set.
    changeValue(newValue)
    return formattedValue
}

/**
 * Установить значение форматирования для [newValue]
 */
fun NumberDecoratorApi.formatValue(newValue: Double?): Spannable {
    // Same order as above. A null value is passed through to changeValue.
    changeValue(newValue)
    return formattedValue
}

/**
 * Установить значение форматирования для [newValue]
 */
fun NumberDecoratorApi.formatValue(newValue: Int?): Spannable {
    changeValue(newValue)
    return formattedValue
}
