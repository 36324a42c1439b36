/*
 * Contract for presenting saved certificate confirmations: state publishes the current
 * SavedConfirmationState or null, each action is keyed by an operation id, and close uses
 * DISMISSED when no reason is given.
 */
package ru.gardetra.sbis.certificate_activation.presentation.confirmation

import android.content.Context

import androidx.lifecycle.LiveData

import ru.gardetra.sbis.certificate_activation_decl.domain.ConfirmationCloseReason

/**
 * Представление сохраненных подтверждений сертификата.
 */
internal interface SavedConfirmationUi {

    val state: LiveData<SavedConfirmationState?>

    fun retry(operationId: String)

    fun cancel(operationId: String)

    fun close(
        operationId: String,
        reason: ConfirmationCloseReason = ConfirmationCloseReason.DISMISSED,
    )

    fun openApp(operationId: String, context: Context)

    fun canCancel(operationId: String): Boolean
}
