/*
 * Wraps a flag field in a view model holding a Boolean value, which a click listener sets from the
 * clicked checkbox through updateValue of SimpleFieldVM.
 */
package ru.gardetra.sbis.edo.additional_fields.vm.item

import android.view.View
import ru.gardetra.sbis.design.checkbox.SbisCheckboxView
import ru.gardetra.sbis.design.checkbox.models.SbisCheckboxValue
import ru.gardetra.sbis.edo.additional_fields.decl.model.AdditionalItemModel

/** ViewModel, представляющая поле-флаг. */
internal class FlagFieldVM(field: AdditionalItemModel.Field.Flag):
    SimpleFieldVM<Boolean, AdditionalItemModel.Field.Flag, FlagFieldVM>(field) {
    /** Обновляет значение поля по состоянию нажатого чекбокса. */
    val onClickListener = View.OnClickListener { view ->
        val value = (view as? SbisCheckboxView)?.value == SbisCheckboxValue.CHECKED
        // A view that is not a SbisCheckboxView, or any state other than CHECKED, gives false.
        updateValue(value)
    }
}
