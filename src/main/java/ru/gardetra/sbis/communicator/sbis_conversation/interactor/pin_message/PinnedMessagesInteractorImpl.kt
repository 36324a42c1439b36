/*
 * Offers pinning, unpinning and unpinning all messages in a conversation as suspend functions.
 * Each one switches to the IO dispatcher before it calls the generated controller, so the caller's
 * coroutine suspends instead of blocking its thread.
 */
package ru.gardetra.sbis.communicator.sbis_conversation.interactor.pin_message

import java.util.UUID

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import ru.gardetra.sbis.communicator.generated.PinnedMessagesController

/**
 * Реализация интерактора для работы с закреплением сообщений.
 *
 * @see PinnedMessagesInteractor
 */
internal class PinnedMessagesInteractorImpl : PinnedMessagesInteractor {

    /**
     * Created on the first call of any method and reused after that; every call passes the
     * conversation id first.
     */
    private val pinnedMessagesController: PinnedMessagesController by lazy { PinnedMessagesController.instance() }

    override suspend fun pinMessage(conversationUuid: UUID, messageUuid: UUID) = withContext(Dispatchers.IO) {
        pinnedMessagesController.pin(conversationUuid, messageUuid)
    }

    override suspend fun unpinAllMessages(conversationUuid: UUID) = withContext(Dispatchers.IO) {
        pinnedMessagesController.unpinAll(conversationUuid)
    }

    override suspend fun unpinMessage(conversationUuid: UUID, messageUuid: UUID) = withContext(Dispatchers.IO) {
        pinnedMessagesController.unpin(conversationUuid, messageUuid)
    }
}
