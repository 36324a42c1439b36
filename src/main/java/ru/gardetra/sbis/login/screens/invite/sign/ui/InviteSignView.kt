package ru.gardetra.sbis.login.screens.invite.sign.ui

import com.arkivanov.mvikotlin.core.view.MviView

/**
 * Интерфейс UI формы подписания по инвайту.
 */
internal interface InviteSignView : MviView<Unit, InviteSignView.Event> {

    /**
     * Входящие события.
     */
    sealed interface Event {
        /**
         * Принятие.
         */
        data object OnUserAccepted : Event

        /**
         * Отклонение.
         */
        data object OnUserRejected : Event
    }
}
