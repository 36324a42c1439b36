/*
 * Inflates the performance cell layout from the parent's context and applies matchParentWidth to
 * the binding. Binding is delegated to PerformanceViewHolder.bind.
 */
package ru.gardetra.sbis.motivation_screens.features.kpi.content.ui.items.performance

import android.view.LayoutInflater
import android.view.ViewGroup

import ru.gardetra.sbis.list.view.item.ViewHolderHelper
import ru.gardetra.sbis.motivation_common.utils.matchParentWidth
import ru.gardetra.sbis.motivation_screens.databinding.MotivationKpiCellPerformanceBinding

/**
 * Класс, ответственный за инициализацию холдера [PerformanceViewHolder].
 */
internal class PerformanceVHHelper : ViewHolderHelper<Performance, PerformanceViewHolder> {

    override fun bindToViewHolder(data: Performance, holder: PerformanceViewHolder) = holder.bind(data)

    override fun createViewHolder(parent: ViewGroup) = PerformanceViewHolder(
        binding = MotivationKpiCellPerformanceBinding.inflate(LayoutInflater.from(parent.context)).matchParentWidth()
    )
}
