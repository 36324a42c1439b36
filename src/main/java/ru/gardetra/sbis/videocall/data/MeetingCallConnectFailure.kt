package ru.gardetra.sbis.videocall.data

import ru.gardetra.sbis.videocall.data.network.report.CallReport
import ru.gardetra.sbis.videocall.data.network.report.EventErrorType
import ru.gardetra.sbis.videocall.data.network.report.ReportEvent
import ru.gardetra.sbis.videocall.data.utils.AppRTCUtils

/**
 * Неудалось подключиться к произвольной комнате (Обработчик ошибки).
 *
 * @param client клиент, через который происходит подключение к произвольной комнате
 * @param event  событие, связанное с подключением к произвольной комнате
 * @param report класс для регистрации событий
 */
private class MeetingCallConnectFailure(private val event: ReportEvent?,
                                private val client: WebRtcClient,
                                private val report: CallReport) : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        // The report is closed only if an event exists, but the failure state and termination
        // below always run.
        event?.let {
            report.close(it, hashMapOf("error" to AppRTCUtils.throwableToString(e)), EventErrorType.WARNING)
        }
        // The failure is marked before termination, in this order.
        client.establishConnectionFailed()
        client.terminateInternal()
    }
}
