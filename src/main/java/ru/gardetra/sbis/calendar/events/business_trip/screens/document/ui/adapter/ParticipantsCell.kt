/*
 * Holds the list of participant items for the participants layout, along with a click callback
 * that receives a BtParticipantDtoUi.
 */
package ru.gardetra.sbis.calendar.events.business_trip.screens.document.ui.adapter

import ru.gardetra.sbis.calendar.events.business_trip.R
import ru.gardetra.sbis.calendar.events.business_trip.data.BtParticipantDtoUi
import ru.gardetra.sbis.calendar.events.business_trip.data.items.ParticipantsAdapterItem
import ru.gardetra.sbis.list.view.item.comparator.ComparableItem

/**
 * Ячейка с информацией об участниках командировки.
 */
internal data class ParticipantsCell(
    val items: List<ParticipantsAdapterItem>,
    val onParticipantItemClick: (BtParticipantDtoUi) -> Unit,
) : BaseCell(R.layout.business_trip_document_participants_cell), ComparableItem<ParticipantsCell> {
    /**
     * Every other participants cell counts as the same item; hasTheSameContent is not overridden
     * here.
     */
    override fun areTheSame(otherItem: ParticipantsCell) = true
}
