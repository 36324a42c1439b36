/*
 * Delivers a picked date period to its field: emit finds the DatePeriodFieldVM whose model id
 * equals the event's field id in the handler's current items and passes it the picked value.
 */
package ru.gardetra.sbis.edo.additional_fields.mode

import kotlinx.coroutines.flow.FlowCollector
import ru.gardetra.sbis.common.util.safeThrow
import ru.gardetra.sbis.edo.additional_fields.vm.item.DatePeriodFieldVM
import ru.gardetra.sbis.edo.additional_fields.vm.item.DatePeriodPickedEvent

internal class DatePeriodPickedEventCollector(private val handler: ModeHandler) : FlowCollector<DatePeriodPickedEvent> {
    override suspend fun emit(value: DatePeriodPickedEvent) {
        val fieldId = value.fieldId
        // The search reads _allItems once per event, so only the list current at that moment is
        // searched.
        val field = handler._allItems.value.firstNotNullOfOrNull { item ->
            (item.data as? DatePeriodFieldVM)?.takeIf { it.currentModel.id == fieldId }
        }
        // The lookup failure is reported through safeThrow, and the update is skipped if it
        // returns.
        if (field == null) {
            safeThrow(IllegalStateException("Field with type ${DatePeriodFieldVM::class} and id $fieldId not found"))
        }
        field?.updateValue(value.pickedValue)
    }
}
