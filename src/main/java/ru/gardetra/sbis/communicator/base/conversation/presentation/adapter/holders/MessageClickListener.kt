package ru.gardetra.sbis.communicator.base.conversation.presentation.adapter.holders

import ru.gardetra.sbis.communicator.base.conversation.data.model.BaseConversationMessage

/**
 * Слушатель кликов по сообщению.
 */
interface MessageClickListener<MESSAGE : BaseConversationMessage> {

    /**
     * Клик по сообщению.
     *
     * @param data кликнутое сообщение
     */
    fun onMessageClicked(data: MESSAGE) {}
}
