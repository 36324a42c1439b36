/*
 * Implements the draft interactor by handing each call to a generated controller, always on
 * Dispatchers.IO. Reading, saving and clearing a draft go through the message controller, while
 * creating and updating a draft dialog go through the dialog controller. Every method logs its
 * conversation or participants through SendMessageLogger. The controllers are fetched lazily, on
 * first use.
 */
package ru.gardetra.sbis.communicator.common.send_message.draft

import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ru.gardetra.sbis.common.util.asArrayList
import ru.gardetra.sbis.communicator.common.send_message.SendMessageLogger
import ru.gardetra.sbis.communicator.generated.DialogModel
import ru.gardetra.sbis.communicator.generated.DialogController
import ru.gardetra.sbis.communicator.generated.DraftMessage
import ru.gardetra.sbis.communicator.generated.MessageController

/**
 * Реализация интерактора для работы с локальным черновиком
 */
internal class MessageDraftInteractorImpl : MessageDraftInteractor {

    /**
     * Fetched by instance() on first access from inside an IO block, then reused for later calls.
     */
    private val dialogController by lazy { DialogController.instance() }
    private val messageController by lazy { MessageController.instance() }

    override suspend fun getDraft(conversationUuid: UUID): DraftMessage = withContext(Dispatchers.IO) {
        // The flag after the uuid is fixed to true for every read.
        val draft = messageController.getDraft(conversationUuid, true)
        SendMessageLogger.logDraftInteractor("getDraft convUuid: $conversationUuid \n $draft")
        draft
    }

    override suspend fun saveDraft(conversationUuid: UUID, draftMessage: DraftMessage) {
        withContext(Dispatchers.IO) {
            // Logged before saving, so the entry appears even if the save throws.
            SendMessageLogger.logDraftInteractor("saveDraft convUuid: $conversationUuid \n $draftMessage")
            messageController.saveDraft(conversationUuid, draftMessage)
        }
    }

    override suspend fun clearDraft(conversationUuid: UUID): DraftMessage = withContext(Dispatchers.IO) {
        val message = messageController.clearDraft(conversationUuid)
        SendMessageLogger.logDraftInteractor("clearDraft convUuid: $conversationUuid \n $message")
        message
    }

    override suspend fun createDraftDialog(participants: List<UUID>): UUID = withContext(Dispatchers.IO) {
        // Only the participant list is passed. The `!!` makes the coroutine fail with a
        // NullPointerException when the result carries no dialog.
        val dialog: DialogModel = dialogController.createDraftDialog(
            null,
            null,
            null,
            null,
            participants.asArrayList(),
            null
        ).dialog!!

        val uuid: UUID = dialog.uuid
        SendMessageLogger.logDraftInteractor("createDraftDialog with participants: $participants result: $uuid")
        uuid
    }

    override suspend fun updateDraftDialog(conversationUuid: UUID, participants: List<UUID>) {
        withContext(Dispatchers.IO) {
            // Logged before the update, so a failed update still leaves this entry.
            SendMessageLogger.logDraftInteractor("updateDraftDialog for conv: $conversationUuid with participants: $participants")
            dialogController.updateDialog(
                conversationUuid,
                participants.asArrayList()
            )
        }
    }
}
