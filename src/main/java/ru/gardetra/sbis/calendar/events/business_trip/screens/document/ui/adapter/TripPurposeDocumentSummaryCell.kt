/*
 * Holds an optional trip purpose summary text and a clickability flag for the trip purpose summary
 * layout.
 */
package ru.gardetra.sbis.calendar.events.business_trip.screens.document.ui.adapter

import ru.gardetra.sbis.calendar.events.business_trip.R
import ru.gardetra.sbis.list.view.item.comparator.ComparableItem

internal data class TripPurposeDocumentSummaryCell(
    val text:String?,
    val isClickable:Boolean
) : BaseCell(R.layout.business_trip_document_cell_trip_purpose_summary), ComparableItem<TripPurposeDocumentSummaryCell>{
    /**
     * Every summary cell counts as the same item.
     */
    override fun areTheSame(otherItem: TripPurposeDocumentSummaryCell): Boolean = true
}
