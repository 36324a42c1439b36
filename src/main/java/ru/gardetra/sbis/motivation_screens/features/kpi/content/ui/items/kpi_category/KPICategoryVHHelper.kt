/*
 * Builds KPICategoryViewHolder instances from an inflated MotivationKpiCellKpiCategoryBinding and
 * forwards binding to the holder's bind, so category cells can be recycled by the list.
 */
package ru.gardetra.sbis.motivation_screens.features.kpi.content.ui.items.kpi_category

import android.view.LayoutInflater
import android.view.ViewGroup
import ru.gardetra.sbis.list.view.item.ViewHolderHelper
import ru.gardetra.sbis.motivation_screens.databinding.MotivationKpiCellKpiCategoryBinding

internal class KPICategoryVHHelper : ViewHolderHelper<KPICategory, KPICategoryViewHolder> {

    override fun bindToViewHolder(data: KPICategory, viewHolder: KPICategoryViewHolder) {
        viewHolder.bind(data)
    }

    override fun createViewHolder(parentView: ViewGroup): KPICategoryViewHolder {
        // The binding is inflated without parentView, so only its context is used here.
        return KPICategoryViewHolder(MotivationKpiCellKpiCategoryBinding.inflate(LayoutInflater.from(parentView.context)))
    }
}
