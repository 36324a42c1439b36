/*
 * Renders an applied field as a list row. The inner Controller sends taps on editable fields to
 * the component's picker after clearing focus, and rebuilds the value text whenever updateViews
 * runs.
 */
package ru.gardetra.sbis.add_fields.impl.ui.applied_field

import android.content.Context
import ru.gardetra.sbis.add_fields.generated.AppliedField
import ru.gardetra.sbis.add_fields.impl.R
import ru.gardetra.sbis.add_fields.impl.ui.AddFieldsUtil
import ru.gardetra.sbis.add_fields.impl.ui._base.BaseListFieldView
import ru.gardetra.sbis.add_fields.impl.ui._base.ListFieldViewController

class AppliedFieldView(
    context: Context,
    private val component: AppliedFieldComponent
) : BaseListFieldView<AppliedField>(
    context,
    R.id.addfieldsImpl_applied_field_view_id
) {

    override val controller = Controller()

    inner class Controller : ListFieldViewController<AppliedField>(
        view,
        component.listContext
    ) {

        override fun onFieldClick(field: AppliedField) {
            if (field.canEdit()) {
                // Focus is cleared before the picker opens so no other input stays focused behind
                // it.
                AddFieldsUtil.clearCurrentFocus(view)
                component.showPicker(field)
            }
        }

        override fun updateViews(field: AppliedField) {
            super.updateViews(field)
            // Titles are joined with the default separator: items titled A and B show "A, B", and
            // no items show an empty value.
            valueSelectionInputView.value = (
                field.values().joinToString { it.title }
            )
        }
    }
}
