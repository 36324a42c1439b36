/*
 * View model for a date field. It plugs a nullable Date and a String description into
 * CompoundFieldVM and reacts only when the input is cleared.
 */
package ru.gardetra.sbis.edo.additional_fields.vm.item

import java.util.Date
import ru.gardetra.sbis.design.view.input.base.BaseInputView
import ru.gardetra.sbis.edo.additional_fields.decl.model.AdditionalItemModel

internal class DateFieldVM(
    model: AdditionalItemModel.Field.Masked.Date,
    valueDescFactory: DateValueDescFactory,
) : CompoundFieldVM<
        Date?,
        AdditionalItemModel.Field.Masked.Date,
        String,
        DateFieldEditor,
        DateFieldVM
        >(
    model,
    valueDescFactory,
) {

    /** Колбэк на окончанья ввода значения в поле. */
    val onValueChanged: (BaseInputView, String) -> Unit = { _, value: String ->
        if (value.isEmpty()) {
            // If the text is cleared while a date is set, the value is reset to null. If no date
            // is set, onValueChangedFixed is called instead. Non-empty text changes nothing here.
            if (currentModel.value != null) {
                updateValue(null)
            } else {
                onValueChangedFixed()
            }
        }
    }
}
