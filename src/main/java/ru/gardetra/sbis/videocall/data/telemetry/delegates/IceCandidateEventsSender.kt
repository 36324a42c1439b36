/*
 * Reports the start and end of sending a batch of ICE candidates for one call as a pair of
 * telemetry events passed to the telemetry controller. The start method stores a fresh id under a
 * lock and sends it as the start event's own id. The end method reads that id back and sends it as
 * startId, so each end links to the most recent start; calls are meant to run start first, then
 * end.
 */
package ru.gardetra.sbis.videocall.data.telemetry.delegates

import java.util.UUID

import org.webrtc.IceCandidate

import ru.gardetra.sbis.videocall.data.telemetry.TelemetryController
import ru.gardetra.sbis.videocall.generated.ReportEventCompletion
import ru.gardetra.sbis.videocall.generated.ReportEventStatus
import ru.gardetra.sbis.videocall.generated.RtcIceCandidate
import ru.gardetra.sbis.videocall.generated.SendIceCandidatesEndReportEvent
import ru.gardetra.sbis.videocall.generated.SendIceCandidatesStartReportEvent
import ru.gardetra.sbis.videocall.generated.TelemetryReportEvent

internal class IceCandidateEventsSender(
    private val callId: UUID,
    private val telemetryController: TelemetryController
) {

    private val lock = Any()
    /**
     * Random at construction, so an end sent before any start carries a startId that no start
     * event reported.
     */
    private var startId = UUID.randomUUID()

    fun sendIceCandidatesEndReportEvent(isSuccess: Boolean, message: String? = null) = TelemetryReportEvent().apply {
        val id = synchronized(lock) { startId }
        telemetryController(TelemetryReportEvent().apply {
            storedType = 31
            fieldSendIceCandidatesEndReportEvent = SendIceCandidatesEndReportEvent(
                id = UUID.randomUUID(),
                startId = id,
                callId = callId,
                completion = ReportEventCompletion(
                    status = if (isSuccess) ReportEventStatus.SUCCESS else ReportEventStatus.ERROR,
                    message = message
                )
            )
        })
    }

    fun sendIceCandidatesStartReportEvent(iceCandidates: List<IceCandidate>) {
        val id = UUID.randomUUID()
        synchronized(lock) { startId = id }
        telemetryController(TelemetryReportEvent().apply {
            storedType = 30
            // Each candidate is copied into an RtcIceCandidate with its sdpMLineIndex widened from
            // Int to Long; an empty list sends an empty candidate list.
            fieldSendIceCandidatesStartReportEvent = SendIceCandidatesStartReportEvent(
                id = id,
                callId = callId,
                iceCandidates = ArrayList(iceCandidates.map { RtcIceCandidate(it.sdpMid, it.sdp, it.sdpMLineIndex.toLong()) })
            )
        })
    }
}
