/*
 * Applies messages to the store state: Initialize replaces only the provider field and copies
 * every other State field unchanged.
 */
package ru.gardetra.sbis.login.screens.invite.sso.store

import com.arkivanov.mvikotlin.core.store.Reducer

internal class ReducerImpl: Reducer<InviteSsoStore.State, Msg> {

    override fun InviteSsoStore.State.reduce(msg: Msg): InviteSsoStore.State = when(msg) {
        is Msg.Initialize -> copy(provider = msg.provider)
    }
}
