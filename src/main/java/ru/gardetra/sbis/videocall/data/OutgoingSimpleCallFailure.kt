package ru.gardetra.sbis.videocall.data

import ru.gardetra.sbis.videocall.data.network.report.CallReport
import ru.gardetra.sbis.videocall.data.network.report.EventErrorType
import ru.gardetra.sbis.videocall.data.network.report.ReportEvent
import ru.gardetra.sbis.videocall.data.utils.AppRTCUtils

/**
 * Неудалось инициировать вызов.
 *
 * @param client клиент, через который происходит инициация вызова
 * @param event событие, связанное с инициацией вызова
 */
private class OutgoingSimpleCallFailure(private val event: ReportEvent?,
                                private val client: WebRtcClient,
                                private val report: CallReport) : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        // A missing event skips reporting only.
        event?.let {
            report.close(it, hashMapOf("error" to AppRTCUtils.throwableToString(e)), EventErrorType.WARNING)
        }

        // Failure is signalled first, then the client is terminated. Both run whatever the event.
        client.establishConnectionFailed()
        client.terminateInternal()
    }
}
