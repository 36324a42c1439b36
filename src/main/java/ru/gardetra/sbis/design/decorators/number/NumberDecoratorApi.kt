package ru.gardetra.sbis.design.decorators.number

import android.text.Spannable

/**
 * Декоратор числа: форматирует значение по настройкам.
 */
interface NumberDecoratorApi {

    /** Отформатированное значение. */
    val formattedValue: Spannable

    /** Установить значение из строки; нечисловая строка - нет значения. */
    fun changeValue(newValue: String?)

    /** Установить значение. */
    fun changeValue(newValue: Double?)

    /** Установить значение. */
    fun changeValue(newValue: Int?)
}
