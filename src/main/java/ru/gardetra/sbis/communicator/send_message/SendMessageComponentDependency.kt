/*
 * Adapts the externally supplied SendMessageUseCase to the component's SendMessageDependency
 * contract by forwarding every call, unchanged, to one delegate. The delegate is taken from
 * SendMessagePlugin when an instance is built, so the plugin must already hold its
 * SendMessageUseCase provider. The plugin creates this class inside its lazy component factory,
 * which runs on first access. Every method is a suspend function and returns exactly what the
 * delegate returns.
 */
package ru.gardetra.sbis.communicator.send_message

import android.net.Uri
import androidx.annotation.WorkerThread
import org.json.JSONObject
import ru.gardetra.sbis.communicator.declaration.send_message.SendMessageUseCase
import ru.gardetra.sbis.communicator.send_message.contract.SendMessageDependency
import ru.gardetra.sbis.disk.decl.params.DiskDocumentParams
import java.util.UUID

internal class SendMessageComponentDependency : SendMessageDependency {

    /**
     * Read once at construction. If the lateinit provider in SendMessagePlugin is still unset,
     * this throws, and later changes to that provider are not picked up.
     */
    private val delegate: SendMessageUseCase = SendMessagePlugin.sendMessageUseCaseProvider.get()

    override suspend fun addConversationAttachments(idConversation: UUID, attachmentsList: List<Uri>) {
        delegate.addConversationAttachments(idConversation, attachmentsList)
    }

    override suspend fun addNewDialogAttachments(recipientsList: List<UUID>, attachmentsList: List<Uri>): UUID {
        return delegate.addNewDialogAttachments(recipientsList, attachmentsList)
    }

    override suspend fun cancelAddAttachments(idConversation: UUID) {
        delegate.cancelAddAttachments(idConversation)
    }

    override suspend fun clearDraft(idConversation: UUID) {
        delegate.clearDraft(idConversation)
    }

    @WorkerThread
    override suspend fun getDraftMessageUUID(idConversation: UUID): UUID {
        return delegate.getDraftMessageUUID(idConversation)
    }

    override suspend fun sendConversationMessage(
        idConversation: UUID,
        idAnswerMessage: UUID,
        message: String,
        selectedFilesPath: List<Uri>?,
        mentions: List<UUID>
    ): Pair<UUID, UUID> = delegate.sendConversationMessage(
        idConversation,
        idAnswerMessage,
        message,
        selectedFilesPath,
        mentions,
    )

    override suspend fun sendGreetingMessage(
        idConversation: UUID,
        message: String,
        attachments: List<DiskDocumentParams>?
    ) {
        delegate.sendGreetingMessage(idConversation, message, attachments)
    }

    override suspend fun sendMessageWithoutLosingDraft(
        idConversation: UUID,
        message: String,
        mentions: List<UUID>,
        answeredMessageUuid: UUID?,
        serviceObject: JSONObject?,
    ) {
        // Passes the nullable reply UUID and service object through without checks, so null
        // handling is left to the delegate.
        delegate.sendMessageWithoutLosingDraft(idConversation, message, mentions, answeredMessageUuid, serviceObject)
    }

    override suspend fun sendNewDialogMessage(
        recipientsList: List<UUID>,
        message: String,
        selectedFilesPath: List<Uri>?
    ): Pair<UUID, UUID> = delegate.sendNewDialogMessage(recipientsList, message, selectedFilesPath)

    override suspend fun updateDraftDialog(idConversation: UUID, idReceivers: List<UUID>) {
        delegate.updateDraftDialog(idConversation, idReceivers)
    }
}
