/*
 * Shows a sync error text and passes taps on the row to the supplied callback, acting as its own
 * View.OnClickListener.
 */
package ru.gardetra.sbis.calendar.events.business_trip.screens.document.ui.adapter

import android.view.View
import ru.gardetra.sbis.calendar.events.business_trip.R
import ru.gardetra.sbis.list.view.item.comparator.ComparableItem

/**
 * Ячейка сообщения об ошибке при синхронизации документа командировки.
 */
data class ErrorCell(
    val errorText: String,
    val onErrorClick: () -> Unit
) : BaseCell(R.layout.business_trip_sync_error_layout), ComparableItem<ErrorCell>, View.OnClickListener {

    /**
     * Any two error cells count as the same item, whatever their text.
     */
    override fun areTheSame(otherItem: ErrorCell) = true

    /**
     * The clicked view is ignored, so a null view is fine.
     */
    override fun onClick(v: View?) {
        onErrorClick.invoke()
    }
}
