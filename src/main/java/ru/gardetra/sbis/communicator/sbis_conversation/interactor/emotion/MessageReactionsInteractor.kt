package ru.gardetra.sbis.communicator.sbis_conversation.interactor.emotion

import java.util.UUID

import kotlinx.coroutines.flow.Flow

/**
 * Интерактор для работы с реакциями конверсации.
 */
internal interface MessageReactionsInteractor {
    /**
     * Изменяет реакцию на сообщении.
     *
     * @param messageUuid идентификатор сообщения, на котором нужно изменить реакцию.
     * @param reactionId идентификатор реакции.
     */
    suspend fun changeMessageReaction(messageUuid: UUID, reactionId: String)

    /**
     * Подписывается на изменения в реакциях сообщений диалога/канала.
     *
     * @param conversationUuid идентификатор диалога/канала, для которого нужно подписаться.
     */
    fun subscribeOnReactions(conversationUuid: UUID): Flow<Unit>
}
