/*
 * Binds a SchemeFilter onto the inflated scheme-filter cell. Tapping the whole row runs the item's
 * click action, while tapping the filter view or its container runs the open-filter action. The
 * percent label and the filter container are shown or hidden to match the data.
 */
package ru.gardetra.sbis.motivation_screens.features.kpi.content.ui.items.scheme_filter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import ru.gardetra.sbis.motivation_common.kpi.ValueVariant
import ru.gardetra.sbis.motivation_screens.databinding.MotivationKpiCellSchemeFilterBinding

class SchemeFilterViewHolder(
    private val binding: MotivationKpiCellSchemeFilterBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(data: SchemeFilter) {
        binding.apply {
            root.setOnClickListener { data.clickAction() }
            bindPercent(data.percent)
            // The container is GONE whenever schemeName is empty, because showFilterPanel comes
            // straight from schemeName.isNotEmpty().
            motivationKpiCellSchemeFilterContainer.visibility = if (data.showFilterPanel) View.VISIBLE else View.GONE
            motivationKpiCellSchemeFilter.filters = listOf(data.schemeName)
            motivationKpiCellSchemeFilter.setOnClickListener { data.openFilterAction() }
            motivationKpiCellSchemeFilterContainer.setOnClickListener { data.openFilterAction() }
        }
    }

    /**
     * Visibility is set in both branches, so a reused holder never keeps the label state of the
     * item it showed before.
     */
    private fun MotivationKpiCellSchemeFilterBinding.bindPercent(percent: ValueVariant.Percent?) {
        if (percent == null) {
            motivationKpiCellSchemeFilterValue.visibility = View.GONE
        } else {
            motivationKpiCellSchemeFilterValue.visibility = View.VISIBLE
            motivationKpiCellSchemeFilterValue.text = percent.toDisplay(root.context)
        }
    }
}
