/*
 * Immutable snapshot of the document screen's state: the loaded trip DTO, prepared list items for
 * extra fields and attachments, list sections and timeline message counters. Getters derive the
 * document and its flags from the DTO.
 */
package ru.gardetra.sbis.calendar.events.business_trip.screens.document.store

import androidx.recyclerview.widget.RecyclerView

import ru.gardetra.sbis.calendar.events.business_trip.data.BusinessTripDtoUi
import ru.gardetra.sbis.docflow.generated.RpDocument
import ru.gardetra.sbis.edo.timeline.decl.v2.component.state.DocTimelineMessagesCounters
import ru.gardetra.sbis.list.view.item.Item
import ru.gardetra.sbis.list.view.utils.Sections

internal data class BusinessTripDocumentData(
    val businessTripDto: BusinessTripDtoUi?,
    val additionalFieldsItems: List<Item<out Any, out RecyclerView.ViewHolder>>,
    val attachments: Item<out Any, out RecyclerView.ViewHolder>?,
    val sections: Sections?,
    val messagesCounter: DocTimelineMessagesCounters,
) {
    companion object {
        /**
         * State before anything is loaded: document is null, canExecutePassage is false and
         * phaseName is empty.
         */
        val EMPTY: BusinessTripDocumentData = BusinessTripDocumentData(
            null,
            emptyList(),
            null,
            null,
            DocTimelineMessagesCounters.EMPTY,
        )
    }

    val document: RpDocument? get() = businessTripDto?.rpDocument
    /**
     * A missing document or flag counts as false.
     */
    val canExecutePassage: Boolean get() = document?.canExecutePassage == true

    /** Phase title of the document's currently active event, or an empty string. */
    val phaseName: String get() = document
        ?.activeEvents
        ?.find { it.event.uuid == businessTripDto?.rpDocument?.doc?.activeEvent }
        ?.phase
        ?.title
        .orEmpty()
}
