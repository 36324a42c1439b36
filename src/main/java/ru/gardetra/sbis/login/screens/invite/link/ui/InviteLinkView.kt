package ru.gardetra.sbis.login.screens.invite.link.ui

import com.arkivanov.mvikotlin.core.view.MviView

/**
 * Представление экрана приглашения по ссылке.
 */
interface InviteLinkView : MviView<InviteLinkView.Model, InviteLinkView.Event> {
    /**
     * Событие экрана приглашения по ссылке.
     */
    sealed interface Event {
        /**
         * Пользователь принял приглашение.
         */
        data object OnUserAccepted : Event

        /**
         * Пользователь отклонил приглашение.
         */
        data object OnUserRejected : Event
    }

    /**
     * Модель представления экрана приглашения по ссылке.
     *
     * @property isInProgress Флаг отображения прогресса загрузки.
     */
    data class Model(
        val isInProgress: Boolean,
    )
}
