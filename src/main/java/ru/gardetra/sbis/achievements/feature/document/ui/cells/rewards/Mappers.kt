/*
 * Converts a domain Reward into the RewardBlock that a list cell renders, and it has two modes. In
 * edit mode both slots are kept as given, and the block gets caller-supplied listeners and a
 * validation status for each field. In show mode, rewards without a value are dropped, and a
 * valued second reward is moved up into the first slot. Both modes build each slot through
 * RewardValue.toModel.
 */
package ru.gardetra.sbis.achievements.feature.document.ui.cells.rewards

import java.util.UUID

import ru.gardetra.sbis.achievements.feature.document.domain.common.error.InputFieldValidationStatus
import ru.gardetra.sbis.achievements.feature.document.domain.common.reward.Reward
import ru.gardetra.sbis.achievements.feature.document.domain.common.reward.RewardValue
import ru.gardetra.sbis.achievements.feature.document.ui.cells.rewards.view.RewardBlock
import ru.gardetra.sbis.achievements.feature.document.ui.cells.rewards.view.RewardListeners
import ru.gardetra.sbis.achievements.feature.document.ui.cells.rewards.view.RewardModel
import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import ru.gardetra.sbis.design.view.input.base.ValidationStatus

/**
 * Создает модель блока наград для редактирования из [Reward].
 */
internal fun createRewardsForEdit(
    rewards: Reward,
    cellUUID: UUID,
    inputFieldValidationStatus: InputFieldValidationStatus,
    firstListeners: RewardListeners = RewardListeners(),
    secondListeners: RewardListeners = RewardListeners()
): RewardBlock {
    val firstReward = rewards.firstReward
    val secondReward = rewards.secondReward
    // In edit mode the second slot exists whenever the domain has a second reward, even one with a
    // null value. Each RewardModel takes its readOnly flag from its own RewardValue.
    return RewardBlock(
        employeeUUID = cellUUID,
        firstReward = firstReward.toModel(
            readOnly = firstReward.readOnly,
            validationStatus = inputFieldValidationStatus.firstReward
        ),
        secondReward = secondReward?.toModel(
            readOnly = secondReward.readOnly,
            validationStatus = inputFieldValidationStatus.secondReward
        ),
        firstRewardListeners = firstListeners,
        secondRewardListeners = secondListeners
    )
}

/**
 * Создает модель блока наград для отображения из [Reward].
 */
internal fun Reward.createRewardsForShow(cellUUID: UUID): RewardBlock? {
    // A null result means there is nothing to display, so the caller can skip the cell. Otherwise
    // the block gets default no-op listeners.
    val firstRewardModel = getModelForFirstPlace() ?: return null
    return RewardBlock(cellUUID, firstRewardModel, getModelForSecondPlace())
}

private fun Reward.getModelForFirstPlace(): RewardModel? {
    // When hasRewardForShow returns false, no block is built, whatever the individual values are.
    if (!hasRewardForShow()) return null
    // Example: if the first value is null and the second is set, the second reward fills the first
    // place. If both are null, the result is null.
    return if (firstReward.value == null) {
        secondReward?.takeIf { it.value != null }?.toModel()
    } else {
        firstReward.toModel()
    }
}

private fun Reward.getModelForSecondPlace(): RewardModel? {
    // The second slot is filled only when the first reward has its own value. Otherwise a valued
    // second reward was already promoted by getModelForFirstPlace, and this check keeps it from
    // appearing twice.
    val showFirstReward = firstReward.value != null
    return secondReward?.takeIf { it.value != null && showFirstReward }?.toModel()
}

/**
 * The defaults (read-only, with a Default status holding an empty string) suit show mode.
 * withFractionalPart uses showDecimalPart when the model is read-only and
 * showDecimalPartInEditMode when it is not. Any non-null decimalPartStyle turns on the
 * fractional-part decoration.
 */
internal fun RewardValue.toModel(
    readOnly: Boolean = true,
    validationStatus: ValidationStatus = ValidationStatus.Default("")
) = RewardModel(
    value = value,
    readOnly = readOnly,
    withFractionalPart = if (readOnly) showDecimalPart else showDecimalPartInEditMode,
    hasFractionalPartDecoration = decimalPartStyle != null,
    icon = icon,
    iconIsImage = iconIsImage,
    hint = PlatformSbisString.Res(config.hint),
    maxLength = config.maxLength,
    validationStatus = validationStatus
)
