package ru.gardetra.sbis.communicator.sbis_conversation.ui.special.mvi.store

import com.arkivanov.mvikotlin.core.store.Store

import java.util.UUID

import ru.gardetra.sbis.communicator.sbis_conversation.data.model.ConversationMessage

/**
 * Хранилище состояния панели специальных сообщение диалога/канала.
 *
 */
interface ConversationSpecialMessagesStore :
    Store<ConversationSpecialMessagesStore.Intent, ConversationSpecialMessagesStore.State, ConversationSpecialMessagesStore.Label> {

    /**
     * Намерения.
     */
    sealed interface Intent {
        /**
         * Открепить указанное сообщение.
         */
        data object UnpinOneMessage : Intent

        /**
         * Попросили показать диалог подтверждения открепления всех сообщений.
         */
        data object UnpinAllClick : Intent

        /**
         * Открепить все сообщения.
         */
        data object UnpinAllMessages : Intent

        /**
         * Скопировать текст указанного сообщения в буфер обмена.
         */
        data object CopyMessage : Intent

        /**
         * Перейти к указанному сообщению.
         */
        data class GoToMessage(val message: ConversationMessage? = null) : Intent

        /**
         * Нажали на сообщении.
         */
        data class SelectMessage(val message: ConversationMessage) : Intent

        /**
         * Открыть карточку персоны.
         * @param personUuid идентификатор пользователя, карточку которого следует открыть.
         */
        data class ShowPersonCard(val personUuid: UUID) : Intent
    }

    /**
     * Состояние хранилища.
     *
     * @property pinnedMessagesCount количество закрепленных сообщений.
     * @property canUnpinMessages true, если пользователь может открепить все сообщения, иначе false.
     * @property selectedMessage выбранное сообщение.
     */
    data class State(
        val pinnedMessagesCount: Int = 0,
        val canUnpinMessages: Boolean = false,
        val selectedMessage: ConversationMessage? = null,
    )

    /**
     * Метка хранилища.
     */
    sealed interface Label {
        /**
         * Закрыть панель.
         */
        data object ClosePanel : Label

        /**
         * Показать диалог подтверждения открепления всех сообщений.
         */
        data object ShowUnpinAllMessagesDialog : Label

        /**
         * Скопировать текст указанного сообщения в буфер обмена.
         */
        data class CopyMessage(val messageText: String) : Label

        /**
         * Перейти к указанному сообщению.
         */
        data class GoToMessage(val message: ConversationMessage) : Label

        /**
         * Показать меню для выбранного сообщения.
         */
        data class ShowMessageMenu(val message: ConversationMessage) : Label

        /**
         * Открыть карточку персоны.
         * @param personUuid идентификатор пользователя, карточку которого следует открыть.
         */
        data class ShowPersonCard(val personUuid: UUID): Label
    }
}
