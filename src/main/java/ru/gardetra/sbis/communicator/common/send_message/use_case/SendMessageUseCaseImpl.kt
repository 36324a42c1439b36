/*
 * Coordinates sending chat messages by combining the draft, attachment and send interactors.
 * Outgoing messages take the id of the conversation's current draft, so files bound to that draft
 * belong to the message. Paths that add attachments clear the draft, save the cleared draft back
 * and bind files to its id, logging binding failures instead of passing them on. New dialogs first
 * get a draft dialog built from the recipients and then follow the ordinary conversation path. The
 * draft-preserving send puts a cleared draft in place for the send and restores the earlier draft
 * afterwards.
 */
package ru.gardetra.sbis.communicator.common.send_message.use_case

import android.net.Uri
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.withContext
import org.json.JSONObject
import ru.gardetra.sbis.common.util.safeThrow
import ru.gardetra.sbis.communicator.common.send_message.SendMessageInteractor
import ru.gardetra.sbis.communicator.common.send_message.SendMessageLogger
import ru.gardetra.sbis.communicator.common.send_message.attachments.AttachmentsInteractor
import ru.gardetra.sbis.communicator.common.send_message.draft.MessageDraftInteractor
import ru.gardetra.sbis.communicator.declaration.send_message.SendMessageUseCase
import ru.gardetra.sbis.disk.decl.params.DiskDocumentParams
import java.util.UUID

/**
 * Implementation of [SendMessageUseCase].
 */
internal class SendMessageUseCaseImpl(
    private val attachmentsInteractor: AttachmentsInteractor,
    private val draftInteractor: MessageDraftInteractor,
    private val sendMessageInteractor: SendMessageInteractor,
) : SendMessageUseCase {

    override suspend fun getDraftMessageUUID(conversationUuid: UUID): UUID {
        return draftInteractor.getDraft(conversationUuid).id
    }

    override suspend fun sendMessageWithoutLosingDraft(conversationUuid: UUID,
                                                       text: String,
                                                       recipients: List<UUID>,
                                                       answeredMessageUuid: UUID?,
                                                       serviceObject: JSONObject?) {
        // Reading the draft before clearing it keeps its content, so it can be restored once the
        // send attempt ends.
        val draft = draftInteractor.getDraft(conversationUuid) // Get currently existing draft before to save it later.
        // The id of the draft returned here becomes the sent message's id, while the earlier draft
        // object is held separately for restoring.
        val tempDraft = draftInteractor.clearDraft(conversationUuid)
        try {
            sendMessageInteractor.sendMessage(conversationUuid = conversationUuid,
                messageUUID = tempDraft.id,
                messageText = text,
                recipients = recipients,
                answeredMessageUuid = answeredMessageUuid,
                serviceObject = serviceObject)
        } finally {
            // NonCancellable lets the restore run even when the coroutine was cancelled during
            // sending; otherwise a suspending save would throw CancellationException and the
            // earlier draft would be lost. An exception from sendMessage still propagates once the
            // restore finishes.
            withContext(NonCancellable) { draftInteractor.saveDraft(conversationUuid, draft) } // Saving existing draft.
        }
    }

    override suspend fun clearDraft(conversationUuid: UUID) {
        draftInteractor.clearDraft(conversationUuid)
    }

    override suspend fun updateDraftDialog(conversationUuid: UUID, participants: List<UUID>) {
        draftInteractor.updateDraftDialog(conversationUuid, participants)
    }

    override suspend fun addConversationAttachments(conversationUuid: UUID, attachments: List<Uri>) {
        addAttachments(conversationUuid, attachments)
    }

    override suspend fun cancelAddAttachments(conversationUuid: UUID) {
        val message = draftInteractor.getDraft(conversationUuid)
        attachmentsInteractor.cancelAddAttachments(message)
    }

    override suspend fun sendConversationMessage(conversationUuid: UUID?,
                                                 documentUuid: UUID?,
                                                 messageText: String,
                                                 attachments: List<Uri>,
                                                 recipients: List<UUID>): Pair<UUID?, UUID?> {
        // The conversation uuid wins; if both are null, !! throws NullPointerException. Example:
        // conversationUuid null and documentUuid D means attachments and the draft lookup use D,
        // while sendMessage still receives null as the conversation.
        val uuid = conversationUuid ?: documentUuid!!
        if (attachments.isNotEmpty()) {
            addAttachments(uuid, attachments)
        }
        // Read after attachments are added, so the message id matches the draft the files were
        // bound to.
        val draftUUID = getDraftMessageUUID(uuid)
        return sendMessageInteractor.sendMessage(conversationUuid,
            documentUuid,
            draftUUID,
            messageText,
            recipients).run {
            // Only the dialog and message ids of the send result are returned; either may be null.
            dialogUuid to messageUuid
        }
    }

    override suspend fun addNewDialogAttachments(recipients: List<UUID>, attachments: List<Uri>): UUID {
        // The new draft dialog's id is both the target for the attachments and the returned value.
        val draftUUID = draftInteractor.createDraftDialog(recipients)
        addAttachments(draftUUID, attachments)
        return draftUUID
    }

    override suspend fun sendNewDialogMessage(recipients: List<UUID>,
                                              messageText: String,
                                              attachments: List<Uri>): Pair<UUID?, UUID?> {
        val draftUUID = draftInteractor.createDraftDialog(recipients)
        // The new draft dialog id goes in as conversationUuid, so the !! fallback in
        // sendConversationMessage is not reached on this path.
        return sendConversationMessage(conversationUuid = draftUUID,
            messageText = messageText,
            attachments = attachments,
            recipients = recipients)
    }

    override suspend fun sendGreetingMessage(conversationUuid: UUID,
                                             messageText: String,
                                             attachments: List<DiskDocumentParams>) {
        // With no attachments the draft is left as it is, and its current id is used for the send.
        if (attachments.isNotEmpty()) {
            val draft = draftInteractor.clearDraft(conversationUuid)
            draftInteractor.saveDraft(conversationUuid, draft)
            // Failures while binding disk documents, including those raised by
            // checkBindAttachmentsResult, are only logged, so the greeting is still sent.
            try {
                val addedAttachments = attachmentsInteractor.addDiskAttachments(draft.id, attachments)
                checkBindAttachmentsResult(attachments.size, addedAttachments.size)
            } catch (th: Throwable) {
                SendMessageLogger.logError(th)
            }
        }
        // The greeting is sent with an empty recipient list.
        val draftUUID = getDraftMessageUUID(conversationUuid)
        sendMessageInteractor.sendMessage(conversationUuid = conversationUuid,
            messageUUID = draftUUID,
            messageText = messageText,
            recipients = emptyList())
    }

    /**
     * Compares requested and bound counts. For example, 3 requested and 3 bound passes. 3
     * requested and 2 bound hits the second branch. 3 requested and 0 bound falls to the else
     * branch. A bound count above the requested one also takes the second branch.
     */
    private fun checkBindAttachmentsResult(excepted: Int, result: Int) {
        when {
            excepted == result -> { /* valid case */ }
            result > 0 && excepted != result -> {
                safeThrow(IllegalStateException("Some attachments don`t attached for share"))
            }
            else -> {
                safeThrow(IllegalStateException("All attachments don`t attached for share"))
            }
        }
    }

    private suspend fun addAttachments(conversationUuid: UUID, attachments: List<Uri>) {
        // Clearing and saving happen even for an empty list, so every call resets the draft before
        // any files are bound to its id.
        val draft = draftInteractor.clearDraft(conversationUuid)
        draftInteractor.saveDraft(conversationUuid, draft)
        if (attachments.isNotEmpty()) {
            // Binding failures are logged and swallowed, so callers carry on to the send either
            // way.
            try {
                val addedAttachments = attachmentsInteractor.addAttachments(draft.id, attachments)
                checkBindAttachmentsResult(attachments.size, addedAttachments.size)
            } catch (th: Throwable) {
                SendMessageLogger.logError(th)
            }
        }
    }
}
