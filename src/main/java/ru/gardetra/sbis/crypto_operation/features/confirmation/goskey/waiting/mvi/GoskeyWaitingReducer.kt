/*
 * Keeps the state as is: messages are Unit and the state has no fields.
 */
package ru.gardetra.sbis.crypto_operation.features.confirmation.goskey.waiting.mvi

import com.arkivanov.mvikotlin.core.store.Reducer

internal class GoskeyWaitingReducer : Reducer<GoskeyWaitingState, Unit> {

    override fun GoskeyWaitingState.reduce(msg: Unit): GoskeyWaitingState = this
}
