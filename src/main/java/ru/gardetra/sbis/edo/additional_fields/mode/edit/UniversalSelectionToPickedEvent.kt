/*
 * Turns a universal selection result into an AppliedListPickedEvent for a given UUID, copying each
 * selected item into an AppliedListItem in the same order.
 */
package ru.gardetra.sbis.edo.additional_fields.mode.edit

import java.util.UUID

import ru.gardetra.sbis.communication_decl.selection.universal.manager.UniversalSelectionResult
import ru.gardetra.sbis.edo.additional_fields.decl.model.value.AppliedListItem
import ru.gardetra.sbis.edo.additional_fields.vm.item.AppliedListPickedEvent

/**
 * Функция для преобразования результата выбора из универсального справочника
 * в [AppliedListPickedEvent].
 */
internal class UniversalSelectionToPickedEvent(
    private val result: UniversalSelectionResult
) : (UUID) -> AppliedListPickedEvent {

    /**
     * The caller supplies the UUID, and the result held since construction supplies the items; an
     * empty selection yields an event with an empty list.
     */
    override operator fun invoke(uuid: UUID): AppliedListPickedEvent {
        // The first AppliedListItem argument is fixed at 0L for every item, the id goes through
        // toLong(), and a missing subtitle becomes an empty string.
        return AppliedListPickedEvent(
            uuid,
            result.data.items.map { item ->
                AppliedListItem(
                    0L,
                    item.id.toLong(),
                    item.title,
                    item.subtitle.orEmpty(),
                    item.isFolder
                )
            }
        )
    }
}
