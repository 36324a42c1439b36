/*
 * Turns a reward and the list's expand state into the header model: up to two reward values come
 * from the reward's priority factory and are copied field by field into display models.
 */
package ru.gardetra.sbis.achievements.feature.document.ui.cells.resipients_list_header

import ru.gardetra.sbis.achievements.feature.document.domain.common.reward.Reward
import ru.gardetra.sbis.achievements.feature.document.domain.common.reward.RewardValue

internal fun createRecipientsListHeaderModel(rewards: Reward?, arrowIsVisible: Boolean, isExpanded: Boolean): RecipientsListHeaderModel {
    // A null reward or a null factory gives no rewards at all.
    val (firstReward, secondReward) = rewards?.commonPriorityFactory?.invoke() ?: Pair(null, null)
    return RecipientsListHeaderModel(
        arrowIsVisible = arrowIsVisible,
        arrowRotation = if (isExpanded) ARROW_ROTATION_TOP else ARROW_ROTATION_DOWN,
        firstReward = firstReward?.toModel(),
        secondReward = secondReward?.toModel()
    )
}

private fun RewardValue.toModel(): RewardValueModel = RewardValueModel(
    value = value,
    showDecimalPart = showDecimalPart,
    icon = icon,
    iconIsImage = iconIsImage
)
