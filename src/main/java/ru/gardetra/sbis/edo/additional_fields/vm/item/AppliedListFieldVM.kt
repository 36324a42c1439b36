/*
 * View model for an applied-list field, built on CompoundFieldVM with a list of AppliedListItem as
 * value and CharSequence for display. Its onValueChanged callback reacts only when the text
 * becomes empty.
 */
package ru.gardetra.sbis.edo.additional_fields.vm.item

import ru.gardetra.sbis.design.view.input.base.BaseInputView
import ru.gardetra.sbis.edo.additional_fields.decl.model.AdditionalItemModel
import ru.gardetra.sbis.edo.additional_fields.decl.model.value.AppliedListItem

/** Вью-модель элемента доп. поля, Тип "Применяемый список" */
internal class AppliedListFieldVM(
    fields: AdditionalItemModel.Field.AppliedList,
    factory: AppliedListValueDescFactory
) : CompoundFieldVM<List<AppliedListItem>, AdditionalItemModel.Field.AppliedList, CharSequence, AppliedListFieldEditor, AppliedListFieldVM>(fields, factory) {
    /** Значение изменено */
    @Suppress("UNUSED_PARAMETER")
    val onValueChanged: (view: BaseInputView, value: String) -> Unit = { _, value ->
        if (value.length == 0) {
            // Non-empty text is ignored; only an emptied field resets the value to an empty list.
            updateValue(emptyList())
        }
    }
}
