/*
 * Collects NFC media sync events for the card screen, logging each one and reacting on the main
 * thread. Read certificates go to onSuccess. A lost medium shows one popup, and a timeout or
 * cancel shows another. Found, disabled and any other events get no reaction. After the reaction,
 * a terminal event cancels the NFC event job held by the executor.
 */
package ru.gardetra.sbis.e_signatures.screens.card.mvi

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

import ru.gardetra.sbis.certificate_nfc_access_decl.NfcCertificate
import ru.gardetra.sbis.certificate_nfc_access_decl.NfcMediaSyncEvent
import ru.gardetra.sbis.crypto_common.data_utils.coroutines.main
import ru.gardetra.sbis.crypto_common.log_utils.log
import ru.gardetra.sbis.crypto_common.presentation_utils.models.MessageData
import ru.gardetra.sbis.crypto_common.text_utils.getRes
import ru.gardetra.sbis.e_signatures.R

/**
 * Коллектор и обработчик событий синхронизации NFC-носителя.
 *
 * @param executor          исполнитель MVI-компонента.
 * @param onSuccess  действие при успешном чтении носителя.
 */
internal class NfcMediaEventCollector(
    private val scope: CoroutineScope,
    private val executor: CardExecutor,
    private val onSuccess: (certificates: List<NfcCertificate>) -> Unit
) : FlowCollector<NfcMediaSyncEvent> {

    override suspend fun emit(event: NfcMediaSyncEvent) {
        // Logging happens before the thread switch, so every event is logged, including those with
        // no UI reaction.
        log(scope, event.toString())
        main {
            when (event) {
                is NfcMediaSyncEvent.MediaFound -> {}
                is NfcMediaSyncEvent.MediaLost -> {
                    executor.showMessage(MessageData.PopupData(getRes(R.string.esigns_error_media_lost)))
                }
                is NfcMediaSyncEvent.CertificatesRead -> {
                    // onSuccess receives the certificate list exactly as the event carries it, on
                    // the main thread.
                    onSuccess(event.certificates)
                }
                is NfcMediaSyncEvent.NfcDisabled -> {}
                is NfcMediaSyncEvent.Timeout,
                is NfcMediaSyncEvent.Cancel -> {
                    // Timeout and Cancel share this one popup message.
                    executor.showMessage(
                        MessageData.PopupData(getRes(R.string.esigns_certadd_nfc_no_certificates))
                    )
                }
                else -> {}
            }
            // This check comes after the when, so a terminal event still gets its popup or
            // onSuccess call before the job is cancelled.
            if (event.isTerminal()) executor.nfcEventsJob?.cancel()
        }
    }
}
