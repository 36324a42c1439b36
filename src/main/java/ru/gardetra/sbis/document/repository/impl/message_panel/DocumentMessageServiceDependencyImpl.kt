/*
 * Assembles the document message panel's service wrapper, result helpers and interactors around
 * their communicator counterparts, and keeps the panel mode they share. Each of them receives a
 * lambda that reads the mode at call time, so a mode change redirects all of them at once. A mode
 * change also gives the attachments interactor a new random catalog id, which approval and the
 * draft helper read through a second provider.
 */
package ru.gardetra.sbis.document.repository.impl.message_panel

import java.util.UUID

import ru.gardetra.sbis.attachments.decl.action.AddAttachmentsUseCase
import ru.gardetra.sbis.attachments.decl.action.DeleteAttachmentsUseCase
import ru.gardetra.sbis.common.util.UUIDUtils
import ru.gardetra.sbis.communication_decl.model.ConversationLinkedEntity
import ru.gardetra.sbis.docface.generated.DocFace
import ru.gardetra.sbis.document.decl.message_panel.DocumentMessagePanelAttachmentsInteractor
import ru.gardetra.sbis.document.decl.message_panel.DocumentMessageServiceDependency
import ru.gardetra.sbis.document.decl.message_panel.MessagePanelMode
import ru.gardetra.sbis.message_panel.integration.CommunicatorMessageServiceDependency
import ru.gardetra.sbis.message_panel.interactor.attachments.MessagePanelAttachmentsInteractor
import ru.gardetra.sbis.message_panel.interactor.recipients.MessagePanelRecipientsInteractor
import ru.gardetra.sbis.message_panel.model.CoreConversationInfo

/**
 * Класс для получения зависимостей сервиса MessageService
 *
 * @param communicatorMessageServiceDependency [CommunicatorMessageServiceDependency]
 * @param communicatorRecipientsInteractor [MessagePanelRecipientsInteractor]
 * @param sendForApproval Метод запуска документа на согласование
 * @param communicatorMessageAttachmentsInteractor [MessagePanelAttachmentsInteractor]
 * @param addAttachmentsUseCase Use case добавления вложений
 * @param deleteAttachmentsUseCase Use case отсоединения вложений по uuid
 */
abstract class DocumentMessageServiceDependencyImpl(
    communicatorMessageServiceDependency: CommunicatorMessageServiceDependency,
    communicatorRecipientsInteractor: MessagePanelRecipientsInteractor,
    sendForApproval: (sbisHashkey: String, docFace: DocFace, notification: String?, catalogId: UUID) -> Boolean,
    private val communicatorMessageAttachmentsInteractor: MessagePanelAttachmentsInteractor,
    addAttachmentsUseCase: AddAttachmentsUseCase,
    deleteAttachmentsUseCase: DeleteAttachmentsUseCase
) : DocumentMessageServiceDependency {

    /**
     * These are lambdas rather than values, because the mode and the catalog id change after
     * construction.
     */
    private val messagePanelModeProvider = { messagePanelMode }
    /**
     * The lazy attachments interactor is touched only when this is invoked, not while the
     * providers are handed out during construction.
     */
    private val catalogIdProvider = { attachmentsInteractor.catalogId }

    /**
     * The adapter adds the catalog id as the fourth approval argument, read when approval runs, so
     * it sees the id from the latest mode change.
     */
    override val serviceWrapper: DocumentMessageServiceWrapper =
        DocumentMessageServiceWrapper(
            communicatorMessageServiceDependency.serviceWrapper,
            { sbisHashkey, docFace, notification -> sendForApproval(sbisHashkey, docFace, notification, catalogIdProvider()) },
            messagePanelModeProvider
        )

    override val messageResultHelper: DocumentMessageResultHelper =
        DocumentMessageResultHelper(communicatorMessageServiceDependency.messageResultHelper, messagePanelModeProvider)

    override val draftResultHelper: DocumentDraftResultHelper =
        DocumentDraftResultHelper(
            communicatorMessageServiceDependency.draftResultHelper,
            messagePanelModeProvider,
            catalogIdProvider
        )

    /**
     * Both variants link the document by docUuid, so it should be set first; otherwise NIL_UUID is
     * linked.
     */
    override fun createCoreConversationInfo(): CoreConversationInfo {
        return if (messagePanelMode == MessagePanelMode.SEND_MESSAGE) {
            CoreConversationInfo(
                linkedEntity = ConversationLinkedEntity.DOCUMENT,
                linkedName = docUuid,
                isFullRecipientsVisible = true,
                isRecipientsNotificationParticipantsEnabled = true,
                isRecipientsNotificationUnlockedToAdd = true,
                isRecipientsPanelVisible = true
            )
        } else {
            // Outside SEND_MESSAGE, recipients aren't loaded from the service, the
            // panel-visibility and unlock flags are omitted, and a selection mode is given.
            CoreConversationInfo(
                linkedEntity = ConversationLinkedEntity.DOCUMENT,
                linkedName = docUuid,
                isFullRecipientsVisible = true,
                isRecipientsNotificationParticipantsEnabled = true,
                recipientSelectionMode = 1,
                doNotLoadRecipientsFromService = true
            )
        }
    }

    /**
     * There is no backing field: reads and writes go straight to the service wrapper.
     */
    override var docExtId: String
        get() = serviceWrapper.docExtId
        set(value) {
            serviceWrapper.docExtId = value
        }

    /**
     * The initializer sets the field directly, so no catalog reset runs at construction.
     */
    override var messagePanelMode: MessagePanelMode = MessagePanelMode.SEND_MESSAGE
        set(newMode) {
            // Assigning the same mode again keeps the catalog id. Only a real change, such as
            // leaving SEND_MESSAGE, creates a new one.
            val needUpdateId = field != newMode
            field = newMode
            if(needUpdateId) {
                attachmentsInteractor.catalogId = UUID.randomUUID()
            }
        }

    override var docUuid: UUID = UUIDUtils.NIL_UUID

    /** @SelfDocumented */
    override val attachmentsInteractor: DocumentMessagePanelAttachmentsInteractor by lazy {
        // It is built on first access, which may come from the mode setter, and then reused.
        DocumentMessagePanelAttachmentsInteractorImpl(
            communicatorMessageAttachmentsInteractor,
            addAttachmentsUseCase,
            deleteAttachmentsUseCase,
            messagePanelModeProvider
        )
    }

    /** @SelfDocumented */
    override val messagePanelRecipientsInteractor: MessagePanelRecipientsInteractor by lazy {
        // It shares the mode provider, so recipient handling follows the current mode.
        DocumentMessagePanelRecipientsInteractor(
            communicatorRecipientsInteractor,
            messagePanelModeProvider
        )
    }
}
