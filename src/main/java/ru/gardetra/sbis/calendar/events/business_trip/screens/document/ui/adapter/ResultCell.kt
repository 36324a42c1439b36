/*
 * Holds the current result text and a callback that takes a String, for the result layout.
 */
package ru.gardetra.sbis.calendar.events.business_trip.screens.document.ui.adapter

import ru.gardetra.sbis.calendar.events.business_trip.R
import ru.gardetra.sbis.list.view.item.comparator.ComparableItem

internal data class ResultCell(
    val result : String,
    val onResultChange : (String)->Unit
) : BaseCell(R.layout.business_trip_document_cell_result), ComparableItem<ResultCell>{
    /**
     * Any two result cells count as the same item.
     */
    override fun areTheSame(otherItem: ResultCell): Boolean = true
}
