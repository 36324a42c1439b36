/*
 * Calls CardExecutor.updateConnectionStatus with true; RequestJob runs it before a request body.
 */
package ru.gardetra.sbis.e_signatures.screens.card.mvi

internal class RequestSetOnline(private val executor: CardExecutor) {
    suspend fun run() {
        executor.updateConnectionStatus(true)
    }
}
