/*
 * Applies binding messages to state: KeepProvider replaces only the stored provider, null
 * included, while Reset discards everything and returns a default BindingState.
 */
package ru.gardetra.sbis.crypto_operation.features.binding.mvi

import com.arkivanov.mvikotlin.core.store.Reducer

/**
 * Редьюсер фичи.
 */
internal class BindingReducer : Reducer<BindingState, BindingMessage> {

    override fun BindingState.reduce(msg: BindingMessage): BindingState {
        return when (msg) {
            is BindingMessage.KeepProvider -> reduce(msg)
            is BindingMessage.Reset -> reduce(msg)
        }
    }

    private fun BindingState.reduce(message: BindingMessage.KeepProvider): BindingState {
        return copy(provider = message.provider)
    }

    /**
     * The receiver is not read, so the result depends only on BindingState's defaults.
     */
    private fun BindingState.reduce(message: BindingMessage.Reset): BindingState {
        return BindingState()
    }
}
