package ru.gardetra.sbis.videocall.data

import ru.gardetra.sbis.videocall.data.network.report.CallReport
import ru.gardetra.sbis.videocall.data.network.report.EventErrorType
import ru.gardetra.sbis.videocall.data.network.report.ReportEvent
import ru.gardetra.sbis.videocall.data.utils.AppRTCUtils

/**
 * Неудалось подключиться к существующей комнате (Обработчик ошибки).
 *
 * @param event  событие, связанное с подключением к существующей комнате
 * @param report класс для регистрации событий
 */
private class ExistingRoomConnectFailure(private val event: ReportEvent?,
                                 private val report: CallReport) : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        // Nothing is recorded when there is no event.
        event?.let {
            // Only the report event is closed, as a warning; the client keeps running.
            report.close(it, hashMapOf("error" to AppRTCUtils.throwableToString(e)), EventErrorType.WARNING)
        }
    }
}
