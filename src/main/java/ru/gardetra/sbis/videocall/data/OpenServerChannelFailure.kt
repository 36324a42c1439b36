package ru.gardetra.sbis.videocall.data

import ru.gardetra.sbis.videocall.data.network.report.CallReport
import ru.gardetra.sbis.videocall.data.network.report.EventErrorType
import ru.gardetra.sbis.videocall.data.network.report.ReportEvent

/**
 * Неудачная попытка подключения.
 *
 * @param report класс для регистрации событий
 * @param event событие, связанное с подключением к каналу
 */
private class OpenServerChannelFailure(private val event: ReportEvent?,
                               private val report: CallReport) : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        event?.let {
            // A null message is recorded as an empty string. VideoCallException counts as a
            // warning, anything else as an error.
            report.close(it, hashMapOf("error" to (e.message ?: "")),
                    if (e is VideoCallException) EventErrorType.WARNING else EventErrorType.ERROR)
        }
    }
}
