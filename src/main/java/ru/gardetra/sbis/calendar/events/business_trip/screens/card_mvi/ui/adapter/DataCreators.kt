/*
 * Builds participant adapter items, one for each participant and in the same order. Each item
 * copies the screen-wide flags and hides the photo and name when the previous participant is the
 * same person.
 */
package ru.gardetra.sbis.calendar.events.business_trip.screens.card_mvi.ui.adapter

import ru.gardetra.sbis.calendar.events.business_trip.data.BtParticipantDtoUi
import ru.gardetra.sbis.calendar.events.business_trip.data.items.ParticipantsAdapterItem

internal object DataCreators {
    fun mapParticipantsItems(
        btParticipants: List<BtParticipantDtoUi>,
        isEditable: Boolean,
        isDraftDoc: Boolean,
        isSummaryIndividual: Boolean
    ) = btParticipants.mapIndexed { index, element ->
        val previousElement = if (index > 0) btParticipants[index - 1] else null
        // For example, person uuids A, A, B give `showPhotoAndName` values true, false, true. A
        // person who shows up again after someone else gets the photo again. Position can be
        // changed only when the document is editable and the summary is not individual.
        ParticipantsAdapterItem.DifferentParticipants(
            participant = element,
            showPhotoAndName = previousElement?.personUuid != element.personUuid,
            isEditable = isEditable,
            isDraftDoc = isDraftDoc,
            isSummaryIndividual = isSummaryIndividual,
            canChangePosition = isEditable && !isSummaryIndividual && element.thereAreMorePositions
        )
    }
}
