/*
 * Turns an edited reward string into an update of one of a recipient's two reward slots in the
 * document being edited. Each intent's handle launches a coroutine in args.scope, finds the
 * recipient by the owner UUID, parses the text, and compares it with the slot chosen by
 * getCurrentReward. Only when they differ does the subclass's updateReward build both slot values
 * and pass them, with the recipient's raw comment, to AchievementEditInteractor.updateRecipient.
 */
package ru.gardetra.sbis.achievements.feature.document.store.intent

import java.util.UUID

import kotlinx.coroutines.launch

import ru.gardetra.sbis.achievements.feature.document.domain.common.recipients.Recipient
import ru.gardetra.sbis.achievements.feature.document.domain.common.reward.Reward
import ru.gardetra.sbis.achievements.feature.document.domain.common.reward.RewardValue
import ru.gardetra.sbis.achievements.feature.document.domain.edit.AchievementEditInteractor
import ru.gardetra.sbis.achievements.feature.reward_dialog.store.parseValue

internal sealed interface UpdateRewardIntent : EditIntent {

    class UpdateFirstReward(
        owner: UUID,
        value: String
    ) : UpdateCommonReward(owner, value) {

        override fun getCurrentReward(rewards: Reward?): RewardValue? {
            return rewards?.firstReward
        }

        override suspend fun updateReward(
            recipient: Recipient,
            value: Double?,
            useCase: AchievementEditInteractor,
            args: IntentArgs
        ) {
            // Without rewards or a document UUID, the edit is dropped silently and no error is
            // reported.
            val rewards = recipient.rewards ?: return
            val docUUID = args.state.docUUID ?: return
            // When the first reward is marked updateAsVirtualCoin, the entered number goes to the
            // second slot and the first is sent as null. Otherwise the entered number replaces the
            // first slot and the current second value is sent again. Example: input 12.7 in coin
            // mode gives (null, 12), because toLong truncates.
            val (updatedFirstReward, updatedSecondReward) = when (rewards.firstReward.updateAsVirtualCoin) {
                true -> null to value?.toLong()
                else -> value to rewards.secondReward?.value?.toLong()
            }
            useCase.updateRecipient(
                docUUID,
                recipient.uuid,
                recipient.comment.raw,
                updatedFirstReward,
                updatedSecondReward
            )
        }
    }

    class UpdateSecondReward(
        owner: UUID,
        value: String
    ) : UpdateCommonReward(owner, value) {

        override fun getCurrentReward(rewards: Reward?): RewardValue? {
            return rewards?.secondReward
        }

        override suspend fun updateReward(
            recipient: Recipient,
            value: Double?,
            useCase: AchievementEditInteractor,
            args: IntentArgs
        ) {
            val docUUID = args.state.docUUID ?: return
            // The first slot keeps its current value, read without requiring rewards to exist, so
            // only the second slot changes; its new value is truncated to Long.
            val updatedFirstReward = recipient.rewards?.firstReward?.value
            useCase.updateRecipient(
                docUUID,
                recipient.uuid,
                recipient.comment.raw,
                updatedFirstReward,
                value?.toLong()
            )
        }

    }

    abstract class UpdateCommonReward(
        internal val owner: UUID,
        val value: String
    ) : UpdateRewardIntent {

        override fun handle(args: IntentArgs) {
            args.scope.launch {
                // A missing recipient is reported through illegalState and ends the coroutine
                // without any update.
                val recipient = args.state.document?.getRecipientByUUID(owner) ?: run {
                    args.illegalState("Попытка начать редактирование получателя в ПиВ по uuid, но получателя нет в документе.")
                    return@launch
                }
                val inputValue = value.parseValue()
                val rewardValue = getCurrentReward(recipient.rewards)?.value
                // Update only when the entered value differs from the current one
                if (rewardValue != inputValue) {
                    updateReward(recipient, inputValue, args.interactor, args)
                }
            }
        }

        abstract suspend fun updateReward(
            recipient: Recipient,
            value: Double?,
            useCase: AchievementEditInteractor,
            args: IntentArgs
        )

        abstract fun getCurrentReward(rewards: Reward?): RewardValue?
    }
}
