/*
 * View model for a date-period field. It plugs a nullable DatePeriod and a DatePeriodDesc
 * description into CompoundFieldVM. Its callback follows the same clear-on-empty pattern as the
 * date and time field view models.
 */
package ru.gardetra.sbis.edo.additional_fields.vm.item

import ru.gardetra.sbis.common.util.dateperiod.DatePeriod
import ru.gardetra.sbis.design.view.input.base.BaseInputView
import ru.gardetra.sbis.edo.additional_fields.decl.model.AdditionalItemModel

internal class DatePeriodFieldVM(
    model: AdditionalItemModel.Field.Masked.DatePeriod,
    valueDescFactory: DatePeriodValueDescFactory,
) : CompoundFieldVM<
        DatePeriod?, // ru.gardetra.sbis.common.util.dateperiod.DatePeriod
        AdditionalItemModel.Field.Masked.DatePeriod,
        DatePeriodDesc,
        DatePeriodFieldEditor,
        DatePeriodFieldVM
        >(
    model,
    valueDescFactory,
) {

    /** Колбэк на окончанья ввода значения в поле. */
    val onValueChanged: (BaseInputView, String) -> Unit = { _, value: String ->
        if (value.isEmpty()) {
            // When the input is cleared, an existing period is reset to null. If there is nothing
            // to reset, onValueChangedFixed runs instead. Any non-empty text is ignored.
            if (currentModel.value != null) {
                updateValue(null)
            } else {
                onValueChangedFixed()
            }
        }
    }
}
