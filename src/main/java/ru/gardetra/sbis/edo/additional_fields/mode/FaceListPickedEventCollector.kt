/*
 * Delivers a face-list selection to its field: emit looks up the FaceListFieldVM whose model id
 * equals the event's field id in the handler's current items and calls updateValue on it.
 */
package ru.gardetra.sbis.edo.additional_fields.mode

import kotlinx.coroutines.flow.FlowCollector
import ru.gardetra.sbis.common.util.safeThrow
import ru.gardetra.sbis.edo.additional_fields.vm.item.FaceListFieldVM
import ru.gardetra.sbis.edo.additional_fields.vm.item.FaceListPickedEvent

internal class FaceListPickedEventCollector(private val handler: ModeHandler) : FlowCollector<FaceListPickedEvent> {
    override suspend fun emit(value: FaceListPickedEvent) {
        val fieldId = value.fieldId
        // Items whose data is another field type never match, even with an equal id.
        val field = handler._allItems.value.firstNotNullOfOrNull { item ->
            (item.data as? FaceListFieldVM)?.takeIf { it.currentModel.id == fieldId }
        }
        // The missing field is reported through safeThrow; the update is then skipped.
        if (field == null) {
            safeThrow(IllegalStateException("Field with type ${FaceListFieldVM::class} and id $fieldId not found"))
        }
        field?.updateValue(value.pickedValue)
    }
}
