/*
 * Applies each message by copying the screen state with only the affected fields changed.
 */
package ru.gardetra.sbis.login.screens.invite.reg.store

import com.arkivanov.mvikotlin.core.store.Reducer
import ru.gardetra.sbis.design.theme.res.createString
import ru.gardetra.sbis.login.screens.invite.reg.store.RegInviteStore.State

/** @SelfDocumented */
internal class ReducerImpl : Reducer<State, Msg> {

    /**
     * A phone change also replaces the status with a single-space string, so any earlier
     * validation error is cleared on every edit.
     */
    override fun State.reduce(msg: Msg): State = when (msg) {
        is Msg.Initialize -> this

        is Msg.UpdateValidation -> copy(phoneStatus = msg.phoneStatus)

        is Msg.PhoneChanged -> copy(
            phoneValue = msg.phone,
            phoneStatus = " ".createString()
        )

        is Msg.InProgress -> copy(isInProgress = msg.value)
    }
}
