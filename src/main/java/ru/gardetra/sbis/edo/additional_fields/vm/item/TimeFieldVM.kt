/*
 * View model for a time field. It plugs a nullable TimeValue and a String description into
 * CompoundFieldVM, and its callback acts only when the input is cleared.
 */
package ru.gardetra.sbis.edo.additional_fields.vm.item

import ru.gardetra.sbis.design.view.input.base.BaseInputView
import ru.gardetra.sbis.edo.additional_fields.decl.model.AdditionalItemModel
import ru.gardetra.sbis.edo.additional_fields.decl.model.value.TimeValue

internal class TimeFieldVM(
    model: AdditionalItemModel.Field.Masked.Time,
    valueDescFactory: TimeValueDescFactory,
) : CompoundFieldVM<
        TimeValue?, // ru.gardetra.sbis.edo.additional_fields.decl.model.value.TimeValue
        AdditionalItemModel.Field.Masked.Time,
        String,
        TimeFieldEditor,
        TimeFieldVM
        >(
    model,
    valueDescFactory,
) {

    /** Колбэк на окончанья ввода значения в поле. */
    val onValueChanged: (BaseInputView, String) -> Unit = { _, value: String ->
        if (value.isEmpty()) {
            // Clearing the input with a time set resets it to null. Otherwise onValueChangedFixed
            // is called. Non-empty input is not handled here.
            if (currentModel.value != null) {
                updateValue(null)
            } else {
                onValueChangedFixed()
            }
        }
    }
}
