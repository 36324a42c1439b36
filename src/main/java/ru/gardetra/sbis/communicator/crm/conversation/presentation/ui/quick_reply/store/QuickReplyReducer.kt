package ru.gardetra.sbis.communicator.crm.conversation.presentation.ui.quick_reply.store

import com.arkivanov.mvikotlin.core.store.Reducer

/**
 * Reducer для Store модуля быстрых ответов.
 *
 */
internal class QuickReplyReducer : Reducer<QuickReplyStore.State, QuickReplyReducer.Message> {
    /**
     * Each message replaces exactly one field, and copy keeps the rest. SearchFailed("") clears
     * the recorded failure.
     */
    override fun QuickReplyStore.State.reduce(msg: Message): QuickReplyStore.State {
        // The when is exhaustive over the sealed Message, so a new message type requires a branch
        // here.
        return when (msg) {
            is Message.EnterSearchQuery -> copy(searchText = msg.query)
            is Message.FolderChanged -> copy(folderTitle = msg.folderTitle)
            is Message.SearchFailed -> copy(failedSearchQuery = msg.query)
        }
    }

    /** Сообщения для изменения состояния хранилища */
    sealed interface Message {
        /** Ввод значения в поиск */
        data class EnterSearchQuery(val query: String) : Message
        /** Поиск не дал результатов */
        data class SearchFailed(val query: String) : Message
        /** Выбор папки */
        data class FolderChanged(val folderTitle: String) : Message
    }
}
