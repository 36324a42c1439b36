package ru.gardetra.sbis.design.navigation.view.model

import io.reactivex.functions.Function

/**
 * Форматирование счётчиков меню навигации: нулевое значение не отображается.
 */
object NavigationFormat {

    /** Форматтер по умолчанию: пустая строка для нуля и отрицательных значений, иначе число. */
    @JvmField
    val DEFAULT_FORMAT: Function<Int, String> = Function { count -> format(count) }

    /** Отформатировать значение счётчика [count]. */
    fun format(count: Int): String = if (count > 0) count.toString() else ""
}
