/*
 * Fills the total cell from a TotalModel: the settlement title text, a tag on that same title view
 * built by getMenuTag from the screen tag, and the amount styled by toDisplayWithStyle.
 */
package ru.gardetra.sbis.motivation_screens.features.payslip.content.presentation.list.header_block.total

import androidx.recyclerview.widget.RecyclerView
import ru.gardetra.sbis.motivation_common.money.toDisplayWithStyle
import ru.gardetra.sbis.motivation_screens.databinding.MotivationPayslipCellTotalBinding

internal class TotalViewHolder(
    private val binding: MotivationPayslipCellTotalBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(model: TotalModel) = with(binding) {
        motivationPayslipCellTotalSettlementType.text = root.resources.getString(model.settlementTitleRes)
        motivationPayslipCellTotalSettlementType.tag = model.getMenuTag(root.context)
        motivationPayslipCellTotalValue.text = model.money.toDisplayWithStyle(root.context)
    }
}
