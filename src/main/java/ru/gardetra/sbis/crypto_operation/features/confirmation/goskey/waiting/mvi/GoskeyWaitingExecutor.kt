/*
 * Turns waiting-screen intents straight into one-shot labels; it dispatches no messages, so the
 * store's state is never changed here.
 */
package ru.gardetra.sbis.crypto_operation.features.confirmation.goskey.waiting.mvi

import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineExecutor

internal class GoskeyWaitingExecutor :
    CoroutineExecutor<GoskeyWaitingIntent, Unit, GoskeyWaitingState, Unit, GoskeyWaitingLabel>() {

    /**
     * Each intent maps to exactly one label without reading state.
     */
    override fun executeIntent(
        intent: GoskeyWaitingIntent,
        getState: () -> GoskeyWaitingState,
    ) {
        // Cancelling takes two steps: a cancel click only asks for confirmation, and signing is
        // cancelled on HandleCancelConfirmation.
        when (intent) {
            is GoskeyWaitingIntent.HandleAppClick -> publish(GoskeyWaitingLabel.OpenApp(intent.app))
            is GoskeyWaitingIntent.HandleCancelClick -> publish(GoskeyWaitingLabel.ConfirmCancellation)
            is GoskeyWaitingIntent.HandleCancelConfirmation -> publish(GoskeyWaitingLabel.CancelSigning)
        }
    }
}
