/*
 * Connects CalculationGroupModel rows to the list framework. The framework calls createViewHolder
 * to inflate a new cell, and bindToViewHolder to push a model into an existing one, which simply
 * delegates to the holder's bind.
 */
package ru.gardetra.sbis.motivation_screens.features.payslip.content.presentation.list.header_block.calculation_group

import android.view.LayoutInflater
import android.view.ViewGroup
import ru.gardetra.sbis.list.view.item.ViewHolderHelper
import ru.gardetra.sbis.motivation_screens.databinding.MotivationPayslipCellCalculationGroupBinding

/**
 * View-holder helper элемента списка, отображающего группу начислений.
 */
class CalculationGroupViewHolderHelper : ViewHolderHelper<CalculationGroupModel, CalculationGroupViewHolder> {

    override fun bindToViewHolder(data: CalculationGroupModel, viewHolder: CalculationGroupViewHolder) {
        return viewHolder.bind(data)
    }

    override fun createViewHolder(parentView: ViewGroup): CalculationGroupViewHolder {
        // Only parentView's context is used, and the cell is not attached to parentView here.
        return MotivationPayslipCellCalculationGroupBinding.inflate(LayoutInflater.from(parentView.context)).run {
            CalculationGroupViewHolder(this)
        }
    }
}
