package ru.gardetra.sbis.communicator.sbis_conversation.ui

import ru.gardetra.sbis.communicator.base.conversation.data.model.MessagesLoadingState
import ru.gardetra.sbis.communicator.common.conversation.data.MessagesLoadingType
import ru.gardetra.sbis.communicator.sbis_conversation.ui.pinned_message_view.data.PinnedMessagesLoadingState

/**
 * Обработчик состояния загрузки списка сообщений
 */
internal class PinnedLoadingStateHandler(private val fragment: ConversationFragment) {

    /**
     * Обрабатывает изменение состояния загрузки данных в ленте сообщений.
     *
     * @param oldState Предыдущее состояние загрузки данных
     * @param newState Текущее состояние загрузки данных
     */
    suspend operator fun invoke(oldState: MessagesLoadingState, newState: MessagesLoadingState): MessagesLoadingState {
        // Progress is shown only while a pinned load targets a specific message. The next
        // non-matching state after a pinned one marks it loaded.
        if (newState.messageUuid != null && newState.type == MessagesLoadingType.PINNED) {
            fragment.pinnedPanelView?.setLoadingState(PinnedMessagesLoadingState.IN_PROGRESS)
        } else if (oldState.type == MessagesLoadingType.PINNED) {
            fragment.pinnedPanelView?.setLoadingState(PinnedMessagesLoadingState.LOADED)
        }
        // Returns newState unchanged. Other transitions leave the panel untouched.
        return newState
    }
}
