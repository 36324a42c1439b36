/*
 * Runs a request body; when hasConnectionUpdate is set, it first marks the connection online
 * inside the main helper.
 */
package ru.gardetra.sbis.e_signatures.screens.card.mvi

import kotlinx.coroutines.CoroutineScope
import ru.gardetra.sbis.crypto_common.data_utils.coroutines.main

internal class RequestJob(
    private val hasConnectionUpdate: Boolean,
    private val block: suspend CoroutineScope.() -> Unit,
    private val executor: CardExecutor
) {
    suspend fun run(scope: CoroutineScope) {
        if (hasConnectionUpdate) {
            main {
                RequestSetOnline(executor).run()
            }
        }
        // The block starts only after the status update has finished, and it runs on the scope
        // passed to run rather than inside main.
        block(scope)
    }
}
