/*
 * Creates total-cell holders by inflating the cell binding, and binds each model by passing it to
 * TotalViewHolder.bind.
 */
package ru.gardetra.sbis.motivation_screens.features.payslip.content.presentation.list.header_block.total

import android.view.LayoutInflater
import android.view.ViewGroup
import ru.gardetra.sbis.list.view.item.ViewHolderHelper
import ru.gardetra.sbis.motivation_screens.databinding.MotivationPayslipCellTotalBinding

internal class TotalViewHolderHelper(private val listener: () -> Unit) : ViewHolderHelper<TotalModel, TotalViewHolder> {

    override fun bindToViewHolder(data: TotalModel, viewHolder: TotalViewHolder) {
        viewHolder.bind(data)
    }

    override fun createViewHolder(parentView: ViewGroup): TotalViewHolder {
        val inflater = LayoutInflater.from(parentView.context)
        val binding = MotivationPayslipCellTotalBinding.inflate(inflater)
        // Attached once per created holder; the callback takes no arguments, so it cannot tell
        // which bound model was clicked.
        binding.root.setOnClickListener { listener() }
        return TotalViewHolder(binding)
    }
}
