/*
 * Compares break rules for DiffUtil by equality alone.
 */
package ru.gardetra.sbis.status.presentation.modules.userstatus.view.adapter

import androidx.recyclerview.widget.DiffUtil
import ru.gardetra.sbis.status.data.model.BreakRuleData

/**
 * DiffUtil для вычисления изменений в списке данных БП.
 *
 */
class RulesDiffCallback : DiffUtil.ItemCallback<BreakRuleData>() {

    override fun areContentsTheSame(oldItem: BreakRuleData, newItem: BreakRuleData): Boolean {
        return oldItem == newItem
    }

    /**
     * Identity uses the same equality as content. An edited rule is therefore reported as removed
     * and re-inserted, not changed in place.
     */
    override fun areItemsTheSame(oldItem: BreakRuleData, newItem: BreakRuleData): Boolean {
        return oldItem == newItem
    }
}
