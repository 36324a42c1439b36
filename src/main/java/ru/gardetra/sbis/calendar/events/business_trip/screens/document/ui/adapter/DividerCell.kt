/*
 * Divider row with no data of its own; only its layout sets it apart.
 */
package ru.gardetra.sbis.calendar.events.business_trip.screens.document.ui.adapter

import ru.gardetra.sbis.calendar.events.business_trip.R
import ru.gardetra.sbis.list.view.item.comparator.ComparableItem

/**
 * Ячейка разделитель между основными элементами в списке
 */
class DividerCell : BaseCell(R.layout.business_trip_document_cell_divider), ComparableItem<DividerCell> {

    /**
     * Any two dividers count as the same item.
     */
    override fun areTheSame(otherItem: DividerCell) = true
}
