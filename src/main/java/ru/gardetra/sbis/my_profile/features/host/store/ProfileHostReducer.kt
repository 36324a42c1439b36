/*
 * Reduces each Message into a new State by delegating to the message's own reduce function.
 */
package ru.gardetra.sbis.my_profile.features.host.store

import com.arkivanov.mvikotlin.core.store.Reducer
import ru.gardetra.sbis.common.testing.ExcludeFromCoverageGenerated
import ru.gardetra.sbis.my_profile.features.host.store.MyProfileHostStore.State

/**
 * [Reducer] выполняющий редукцию сообщений, полученных из [Message].
 */
@ExcludeFromCoverageGenerated
internal class ProfileHostReducer : Reducer<State, Message> {
    /**
     * No per-message branching here; transitions are defined on Message.
     */
    override fun MyProfileHostStore.State.reduce(msg: Message): State = msg.reduce(this)
}
