/*
 * Delivers a selection from a selectable list to its field: emit finds the SelectableListFieldVM
 * whose model id equals the event's field id among the handler's current items. Unlike the other
 * collectors, it passes the picked value to onItemsSelected rather than updateValue.
 */
package ru.gardetra.sbis.edo.additional_fields.mode

import kotlinx.coroutines.flow.FlowCollector
import ru.gardetra.sbis.common.util.safeThrow
import ru.gardetra.sbis.edo.additional_fields.vm.item.SelectableListFieldVM
import ru.gardetra.sbis.edo.additional_fields.vm.item.SelectableListPickedEvent

internal class SelectableListPickedEventCollector(private val handler: ModeHandler) : FlowCollector<SelectableListPickedEvent> {
    override suspend fun emit(value: SelectableListPickedEvent) {
        val fieldId = value.fieldId
        // If ids repeat, only the first match in list order is used.
        val field = handler._allItems.value.firstNotNullOfOrNull { item ->
            (item.data as? SelectableListFieldVM)?.takeIf { it.currentModel.id == fieldId }
        }
        // If safeThrow returns, the null field leaves nothing to select.
        if (field == null) {
            safeThrow(IllegalStateException("Field with type ${SelectableListFieldVM::class} and id $fieldId not found"))
        }
        field?.onItemsSelected(value.pickedValue)
    }
}
