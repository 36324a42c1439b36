package ru.gardetra.sbis.clients_representative_card.ui

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo

import androidx.databinding.BindingAdapter

import ru.gardetra.sbis.design.view.input.base.BaseInputView

/**
 * Множество IME-действий, при выполнении которых поле ввода теряет фокус, чтобы убрать клавиатуру.
 */
private val FINISH_INPUT_IME_ACTIONS = setOf(
        EditorInfo.IME_ACTION_DONE, EditorInfo.IME_ACTION_GO,
        EditorInfo.IME_ACTION_SEND, EditorInfo.IME_ACTION_SEARCH
)

/**
 * Обработчик событий для убирания фокуса при закрытии клавиатуры с помощью одной из экшенов
 * (см. [FINISH_INPUT_IME_ACTIONS]).
 *
 * @param clearFocus устанавливаемое значение.
 */
@BindingAdapter("clearFocusOnImeAction")
fun BaseInputView.setClearFocusOnImeAction(clearFocus: Boolean) {
    // With clearFocus false, null is passed instead of a listener. The lambda returns true only
    // for the listed actions, clearing focus. Any other action is left unconsumed.
    val callback: ((BaseInputView, Int, KeyEvent?) -> Boolean)? = if (clearFocus) {
        { editableView, actionId, _ ->
            (actionId in FINISH_INPUT_IME_ACTIONS).also { consume ->
                if (consume) editableView.clearFocus()
            }
        }
    } else null
    onEditorActionListener = callback
}
