/*
 * Supplies the list with the percent cell. createViewHolder inflates its layout, and
 * bindToViewHolder forwards each PerformancePercent to the holder's bind.
 */
package ru.gardetra.sbis.motivation_screens.features.kpi.content.ui.items.performance_percent

import android.view.LayoutInflater
import android.view.ViewGroup
import ru.gardetra.sbis.list.view.item.ViewHolderHelper
import ru.gardetra.sbis.motivation_screens.databinding.MotivationKpiCellPerformancePercentBinding

/**
 * Хэлпер для ячейки KPI с данным о выплатах в процентном выражении.
 *
 * Отвечает за создание/связывание ViewHolder/ViewModel [PerformancePercentViewHolder].
 *
 */
internal class PerformancePercentVHHelper : ViewHolderHelper<PerformancePercent, PerformancePercentViewHolder> {

    /**
     * Only the parent's context is used, and the layout is not attached to parentView. Unlike the
     * money cell, it gets no matchParentWidth call.
     */
    override fun createViewHolder(parentView: ViewGroup): PerformancePercentViewHolder =
        PerformancePercentViewHolder(
            MotivationKpiCellPerformancePercentBinding.inflate(
                LayoutInflater.from(parentView.context)
            )
        )

    /**
     * Delegates to PerformancePercentViewHolder.bind, which also rewires the value field's end
     * constraint.
     */
    override fun bindToViewHolder(data: PerformancePercent, viewHolder: PerformancePercentViewHolder) =
        viewHolder.bind(data)
}
