/*
 * Turns executor messages into new State values: Initialized replaces accounts and helpLink and
 * copies every other field from the current state.
 */
package ru.gardetra.sbis.login.screens.invite.merge.store

import com.arkivanov.mvikotlin.core.store.Reducer

/**
 * Имплементация редьюсера.
 */
internal class ReducerImpl : Reducer<InviteMergeStore.State, Msg> {

    override fun InviteMergeStore.State.reduce(msg: Msg) =
        when (msg) {
            is Msg.Initialized -> copy(accounts = msg.accounts, helpLink = msg.helpLink)
        }
}
