package ru.gardetra.sbis.calendar.events.business_trip.screens.document.ui.adapter

import ru.gardetra.sbis.calendar.events.business_trip.R
import ru.gardetra.sbis.calendar.events.business_trip.data.BtDestinationDtoUi
import ru.gardetra.sbis.calendar.events.business_trip.data.items.BusinessTripAdapterItem
import ru.gardetra.sbis.list.view.item.comparator.ComparableItem

/**
 * Ячейка включающая в себя блок с информацией о всех направлениях по командировке.
 *
 * @param items список ячеек направлений.
 * @param onDestinationClick колбэк на нажатие в ячейку направления.
 */
internal data class DestinationsCell(
    val items: List<BusinessTripAdapterItem>,
    val onDestinationClick: (BtDestinationDtoUi) -> Unit
) : BaseCell(R.layout.business_trip_document_destinations_cell), ComparableItem<DestinationsCell> {

    /**
     * Any two DestinationsCells count as the same item. Data class equality also compares
     * onDestinationClick, so a new lambda instance makes cells unequal.
     */
    override fun areTheSame(otherItem: DestinationsCell) = true
}
