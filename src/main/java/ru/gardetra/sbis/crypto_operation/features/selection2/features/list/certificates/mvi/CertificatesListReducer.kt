/*
 * Turns messages into a new CertificatesListState. The public reduce dispatches over the sealed
 * message type to private overloads, so a new message type must get a branch there.
 */
package ru.gardetra.sbis.crypto_operation.features.selection2.features.list.certificates.mvi

import com.arkivanov.mvikotlin.core.store.Reducer

/**
 * @see Reducer
 */
internal class CertificatesListReducer : Reducer<CertificatesListState, CertificatesListMessage> {

    override fun CertificatesListState.reduce(msg: CertificatesListMessage): CertificatesListState =
        when (msg) {
            is CertificatesListMessage.ToggleSpoiler -> reduce(msg)
            is CertificatesListMessage.Reset -> reduce(msg)
        }

    /**
     * Sets isSpoilerCollapsed to false instead of flipping it, so repeated messages keep the
     * spoiler expanded until a Reset arrives.
     */
    private fun CertificatesListState.reduce(message: CertificatesListMessage.ToggleSpoiler) =
        copy(isSpoilerCollapsed = false)

    private fun CertificatesListState.reduce(message: CertificatesListMessage.Reset) = CertificatesListState()
}
