package ru.gardetra.sbis.login.lock.screens.allusers.store

import ru.gardetra.sbis.verification_decl.login.User

/**
 * Сообщения экрана выбора пользователя, из которых [ReducerImpl] строит новое состояние.
 */
internal sealed interface Msg {
    data class OnUsersChanged(val users: List<User>) : Msg
}
