/*
 * Routes clicks on a contractor field to the host editor. Editable fields open a picker. Read-only
 * fields open one contractor card or a list viewer, depending on how many values have a uuid.
 * Views built by viewFactory receive this component, so their clicks come back to onFieldClick.
 */
package ru.gardetra.sbis.add_fields.impl.ui.contractor_list_field

import android.view.ViewGroup
import ru.gardetra.sbis.add_fields.generated.ContractorField
import ru.gardetra.sbis.add_fields.impl.ui._base.AddFieldListContext
import ru.gardetra.sbis.add_fields.impl.ui._base.ResolvingAddFieldComponent

/** @SelfDocumented */
internal class ContractorFieldComponent(listContext: AddFieldListContext) :
    ResolvingAddFieldComponent<ContractorField, ContractorFieldView>(
        listContext,
        ContractorField::class.java
    ) {

    override val viewFactory: (ViewGroup) -> ContractorFieldView =
        { parent -> ContractorFieldView(parent.context, this) }

    /** @SelfDocumented */
    fun onFieldClick(field: ContractorField) {
        // Only values with a uuid can be opened, so the others are dropped; e.g. three values, one
        // with a null uuid, leave two and open the list viewer.
        val filledValues = field.values().filter { it.uuid != null }
        if (field.canEdit()) {
            showPicker(field)
        } else {
            // With no filled values, a read-only field does nothing on click.
            if (filledValues.size == 1) { // Единичный контрагент
                val contractorId = filledValues.first().uuid
                if (contractorId != null) {
                    hostContext.editor.showContractorCard(contractorId)
                }
            } else if (filledValues.size > 1) { // Список контрагентов
                hostContext.editor.showContractorList(
                    ContractorListViewerRequest(
                        field.title(),
                        filledValues
                    )
                )
            }
        }
    }

    private fun showPicker(field: ContractorField) {
        val id = field.id()
        val request = ContractorListRequest(
            id,
            field.values(),
            field.title(),
            field.multiselect()
        ) { values ->
            getFieldById(id)?.let {
                it as ContractorField
                // The picked values are copied into a new ArrayList, then editing is finished.
                it.setValues(ArrayList(values))
                it.finishEditing()
            }
        }
        hostContext.editor.showContractorListPicker(request)
    }
}
