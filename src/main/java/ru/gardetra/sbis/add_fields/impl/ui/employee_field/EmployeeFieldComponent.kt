/*
 * Decides what a click on an employee field does: an editable field opens a picker whose result is
 * written back into the field, otherwise the employees that have a uuid are opened as one card or
 * as a list.
 */
package ru.gardetra.sbis.add_fields.impl.ui.employee_field

import android.view.ViewGroup

import ru.gardetra.sbis.add_fields.generated.EmployeeField
import ru.gardetra.sbis.add_fields.impl.ui._base.AddFieldListContext
import ru.gardetra.sbis.add_fields.impl.ui._base.ResolvingAddFieldComponent

/**
 * UI компонент определитель для поля сотрудники
 *
 * @param listContext контекст добавочного поля
 */
internal class EmployeeFieldComponent(listContext: AddFieldListContext) :
    ResolvingAddFieldComponent<EmployeeField, EmployeeFieldView>(listContext, EmployeeField::class.java) {

    override val viewFactory: (ViewGroup) -> EmployeeFieldView = { EmployeeFieldView(it.context, this) }

    fun onFieldClick(field: EmployeeField) {
        // Keeps only values with a non-null uuid; three values where one lacks a uuid leave two,
        // so the list is shown instead of a card.
        val withUuidValues = field.values().mapNotNull { item -> item.uuid?.let { item } }
        when {
            // Editability is checked first, so an editable field always opens the picker; a
            // read-only field with no uuid values does nothing.
            field.canEdit() -> showPicker(field)
            withUuidValues.size == 1 -> withUuidValues.first().uuid?.let { hostContext.editor.showEmployeeCard(it) }
            withUuidValues.size > 1 -> hostContext.editor.showEmployeeList(EmployeeListViewerRequest(field.title(), withUuidValues))
        }
    }

    private fun showPicker(field: EmployeeField) {
        val fieldId = field.id()
        val request = EmployeeListRequest(
            fieldId = fieldId,
            items = field.values(),
            title = field.title(),
            isMultiselect = field.multiselect(),
            onSuccess = { items ->
                // поле ищется заново по id, так как к моменту выбора оно могло быть заменено
                (getFieldById(fieldId) as EmployeeField?)?.run {
                    setValues(ArrayList(items))
                    finishEditing()
                }
            })
        hostContext.editor.showEmployeeListPicker(request)
    }
}
