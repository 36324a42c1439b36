/*
 * Fills one cell from a PerformanceForPeriod. It sets the period text, an optional coloured
 * percent and an optional value with a manual marker, using the views held in the binding.
 */
package ru.gardetra.sbis.motivation_screens.features.kpi.content.ui.items.performance_by_quantum

import android.view.View
import androidx.recyclerview.widget.RecyclerView

import ru.gardetra.sbis.design.info_box.models.BoxAlignmentRelativeToAnchor
import ru.gardetra.sbis.motivation_screens.databinding.MotivationKpiCellPerformanceByQuantumBinding
import ru.gardetra.sbis.motivation_screens.features.kpi.content.ui.items.updateIsManualValue

/**
 * Вью холдер для ячейки "Результат".
 */
class PerformanceByQuantumViewHolder(
    private val binding: MotivationKpiCellPerformanceByQuantumBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(data: PerformanceForPeriod) = with(binding) {
        kpiCellQuantSummaryDate.text = data.getPeriodForShow(root.context)
        kpiCellQuantSummaryPercent.run {
            // The percent view is gone when percent is null and visible otherwise.
            visibility = data.percent?.let { View.VISIBLE } ?: View.GONE
            // A null percent gives an empty string, so old text from a recycled cell is cleared.
            val percent = data.percent?.toShow(root.context).orEmpty()
            text = percent
            // Colour is set only when the percent exists and its colour resolves to a non-null
            // result.
            data.getColorForPercent(root.context)?.let {
                setTextColor(it)
            }
        }
        binding.kpiCellQuantSummaryValue.run {
            // The value view is hidden when there is no value, matching the percent rule above.
            visibility = data.value?.let { View.VISIBLE } ?: View.GONE
            // A null value clears the text to an empty string.
            text = data.value?.toDisplay(root.context) ?: ""
            // The manual flag is passed on every bind, anchored at the end edge, even when the
            // value view is gone.
            updateIsManualValue(
                isManual = data.isManual,
                alignment = BoxAlignmentRelativeToAnchor.END
            )
        }
    }

}
