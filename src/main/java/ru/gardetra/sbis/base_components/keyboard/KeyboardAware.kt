package ru.gardetra.sbis.base_components.keyboard

/**
 * Компонент, реагирующий на появление и скрытие клавиатуры.
 * Возвращаемое значение `true` означает, что событие обработано.
 */
interface KeyboardAware {

    /** Клавиатура открыта, [keyboardHeight] — её высота. */
    fun onKeyboardOpenMeasure(keyboardHeight: Int): Boolean = false

    /** Клавиатура закрыта. */
    fun onKeyboardCloseMeasure(keyboardHeight: Int): Boolean = false
}
