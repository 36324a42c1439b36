package ru.gardetra.sbis.design.container.keyboard

/**
 * Класс для определения состояния клавиатуры: на экране или скрыта.
 * Так же, он позволяет выполнить действия с учетом только что определенного состояния.
 */
internal abstract class ContainerKeyboardHandler {

    /**
     * Высота клавиатуры.
     */
    var keyboardHeight: Int = 0
        private set

    /**
     * Возвращает True, если высота клавиатуры изменилась
     * @param oldHeight старая высота
     */
    private fun isKeyboardChange(oldHeight: Int) = keyboardHeight != oldHeight

    /**
     * Возвращает True, если клавиатура была скрыта
     * @param oldHeight старая высота
     */
    private fun isKeyboardHide(oldHeight: Int) = keyboardHeight == 0 && oldHeight != 0

    /**
     * Возвращает True, если клавиатура была открыта
     * @param oldHeight старая высота
     */
    private fun isKeyboardOpen(oldHeight: Int) = keyboardHeight > 0 && oldHeight == 0

    /**
     * Возвращает True, если клавиатура на экране
     */
    val keyboardEnabled: Boolean
        get() = keyboardHeight > 0

    /**
     * Обновляет высоту клавиатуры.
     *
     * @param newKeyboardHeight новая высота клавиатуры
     */
    fun handleKeyboardInsets(newKeyboardHeight: Int) {
        // The height is stored before any callback, so subclasses read the new value inside
        // onOpen, onClose and onChange.
        val oldHeight = keyboardHeight
        keyboardHeight = newKeyboardHeight
        // Hide and open are tested before change, so each call fires at most one callback. 0→600
        // opens, 600→0 closes, 600→800 changes, and an equal height fires nothing.
        if (isKeyboardHide(oldHeight)) {
            onClose()
        } else if (isKeyboardOpen(oldHeight)) {
            onOpen()
        } else if (isKeyboardChange(oldHeight)) {
            onChange()
        }
    }

    /**
     * Вызывается, когда клавиатура закрылась по коплбэку.
     */
    abstract fun onClose()

    /**
     * Вызывается, когда клавиатура была открыта по коллбэку.
     */
    abstract fun onOpen()

    /**
     * Позволяет обработать изменения высоты клавиатуры.
     * Срабатывает не только при открытии или закрытии клавиаруты.
     */
    abstract fun onChange()
}
