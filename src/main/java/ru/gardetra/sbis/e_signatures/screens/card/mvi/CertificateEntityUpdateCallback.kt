/*
 * Registry signature callback tagged "card" that cancels a timeout job and forwards the error flag
 * into the executor's certificate entity event flow.
 */
package ru.gardetra.sbis.e_signatures.screens.card.mvi

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import ru.gardetra.sbis.cryptography.generated.CpType
import ru.gardetra.sbis.cryptography.generated.OnRegistrySignaturesCallback

private class CertificateEntityUpdateCallback(
    private val executor: CardExecutor,
    private val timeoutJob: Job
) : OnRegistrySignaturesCallback("card") {
    override fun onEvent(
        id: Long?,
        cpType: CpType?,
        error: Boolean
    ) {
        // Work runs on the main dispatcher in the executor's scope, and id and cpType are unused.
        executor.scope.launch(Dispatchers.Main) {
            // The timeout job is cancelled before the flag is emitted.
            timeoutJob.cancel()
            executor.certificatesEntityEvent.emit(error)
        }
    }
}
