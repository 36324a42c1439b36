/*
 * Adapts the accrual row to the list framework's ViewHolderHelper. createViewHolder inflates the
 * cell binding and wraps it in a holder, and bindToViewHolder forwards each model to that holder's
 * bind.
 */
package ru.gardetra.sbis.motivation_screens.features.payslip.content.presentation.list.header_block.calculation

import android.view.LayoutInflater
import android.view.ViewGroup
import ru.gardetra.sbis.list.view.item.ViewHolderHelper
import ru.gardetra.sbis.motivation_screens.databinding.MotivationPayslipCellCalculationBinding

/**
 * View-holder helper элемента списка, отображающего начисление.
 */
internal class CalculationViewHolderHelper : ViewHolderHelper<CalculationModel, CalculationViewHolder> {

    override fun bindToViewHolder(data: CalculationModel, viewHolder: CalculationViewHolder) = viewHolder.bind(data)

    override fun createViewHolder(parentView: ViewGroup): CalculationViewHolder {
        // Inflated without a parent, so only parentView's context and theme are used, not its
        // layout params.
        return MotivationPayslipCellCalculationBinding.inflate(LayoutInflater.from(parentView.context)).run {
            CalculationViewHolder(this)
        }
    }
}
