/*
 * Renders a PerformanceMoney into the cell's value field. Every bind applies the formatted amount,
 * the text color, the font weight and a manual-change marker, so a recycled holder carries nothing
 * over from its last item.
 */
package ru.gardetra.sbis.motivation_screens.features.kpi.content.ui.items.performance_money

import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import ru.gardetra.sbis.design.R
import ru.gardetra.sbis.design.info_box.models.BoxAlignmentRelativeToAnchor
import ru.gardetra.sbis.motivation_common.money.toDisplayWithStyle
import ru.gardetra.sbis.motivation_screens.databinding.MotivationKpiCellPerformanceMoneyBinding
import ru.gardetra.sbis.motivation_screens.features.kpi.content.ui.items.updateIsManualValue

/**
 * Класс для отображения ячейки KPI с данным о выплатах в денежном выражении.
 *
 */
internal class PerformanceMoneyViewHolder(
    private val binding: MotivationKpiCellPerformanceMoneyBinding
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Заполнить ячейку данными.
     *
     * @param data данные для заполнения ячейки.
     *
     */
    fun bind(data: PerformanceMoney) {
        with(binding) {
            kpiCellPerformanceMoneyValue.text = data.money.toDisplayWithStyle(root.context)
            // The TextColor is resolved against the field's own context at bind time, not stored
            // as a raw color in the model.
            kpiCellPerformanceMoneyValue.setTextColor(data.color.getValue(kpiCellPerformanceMoneyValue.context))
            // The font is chosen on every bind. A cell reused after a bold item falls back to
            // roboto_regular when isBold is false.
            kpiCellPerformanceMoneyValue.typeface = ResourcesCompat.getFont(
                kpiCellPerformanceMoneyValue.context,
                if (data.isBold) R.font.roboto_bold else R.font.roboto_regular
            )
            // The marker here uses END alignment, while the percent cell uses CENTER.
            binding.kpiCellPerformanceMoneyValue.updateIsManualValue(
                data.isManual,
                BoxAlignmentRelativeToAnchor.END
            )
        }
    }
}
