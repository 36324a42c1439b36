/*
 * Closes the pending report event once a join response arrives, choosing its severity from the
 * response's error and busy state.
 */
package ru.gardetra.sbis.videocall.data.network

import kotlin.jvm.internal.Ref
import ru.gardetra.sbis.videocall.data.network.report.EventErrorType
import ru.gardetra.sbis.videocall.data.network.report.ReportEvent

internal class JoinResponseHandler(
        private val reportEvent: Ref.ObjectRef<ReportEvent?>,
        private val server: RtcServer
) : (JoinResponse) -> Unit {
    override fun invoke(response: JoinResponse) {
        val eventMessage: HashMap<String, String> = HashMap()
        // Any error is attached as text under "warning"; without one the report data stays empty.
        response.error?.let {
            eventMessage["warning"] = it.toString()
        }
        // If isBusyOur() is true, the event closes as NO_ERROR even when an error text is
        // attached.
        val type = if (!response.isBusyOur() && response.error != null)
            EventErrorType.WARNING
        else
            EventErrorType.NO_ERROR
        reportEvent.element?.let { reportEvent ->
            server.report.close(
                    event = reportEvent,
                    reportData = eventMessage,
                    errorType = type)
        }
    }
}
