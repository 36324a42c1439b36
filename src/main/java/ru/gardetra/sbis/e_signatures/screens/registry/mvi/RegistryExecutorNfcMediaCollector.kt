/*
 * Handles NFC media sync events. Each event is logged first, then dispatched by type: read
 * certificates are passed to onSuccess, and a lost medium or a timeout shows a popup through the
 * executor. The remaining event types trigger no reaction. After an event is handled, a terminal
 * event cancels the executor's media events job.
 */
package ru.gardetra.sbis.e_signatures.screens.registry.mvi

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

import ru.gardetra.sbis.certificate_nfc_access_decl.NfcCertificate
import ru.gardetra.sbis.certificate_nfc_access_decl.NfcMediaSyncEvent
import ru.gardetra.sbis.crypto_common.log_utils.log
import ru.gardetra.sbis.crypto_common.presentation_utils.models.MessageData
import ru.gardetra.sbis.crypto_common.text_utils.getRes
import ru.gardetra.sbis.e_signatures.R

/**
 * Коллектор событий синхронизации с носителем по NFC: прочитанные сертификаты передаёт в [onSuccess],
 * потерю носителя или таймаут показывает попапом, а при терминальном событии отменяет
 * [RegistryExecutor.mediaEventsJob].
 */
private class RegistryExecutorNfcMediaCollector(
    private val scope: CoroutineScope,
    private val onSuccess: (List<NfcCertificate>) -> Unit,
    private val executor: RegistryExecutor
) : FlowCollector<NfcMediaSyncEvent> {

    override suspend fun emit(event: NfcMediaSyncEvent) {
        // Every event is logged before dispatch, including the types that get no reaction below.
        scope.log(event.toString())

        when (event) {
            is NfcMediaSyncEvent.CertificatesRead -> onSuccess(event.certificates)
            is NfcMediaSyncEvent.MediaLost -> {
                executor.showMessage(MessageData.PopupData(getRes(R.string.esigns_error_media_lost)))
            }
            is NfcMediaSyncEvent.Timeout -> {
                // A timeout is reported with the no-certificates message, not with a separate
                // timeout text.
                executor.showMessage(MessageData.PopupData(getRes(R.string.esigns_certadd_no_certificates)))
            }
            is NfcMediaSyncEvent.NfcDisabled -> {
                // Ничего не делаем
            }
            is NfcMediaSyncEvent.MediaFound -> {
                // Ничего не делаем
            }
            is NfcMediaSyncEvent.Cancel -> {
                // Ничего не делаем
            }
        }

        // The cancel comes after the when block, so a terminal event is still fully handled before
        // the job is stopped.
        if (event.isTerminal) {
            // If no media events job is stored, nothing is cancelled.
            executor.mediaEventsJob?.cancel()
        }
    }
}
