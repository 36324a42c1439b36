/*
 * Closes a pending report event once a join response arrives, and grades it by the response's
 * error and busy state.
 */
package ru.gardetra.sbis.videocall.data.network

import kotlin.jvm.internal.Ref

import ru.gardetra.sbis.videocall.data.network.report.EventErrorType
import ru.gardetra.sbis.videocall.data.network.report.ReportEvent

/**
 * reportEvent is a shared mutable holder, so the event is read only when invoke runs and may be
 * set after construction; if it is still null, nothing is reported.
 */
internal class JoinResponseReportLambda(private val reportEvent: Ref.ObjectRef<ReportEvent?>, private val server: RtcServer) : (JoinResponse) -> Unit {

    override fun invoke(response: JoinResponse) {
        val metaData: MutableMap<String, String> = HashMap()
        response.error?.also { metaData.put("warning", it.toString()) }
        // isBusyOur() takes priority: a busy response with an error still closes as NO_ERROR,
        // although metaData keeps the warning; any other error gives WARNING.
        val type = if (response.isBusyOur()) EventErrorType.NO_ERROR
        else if (response.error != null) EventErrorType.WARNING else EventErrorType.NO_ERROR
        reportEvent.element?.also { server.report.close(it, metaData, type) }
    }
}
