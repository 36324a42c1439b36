package ru.gardetra.sbis.crypto_operation.features.confirmation.goskey.invitation.mvi

import com.arkivanov.mvikotlin.core.store.Store

/**
 * MVI-store фичи.
 */
internal interface GoskeyInvitationStore :
    Store<GoskeyInvitationIntent, GoskeyInvitationState, GoskeyInvitationLabel>
