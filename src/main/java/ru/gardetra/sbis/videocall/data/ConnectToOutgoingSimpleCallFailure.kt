/*
 * Error handler for connecting an outgoing simple call. If a report event exists, it is closed as
 * a warning with the throwable's text. The client then logs, flags the failed establishment and
 * terminates.
 */
package ru.gardetra.sbis.videocall.data

import ru.gardetra.sbis.videocall.data.network.report.CallReport
import ru.gardetra.sbis.videocall.data.network.report.EventErrorType
import ru.gardetra.sbis.videocall.data.network.report.ReportEvent
import ru.gardetra.sbis.videocall.data.utils.AppRTCUtils

private class ConnectToOutgoingSimpleCallFailure(
    private val event: ReportEvent?,
    private val client: WebRtcClient,
    private val report: CallReport
) : (Throwable) -> Unit {

    override fun invoke(throwable: Throwable) {
        if (event != null) {
            report.close(event, hashMapOf("error" to AppRTCUtils.throwableToString(throwable)), EventErrorType.WARNING)
        }
        client.log("connectToOutgouingSimpleCall throw: $throwable")
        client.establishConnectionFailed()
        // Termination runs last, after the failure has been reported and logged.
        client.terminateInternal()
    }
}
