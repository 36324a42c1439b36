/*
 * Each intent turns a screen action into one or more Labels sent through args.publishLabel, and
 * some of them first read the current document from args.state. Most of them send a single label
 * straight away. OpenPublication works in args.scope: it builds PublicationArgs on
 * args.ioDispatcher, loading recipients from cache when only some are in memory, and then
 * publishes the result. OpenAddRecipients runs three steps in order: it preselects the current
 * recipients, starts listening for the selection result under a shared request key, and then
 * publishes the label that opens the selection screen.
 */
package ru.gardetra.sbis.achievements.feature.document.store.intent

import java.util.Date
import java.util.UUID

import androidx.annotation.VisibleForTesting

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.job
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.asFlow
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.flowOn

import ru.gardetra.sbis.achievements.feature.document.domain.common.document.AchievementDocument
import ru.gardetra.sbis.achievements.feature.document.domain.common.document.DocFace
import ru.gardetra.sbis.achievements.feature.document.domain.common.publication.PublicationInfo
import ru.gardetra.sbis.achievements.feature.document.domain.common.recipients.Recipient
import ru.gardetra.sbis.achievements.feature.document.domain.common.recipients.RecipientType
import ru.gardetra.sbis.achievements.feature.document.domain.common.recipients.employee.RecipientsPaginationFilter
import ru.gardetra.sbis.achievements.feature.document.store.Label
import ru.gardetra.sbis.achievements.feature.publication.contract.PublicationArgs
import ru.gardetra.sbis.achievements.feature.publication.contract.PublicationRecipient
import ru.gardetra.sbis.achievements.feature.reward_dialog.contract.RewardDialogArgs
import ru.gardetra.sbis.communication_decl.selection.recipient.RecipientSelectionConfig
import ru.gardetra.sbis.design.profile_decl.person.InitialsStubData
import ru.gardetra.sbis.design.profile_decl.person.PersonData
import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import ru.gardetra.sbis.design_notification.popup.SbisPopupNotificationStyle
import ru.gardetra.sbis.sabyfonts.SabyFontIcon

/**
 * Each member implements handle(args), which gets state, scope, dispatchers, use cases and the
 * publishLabel callback through IntentArgs.
 */
internal sealed interface NavigationIntent : BaseIntent {

    class ShowNotification(
        private val message: PlatformSbisString,
        private val icon: SabyFontIcon,
        private val style: SbisPopupNotificationStyle
    ) : BaseIntent {
        override fun handle(args: IntentArgs) {
            args.publishLabel.invoke(
                Label.ShowNotification(
                    message = message,
                    icon = icon,
                    style = style
                )
            )
        }
    }

    object NavigateBack : NavigationIntent {
        override fun handle(args: IntentArgs) {
            args.publishLabel.invoke(Label.NavigateBack)
        }
    }

    object HideKeyboard : NavigationIntent {
        override fun handle(args: IntentArgs) {
            args.publishLabel.invoke(Label.HideKeyboard)
        }
    }

    class HandleClickOnFund(
        private val fundKindId: Long
    ) : BaseIntent {
        override fun handle(args: IntentArgs) {
            // The two labels are published in this order, so the keyboard hide is sent before the
            // fund selection opens.
            args.publishLabel(Label.HideKeyboard)
            args.publishLabel(Label.OpenFundSelection(fundKindId = fundKindId))
        }
    }

    class HandleClickOnCalculationMonth(
        private val oldCalculationMonth: Date
    ) : NavigationIntent {
        override fun handle(args: IntentArgs) {
            args.publishLabel.invoke(Label.OpenDatePicker(oldCalculationMonth))
        }
    }

    object BackPressed : NavigationIntent {
        override fun handle(args: IntentArgs) {
            // The label carries the state flag, so whoever receives it decides whether this back
            // press closes the screen.
            args.publishLabel.invoke(Label.BackPressed(args.state.closeScreenAfterNextBackPressed))
        }
    }

    /**
     * Both flags are passed unchanged into PublicationArgs by createOpenArgs.
     */
    class OpenPublication(
        private val applyOnlyHasChanges: Boolean = true,
        private val closeAfterApply: Boolean = true,
    ) : NavigationIntent {
        override fun handle(args: IntentArgs) {
            // This runs asynchronously and publishes nothing when there is no document or it has
            // no publicationInfo.
            args.scope.launch {
                val document = args.state.document ?: return@launch
                val publicationInfo = document.publicationInfo ?: return@launch
                // The converted total is used for two things: the "all loaded" comparison below
                // and totalRecipientsCount.
                val totalRecipientsAmount = document.totalRecipientsAmount.toInt()
                val openArgs = withContext(args.ioDispatcher) {
                    createOpenArgs(
                        info = publicationInfo,
                        responsibleFace = document.responsibleFace,
                        recipients = if (args.state.isEdit ||
                            document.alreadyLoadedRecipients.size == totalRecipientsAmount
                        ) {
                            // This branch is taken in edit mode, or when every recipient is
                            // already in memory (for example 20 loaded of 20 total), so no cache
                            // read happens.
                            document.alreadyLoadedRecipients
                        } else {
                            // This branch covers a partial load (for example 20 of 50). It reads
                            // the whole list from cache as one page from the start: pageSize is
                            // Long.MAX_VALUE and there is no anchor.
                            args.readRecipientsUseCase.readRecipientsFromCache(
                                filter = RecipientsPaginationFilter(
                                    docUUID = document.uuid,
                                    pageSize = Long.MAX_VALUE,
                                    anchor = null
                                ),
                                interactType = document.fundInteractType
                            )
                        },
                        recipientType = document.recipientType,
                        totalRecipientsCount = totalRecipientsAmount
                    )
                }
                // This runs after withContext returns, so the label is published back on the
                // scope's own dispatcher rather than on the I/O one.
                args.publishLabel.invoke(Label.OpenPublication(publicationArgs = openArgs))
            }
        }

        /**
         * It only maps its inputs to PublicationArgs and touches no IntentArgs, so it can be
         * called outside handle.
         */
        fun createOpenArgs(
            info: PublicationInfo,
            responsibleFace: DocFace?,
            recipients: List<Recipient>,
            totalRecipientsCount: Int,
            recipientType: RecipientType
        ): PublicationArgs {
            // When there is no responsible face, the sender is null. Otherwise the initials stub
            // is derived from the face's full name.
            val responsible = responsibleFace?.let { face ->
                PublicationRecipient(
                    name = face.fullName,
                    photoData = PersonData(
                        uuid = face.uuid,
                        photoUrl = face.photoUrl,
                        initialsStubData = InitialsStubData.createByFullName(face.fullName)
                    ),
                    position = face.position
                )
            }
            // The recipient type supplies the config builder, which gets both the list and the
            // total, so the total may be larger than the list.
            val config =
                recipientType.createPublicationConfig.invoke(recipients, totalRecipientsCount)
            return PublicationArgs(
                info = info,
                sender = responsible,
                config = config,
                applyOnlyHasChanges = applyOnlyHasChanges,
                closeAfterApply = closeAfterApply
            )
        }

    }

    class OpenEditRewardDialog(
        private val recipientUUID: UUID
    ) : NavigationIntent {
        override fun handle(args: IntentArgs) {
            val document = args.state.document
            // With no document, the message is reported through illegalState and no label is
            // published.
            if (document == null) {
                args.illegalState.invoke(NO_DOCUMENT_ERROR_MSG)
                return
            }
            val editedRecipient = document.alreadyLoadedRecipients.find { recipient ->
                recipient.uuid == recipientUUID
            }
            // Only recipients that are already loaded are searched. An unknown or non-editable
            // recipient is ignored silently.
            if (editedRecipient == null || !editedRecipient.editable) return
            // The dialog is prefilled with the recipient's raw comment and rewards, and is bounded
            // by the document's min and max values.
            args.publishLabel.invoke(
                Label.OpenRewardDialog(
                    RewardDialogArgs(
                        documentUUID = document.achievementUUID,
                        recipientUUID = editedRecipient.uuid,
                        previewName = editedRecipient.fullPreviewName,
                        comment = editedRecipient.comment.raw,
                        reward = editedRecipient.rewards,
                        minValues = document.minValues,
                        maxValues = document.maxValues
                    )
                )
            )
        }

        companion object {
            /**
             * The message is exposed so tests can match the argument passed to illegalState.
             */
            @VisibleForTesting
            val NO_DOCUMENT_ERROR_MSG =
                "Попытка открыть диалог ввода начислений без инициализированного документа!"
        }
    }

    object CloseChildContent : NavigationIntent {
        override fun handle(args: IntentArgs) {
            args.publishLabel.invoke(Label.CloseChildContent)
        }
    }

    object OpenAddRecipients : NavigationIntent {

        override fun handle(args: IntentArgs) {
            // With no document, nothing happens. The subscription is launched before the label
            // that opens the screen is published.
            val doc = args.state.document ?: return
            preselectRecipients(args, doc)
            subscribeToResult(args)
            openSelectionScreen(args)
        }

        private fun preselectRecipients(args: IntentArgs, doc: AchievementDocument) {
            // Only alreadyLoadedRecipients are preselected, each turned by the type's mapper into
            // the form the selection manager takes.
            val preselectMapper = doc.recipientType.preselectMapper
            args.recipientSelectionManager.preselectIds(
                doc.alreadyLoadedRecipients.map { recipient -> preselectMapper(recipient) }
            )
        }

        private fun subscribeToResult(args: IntentArgs) {
            // The document is captured here, so the later replacement uses this document's uuid
            // and recipientType even if state changes.
            val doc = args.state.document ?: return
            args.scope.launch {
                // The key must match the requestKey set in openSelectionScreen. The Rx source is
                // collected as a Flow, with upstream work on ioDispatcher.
                args.recipientSelectionManager.getSelectionResultObservable("ACHIEVEMENT_RECIPIENTS_REQUEST_KEY").asFlow()
                    .flowOn(args.ioDispatcher)
                    .collect { result ->
                        if (result.isSuccess()) {
                            // Only a successful result is converted and passed to
                            // replaceRecipients, which receives the whole selection as the new
                            // recipient list for this document.
                            val converted = doc.recipientType.selectionMapper(result.data, args.selectionMapper)
                            args.interactor.replaceRecipients(
                                docUUID = doc.uuid,
                                recipients = converted
                            )
                        }
                        // After the first result, successful or not, the collecting job is
                        // cancelled, so each opening handles at most one result.
                        this@launch.unsubscribeToResult()
                    }
            }
        }

        private fun openSelectionScreen(args: IntentArgs) {
            val doc = args.state.document ?: return
            args.publishLabel.invoke(
                Label.OpenAddRecipients(
                    selectionConfig = RecipientSelectionConfig(
                        useCase = doc.recipientType.selectionUseCaseFactory(),
                        requestKey = "ACHIEVEMENT_RECIPIENTS_REQUEST_KEY"
                    )
                )
            )
        }

        private fun CoroutineScope.unsubscribeToResult() {
            // Cancelling the launched job stops the collect above and ends the subscription
            // coroutine.
            coroutineContext.job.cancel()
        }
    }
}
