/*
 * Displays a contractor field and binds it through an inner controller. The controller shows the
 * picker icon only while editable and renders the chosen contractors as one line of titles. It
 * hands clicks to the owning component after clearing focus.
 */
package ru.gardetra.sbis.add_fields.impl.ui.contractor_list_field

import android.content.Context
import ru.gardetra.sbis.add_fields.generated.ContractorField
import ru.gardetra.sbis.add_fields.impl.R
import ru.gardetra.sbis.add_fields.impl.ui.AddFieldsUtil
import ru.gardetra.sbis.add_fields.impl.ui._base.BaseListFieldView
import ru.gardetra.sbis.add_fields.impl.ui._base.ListFieldViewController

/** @SelfDocumented */
internal class ContractorFieldView(context: Context,
                                   private val component: ContractorFieldComponent
) : BaseListFieldView<ContractorField>(context, R.id.addfieldsImpl_contractor_field_view_id) {
    override val controller: Controller = Controller()

    /** @SelfDocumented */
    inner class Controller : ListFieldViewController<ContractorField>(view, component.listContext) {
        override fun setEditable(editable: Boolean) {
            setEditableDefault(editable)
            // The icon follows editability because only editable fields open the picker.
            valueSelectionInputView.isIconVisible = editable
        }

        override fun onFieldClick(field: ContractorField) {
            // Focus is cleared before the component opens a picker, card or list.
            AddFieldsUtil.clearCurrentFocus(view)
            component.onFieldClick(field)
        }

        override fun updateViews(field: ContractorField) {
            super.updateViews(field)
            // joinToString uses ", " as separator, so titles A and B show as "A, B"; no values
            // show an empty string.
            valueSelectionInputView.value = field.values().joinToString { it.title }
        }
    }
}
