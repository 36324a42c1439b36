/*
 * Reports the lifecycle of one peer connection in a call (create start, create end and close) as
 * telemetry events linked by a shared id. sendCreateStartEvent stores a fresh id under the lock,
 * and the create-end and close events read it back as their startId. Both therefore point to the
 * latest create start.
 */
package ru.gardetra.sbis.videocall.data.telemetry.delegates

import java.util.UUID

import ru.gardetra.sbis.videocall.data.telemetry.TelemetryController
import ru.gardetra.sbis.videocall.generated.ClosePeerConnectionReportEvent
import ru.gardetra.sbis.videocall.generated.CreatePeerConnectionEndReportEvent
import ru.gardetra.sbis.videocall.generated.CreatePeerConnectionStartReportEvent
import ru.gardetra.sbis.videocall.generated.TelemetryReportEvent

internal class PeerConnectionEventsSender(
    peerIdString: String,
    private val callId: UUID,
    private val telemetryController: TelemetryController
) {
    /**
     * Null when peerIdString is not a valid UUID; then both create events are skipped, while the
     * close event is still sent because it carries no peer id.
     */
    private var peerId: UUID? = runCatching {
        UUID.fromString(peerIdString)
    }.getOrNull()

    private val lock = Any()
    private var reportEventId = UUID.randomUUID()

    fun sendCloseEvent() {
        val id = synchronized(lock) { reportEventId }
        telemetryController(TelemetryReportEvent().apply {
            storedType = 12
            fieldClosePeerConnectionReportEvent = ClosePeerConnectionReportEvent(
                id = UUID.randomUUID(),
                startId = id,
                callId = callId
            )
        })
    }

    fun sendCreateEndEvent() {
        val id = synchronized(lock) { reportEventId }
        peerId?.let {
            telemetryController(TelemetryReportEvent().apply {
                storedType = 11
                fieldCreatePeerConnectionEndReportEvent = CreatePeerConnectionEndReportEvent(
                    id = UUID.randomUUID(),
                    startId = id,
                    callId = callId,
                    peerId = it
                )
            })
        }
    }

    fun sendCreateStartEvent() {
        val id = UUID.randomUUID()
        // Stored even when peerId is null, so a later close event still links to this id although
        // no start event was sent.
        synchronized(lock) { reportEventId = id }
        peerId?.let {
            telemetryController(TelemetryReportEvent().apply {
                storedType = 10
                fieldCreatePeerConnectionStartReportEvent = CreatePeerConnectionStartReportEvent(
                    id = id,
                    callId = callId,
                    peerId = it
                )
            })
        }
    }
}
