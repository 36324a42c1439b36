package ru.gardetra.sbis.edo.additional_fields.shared

import android.view.View
import ru.gardetra.sbis.common.util.AdjustResizeHelper
import ru.gardetra.sbis.design.utils.KeyboardUtils

/**
 * Вспомогательный класс для управления клавиатурой и отложенного исполнения некоторого действия в момент сокрытия клавиатуры.
 */
internal class KeyboardHelper : AdjustResizeHelper.KeyboardEventListener {

    /**
     * Действие, которое должно произойти после закрытия клавиатуры. Сбрасывается после исполнения.
     */
    private var actionOnHideKeyboard: (() -> Unit)? = null

    /**
     * Признак того, что клавиатура открыта.
     */
    var isKeyboardOpened = false
        /**
         * Changed only by the measure callbacks; until the first callback it stays false, so
         * scheduled actions run immediately.
         */
        private set

    /**
     * Скрывает клавиатуру.
     */
    fun hideKeyboard(view: View) {
        KeyboardUtils.hideKeyboard(view)
    }

    override fun onKeyboardCloseMeasure(height: Int): Boolean {
        isKeyboardOpened = false
        // The flag is cleared first, so a scheduleActionOnHideKeyboard call made inside the action
        // runs at once rather than being stored and wiped below.
        actionOnHideKeyboard?.invoke()
        actionOnHideKeyboard = null
        return true
    }

    override fun onKeyboardOpenMeasure(height: Int): Boolean {
        isKeyboardOpened = true
        return true
    }

    /**
     * Запускает скрытие клавиатуры и планирует действие после её полного закрытия.
     */
    fun scheduleActionOnHideKeyboard(view: View, action: () -> Unit) {
        scheduleActionOnHideKeyboard({ KeyboardUtils.hideKeyboard(view) }, action)
    }

    /**
     * Показывает клавиатуру.
     */
    fun showKeyboard(view: View) {
        KeyboardUtils.showKeyboard(view)
    }

    /**
     * Отменяет планируемое действие при закрытии клавиатуры.
     */
    fun unscheduleActionOnHideKeyboard() {
        actionOnHideKeyboard = null
    }

    /**
     * Выполняет скрытие клавиатуры с помощью кастомного действия и планирует выполнение действия после закрытия клавиатуры.
     * Если на момент вызова метода клавиатура не открыта, то сразу выполняет [action].
     * @param hideKeyboardAction действие, необходимое для скрытия клавиатуры. Будет исполнено только в случае, если в данный момент клавиатура открыта.
     * @param action действие, выполняемое после полного закрытия клавиатуры.
     */
    fun scheduleActionOnHideKeyboard(hideKeyboardAction: () -> Unit, action: () -> Unit) {
        if (isKeyboardOpened) {
            // Stored before hiding so a close callback arriving during hideKeyboardAction still
            // finds it; a second call while open replaces the earlier action, which then never
            // runs.
            actionOnHideKeyboard = action
            hideKeyboardAction()
        } else {
            action()
        }
    }
}
