/*
 * Each OnUsersChanged swaps in the new users list through copy, so every other State field keeps
 * its value; the when is exhaustive over the single Msg type.
 */
package ru.gardetra.sbis.login.lock.screens.allusers.store

import com.arkivanov.mvikotlin.core.store.Reducer
import ru.gardetra.sbis.login.lock.screens.allusers.store.AllUsersStore.State

/**
 * Строит состояние экрана выбора пользователя из [Msg].
 */
internal object ReducerImpl : Reducer<State, Msg> {
    override fun State.reduce(msg: Msg): State = when (msg) {
        is Msg.OnUsersChanged -> copy(users = msg.users)
    }
}
