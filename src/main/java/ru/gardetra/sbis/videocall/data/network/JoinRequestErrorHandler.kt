/*
 * Closes the pending report event as a warning when a join request fails, attaching the throwable,
 * rendered as a string, under the "error" key.
 */
package ru.gardetra.sbis.videocall.data.network

import kotlin.jvm.internal.Ref
import ru.gardetra.sbis.videocall.data.network.report.EventErrorType
import ru.gardetra.sbis.videocall.data.network.report.ReportEvent
import ru.gardetra.sbis.videocall.data.utils.AppRTCUtils

internal class JoinRequestErrorHandler(
        private val reportEvent: Ref.ObjectRef<ReportEvent?>,
        private val server: RtcServer
) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        val eventMessage: HashMap<String, String> = HashMap()
        eventMessage["error"] = AppRTCUtils.throwableToString(error)

        // The event is read from the shared reference only when the error arrives, so if none was
        // set, nothing is reported.
        reportEvent.element?.let { reportEvent ->
            server.report.close(
                    event = reportEvent,
                    reportData = eventMessage,
                    errorType = EventErrorType.WARNING)
        }
    }
}
