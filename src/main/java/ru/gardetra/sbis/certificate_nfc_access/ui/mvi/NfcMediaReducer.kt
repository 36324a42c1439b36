/*
 * Copies the four request fields from the ReadData parameters into the state, replacing the
 * previous values. HandleRequestParams is the only message.
 */
package ru.gardetra.sbis.certificate_nfc_access.ui.mvi

import com.arkivanov.mvikotlin.core.store.Reducer

/**
 * Редьюсер центрального стора.
 */
internal class NfcMediaReducer : Reducer<NfcMediaState, NfcMediaMessage> {


    override fun NfcMediaState.reduce(msg: NfcMediaMessage): NfcMediaState = when (msg) {
        is NfcMediaMessage.HandleRequestParams -> reduce(msg)
    }

    /**
     * isHideOnSuccessRequired may stay null here. The executor reads null as true.
     */
    private fun NfcMediaState.reduce(message: NfcMediaMessage.HandleRequestParams) = copy(
        providerType = message.params.providerType,
        thumbprint = message.params.thumbprint,
        isHideOnSuccessRequired = message.params.isHideOnSuccessRequired,
        isMediaDetectionOnly = message.params.isMediaDetectionOnly
    )
}
