/*
 * Maps one NFC media event onto the activation component. Losing the media, timing out, cancelling
 * or finding nothing all set a false result. Found certificates go to the component's handlers
 * along with the onSuccess callback. A terminal event then stops the media events job.
 */
package ru.gardetra.sbis.certificate_activation.component

import ru.gardetra.sbis.certificate_nfc_access_decl.NfcMediaSyncEvent

/**
 * Обрабатывает событие NFC-носителя и останавливает прослушивание после терминального события.
 */
internal class NfcMediaEventHandler(
    private val event: NfcMediaSyncEvent,
    private val component: CertificateActivationComponentImpl,
    private val onSuccess: suspend (String) -> Unit,
) {
    suspend fun handle() {
        // MediaFound and NfcDisabled change nothing here, so listening goes on unless the event is
        // terminal.
        when (event) {
            is NfcMediaSyncEvent.MediaFound -> Unit
            is NfcMediaSyncEvent.MediaLost -> component.setResult(false)
            is NfcMediaSyncEvent.Found -> component.handleNfcCertificate(event.certificate, onSuccess)
            is NfcMediaSyncEvent.CertificatesRead -> component.handleNfcCertificates(event.certificates, onSuccess)
            is NfcMediaSyncEvent.Timeout -> component.setResult(false)
            is NfcMediaSyncEvent.NfcDisabled -> Unit
            is NfcMediaSyncEvent.Cancel -> component.setResult(false)
            is NfcMediaSyncEvent.NotFound -> component.setResult(false)
        }
        // Cancelling happens after the branch above, so a terminal event is still handled first. A
        // null job is skipped.
        if (event.isTerminal) {
            component.mediaEventsJob?.cancel()
        }
    }
}
