/*
 * Builds compensation holders from a freshly inflated layout, giving each one the same
 * onDaysChange callback. Binding is passed straight to the holder's bind.
 */
package ru.gardetra.sbis.calendar.events.vacation_new.ui.cells.compensation

import android.view.LayoutInflater
import android.view.ViewGroup
import ru.gardetra.sbis.calendar.events.vacation_new.databinding.CalendarVacationCompensationDaysBinding
import ru.gardetra.sbis.list.view.item.ViewHolderHelper

internal class CompensationViewHolderHelper(
    private val onDaysChange: (Double) -> Unit
) : ViewHolderHelper<CompensationModel, CompensationViewHolder> {
    override fun bindToViewHolder(data: CompensationModel, viewHolder: CompensationViewHolder) {
        viewHolder.bind(data)
    }

    override fun createViewHolder(parentView: ViewGroup): CompensationViewHolder {
        // The binding is inflated with no parent, so parentView only supplies the context.
        return CompensationViewHolder(
            CalendarVacationCompensationDaysBinding.inflate(LayoutInflater.from(parentView.context)),
            onDaysChange
        )
    }
}
