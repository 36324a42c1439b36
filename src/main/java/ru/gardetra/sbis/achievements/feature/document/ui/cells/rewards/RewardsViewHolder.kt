/*
 * Shows one RewardBlock in a RewardView and routes the view's input and focus callbacks to the
 * listeners stored in that block.
 */
package ru.gardetra.sbis.achievements.feature.document.ui.cells.rewards

import androidx.recyclerview.widget.RecyclerView

import ru.gardetra.sbis.achievements.databinding.AchievementCellRewardsBinding
import ru.gardetra.sbis.achievements.feature.document.ui.cells.rewards.view.RewardBlock
import ru.gardetra.sbis.achievements.feature.document.ui.cells.rewards.view.RewardView

/**
 * Вью-холдер, отображающий вью для показа наград с возможностью редактирования.
 */
internal class RewardsViewHolder(
    binding: AchievementCellRewardsBinding
) : RecyclerView.ViewHolder(binding.root) {

    private val rewardView: RewardView = binding.achievementCellRewardView

    /**
     * Every call replaces all four callbacks. The lambdas capture this model, so input events
     * report its employeeUUID along with the new text, even after the block object has been
     * swapped.
     */
    fun bind(model: RewardBlock) {
        rewardView.setModel(model)
        rewardView.setFirstRewardInputListener { newValue -> model.firstInputListener(model.employeeUUID, newValue) }
        rewardView.setSecondRewardInputListener { newValue -> model.secondInputListener(model.employeeUUID, newValue) }
        // The focus callbacks drop their first argument and pass on only the focus flag.
        rewardView.setFirstRewardChangeFocusListener { _, isFocused ->
            model.firstRewardListeners.focusListener(isFocused)
        }
        rewardView.setSecondRewardChangeFocusListener { _, isFocused ->
            model.secondRewardListeners.focusListener(isFocused)
        }
    }
}
