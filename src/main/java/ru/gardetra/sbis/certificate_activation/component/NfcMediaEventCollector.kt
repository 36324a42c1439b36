/*
 * Collects NFC media sync events from a flow, logs each one, then handles it on the main
 * dispatcher. The handling goes through handleNfcMediaEventOnMain, with impl and onSuccess passed
 * along.
 */
package ru.gardetra.sbis.certificate_activation.component

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

import ru.gardetra.sbis.certificate_nfc_access_decl.NfcMediaSyncEvent
import ru.gardetra.sbis.crypto_common.log_utils.log

/**
 * Логирует события синхронизации NFC-носителя и обрабатывает их на главном потоке.
 */
private class NfcMediaEventCollector(
    private val scope: CoroutineScope,
    private val impl: CertificateActivationComponentImpl,
    private val onSuccess: suspend (String) -> Unit
) : FlowCollector<NfcMediaSyncEvent> {

    /**
     * emit suspends until main-thread handling finishes, so the upstream flow cannot deliver the
     * next event before then.
     */
    override suspend fun emit(value: NfcMediaSyncEvent) {
        // Logging runs before the context switch, on the collector's own context.
        scope.log(value.toString())
        withContext(Dispatchers.Main) {
            handleNfcMediaEventOnMain(value, impl, onSuccess)
        }
    }
}
