/*
 * Shows an employee field as a selection input whose text lists the employee titles, with its icon
 * visible only while the field is editable. The inner controller fills the input on update and, on
 * click, clears focus before passing the field to the owning component, which chooses card, list
 * or picker.
 */
package ru.gardetra.sbis.add_fields.impl.ui.employee_field

import android.annotation.SuppressLint
import android.content.Context

import ru.gardetra.sbis.add_fields.generated.EmployeeField
import ru.gardetra.sbis.add_fields.impl.R
import ru.gardetra.sbis.add_fields.impl.ui.AddFieldsUtil
import ru.gardetra.sbis.add_fields.impl.ui._base.BaseListFieldView
import ru.gardetra.sbis.add_fields.impl.ui._base.ListFieldViewController

/**
 * Вью для отображения поля с типом [EmployeeField]
 *
 * @property component компонент определитель для поля с типом [EmployeeField]
 */
@SuppressLint("ViewConstructor")
internal class EmployeeFieldView(
    context: Context,
    private val component: EmployeeFieldComponent
) : BaseListFieldView<EmployeeField>(context, R.id.addfieldsImpl_employee_field_view_id) {

    override val controller: Controller = Controller()

    inner class Controller : ListFieldViewController<EmployeeField>(view, component.listContext) {

        override fun updateViews(field: EmployeeField) {
            super.updateViews(field)
            // The default separator of joinToString is ", ", so employees titled A and B show as
            // "A, B", and a field with no values shows an empty string.
            valueSelectionInputView.value = field.values().joinToString { it.title }
        }

        override fun setEditable(editable: Boolean) {
            setEditableDefault(editable)
            valueSelectionInputView.isIconVisible = editable
        }

        override fun onFieldClick(field: EmployeeField) {
            AddFieldsUtil.clearCurrentFocus(view)
            component.onFieldClick(field)
        }
    }
}
