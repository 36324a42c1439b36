package ru.gardetra.sbis.login.screens.recovery.logins.store

import com.arkivanov.mvikotlin.core.store.Store

import ru.gardetra.sbis.login.screens.recovery.host.data.UserInfo

/**
 * Store экрана выбора логина для восстановления пароля.
 */
internal interface LoginsStore : Store<LoginsStore.Intent, Unit, LoginsStore.Label> {

    /** Намерения пользователя. */
    sealed interface Intent {
        /** Выбран логин [user] для смены пароля. */
        data class LoginChangedClicked(val user: UserInfo) : Intent
    }

    /** Действия со стороны store, которые должны быть обработаны извне. */
    sealed interface Label {
        /** Нужно перейти к вводу пароля для [user]. */
        data class LoginChanged(val user: UserInfo) : Label
    }
}
