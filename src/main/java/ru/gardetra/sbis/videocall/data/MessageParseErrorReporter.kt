/*
 * Records a failure to parse the message stream as a WARNING event in the call report, keeping the
 * error text under "message_parse_error".
 */
package ru.gardetra.sbis.videocall.data

import ru.gardetra.sbis.videocall.data.network.report.CallReport
import ru.gardetra.sbis.videocall.data.network.report.ReportEventType
import ru.gardetra.sbis.videocall.data.utils.AppRTCUtils

/**
 * Неудалось разобрать поток сообщений.
 *
 * @param report класс для регистрации событий
 */
private class MessageParseErrorReporter(private val report: CallReport?) : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        val errMap = hashMapOf("message_parse_error" to AppRTCUtils.throwableToString(e))
        // A null report drops the error silently.
        report?.run { newEvent(ReportEventType.WARNING, content = errMap) }
    }
}
