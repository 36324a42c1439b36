/*
 * Connects PerformanceForPeriod data to the list cell. It creates holders from a freshly inflated
 * binding and forwards binding to the holder's bind method.
 */
package ru.gardetra.sbis.motivation_screens.features.kpi.content.ui.items.performance_by_quantum

import android.view.LayoutInflater
import android.view.ViewGroup

import ru.gardetra.sbis.list.view.item.ViewHolderHelper
import ru.gardetra.sbis.motivation_screens.databinding.MotivationKpiCellPerformanceByQuantumBinding

/**
 *  Помощник для создания вью холдеров для ячейки "Норматив".
 */
class PerformanceByQuantumVHHelper: ViewHolderHelper<PerformanceForPeriod, PerformanceByQuantumViewHolder> {

    /**
     * Only delegates, so every field of the cell is filled in PerformanceByQuantumViewHolder.bind.
     */
    override fun bindToViewHolder(data: PerformanceForPeriod, viewHolder: PerformanceByQuantumViewHolder) {
        viewHolder.bind(data)
    }

    /**
     * The parent serves only as the source of the context. The binding is inflated without a
     * parent, so no parent layout params are applied at inflation.
     */
    override fun createViewHolder(parentView: ViewGroup): PerformanceByQuantumViewHolder {
        return PerformanceByQuantumViewHolder(MotivationKpiCellPerformanceByQuantumBinding.inflate(LayoutInflater.from(parentView.context)))
    }
}
