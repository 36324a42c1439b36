/*
 * Edits a numeric field by keeping typed text in changedValue until focus is lost or fixValue is
 * called. The text is then trimmed, parsed to a Double and written to the model through
 * updateValue.
 */
package ru.gardetra.sbis.edo.additional_fields.vm.item

import android.view.View
import ru.gardetra.sbis.design.view.input.base.BaseInputView
import ru.gardetra.sbis.edo.additional_fields.decl.model.AdditionalItemModel
import ru.gardetra.sbis.edo.additional_fields.decl.model.value.DoubleValue

internal class NumberFieldVM(
    model: AdditionalItemModel.Field.Number
) : SimpleFieldVM<DoubleValue?, AdditionalItemModel.Field.Number, NumberFieldVM>(model) {

    private val originalValue: CharSequence?
        get() = currentModel.value?.toString()

    private var changedValue: CharSequence? = null

    val onValueChanged: (BaseInputView, String) -> Unit
        by lazy { createOnCharSequenceValueChanged(::originalValue, ::changedValue, ::onValueChanged) }

    val onFocusChangeListener by lazy {
        View.OnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) {
                fixValue(true)
            }
        }
    }

    override fun fixValue(notifyChanges: Boolean) {
        super.fixValue(notifyChanges)
        // For example, " 12.5 " gives DoubleValue(12.5), while "abc" or blank text gives null;
        // clearing changedValue stops a later call from committing it again.
        changedValue?.also { value ->
            updateValue(value.trim().toString().toDoubleOrNull()?.let { DoubleValue(it) })
            changedValue = null
        }
    }
}
