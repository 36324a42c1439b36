/*
 * Shows a header for a group of accruals. On each call, bind resolves the title string and formats
 * the total using the row's context. No init step or visibility handling is needed, because both
 * fields of CalculationGroupModel are non-null.
 */
package ru.gardetra.sbis.motivation_screens.features.payslip.content.presentation.list.header_block.calculation_group

import androidx.recyclerview.widget.RecyclerView
import ru.gardetra.sbis.motivation_common.money.toDisplayWithStyle
import ru.gardetra.sbis.motivation_screens.databinding.MotivationPayslipCellCalculationGroupBinding

/**
 * View-holder элемента списка, отображающего группу начислений.
 */
class CalculationGroupViewHolder(
    private val binding: MotivationPayslipCellCalculationGroupBinding
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Установить в холдер модель элемента списка, отображающего группу начислений.
     */
    fun bind(data: CalculationGroupModel) {
        binding.run {
            // The title is a PlatformSbisString, which needs a context to become displayable text.
            motivationPayslipCellCalculationGroupTitle.text =
                data.title.getString(context = root.context)
            motivationPayslipCellCalculationGroupValue.text =
                data.money.toDisplayWithStyle(root.context)
        }
    }
}
