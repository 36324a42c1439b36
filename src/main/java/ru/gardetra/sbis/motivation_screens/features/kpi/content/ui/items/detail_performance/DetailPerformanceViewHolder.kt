/*
 * Fills one KPI performance cell from a DetailPerformance: the title, the current percent with its
 * manual-value marker, and two optional formula groups. Each group is three views that are shown
 * or hidden together. The value formula puts base and rate around the From view. The plan formula
 * puts them around the Multiply view and tints the base with the plan color. Holders are reused,
 * so each bind sets visibility in both branches, and a row without a formula never keeps the
 * previous row's numbers.
 */
package ru.gardetra.sbis.motivation_screens.features.kpi.content.ui.items.detail_performance

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import ru.gardetra.sbis.design.info_box.models.BoxAlignmentRelativeToAnchor
import ru.gardetra.sbis.design.theme.global_variables.TextColor
import ru.gardetra.sbis.motivation_screens.databinding.MotivationKpiCellDetailPerformanceBinding
import ru.gardetra.sbis.motivation_screens.features.kpi.content.ui.items.common.Formula
import ru.gardetra.sbis.motivation_screens.features.kpi.content.ui.items.updateIsManualValue

/**
 * [RecyclerView.ViewHolder] для [DetailPerformance]
 */
internal class DetailPerformanceViewHolder(
    private val binding: MotivationKpiCellDetailPerformanceBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(data: DetailPerformance) {
        with(binding) {
            motivationKpiCellDetailPerformanceTitle.text = data.title
            motivationKpiCellDetailPerformancePercent.text = data.currentPercent.toDisplay(root.context)
            // Called on every bind with the row's flag, including false, so a reused view also
            // gets its manual state updated.
            motivationKpiCellDetailPerformancePercent.updateIsManualValue(data.isManual, BoxAlignmentRelativeToAnchor.END)
            bindValueFormula(data.valueFormula)
            bindPlanFormula(data.planFormula, data.planColor)
        }
    }

    private fun MotivationKpiCellDetailPerformanceBinding.bindPlanFormula(
        data: Formula?,
        planColor: TextColor
    ) {
        if (data == null) {
            changePlanFormulaVisibility(this, false)
        } else {
            changePlanFormulaVisibility(this, true)
            motivationKpiCellDetailPerformancePlanPercent.text = data.base.toDisplay(root.context)
            // Only the plan percent gets planColor; bind never changes the rate's color. The color
            // is resolved against the view's context on each bind.
            motivationKpiCellDetailPerformancePlanPercent.setTextColor(planColor.getValue(root.context))
            motivationKpiCellDetailPerformancePlanRate.text = data.rate.toDisplay(root.context)
        }
    }

    private fun MotivationKpiCellDetailPerformanceBinding.bindValueFormula(
        data: Formula?
    ) {
        if (data == null) {
            changeValueFormulaVisibility(this, false)
        } else {
            changeValueFormulaVisibility(this, true)
            motivationKpiCellDetailPerformanceCurrentValue.text = data.base.toDisplay(root.context)
            // In this group the rate fills the MaxValue view, so Formula.rate shows as the upper
            // bound beside the current value.
            motivationKpiCellDetailPerformanceMaxValue.text = data.rate.toDisplay(root.context)
        }
    }

    /**
     * Toggles the plan percent, multiply sign and rate as one group, so the formula never shows
     * only in part.
     */
    private fun changePlanFormulaVisibility(binding: MotivationKpiCellDetailPerformanceBinding, isVisible: Boolean) = with(binding) {
        motivationKpiCellDetailPerformancePlanPercent.isVisible = isVisible
        motivationKpiCellDetailPerformancePlanMultiply.isVisible = isVisible
        motivationKpiCellDetailPerformancePlanRate.isVisible = isVisible
    }

    private fun changeValueFormulaVisibility(binding: MotivationKpiCellDetailPerformanceBinding, isVisible: Boolean) = with(binding) {
        motivationKpiCellDetailPerformanceCurrentValue.isVisible = isVisible
        motivationKpiCellDetailPerformanceFrom.isVisible = isVisible
        motivationKpiCellDetailPerformanceMaxValue.isVisible = isVisible
    }
}
