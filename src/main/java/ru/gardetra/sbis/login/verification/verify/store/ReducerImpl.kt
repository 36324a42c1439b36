/*
 * Applies executor messages to state: each Msg copies the state with one field replaced,
 * InProgress the progress flag, ChangeValidation the validation text.
 */
package ru.gardetra.sbis.login.verification.verify.store

import com.arkivanov.mvikotlin.core.store.Reducer

internal class ReducerImpl : Reducer<VerifyStore.State, Msg> {
    override fun VerifyStore.State.reduce(msg: Msg): VerifyStore.State {
        return when (msg) {
            is Msg.InProgress -> copy(isInProgress = msg.value)
            is Msg.ChangeValidation -> copy(validationState = msg.value)
        }
    }

}
