package ru.gardetra.sbis.edo.additional_fields.vm.item

import android.view.View
import ru.gardetra.sbis.design.view.input.base.BaseInputView
import ru.gardetra.sbis.edo.additional_fields.decl.model.AdditionalItemModel

/**
 * VM дополнительного поля с форматированным текстом.
 *
 * @param model модель поля, содержащая исходные параметры и текущее значение.
 */
internal class RichTextFieldVM(
    model: AdditionalItemModel.Field.RichText,
    valueDescFactory: RichTextValueDescFactory,
) : CompoundFieldVM<
        CharSequence?,
        AdditionalItemModel.Field.RichText,
        CharSequence,
        RichTextEditor,
        RichTextFieldVM
        >(
    model,
    valueDescFactory,
) {

    /** Введённый, но ещё не зафиксированный текст; null - ввода нет. */
    private var changedValue: CharSequence? = null

    /** Обработчик события изменения значения поля ввода. */
    val onValueChanged: (BaseInputView, String) -> Unit by lazy {
        createOnCharSequenceValueChanged(value::value, ::changedValue, ::onValueChanged)
    }

    /** Обработчик изменения фокуса поля ввода: при потере фокуса значение фиксируется. */
    val onFocusChangeListener: View.OnFocusChangeListener = View.OnFocusChangeListener { _: View?, hasFocus: Boolean ->
        if (!hasFocus) fixValue(true)
    }

    override fun fixValue(force: Boolean) {
        super.fixValue(force)
        changedValue?.let {
            updateValue(it.trim(), force)
            changedValue = null
        }
    }
}
