package ru.gardetra.sbis.communicator.base.conversation.presentation.adapter.holders

import ru.gardetra.sbis.communicator.base.conversation.data.model.BaseConversationMessage

/**
 * Слушатель событий нативного выделения сообщений.
 */
interface MessageSelectionListener<MESSAGE : BaseConversationMessage> {

    /**
     * Событие выделения сообщения.
     *
     * @param message кликнутое сообщение
     */
    fun onMessageSelected(message: MESSAGE)
}
