/*
 * Delivers a value picked for an applied-list field: emit finds the AppliedListFieldVM whose model
 * id equals the event's field id among the handler's current items and hands it the picked value.
 */
package ru.gardetra.sbis.edo.additional_fields.mode

import kotlinx.coroutines.flow.FlowCollector
import ru.gardetra.sbis.common.util.safeThrow
import ru.gardetra.sbis.edo.additional_fields.vm.item.AppliedListFieldVM
import ru.gardetra.sbis.edo.additional_fields.vm.item.AppliedListPickedEvent

internal class AppliedListPickedEventCollector(private val handler: ModeHandler) : FlowCollector<AppliedListPickedEvent> {
    override suspend fun emit(value: AppliedListPickedEvent) {
        val fieldId = value.fieldId
        // If ids repeat, only the first match in list order gets the value.
        val field = handler._allItems.value.firstNotNullOfOrNull { item ->
            (item.data as? AppliedListFieldVM)?.takeIf { it.currentModel.id == fieldId }
        }
        // A missing field goes to safeThrow; if that returns, the safe call below skips the
        // update.
        if (field == null) {
            safeThrow(IllegalStateException("Field with type ${AppliedListFieldVM::class} and id $fieldId not found"))
        }
        field?.updateValue(value.pickedValue)
    }
}
