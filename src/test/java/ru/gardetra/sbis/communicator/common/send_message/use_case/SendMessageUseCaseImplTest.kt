/*
 * Tests SendMessageUseCaseImpl.sendMessageWithoutLosingDraft with in-memory draft storage and a
 * send that always throws. The use case is expected to let the send's exception out. It must also
 * save the user's original draft back to the conversation, so the unfinished text survives the
 * failed send. Saved drafts are recorded as conversation and draft pairs, in the order they
 * arrive.
 */
package ru.gardetra.sbis.communicator.common.send_message.use_case

import java.util.UUID
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import ru.gardetra.sbis.communicator.common.send_message.SendMessageInteractor
import ru.gardetra.sbis.communicator.common.send_message.attachments.AttachmentsInteractor
import ru.gardetra.sbis.communicator.common.send_message.draft.MessageDraftInteractor
import ru.gardetra.sbis.communicator.generated.DraftMessage
import ru.gardetra.sbis.communicator.generated.SendMessageResult
import ru.gardetra.sbis.plugin_manager.FeatureStandIns.Companion.standIn

/**
 * Отправка сообщения без потери черновика: черновик пользователя возвращается и тогда, когда отправка упала.
 */
class SendMessageUseCaseImplTest {

    private val conversation = UUID.randomUUID()

    /** Черновик пользователя, который должен пережить отправку. */
    private val userDraft = DraftMessage(id = UUID.randomUUID(), text = "недописанный текст")

    /** Черновики, сохранённые по беседам, в порядке сохранения. */
    private val saved = mutableListOf<Pair<UUID, DraftMessage>>()

    /** Хранилище черновиков: отдаёт черновик пользователя, при очистке - новый пустой, сохранения запоминает. */
    private val drafts = object : MessageDraftInteractor {
        // Every conversation gets the same user draft, whatever id is asked for.
        override suspend fun getDraft(conversationUuid: UUID): DraftMessage = userDraft
        override suspend fun saveDraft(conversationUuid: UUID, draftMessage: DraftMessage) {
            saved += conversationUuid to draftMessage
        }
        // Clearing gives back a fresh draft with a new id and no text, so it never equals
        // userDraft.
        override suspend fun clearDraft(conversationUuid: UUID): DraftMessage = DraftMessage(id = UUID.randomUUID())
        // The draft-dialog methods do nothing useful here, because the test sends to an existing
        // conversation id.
        override suspend fun createDraftDialog(participants: List<UUID>): UUID = UUID.randomUUID()
        override suspend fun updateDraftDialog(conversationUuid: UUID, participants: List<UUID>) = Unit
    }

    /** Отправка, которая всегда падает, как без сети. */
    private val failingSend = object : SendMessageInteractor {
        // Every argument is ignored; the call throws before it can return.
        override suspend fun sendMessage(
            conversationUuid: UUID?,
            documentUuid: UUID?,
            messageUUID: UUID,
            messageText: String,
            recipients: List<UUID>,
            answeredMessageUuid: UUID?,
            serviceObject: JSONObject?
        ): SendMessageResult = throw IllegalStateException("нет сети")
    }

    @Test
    fun `упавшая отправка возвращает черновик пользователя`() = runBlocking {
        // The constructor takes attachments, drafts and send in that order; no attachments are
        // sent in this case.
        val useCase = SendMessageUseCaseImpl(standIn(AttachmentsInteractor::class.java), drafts, failingSend)

        // runCatching keeps the thrown exception, so both the error and the saved drafts can be
        // checked afterwards.
        val result = runCatching {
            useCase.sendMessageWithoutLosingDraft(conversation, "сообщение", emptyList(), null, null)
        }

        assertTrue(result.exceptionOrNull() is IllegalStateException)
        // Exactly one save is expected: the user's draft, stored to the same conversation. A save
        // of the cleared draft would appear here as a second pair.
        assertEquals(listOf(conversation to userDraft), saved)
    }
}
