/*
 * Delivers a picked boolean to its field: emit searches the handler's current items for the
 * BooleanFieldVM whose model id equals the event's field id and calls updateValue on it.
 */
package ru.gardetra.sbis.edo.additional_fields.mode

import kotlinx.coroutines.flow.FlowCollector
import ru.gardetra.sbis.common.util.safeThrow
import ru.gardetra.sbis.edo.additional_fields.vm.item.BooleanFieldVM
import ru.gardetra.sbis.edo.additional_fields.vm.item.BooleanPickedEvent

internal class BooleanPickedEventCollector(private val handler: ModeHandler) : FlowCollector<BooleanPickedEvent> {
    override suspend fun emit(value: BooleanPickedEvent) {
        val fieldId = value.fieldId
        // Items of other types and items with other ids map to null and are skipped; the first
        // match wins.
        val field = handler._allItems.value.firstNotNullOfOrNull { item ->
            (item.data as? BooleanFieldVM)?.takeIf { it.currentModel.id == fieldId }
        }
        // If safeThrow returns, the null field leaves nothing to update.
        if (field == null) {
            safeThrow(IllegalStateException("Field with type ${BooleanFieldVM::class} and id $fieldId not found"))
        }
        field?.updateValue(value.pickedValue)
    }
}
