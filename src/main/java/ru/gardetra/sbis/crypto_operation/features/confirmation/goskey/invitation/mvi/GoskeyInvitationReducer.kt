/*
 * Flips isSpoilerCollapsed on every UpdateSpoiler and keeps qrContent unchanged through copy.
 */
package ru.gardetra.sbis.crypto_operation.features.confirmation.goskey.invitation.mvi

import com.arkivanov.mvikotlin.core.store.Reducer

/**
 * Редьюсер состояния фичи.
 */
internal class GoskeyInvitationReducer : Reducer<GoskeyInvitationState, GoskeyInvitationMessage> {
    /**
     * This toggles rather than sets: from collapsed true, one message gives false and a second
     * gives true again.
     */
    override fun GoskeyInvitationState.reduce(msg: GoskeyInvitationMessage) = when (msg) {
        is GoskeyInvitationMessage.UpdateSpoiler -> copy(isSpoilerCollapsed = !isSpoilerCollapsed)
    }
}
