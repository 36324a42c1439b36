/*
 * Builds a FaceListPickedEvent for the UUID passed to invoke from the faces of the stored
 * selection event, which must be EdoFacesSelectionEvent.Success for the cast to succeed.
 */
package ru.gardetra.sbis.edo.additional_fields.mode.edit

import java.util.UUID

import ru.gardetra.sbis.edo.additional_fields.vm.item.FaceListPickedEvent
import ru.gardetra.sbis.edo.faces.selection.decl.event.EdoFacesSelectionEvent

internal class FaceListPickedEventFactory(private val event: EdoFacesSelectionEvent) :
    (UUID) -> Any {

    override fun invoke(uuid: UUID): Any =
        FaceListPickedEvent(uuid, (event as EdoFacesSelectionEvent.Success).faces)
}
