/*
 * Applies each Message by letting the message compute the next State from the current one.
 */
package ru.gardetra.sbis.my_profile.features.profile.store

import ru.gardetra.sbis.my_profile.features.profile.store.ProfileStore.State

internal class Reducer : com.arkivanov.mvikotlin.core.store.Reducer<State, Message> {
    override fun State.reduce(msg: Message): State = msg.reduce(state = this)
}
