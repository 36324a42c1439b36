/*
 * On subscription, opens a SEND_DATA report event carrying the request log and stores its id in
 * the shared reference, replacing any earlier id.
 */
package ru.gardetra.sbis.videocall.data.network

import io.reactivex.disposables.Disposable
import java.util.UUID
import kotlin.jvm.internal.Ref
import ru.gardetra.sbis.videocall.data.network.report.ReportEventType

internal class RequestStartHandler(
        private val requestEventId: Ref.ObjectRef<UUID?>,
        private val server: RtcServer,
        private val logRequest: HashMap<String, Any>
) : (Disposable) -> Unit {
    override fun invoke(it: Disposable) {
        requestEventId.element = server.report.newEvent(ReportEventType.SEND_DATA, content = logRequest).id
    }
}
