package ru.gardetra.sbis.design.view.input.base.utils

import android.text.method.KeyListener
import android.text.method.MovementMethod
import android.widget.EditText
import ru.gardetra.sbis.design.custom_view_tools.utils.safeRequestLayout
import ru.gardetra.sbis.design.utils.KeyboardUtils

/**
 * Переиспользуемая логика смены [KeyListener] в зависимости от наличия фокуса
 * и проброса [KeyListener] при изменении ввода с клавиатуры.
 *
 * @param hasFocus Признак изменения наличия фокуса.
 * @param actualKeyListener [KeyListener] для вставки при активности у поля.
 * @param showKeyboard флаг показать клавиатуру.
 * @param onKeyListenerRestored действие при изменении [KeyListener].
 * Возвращает признак - Флаг необходимости рефрешнуть контроллеры отрисовки текста
 */
internal fun EditText.ellipsizeOnFocusChange(
    hasFocus: Boolean,
    actualKeyListener: KeyListener,
    showKeyboard: Boolean,
    onKeyListenerRestored: (EditText, Boolean) -> Boolean = { _, _ -> false }
) {
    when {
        hasFocus -> {
            // The listener and layout are fully restored only when the listener was replaced or
            // ellipsize is still set. Otherwise the callback gets false and layout is not
            // requested.
            if (keyListener != actualKeyListener || ellipsize != null) {
                keyListener = actualKeyListener
                if (onKeyListenerRestored(this, true)) {
                    refreshSelectionControllers()
                }
                if (showKeyboard) {
                    if (showSoftInputOnFocus) {
                        KeyboardUtils.showKeyboard(this)
                    }
                    onWindowFocusChanged(true)
                }
                // The keyboard is shown only when both showKeyboard and showSoftInputOnFocus are
                // true.
                safeRequestLayout()
            } else {
                if (onKeyListenerRestored(this, false)) {
                    refreshSelectionControllers()
                }
            }
        }
        else -> {
            // Focus loss always drops the key listener, so the unfocused field takes no key input
            // until focus returns and actualKeyListener is set again.
            keyListener = null
            safeRequestLayout()
        }
    }
}

/**
 * Переустанавливает [MovementMethod] для обновления контроллеров выделения текста.
 */
private fun EditText.refreshSelectionControllers() {
    // With no movement method there is nothing to refresh. Setting null first makes the setter run
    // again for the same instance.
    val method = movementMethod ?: return
    movementMethod = null
    movementMethod = method
}
