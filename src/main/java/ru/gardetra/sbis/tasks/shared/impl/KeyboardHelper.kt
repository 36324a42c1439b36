package ru.gardetra.sbis.tasks.shared.impl

import android.content.Context
import android.os.Build
import android.view.View
import android.view.inputmethod.InputMethodManager

import ru.gardetra.sbis.common.util.AdjustResizeHelper
import ru.gardetra.sbis.design.utils.KeyboardUtils

/**
 * Вспомогательный класс для работы с клавиатурой.
 */
class KeyboardHelper : AdjustResizeHelper.KeyboardEventListener {

    /**
     * Действие, запланированное к выполнению после сворачивания клавиатуры (если таковое имеется).
     */
    private var actionOnHideKeyboard: (() -> Unit)? = null

    /**
     * Отображается ли на экране клавиатура.
     */
    var isKeyboardOpened: Boolean = false
        /**
         * Changed only by the keyboard measure callbacks below. It stays false until the first
         * open is measured.
         */
        private set

    /**
     * Отобразить клавиатуру.
     *
     * @param view представление, которое на время отображения клавиатуры будет в фокусе ввода.
     */
    fun showKeyboard(view: View) {
        KeyboardUtils.showKeyboard(view)
    }

    /**
     * Отображение клавиатуры с использованием `InputMethodManager`.
     *
     * Начиная с API 31 клавиатура показывается через `showSoftInput`, если IMM активен для [view],
     * иначе используется `toggleSoftInput`.
     */
    fun showKeyboardFeaturingInputMethodManager(view: View) {
        // The view takes focus first, so the soft input is shown for it.
        view.requestFocus()
        (view.context.getSystemService(Context.INPUT_METHOD_SERVICE)!! as InputMethodManager).let { inputManager ->
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && inputManager.isActive(view)) {
                inputManager.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
            } else {
                inputManager.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, InputMethodManager.HIDE_IMPLICIT_ONLY)
            }
        }
    }

    /**
     * Скрыть клавиатуру.
     *
     * @param view текущее отображенное представление, связанное с клавиатурой.
     */
    fun hideKeyboard(view: View) {
        KeyboardUtils.hideKeyboard(view)
    }

    /**
     * Запланировать к выполнению действие после того, как будет скрыта клавиатура.
     *
     * @param view текущее отображенное представление, связанное с клавиатурой (обычно, View c фокусом ввода).
     * @param action действие, которое необходимо выполнить сразу после скрытия
     * клавиатуры. Действие выполнится немедленно, если в данный момент клавиатура не отображена.
     */
    fun scheduleActionOnHideKeyboard(
        view: View,
        action: () -> Unit
    ) {
        scheduleActionOnHideKeyboard({ KeyboardUtils.hideKeyboard(view) }, action)
    }

    /**
     * Запланировать к выполнению действие после того, как будет скрыта клавиатура.
     *
     * @param action действие, которое выполняется сразу, если клавиатура отображена (например, её скрытие).
     * @param actionOnHideKeyboard действие после закрытия клавиатуры. Выполнится немедленно,
     * если в данный момент клавиатура не отображена.
     */
    fun scheduleActionOnHideKeyboard(action: () -> Unit, actionOnHideKeyboard: () -> Unit) {
        // Only one pending action is held. Scheduling again while the keyboard is open replaces
        // the earlier action without running it.
        if (isKeyboardOpened) {
            this.actionOnHideKeyboard = actionOnHideKeyboard
            action()
        } else {
            // When the keyboard is not shown, `action` is not run at all, and the follow-up runs
            // at once.
            actionOnHideKeyboard()
        }
    }

    /**
     * Отменить запланированное к выполнению действие
     * @see scheduleActionOnHideKeyboard
     */
    fun unscheduleActionOnHideKeyboard() {
        actionOnHideKeyboard = null
    }

    //region KeyboardEventListener
    override fun onKeyboardOpenMeasure(keyboardSize: Int): Boolean {
        isKeyboardOpened = true
        return true
    }

    override fun onKeyboardCloseMeasure(keyboardSize: Int): Boolean {
        isKeyboardOpened = false
        // The pending action is cleared right after it runs, so it fires at most once per close.
        actionOnHideKeyboard?.invoke()
        actionOnHideKeyboard = null
        return true
    }
    //endregion
}
