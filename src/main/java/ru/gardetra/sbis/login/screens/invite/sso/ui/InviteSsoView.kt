package ru.gardetra.sbis.login.screens.invite.sso.ui

import com.arkivanov.mvikotlin.core.view.MviView

/**
 * View-слой фичи запуска пригласительного SSO.
 * Может выполенять действия UI (но не принимать решения).
 * Принимает события от View (клики, текст, ...) и перенаправляет их в слои бизнес-логики.
 */
internal interface InviteSsoView: MviView<Unit, InviteSsoView.Event> {

    /**
     * Интерфейс всех событий в фиче.
     */
    sealed interface Event {
        /**
         * Обработать нажатие на кнопку авторизации.
         */
        data object OnAuthClicked : Event
    }
}
