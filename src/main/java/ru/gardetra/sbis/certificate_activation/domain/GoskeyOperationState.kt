package ru.gardetra.sbis.certificate_activation.domain

import ru.gardetra.sbis.cryptography.generated.CertificateOperation

/**
 * States of an operation. Only Waiting carries its pending CertificateOperation and only
 * LocalError a message, so an exhaustive when must cover all six cases.
 */
sealed interface GoskeyOperationState {
    data object NotFound : GoskeyOperationState
    data class Waiting(val operation: CertificateOperation) : GoskeyOperationState
    data object ConfirmationNotRequired : GoskeyOperationState
    data object ResultReady : GoskeyOperationState
    data object Stopped : GoskeyOperationState
    data class LocalError(val message: String) : GoskeyOperationState
}
