package ru.gardetra.sbis.base_components.keyboard

/**
 * Детектор появления и скрытия клавиатуры.
 */
interface KeyboardDetector {

    /** Открыта ли клавиатура. */
    val isKeyboardOpen: Boolean

    /** Начинает отслеживание клавиатуры. */
    fun attach()

    /** Прекращает отслеживание клавиатуры. */
    fun detach()

    /**
     * Получатель событий клавиатуры. Возвращаемое значение `true` означает, что событие обработано.
     */
    interface Delegate {

        /** Клавиатура открыта, [keyboardHeight] — её высота. */
        fun onKeyboardOpenMeasure(keyboardHeight: Int): Boolean

        /** Клавиатура закрыта. */
        fun onKeyboardCloseMeasure(keyboardHeight: Int): Boolean
    }
}
