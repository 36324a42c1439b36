/*
 * Delivers a picked time to its field: emit searches the handler's current items for the
 * TimeFieldVM whose model id equals the event's field id and calls updateValue with the picked
 * value.
 */
package ru.gardetra.sbis.edo.additional_fields.mode

import kotlinx.coroutines.flow.FlowCollector
import ru.gardetra.sbis.common.util.safeThrow
import ru.gardetra.sbis.edo.additional_fields.vm.item.TimeFieldVM
import ru.gardetra.sbis.edo.additional_fields.vm.item.TimePickedEvent

internal class TimePickedEventCollector(private val handler: ModeHandler) : FlowCollector<TimePickedEvent> {
    override suspend fun emit(value: TimePickedEvent) {
        val fieldId = value.fieldId
        // Items of other types map to null and are passed over.
        val field = handler._allItems.value.firstNotNullOfOrNull { item ->
            (item.data as? TimeFieldVM)?.takeIf { it.currentModel.id == fieldId }
        }
        // A missing field is reported through safeThrow, and the update is skipped.
        if (field == null) {
            safeThrow(IllegalStateException("Field with type ${TimeFieldVM::class} and id $fieldId not found"))
        }
        field?.updateValue(value.pickedValue)
    }
}
