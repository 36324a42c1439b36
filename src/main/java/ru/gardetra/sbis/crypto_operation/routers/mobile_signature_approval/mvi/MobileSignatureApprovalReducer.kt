/*
 * Turns each store message into the next state; SetConfigured copies the state with isConfigured
 * set to true and params unchanged.
 */
package ru.gardetra.sbis.crypto_operation.routers.mobile_signature_approval.mvi

import com.arkivanov.mvikotlin.core.store.Reducer

/**
 * Редьюсер для [MobileSignatureApprovalStore].
 */
internal class MobileSignatureApprovalReducer :
    Reducer<MobileSignatureApprovalState, MobileSignatureApprovalMessage> {

    /**
     * No else branch is needed, since the sealed interface has only SetConfigured.
     */
    override fun MobileSignatureApprovalState.reduce(
        msg: MobileSignatureApprovalMessage
    ): MobileSignatureApprovalState =
        when (msg) {
            is MobileSignatureApprovalMessage.SetConfigured -> reduce(this, msg)
        }

    /**
     * No message sets isConfigured back to false.
     */
    private fun reduce(
        state: MobileSignatureApprovalState,
        message: MobileSignatureApprovalMessage.SetConfigured
    ) = state.copy(isConfigured = true)
}
