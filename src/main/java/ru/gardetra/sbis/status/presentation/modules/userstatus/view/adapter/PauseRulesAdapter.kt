/*
 * Shows break rules in the pause dialog. ListAdapter diffs each submitted list in the background
 * using RulesDiffCallback, and each row is bound by PauseRuleViewHolder.
 */
package ru.gardetra.sbis.status.presentation.modules.userstatus.view.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import ru.gardetra.sbis.status.data.model.BreakRuleData

/**
 * Адаптер для БП в диалоге выбора паузы.
 *
 */
class PauseRulesAdapter : ListAdapter<BreakRuleData, PauseRuleViewHolder>(RulesDiffCallback()) {

    override fun onBindViewHolder(holder: PauseRuleViewHolder, position: Int) = holder.bind(getItem(position))

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = PauseRuleViewHolder(parent)
}
