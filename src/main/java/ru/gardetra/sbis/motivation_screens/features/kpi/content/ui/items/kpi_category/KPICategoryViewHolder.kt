/*
 * Fills one KPI category cell. The title font switches between bold and regular Roboto. The
 * value's text, manual mark and colour are set together, and the value view is hidden when there
 * is nothing to show.
 */
package ru.gardetra.sbis.motivation_screens.features.kpi.content.ui.items.kpi_category

import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import ru.gardetra.sbis.design.R
import ru.gardetra.sbis.design.info_box.models.BoxAlignmentRelativeToAnchor
import ru.gardetra.sbis.motivation_screens.databinding.MotivationKpiCellKpiCategoryBinding
import ru.gardetra.sbis.motivation_screens.features.kpi.content.ui.items.updateIsManualValue

internal class KPICategoryViewHolder(private val binding: MotivationKpiCellKpiCategoryBinding) : RecyclerView.ViewHolder(
    binding.root
) {
    fun bind(data: KPICategory): Unit = with(binding) {
        motivationKpiCellCategoryRowTitle.text = data.title
        // The typeface is set on every bind, so a recycled cell never keeps the previous row's
        // weight.
        motivationKpiCellCategoryRowTitle.typeface = ResourcesCompat.getFont(
            root.context,
            if (data.titleIsBold) R.font.roboto_bold else R.font.roboto_regular
        )

        (data.value
            ?.toDisplay(root.context)
            ?: "")
            .also { converted ->
                motivationKpiCellCategoryRowValue.text = converted
                motivationKpiCellCategoryRowValue.updateIsManualValue(data.isManual, BoxAlignmentRelativeToAnchor.END)
                motivationKpiCellCategoryRowValue.setTextColor(data.valueColor.getValue(root.context))
                // A null value becomes an empty string, and any empty text hides the value view.
                motivationKpiCellCategoryRowValue.isVisible = converted.isNotEmpty()
            }
    }
}
