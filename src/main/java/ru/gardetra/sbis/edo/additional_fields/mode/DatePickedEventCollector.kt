/*
 * Delivers a picked date to its field: emit finds the DateFieldVM whose model id equals the
 * event's field id among the handler's current items and calls updateValue with the picked value.
 */
package ru.gardetra.sbis.edo.additional_fields.mode

import kotlinx.coroutines.flow.FlowCollector
import ru.gardetra.sbis.common.util.safeThrow
import ru.gardetra.sbis.edo.additional_fields.vm.item.DateFieldVM
import ru.gardetra.sbis.edo.additional_fields.vm.item.DatePickedEvent

internal class DatePickedEventCollector(private val handler: ModeHandler) : FlowCollector<DatePickedEvent> {
    override suspend fun emit(value: DatePickedEvent) {
        val fieldId = value.fieldId
        // The first matching item wins if ids repeat.
        val field = handler._allItems.value.firstNotNullOfOrNull { item ->
            (item.data as? DateFieldVM)?.takeIf { it.currentModel.id == fieldId }
        }
        // If safeThrow returns, the safe call below does nothing.
        if (field == null) {
            safeThrow(IllegalStateException("Field with type ${DateFieldVM::class} and id $fieldId not found"))
        }
        field?.updateValue(value.pickedValue)
    }
}
