package ru.gardetra.sbis.videocall.data

import ru.gardetra.sbis.videocall.data.network.report.CallReport
import ru.gardetra.sbis.videocall.data.network.report.EventErrorType
import ru.gardetra.sbis.videocall.data.network.report.ReportEvent
import ru.gardetra.sbis.videocall.data.utils.AppRTCUtils

/**
 * Неудалось получить данные об участниках.
 *
 * @param report   класс для регистрации событий
 * @param eventLoad событие, связанное с загрузкой информации об участниках
 */
private class LoadMemberErrorReporter(private val report: CallReport?,
                              private val eventLoad: ReportEvent?) : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        // Without a report nothing happens. With one, eventLoad must be non-null, or !! throws.
        report?.run {
            val errMap = hashMapOf(
                    "error" to "load data from profile service",
                    "description" to AppRTCUtils.throwableToString(e))

            // This is recorded as ERROR, not WARNING, with a fixed description plus the error
            // text.
            close(eventLoad!!, errMap, EventErrorType.ERROR)
        }
    }
}
