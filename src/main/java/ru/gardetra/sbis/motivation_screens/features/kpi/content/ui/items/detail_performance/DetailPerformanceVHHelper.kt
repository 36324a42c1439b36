/*
 * Links DetailPerformance rows to the list. The list first has it build a
 * DetailPerformanceViewHolder over a newly inflated cell. It then has it bind each row's data,
 * which goes straight to the holder's bind.
 */
package ru.gardetra.sbis.motivation_screens.features.kpi.content.ui.items.detail_performance

import android.view.LayoutInflater
import android.view.ViewGroup
import ru.gardetra.sbis.list.view.item.ViewHolderHelper
import ru.gardetra.sbis.motivation_common.utils.matchParentWidth
import ru.gardetra.sbis.motivation_screens.databinding.MotivationKpiCellDetailPerformanceBinding

/**
 *
 * ViewHolderHelper для строки KPI "Исполнение"
 */
internal class DetailPerformanceVHHelper : ViewHolderHelper<DetailPerformance, DetailPerformanceViewHolder> {

    override fun bindToViewHolder(
        data: DetailPerformance,
        viewHolder: DetailPerformanceViewHolder
    ) = viewHolder.bind(data)

    /**
     * The cell is inflated with no parent, and matchParentWidth is applied to the binding before
     * the holder wraps it.
     */
    override fun createViewHolder(parentView: ViewGroup): DetailPerformanceViewHolder =
        DetailPerformanceViewHolder(
            MotivationKpiCellDetailPerformanceBinding.inflate(
                LayoutInflater.from(parentView.context)
            ).matchParentWidth()
        )
}
