/*
 * Supplies the list with the money cell. createViewHolder inflates the layout for a new holder,
 * and bindToViewHolder then pushes each PerformanceMoney into that holder, so creation must come
 * before binding.
 */
package ru.gardetra.sbis.motivation_screens.features.kpi.content.ui.items.performance_money

import android.view.LayoutInflater
import android.view.ViewGroup
import ru.gardetra.sbis.list.view.item.ViewHolderHelper
import ru.gardetra.sbis.motivation_common.utils.matchParentWidth
import ru.gardetra.sbis.motivation_screens.databinding.MotivationKpiCellPerformanceMoneyBinding

/**
 * Хэлпер для ячейки KPI с данным о выплатах в денежном выражении.
 *
 * Отвечает за создание/связывание ViewHolder/ViewModel [PerformanceMoneyViewHolder].
 *
 */
internal class PerformanceMoneyVHHelper : ViewHolderHelper<PerformanceMoney, PerformanceMoneyViewHolder> {

    /**
     * Only the parent's context is used, and the layout is not attached to parentView. The
     * inflated binding passes through matchParentWidth before it is wrapped in the holder.
     */
    override fun createViewHolder(parentView: ViewGroup): PerformanceMoneyViewHolder =
        PerformanceMoneyViewHolder(
            MotivationKpiCellPerformanceMoneyBinding.inflate(
                LayoutInflater.from(parentView.context)
            ).matchParentWidth()
        )

    /**
     * Delegates to PerformanceMoneyViewHolder.bind, which sets text, color, font and the manual
     * marker on every call, so a reused holder keeps no state from its previous item.
     */
    override fun bindToViewHolder(data: PerformanceMoney, viewHolder: PerformanceMoneyViewHolder) =
        viewHolder.bind(data)
}
