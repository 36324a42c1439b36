/*
 * Immutable snapshot rendered by the reward dialog view; a null rewardBlock hides the reward
 * editor.
 */
package ru.gardetra.sbis.achievements.feature.reward_dialog.ui

import ru.gardetra.sbis.achievements.feature.document.ui.cells.rewards.view.RewardBlock

internal data class RewardDialogModel(
    val personName: String,
    val comment: String,
    val rewardBlock: RewardBlock?
)
