package ru.gardetra.sbis.design.view.input.base.utils

/**
 * Обратный вызов обновления значения параметра поля ввода.
 */
fun interface UpdateValueState<T> {

    /** Значение параметра изменилось на [value]. */
    fun onChange(value: T)
}
