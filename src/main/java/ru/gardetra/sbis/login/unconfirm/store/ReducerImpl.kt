/*
 * Turns each Msg into a new State by copying it with one field replaced, so the other field keeps
 * its earlier value.
 */
package ru.gardetra.sbis.login.unconfirm.store

import com.arkivanov.mvikotlin.core.store.Reducer
import ru.gardetra.sbis.login.unconfirm.store.UnconfirmContactStore.State

/**
 * Редюсер, изменяющий состояние в соотвествии с сообщением.
 */
internal class ReducerImpl : Reducer<State, Msg> {

    override fun State.reduce(msg: Msg): State {
        // This when covers every subtype of the sealed Msg, so adding a message type requires a
        // new branch here.
        return when(msg) {
            is Msg.OnWayChanged -> copy(way = msg.way)
            is Msg.OnResIdChanged -> copy(resourceId = msg.resId)
        }
    }
}
