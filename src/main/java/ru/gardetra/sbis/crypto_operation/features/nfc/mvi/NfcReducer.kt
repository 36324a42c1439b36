/*
 * Turns each NFC message into the next state, and the when must cover every case of the sealed
 * message type.
 */
package ru.gardetra.sbis.crypto_operation.features.nfc.mvi

import com.arkivanov.mvikotlin.core.store.Reducer

/**
 * [Reducer] for [NfcState]
 */
internal class NfcReducer : Reducer<NfcState, NfcMessage> {

    override fun NfcState.reduce(msg: NfcMessage): NfcState = when (msg) {
        is NfcMessage.KeepData -> reduce(msg)
        is NfcMessage.Reset -> reduce(msg)
    }

    private fun NfcState.reduce(message: NfcMessage.KeepData): NfcState {
        // A null value is stored as given, which clears any card data already kept.
        return copy(data = message.data)
    }

    private fun NfcState.reduce(message: NfcMessage.Reset): NfcState {
        return NfcState()
    }
}
