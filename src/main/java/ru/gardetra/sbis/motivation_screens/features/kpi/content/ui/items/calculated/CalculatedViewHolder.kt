/*
 * Shows one Calculated cell. bind writes the title and the result text for the view's context,
 * sets the manual-value marker on the result with the box aligned to its end, then hands the
 * optional formula to bindFormula. With no formula, the base, multiply sign and rate views are all
 * set to GONE. Otherwise each operand's text goes through setTextAndVisibility.
 */
package ru.gardetra.sbis.motivation_screens.features.kpi.content.ui.items.calculated

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import ru.gardetra.sbis.design.info_box.models.BoxAlignmentRelativeToAnchor
import ru.gardetra.sbis.design.sbis_text_view.BindingAdapters
import ru.gardetra.sbis.motivation_screens.databinding.MotivationKpiCellCalculatedBinding
import ru.gardetra.sbis.motivation_screens.features.kpi.content.ui.items.updateIsManualValue
import ru.gardetra.sbis.motivation_screens.features.kpi.content.ui.items.common.Formula

class CalculatedViewHolder(
    private val binding: MotivationKpiCellCalculatedBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(data: Calculated) {
        binding.motivationKpiCellCalculatedTitle.text = data.title
        binding.motivationKpiCellCalculatedResult.text = data.result.toDisplay(binding.root.context)
        binding.motivationKpiCellCalculatedResult.updateIsManualValue(
            isManual = data.isManual,
            alignment = BoxAlignmentRelativeToAnchor.END
        )
        bindFormula(binding, data.formula)
    }

    private fun bindFormula(binding: MotivationKpiCellCalculatedBinding, data: Formula?) {
        // Holders are reused by RecyclerView, so a null formula has to hide all three formula
        // views that an earlier bind may have left visible.
        if (data == null) {
            changeFormulaVisibility(binding, false)
            return
        }
        val baseValueText = data.base.toDisplay(binding.root.context)
        val rateText = data.rate.toDisplay(binding.root.context)
        BindingAdapters.setTextAndVisibility(binding.motivationKpiCellCalculatedBase, baseValueText)
        BindingAdapters.setTextAndVisibility(binding.motivationKpiCellCalculatedRate, rateText)

        // Знак умножения виден только когда показаны оба операнда формулы
        binding.motivationKpiCellCalculatedMultiply.visibility =
            if (baseValueText.isNotEmpty() && rateText.isNotEmpty()) View.VISIBLE else View.GONE
    }

    private fun changeFormulaVisibility(binding: MotivationKpiCellCalculatedBinding, isVisible: Boolean) {
        binding.motivationKpiCellCalculatedBase.visibility = if (isVisible) View.VISIBLE else View.GONE
        binding.motivationKpiCellCalculatedMultiply.visibility = if (isVisible) View.VISIBLE else View.GONE
        binding.motivationKpiCellCalculatedRate.visibility = if (isVisible) View.VISIBLE else View.GONE
    }
}
