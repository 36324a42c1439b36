/*
 * Lists the parameterless actions the card screen handles: one-shot load and check actions, and
 * one Listen action per named event source.
 */
package ru.gardetra.sbis.e_signatures.screens.card.mvi

/**
 * Sealed, so a when over CardAction can be exhaustive.
 */
sealed interface CardAction {
    data object LoadCard : CardAction
    data object CheckIfCopyingEnabled : CardAction
    data object CollectEntity : CardAction

    data object ListenAvailabilityEvents : CardAction
    data object ListenRemoteExportEvents : CardAction
    data object ListenAuthorityEvents : CardAction
    data object ListenCertificateRequestEvents : CardAction
    data object ListenCertificateMasterEvents : CardAction
    data object ListenCryptoOperationEvents : CardAction
    data object ListenEntityEvents : CardAction
}
