/*
 * Builds TelemetryReportEvent objects that TelemetryController can send. Each public builder
 * creates an empty event, sets storedType and fills one matching payload field with a fresh random
 * id, the given call id and its data. WebRTC IceCandidate objects are converted to the report's
 * RtcIceCandidate form.
 */
package ru.gardetra.sbis.videocall.data.telemetry

import java.util.UUID
import org.webrtc.IceCandidate
import ru.gardetra.sbis.videocall.generated.AddIceCandidateReportEvent
import ru.gardetra.sbis.videocall.generated.NativeCallServiceReportEvent
import ru.gardetra.sbis.videocall.generated.ReceivedIceCandidatesReportEvent
import ru.gardetra.sbis.videocall.generated.ReportEventStatus
import ru.gardetra.sbis.videocall.generated.RtcIceCandidate
import ru.gardetra.sbis.videocall.generated.TelemetryReportEvent

internal object TelemetryEventFactory {

    /**
     * Applies the block to a new event, so each builder sets only its own fields.
     */
    private fun makeEvent(block: TelemetryReportEvent.() -> Unit): TelemetryReportEvent =
        TelemetryReportEvent().apply(block)

    /**
     * status defaults to INFO. Because message follows that defaulted parameter, a caller that
     * omits status must pass message by name.
     */
    fun makeNativeServiceEvent(
        callId: UUID,
        status: ReportEventStatus = ReportEventStatus.INFO,
        message: String
    ): TelemetryReportEvent =
        makeEvent {
            // Each builder pairs its own distinct storedType value with the one payload field it
            // sets.
            storedType = 15
            fieldNativeCallServiceReportEvent = NativeCallServiceReportEvent(
                id = UUID.randomUUID(),
                callId = callId,
                status = status,
                message = message
            )
        }

    fun makeReceivedIceCandidatesReportEvent(
        callId: UUID,
        iceCandidates: List<IceCandidate>
    ): TelemetryReportEvent =
        makeEvent {
            storedType = 32
            fieldReceivedIceCandidatesReportEvent = ReceivedIceCandidatesReportEvent(
                id = UUID.randomUUID(),
                callId = callId,
                iceCandidates = ArrayList(iceCandidates.map { it.toRtcIceCandidate() })
            )
        }

    fun makeAddIceCandidateReportEvent(
        callId: UUID,
        iceCandidate: IceCandidate
    ): TelemetryReportEvent =
        makeEvent {
            storedType = 33
            fieldAddIceCandidateReportEvent = AddIceCandidateReportEvent(
                id = UUID.randomUUID(),
                callId = callId,
                iceCandidate = iceCandidate.toRtcIceCandidate()
            )
        }

    /**
     * Copies sdpMid and sdp as they are and widens the Int sdpMLineIndex to Long for the report
     * model.
     */
    private fun IceCandidate.toRtcIceCandidate(): RtcIceCandidate =
        RtcIceCandidate(
            sdpMid = sdpMid,
            sdp = sdp,
            sdpMLineIndex = sdpMLineIndex.toLong()
        )
}
