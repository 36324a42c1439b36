package ru.gardetra.sbis.edo.additional_fields.vm.item

import android.view.View

import ru.gardetra.sbis.design.view.input.base.BaseInputView
import ru.gardetra.sbis.edo.additional_fields.decl.model.AdditionalItemModel

/**
 * vm дополнительного поля ввода строки.
 */
sealed class StringFieldVM<MODEL : AdditionalItemModel.Field<CharSequence?>, VM : SimpleFieldVM<CharSequence?, MODEL, VM>>(field: MODEL) :
    SimpleFieldVM<CharSequence?, MODEL, VM>(field) {

    /**
     * Typed text not yet committed to the model; null means nothing is pending.
     */
    private var changedValue: CharSequence? = null

    /**
     * Обработчик события изменения значения поля ввода строки.
     */
    val onValueChanged: (BaseInputView, String) -> Unit by lazy {
        createOnCharSequenceValueChanged(value::value, ::changedValue, ::onValueChanged)
    }

    /**
     * Обработчик события изменения фокуса ввода поля: при потере фокуса значение фиксируется.
     */
    val onFocusChangeListener: View.OnFocusChangeListener = View.OnFocusChangeListener { _: View?, hasFocus: Boolean ->
        if (!hasFocus) fixValue(true)
    }

    override fun fixValue(force: Boolean) {
        // The base fix runs first, then any pending text is applied.
        super.fixValue(force)

        changedValue?.let {
            // Pending text is trimmed before it reaches the model, e.g. "  abc " becomes "abc".
            updateValue(it.trim(), force)
            // Cleared so a repeated fixValue does not apply the same text again.
            changedValue = null
        }
    }
}
