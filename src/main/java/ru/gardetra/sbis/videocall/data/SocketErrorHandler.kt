package ru.gardetra.sbis.videocall.data

import ru.gardetra.sbis.videocall.data.network.report.CallReport

/**
 * Обрабатывает ошибку вебсокета: пишет её в отчёт о звонке и завершает соединение.
 */
internal class SocketErrorHandler(
    private val report: CallReport?,
    private val client: WebRtcClient
) : (String) -> Unit {
    override fun invoke(msg: String) {
        val reportMap = hashMapOf("socket_error" to msg)
        // A null report skips only the report event; logging, failure signalling and teardown
        // still run.
        report?.newErrorEvent(reportMap)
        client.log("onSocketError msg: $msg")
        client.establishConnectionFailed()
        client.terminateInternal()
    }
}
