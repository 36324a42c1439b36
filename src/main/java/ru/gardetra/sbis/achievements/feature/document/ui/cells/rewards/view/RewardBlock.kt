/*
 * Holds one employee's reward slots for the list, plus the listeners for each slot. For the list
 * diff, identity is the employee UUID alone. Content equality compares the UUID and both reward
 * models.
 */
package ru.gardetra.sbis.achievements.feature.document.ui.cells.rewards.view

import java.util.UUID

import ru.gardetra.sbis.list.view.item.comparator.ComparableItem

/**
 * [ComparableItem] блока наград.
 * @param employeeUUID UUID сотрудника, которому принадлежат награды.
 * @param firstReward Модель первой награды.
 * @param secondReward Модель второй награды.
 */
data class RewardBlock(
    val employeeUUID: UUID,
    val firstReward: RewardModel,
    val secondReward: RewardModel? = null,
    val firstRewardListeners: RewardListeners = RewardListeners(),
    val secondRewardListeners: RewardListeners = RewardListeners()
) : ComparableItem<RewardBlock> {

    /**
     * These getters read the listener objects on every access, so they always return the current
     * slot listeners.
     */
    val firstInputListener: (UUID, String) -> Unit
        get() = firstRewardListeners.inputListener

    val secondInputListener: (UUID, String) -> Unit
        get() = secondRewardListeners.inputListener

    override fun areTheSame(otherItem: RewardBlock): Boolean {
        return employeeUUID == otherItem.employeeUUID
    }

    /**
     * Listeners are not compared here, so a block that differs only in its lambdas counts as
     * having the same content.
     */
    override fun hasTheSameContent(otherItem: RewardBlock): Boolean {
        return employeeUUID == otherItem.employeeUUID
                && firstReward == otherItem.firstReward
                && secondReward == otherItem.secondReward
    }
}
