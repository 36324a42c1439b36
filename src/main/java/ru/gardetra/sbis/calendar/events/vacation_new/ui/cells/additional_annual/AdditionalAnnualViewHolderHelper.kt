/*
 * Creates AdditionalAnnualViewHolder instances for the list, inflating the row binding from the
 * parent's context and handing each holder the three click callbacks stored here, then binds
 * models by delegating to the holder.
 */
package ru.gardetra.sbis.calendar.events.vacation_new.ui.cells.additional_annual

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import ru.gardetra.sbis.calendar.events.vacation_new.databinding.CalendarVacationAdditionalAnnualBinding
import ru.gardetra.sbis.list.view.item.ViewHolderHelper

/**
 * ViewHolderHelper для создания и связывания [AdditionalAnnualViewHolder].
 */
class AdditionalAnnualViewHolderHelper(
    private val onArrowClick: () -> Unit,
    private val onTypeClick: (View) -> Unit,
    private val onPeriodClick: () -> Unit
) : ViewHolderHelper<AdditionalAnnualModel, AdditionalAnnualViewHolder> {

    /**
     * All binding logic lives in AdditionalAnnualViewHolder.bind.
     */
    override fun bindToViewHolder(
        data: AdditionalAnnualModel,
        viewHolder: AdditionalAnnualViewHolder
    ) {
        viewHolder.bind(data)
    }

    /**
     * The parent supplies only the context; it is not passed to inflate.
     */
    override fun createViewHolder(parentView: ViewGroup): AdditionalAnnualViewHolder {
        return AdditionalAnnualViewHolder(
            CalendarVacationAdditionalAnnualBinding.inflate(
                LayoutInflater.from(parentView.context)
            ),
            onArrowClick,
            onTypeClick,
            onPeriodClick
        )
    }
}
