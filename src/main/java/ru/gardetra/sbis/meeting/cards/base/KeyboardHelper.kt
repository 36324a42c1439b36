package ru.gardetra.sbis.meeting.cards.base

import android.os.Build
import android.view.View
import ru.gardetra.sbis.common.util.AdjustResizeHelper
import ru.gardetra.sbis.design.utils.KeyboardUtils

/**
 * Вспомогательный класс для управления открытием/закрытием клавиатуры
 */
class KeyboardHelper : AdjustResizeHelper.KeyboardEventListener {

    private var actionOnHideKeyboard: (() -> Unit)? = null
    private var isKeyboardOpened: Boolean = false

    /**
     * Скрыть клавиатуру.
     */
    fun hideKeyboard(view: View) {
        KeyboardUtils.hideKeyboard(view)
    }

    override fun onKeyboardOpenMeasure(keyboardHeight: Int): Boolean {
        isKeyboardOpened = true
        return true
    }
    override fun onKeyboardCloseMeasure(keyboardHeight: Int): Boolean {
        isKeyboardOpened = false
        // The pending action runs at most once: it is cleared right after it is invoked.
        actionOnHideKeyboard?.invoke()
        actionOnHideKeyboard = null
        return true
    }

    /**
     * Запланировать развенеие диалоговой карточки после закрытия клавиатуры. Ели клавиатура закрыта, то
     * действие исполняется немедленно. Если клавиатура открыта, отсылает кэманду, запускающую ее закрытие
     * - как только клавиатура начнет закрытие, будет произведено указанное действие.
     * Аргументы необходимы для закрытия клавиатуры.
     */
    fun scheduleActionOnHideKeyboard(view: View, action: () -> Unit) {
        // On SDK 29 and below, the action is deferred to the close callback when the keyboard is
        // open. If it is already closed, the action runs at once.
        if (Build.VERSION.SDK_INT <= 29) {
            if (isKeyboardOpened) {
                actionOnHideKeyboard = action
                hideKeyboard(view)
            } else {
                action.invoke()
            }
        } else {
            // On newer SDKs, the action runs right after the hide request, without waiting for the
            // close callback.
            hideKeyboard(view)
            action.invoke()
        }
    }

    /**
     * Показать клавиатуру для установки фокуса на указанное view в случае, если клавиатура не видима.
     */
    fun showKeyboard(view: View) {
        KeyboardUtils.showKeyboard(view)
    }
}
