/*
 * Applies each Msg to the current BillingStore.State and returns the next state; Initialized
 * discards everything held before.
 */
package ru.gardetra.sbis.login.screens.reg.billing.store

import com.arkivanov.mvikotlin.core.store.Reducer

internal class ReducerImpl : Reducer<BillingStore.State, Msg> {
    override fun BillingStore.State.reduce(msg: Msg): BillingStore.State {
        // For example, UpdateValidation(kppStatus = B) on a state with innStatus A yields
        // innStatus A and kppStatus B.
        return when (msg) {
            is Msg.Initialized -> msg.state
            // Статусы, не переданные в сообщении, остаются прежними
            is Msg.UpdateValidation -> copy(
                innStatus = msg.innStatus ?: innStatus,
                orgNameStatus = msg.orgNameStatus ?: orgNameStatus,
                kppStatus = msg.kppStatus ?: kppStatus
            )
            is Msg.UpdateProgress -> copy(isInProgress = msg.value)
        }
    }
}
