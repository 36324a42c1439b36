/*
 * Computes the next selected-certificate state from each message: a change stores the new
 * certificate, and a reset returns a default state.
 */
package ru.gardetra.sbis.crypto_operation.features.selected.mvi

import com.arkivanov.mvikotlin.core.store.Reducer

internal class SelectedReducer : Reducer<SelectedState, SelectedMessage> {
    override fun SelectedState.reduce(msg: SelectedMessage): SelectedState {
        return when (msg) {
            is SelectedMessage.Reset -> reduce(msg)
            is SelectedMessage.CertificateChanged -> reduce(msg)
        }
    }

    private fun SelectedState.reduce(message: SelectedMessage.CertificateChanged): SelectedState =
        if (certificate == message.certificate) {
            this
        } else {
            copy(message.certificate)
        }

    private fun SelectedState.reduce(unused: SelectedMessage.Reset): SelectedState = SelectedState()
}
