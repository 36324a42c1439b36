/*
 * Turns a SigningState into a GoskeyOperationState by its stage, with the when listing every
 * SigningStage handled here and no else branch.
 */
@file:JvmName("GoskeyOperationSourceKt")

package ru.gardetra.sbis.certificate_activation.data

import ru.gardetra.sbis.certificate_activation.domain.GoskeyOperationState
import ru.gardetra.sbis.cryptography.generated.SigningStage
import ru.gardetra.sbis.cryptography.generated.SigningState

internal fun SigningState.toOperationState(): GoskeyOperationState =
    when (stage) {
        // Waiting, carrying the operation, applies only when the confirmation can be shown;
        // otherwise the result is ConfirmationNotRequired, as for RESERVED and REGISTRATION.
        SigningStage.WAITING ->
            if (canShowSigningConfirmation) {
                GoskeyOperationState.Waiting(operation)
            } else {
                GoskeyOperationState.ConfirmationNotRequired
            }
        SigningStage.RESULT_READY -> GoskeyOperationState.ResultReady
        SigningStage.STOPPED -> GoskeyOperationState.Stopped
        SigningStage.RESERVED,
        SigningStage.REGISTRATION -> GoskeyOperationState.ConfirmationNotRequired
    }
