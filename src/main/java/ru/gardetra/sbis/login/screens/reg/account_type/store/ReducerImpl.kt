/*
 * Handles the single message, Initialized, by copying the state with types replaced by the given
 * sections and every other field kept.
 */
package ru.gardetra.sbis.login.screens.reg.account_type.store

import com.arkivanov.mvikotlin.core.store.Reducer

internal class ReducerImpl : Reducer<AccountTypeStore.State, Msg> {
    override fun AccountTypeStore.State.reduce(msg: Msg): AccountTypeStore.State =
        when (msg) {
            is Msg.Initialized -> copy(types = msg.types)
        }
}
