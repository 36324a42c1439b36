package ru.gardetra.sbis.design.view.input.base.utils

/**
 * Обратный вызов обновления состояния поля ввода.
 */
fun interface UpdateState {

    /** Состояние изменилось. */
    fun onChange()
}
