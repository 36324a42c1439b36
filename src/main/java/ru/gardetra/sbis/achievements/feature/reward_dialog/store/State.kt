/*
 * Holds the reward dialog's parcelable state: the person, comment, bounds and two input fields
 * seeded from the initial reward's values. Derived properties combine the initial reward's flags
 * with the field values, and toModel rebuilds edit blocks from the initial reward, then overlays
 * the fields' current values and validation.
 */
package ru.gardetra.sbis.achievements.feature.reward_dialog.store

import android.os.Parcelable
import java.util.UUID
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.achievements.feature.document.domain.common.document.RewardBounds
import ru.gardetra.sbis.achievements.feature.document.domain.common.error.InputFieldValidationStatus
import ru.gardetra.sbis.achievements.feature.document.domain.common.reward.Reward
import ru.gardetra.sbis.achievements.feature.document.ui.cells.rewards.createRewardsForEdit
import ru.gardetra.sbis.achievements.feature.document.ui.cells.rewards.view.RewardBlock
import ru.gardetra.sbis.achievements.feature.document.ui.cells.rewards.view.RewardModel
import ru.gardetra.sbis.achievements.feature.reward_dialog.ui.RewardDialogModel
import ru.gardetra.sbis.common.util.UUIDUtils

@Parcelize
internal data class State(
    val documentUUID: UUID,
    val personUUID: UUID,
    val personName: String,
    val comment: String,
    val initialReward: Reward?,
    val minValues: RewardBounds?,
    val maxValues: RewardBounds?,
    val firstRewardState: InputFieldState = InputFieldState(value = initialReward?.firstReward?.value),
    val secondRewardState: InputFieldState = InputFieldState(value = initialReward?.secondReward?.value),
) : Parcelable {

    /**
     * Not written to the parcel, so it is recomputed from initialReward whenever the state is
     * constructed, including on restore.
     */
    @IgnoredOnParcel
    val canReCalculateSecondReward = initialReward?.canReCalculateSecondReward == true

    val firstRewardIsVirtualCoin
        get() = initialReward?.firstRewardIsVirtualCoin == true

    /**
     * With a virtual-coin first field there is no main value: a first field of 15.0 yields (null,
     * 15); otherwise (first, second as Long), where toLong truncates, so 2.9 becomes 2.
     */
    val mainValueAndVirtualCoinValue: Pair<Double?, Long?>
        get() = if (firstRewardIsVirtualCoin) {
            null to firstRewardState.value?.toLong()
        } else {
            firstRewardState.value to secondRewardState.value?.toLong()
        }

    fun toModel() = RewardDialogModel(
        personName,
        comment,
        initialReward?.run {
            // Blocks get a nil UUID and the fields' validation statuses, then their values are
            // replaced by the typed ones; a null initialReward gives null blocks.
            createRewardsForEdit(
                this,
                UUIDUtils.NIL_UUID,
                InputFieldValidationStatus(
                    firstReward = firstRewardState.validationStatus,
                    secondReward = secondRewardState.validationStatus,
                )
            ).let { blocks ->
                blocks.copy(
                    firstReward = blocks.firstReward.copy(value = firstRewardState.value),
                    secondReward = blocks.secondReward?.copy(value = secondRewardState.value)
                )
            }
        }
    )

}
