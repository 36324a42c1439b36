/*
 * Displays a PerformancePercent: the formatted percent, a manual-change marker, and an average
 * label. bind first sets the label's visibility and then moves the value's end constraint to match
 * it, so both follow the same isAverage flag.
 */
package ru.gardetra.sbis.motivation_screens.features.kpi.content.ui.items.performance_percent

import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import ru.gardetra.sbis.design.info_box.models.BoxAlignmentRelativeToAnchor
import ru.gardetra.sbis.motivation_screens.databinding.MotivationKpiCellPerformancePercentBinding
import ru.gardetra.sbis.motivation_screens.features.kpi.content.ui.items.updateIsManualValue

/**
 * Класс для отображения ячейки KPI с данным о выплатах в процентном выражении.
 *
 */
internal class PerformancePercentViewHolder(
    private val binding: MotivationKpiCellPerformancePercentBinding
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Установить конечную границу, определяющую ширину доступного для поля [motivationKpiCellPerformancePercentValue]
     * пространства.
     *
     * @param isAverage указан ли средний процент.
     *
     */
    private fun MotivationKpiCellPerformancePercentBinding.correctValueEnd(isAverage: Boolean) {
        val set = ConstraintSet()
        // Cloning copies the constraints currently on root, so only the value's end anchor changes
        // and all other constraints are kept.
        set.clone(root)
        if (isAverage) {
            // When the average label is shown, the value ends at the start of
            // motivationKpiCellPerformancePercentMiddle instead of at the parent edge.
            set.connect(
                motivationKpiCellPerformancePercentValue.id,
                ConstraintSet.END,
                motivationKpiCellPerformancePercentMiddle.id,
                ConstraintSet.START
            )
        } else {
            // Otherwise the value ends at the parent's end, which replaces a Middle anchor left
            // over from a recycled average item.
            set.connect(
                motivationKpiCellPerformancePercentValue.id,
                ConstraintSet.END,
                ConstraintSet.PARENT_ID,
                ConstraintSet.END
            )
        }
        // The cloned set changes nothing in the layout until it is applied to root.
        set.applyTo(root)
    }

    /**
     * Заполнить ячейку данными.
     *
     * @param data данные для заполнения ячейки.
     *
     */
    fun bind(data: PerformancePercent) {
        with(binding) {
            motivationKpiCellPerformancePercentValue.text = data.value.toDisplay(root.context)
            binding.motivationKpiCellPerformancePercentValue.updateIsManualValue(
                data.isManual,
                BoxAlignmentRelativeToAnchor.CENTER
            )
            motivationKpiCellPerformancePercentAverage.isVisible = data.isAverage
            // Both branches run on every bind, so each reused holder is re-anchored for its new
            // item.
            correctValueEnd(data.isAverage)
        }
    }
}
