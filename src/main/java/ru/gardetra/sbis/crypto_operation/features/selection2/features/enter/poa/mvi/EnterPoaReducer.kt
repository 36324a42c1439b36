/*
 * Turns each EnterPoaMessage into a new EnterPoaState, built with copy or the constructor rather
 * than by mutating the old state.
 */
package ru.gardetra.sbis.crypto_operation.features.selection2.features.enter.poa.mvi

import com.arkivanov.mvikotlin.core.store.Reducer

internal class EnterPoaReducer : Reducer<EnterPoaState, EnterPoaMessage> {

    /**
     * With no else branch, adding an EnterPoaMessage subtype breaks compilation until a branch is
     * added here; each branch resolves to the overload matching the smart-cast type.
     */
    override fun EnterPoaState.reduce(message: EnterPoaMessage) = when (message) {
        is EnterPoaMessage.ModeChanged -> reduce(message)
        is EnterPoaMessage.FileUriChanged -> reduce(message)
        is EnterPoaMessage.LoadingChanged -> reduce(message)
        is EnterPoaMessage.Reset -> reduce(message)
    }

    private fun EnterPoaState.reduce(
        message: EnterPoaMessage.ModeChanged,
    ) = copy(mode = message.mode)

    private fun EnterPoaState.reduce(
        message: EnterPoaMessage.FileUriChanged,
    ) = copy(fileUri = message.uri)

    private fun EnterPoaState.reduce(
        message: EnterPoaMessage.LoadingChanged,
    ) = copy(isLoading = message.isLoading)

    /**
     * Keeps only the thumbprint; every other field falls back to its constructor default.
     */
    private fun EnterPoaState.reduce(
        message: EnterPoaMessage.Reset,
    ) = EnterPoaState(thumbprint = thumbprint)
}
