package ru.gardetra.sbis.e_signatures.screens.card.mvi

/**
 * Completion callback that calls the caller's onTerminate first, then refreshes the connection
 * status through CardExecutor only when hasConnectionUpdate is true.
 */
internal class RequestOnTerminate(
    private val onTerminate: () -> Unit,
    private val hasConnectionUpdate: Boolean,
    private val executor: CardExecutor
) : () -> Unit {
    override fun invoke() {
        onTerminate()
        if (hasConnectionUpdate) {
            executor.updateConnectionStatus()
        }
    }
}
