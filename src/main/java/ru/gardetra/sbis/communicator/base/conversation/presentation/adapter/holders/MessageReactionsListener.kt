package ru.gardetra.sbis.communicator.base.conversation.presentation.adapter.holders

import ru.gardetra.sbis.communicator.base.conversation.data.model.BaseConversationMessage

/**
 * Слушатель действий с реакциями на сообщение.
 */
interface MessageReactionsListener<MESSAGE : BaseConversationMessage> {

    /**
     * Клик по реакции сообщения.
     *
     * @param data сообщение
     * @param reactionType тип реакции
     */
    fun onMessageReactionClicked(data: MESSAGE, reactionType: String) {}
}
