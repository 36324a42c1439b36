/*
 * Defines the edit intents of the achievement document store. Each intent's handle reads the
 * current state from IntentArgs and then does one of three things: dispatches a message, publishes
 * a label, or launches a coroutine on args.scope that calls the interactor. Intents that need the
 * document or its UUID stop early when it is absent. Some of them report illegalState first, while
 * others return silently. Interactor calls are launched rather than awaited, so handle returns
 * before the change is applied.
 */
package ru.gardetra.sbis.achievements.feature.document.store.intent

import java.util.Date
import java.util.UUID

import kotlinx.coroutines.launch

import ru.gardetra.sbis.achievements.feature.document.domain.common.document.AchievementDocument
import ru.gardetra.sbis.achievements.feature.document.domain.common.publication.PublicationInfo
import ru.gardetra.sbis.achievements.feature.document.store.Label
import ru.gardetra.sbis.achievements.feature.document.store.Message
import ru.gardetra.sbis.design.view.input.base.ValidationStatus

/**
 * Намерения редактирования документа.
 */
internal sealed interface EditIntent : BaseIntent {
    //region Просмотр и редактирование
    class UpdateDocument(private val doc: AchievementDocument) : EditIntent {
        override fun handle(args: IntentArgs) {
            args.dispatchMessage(Message.UpdateDocument(doc))
        }
    }

    class ChangeMainComment(val comment: String) : EditIntent {
        override fun handle(args: IntentArgs) {
            val currentDoc = args.state.document ?: run {
                args.illegalState("Редактирование без инициализированного документа!")
                return
            }
            // The interactor is skipped when the new text equals the raw text of the current
            // comment, so an unchanged comment is never sent.
            if (currentDoc.comment.raw != comment) {
                args.scope.launch {
                    args.interactor.changeMainComment(currentDoc.uuid, comment)
                }
            }
        }
    }

    class DeleteEmployee(val uuid: UUID) : EditIntent {
        override fun handle(args: IntentArgs) {
            // Without a document UUID this returns silently, unlike ChangeMainComment, which
            // reports an illegal state.
            val documentUUID = args.state.docUUID ?: return
            args.scope.launch {
                args.interactor.removeEmployee(documentUUID, uuid)
            }
        }
    }

    class ChangeCalculationMonth(val newCalculationMonth: Date) : EditIntent {
        override fun handle(args: IntentArgs) {
            val documentUUID = args.state.docUUID ?: return
            args.scope.launch {
                args.interactor.updateCalcMonth(documentUUID, newCalculationMonth)
            }
        }
    }

    class ChangePublicationInfo(val newInfo: PublicationInfo) : EditIntent {
        override fun handle(args: IntentArgs) {
            val documentUUID = args.state.docUUID ?: run {
                args.illegalState("Попытка обновить публикацию из просмотра без документа!")
                return
            }
            args.scope.launch {
                // State is read inside the coroutine, so isEdit is checked when the coroutine
                // runs. Outside edit mode, the update is wrapped in startEdit, applyChangesOnCloud
                // and endEdit, in that order, so a change made from view mode is applied on the
                // cloud and the edit session is closed.
                if (args.state.isEdit) {
                    args.interactor.updatePublicationInfo(documentUUID, newInfo)
                } else {
                    args.interactor.startEdit(documentUUID)
                    args.interactor.updatePublicationInfo(documentUUID, newInfo)
                    args.interactor.applyChangesOnCloud(documentUUID)
                    args.interactor.endEdit(documentUUID)
                }
                // The flag is cleared through a message between the two labels, so the next
                // publication does not trigger another CallEdit.
                if (args.state.needCallEditAfterNextPublication) {
                    args.publishLabel(Label.PublicationForCreationChanged)
                    args.dispatchMessage(Message.ChangeRequestCallEditAfterPublication(false))
                    args.publishLabel(Label.CallEdit)
                }
            }
        }
    }
    //endregion

    //region Выдача
    class UpdateRecipient(
        val recipientUUID: UUID,
        val comment: String,
        private val firstReward: Double?,
        private val secondReward: Double?
    ) : EditIntent {
        override fun handle(args: IntentArgs) {
            val recipient = args.state.document?.getRecipientByUUID(recipientUUID) ?: run {
                val errorMessage = "Попытка начать редактирование получателя в ПиВ по uuid, но сотрудника нет в документе."
                args.illegalState(errorMessage)
                return
            }
            // The recipient is looked up first, so a missing recipient is reported, while a
            // missing document UUID only returns.
            val documentUUID = args.state.docUUID ?: return
            val virtualFirstReward = recipient.rewards?.firstReward

            // Nothing is sent when the comment and both rewards are unchanged; two null rewards
            // count as equal.
            if (comment == recipient.comment.raw &&
                firstReward == virtualFirstReward?.value &&
                secondReward == recipient.rewards?.secondReward?.value
            ) return

            // Первое поощрение, обновляемое как виртуальная монета, передаётся вторым значением
            val (newFirstReward, newSecondReward) =
                if (virtualFirstReward?.updateAsVirtualCoin == true) {
                    // For a virtual-coin first reward, the first slot is null and the first reward
                    // goes as a Long in the second slot, while secondReward is dropped. For
                    // example, 150.0 and 20.0 give (null, 150). Otherwise they give (150.0, 20).
                    // toLong truncates, so 2.7 becomes 2.
                    null to firstReward?.toLong()
                } else firstReward to secondReward?.toLong()

            args.scope.launch {
                args.interactor.updateRecipient(
                    documentUUID,
                    recipientUUID,
                    comment,
                    newFirstReward,
                    newSecondReward
                )
            }
        }
    }

    class UpdateVirtualCoinValidationStatus(private val status: ValidationStatus) : EditIntent {
        override fun handle(args: IntentArgs) {
            // The status goes to the first field when the first reward is a virtual coin, and to
            // the secondReward field otherwise.
            val label = if (args.state.firstRewardIsVirtualCoin()) Label.UpdateInputFieldsValidationStatus(status)
            else Label.UpdateInputFieldsValidationStatus(secondReward = status)
            args.publishLabel(label)
        }
    }

    data class UpdateMainValueValidationStatus(private val status: ValidationStatus) : EditIntent {
        override fun handle(args: IntentArgs) {
            // The status is always passed as the first argument, whatever kind of reward the
            // document has.
            args.publishLabel(Label.UpdateInputFieldsValidationStatus(status))
        }
    }
    //endregion
}
