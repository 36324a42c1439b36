package ru.gardetra.sbis.login.screens.recovery.logins.ui

import com.arkivanov.mvikotlin.core.view.MviView

import ru.gardetra.sbis.login.screens.recovery.host.data.UserInfo

/**
 * Контракт View экрана выбора логина для восстановления пароля.
 */
internal interface LoginsView : MviView<LoginsView.Model, LoginsView.Event> {

    /** Модель экрана: список логинов задаётся при создании View. */
    data object Model

    /** Событие. */
    sealed interface Event {
        /** Нажатие на кнопку смены пароля для выбранного логина [user]. */
        data class ChangeLoginClick(val user: UserInfo) : Event
    }
}
