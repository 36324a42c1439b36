/*
 * Defines the fixed set of signing-flow states: stages with no data are singleton objects, while
 * the error and activation states carry a message or an ActivationItem.
 */
package ru.gardetra.sbis.attachments.signing.presentation

import ru.gardetra.sbis.certificate_activation_decl.domain.ActivationItem

/**
 * Because the class is sealed, a when over SigningState can be exhaustive without an else branch.
 */
sealed class SigningState {

    object PerformingStarted : SigningState()

    object ActivationStarted : SigningState()

    object ActivationClosed : SigningState()

    object Completed : SigningState()

    object SigningClosed : SigningState()

    class Error(val errorMessage: String) : SigningState()

    class ActivationSuccess(val activationInfo: ActivationItem) : SigningState()

    class ActivationRequired(val activationInfo: ActivationItem) : SigningState()
}
