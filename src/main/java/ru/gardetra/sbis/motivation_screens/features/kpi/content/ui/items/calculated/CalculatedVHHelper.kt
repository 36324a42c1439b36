/*
 * Builds and fills the view holders for Calculated cells. createViewHolder inflates the cell
 * binding with the parent's context and wraps it in a CalculatedViewHolder, and bindToViewHolder
 * passes each model straight to that holder's bind.
 */
package ru.gardetra.sbis.motivation_screens.features.kpi.content.ui.items.calculated

import android.view.LayoutInflater
import android.view.ViewGroup
import ru.gardetra.sbis.list.view.item.ViewHolderHelper
import ru.gardetra.sbis.motivation_screens.databinding.MotivationKpiCellCalculatedBinding

internal class CalculatedVHHelper : ViewHolderHelper<Calculated, CalculatedViewHolder> {

    override fun createViewHolder(parentView: ViewGroup): CalculatedViewHolder {
        val inflater = LayoutInflater.from(parentView.context)
        val binding = MotivationKpiCellCalculatedBinding.inflate(inflater)
        return CalculatedViewHolder(binding)
    }

    override fun bindToViewHolder(itemModel: Calculated, holder: CalculatedViewHolder) {
        holder.bind(itemModel)
    }
}
