package ru.gardetra.sbis.design.view.input.base

import android.text.Editable
import android.text.TextWatcher

/**
 * Наблюдатель изменения значения [BaseInputView]: после каждого изменения текста передаёт новое значение.
 *
 * @param onValueChanged действие при изменении значения.
 */
class BaseInputViewTextWatcher internal constructor(
    private val onValueChanged: (String) -> Unit
) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

    override fun afterTextChanged(s: Editable?) {
        onValueChanged(s?.toString().orEmpty())
    }
}
