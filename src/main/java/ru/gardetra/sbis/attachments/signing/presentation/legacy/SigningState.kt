/*
 * The closed set of stages of the attachment signing flow, which the presenter pushes into a
 * subject and handles one by one in an exhaustive when.
 */
package ru.gardetra.sbis.attachments.signing.presentation.legacy

import ru.gardetra.sbis.certificate_activation_decl.domain.ActivationItem

sealed class SigningState {
    object PerformingStarted : SigningState()
    object ActivationStarted : SigningState()
    class ActivationRequired(val activationInfo: ActivationItem) : SigningState()
    object ActivationClosed : SigningState()
    object SigningClosed : SigningState()
    object Completed : SigningState()
    /**
     * A blank message still closes signing, but no error text is shown.
     */
    class Error(val errorMessage: String) : SigningState()
    class ActivationSuccess(val activationInfo: ActivationItem) : SigningState()
}
