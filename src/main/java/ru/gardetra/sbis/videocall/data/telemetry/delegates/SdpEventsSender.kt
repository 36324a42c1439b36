/*
 * Reports the SDP steps of one call as paired start and end telemetry events: creating an SDP,
 * sending it, and setting it as the local or remote description. Each of the four pairs keeps its
 * own id field, all guarded by one lock. A start method stores a fresh id and sends it as its own
 * id, and the matching end method reads it back as startId. Because the pairs do not share ids,
 * different steps may interleave, but two starts of the same step before its end leave the first
 * start unmatched.
 */
package ru.gardetra.sbis.videocall.data.telemetry.delegates

import java.util.UUID

import org.webrtc.SessionDescription

import ru.gardetra.sbis.videocall.data.telemetry.TelemetryController
import ru.gardetra.sbis.videocall.generated.CreateSdpEndReportEvent
import ru.gardetra.sbis.videocall.generated.CreateSdpStartReportEvent
import ru.gardetra.sbis.videocall.generated.ReportEventCompletion
import ru.gardetra.sbis.videocall.generated.ReportEventStatus
import ru.gardetra.sbis.videocall.generated.RtcSdp
import ru.gardetra.sbis.videocall.generated.RtcSdpType
import ru.gardetra.sbis.videocall.generated.SendSdpEndReportEvent
import ru.gardetra.sbis.videocall.generated.SendSdpStartReportEvent
import ru.gardetra.sbis.videocall.generated.SetLocalSdpEndReportEvent
import ru.gardetra.sbis.videocall.generated.SetLocalSdpStartReportEvent
import ru.gardetra.sbis.videocall.generated.SetRemoteSdpEndReportEvent
import ru.gardetra.sbis.videocall.generated.SetRemoteSdpStartReportEvent
import ru.gardetra.sbis.videocall.generated.TelemetryReportEvent

class SdpEventsSender(
    private val callId: UUID,
    private val telemetryController: TelemetryController
) {

    private val lock = Any()
    /**
     * Each id starts random, so an end sent before its start reports a startId that matches no
     * start event.
     */
    private var createEventId = UUID.randomUUID()
    private var sendEvenId = UUID.randomUUID()
    private var sendLocalEventId = UUID.randomUUID()
    private var sendRemoteEventId = UUID.randomUUID()


    /**
     * Carries the created SDP text together with the outcome, linked to the last
     * sendCreateSdpStartEvent through createEventId.
     */
    fun sendCreateSdpEndEvent(
        sdpType: SessionDescription.Type,
        sdpContent: String,
        isSuccess: Boolean,
        message: String? = null
    ) {
        // Read under the lock so a start running on another thread cannot change the id mid-read;
        // the value is the last stored create id.
        val id = synchronized(lock) { createEventId }
        telemetryController(TelemetryReportEvent().apply {
            storedType = 20
            fieldCreateSdpEndReportEvent = CreateSdpEndReportEvent(
                id = UUID.randomUUID(),
                startId = id,
                callId = callId,
                rtcSdp = RtcSdp(
                    type = if (sdpType == SessionDescription.Type.OFFER) RtcSdpType.OFFER else RtcSdpType.ANSWER,
                    sdp = sdpContent
                ),
                completion = ReportEventCompletion(
                    status = if (isSuccess) ReportEventStatus.SUCCESS else ReportEventStatus.ERROR,
                    message = message
                )
            )
        })
    }

    /**
     * Any type other than OFFER, including PRANSWER or ROLLBACK, is reported as ANSWER here and in
     * the other SessionDescription mappings of this class.
     */
    fun sendCreateSdpStartEvent(sdpType: SessionDescription.Type) {
        val id = UUID.randomUUID()
        synchronized(lock) { createEventId = id }
        telemetryController(TelemetryReportEvent().apply {
            storedType = 19
            fieldCreateSdpStartReportEvent = CreateSdpStartReportEvent(
                id = id,
                callId = callId,
                sdpType = if (sdpType == SessionDescription.Type.OFFER) RtcSdpType.OFFER else RtcSdpType.ANSWER
            )
        })
    }

    /**
     * Closes the send pair opened by sendSdpStartEvent; it carries no SDP, only the outcome.
     */
    fun sendSdpEndEvent(isSuccess: Boolean, message: String? = null) {
        val id = synchronized(lock) { sendEvenId }
        telemetryController(TelemetryReportEvent().apply {
            storedType = 22
            fieldSendSdpEndReportEvent = SendSdpEndReportEvent(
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

    fun sendSdpStartEvent(sdpType: SessionDescription.Type, sdpContent: String) {
        // The same id is stored and sent as the start event's own id, so the matching
        // sendSdpEndEvent can report it as startId.
        val id = UUID.randomUUID()
        synchronized(lock) { sendEvenId = id }
        telemetryController(TelemetryReportEvent().apply {
            storedType = 21
            fieldSendSdpStartReportEvent = SendSdpStartReportEvent(
                id = id,
                callId = callId,
                rtcSdp = RtcSdp(
                    type = if (sdpType == SessionDescription.Type.OFFER) RtcSdpType.OFFER else RtcSdpType.ANSWER,
                    sdp = sdpContent
                )
            )
        })
    }

    /**
     * isLocal picks which id and event kind are used: local reads sendLocalEventId and remote
     * reads sendRemoteEventId, so local and remote set steps are tracked apart.
     */
    fun sendSetSdpEndReportEvent(
        isLocal: Boolean,
        isSuccess: Boolean,
        message: String? = null
    ) {
        if (isLocal) {
            val id = synchronized(lock) { sendLocalEventId }
            telemetryController(TelemetryReportEvent().apply {
                storedType = 24
                fieldSetLocalSdpEndReportEvent = SetLocalSdpEndReportEvent(
                    id = UUID.randomUUID(),
                    startId = id,
                    callId = callId,
                    completion = ReportEventCompletion(
                        status = if (isSuccess) ReportEventStatus.SUCCESS else ReportEventStatus.ERROR,
                        message = message
                    )
                )
            })
        } else {
            // The remote end reads its own id, so a local start in between does not change which
            // start this end links to.
            val id = synchronized(lock) { sendRemoteEventId }
            telemetryController(TelemetryReportEvent().apply {
                storedType = 26
                fieldSetRemoteSdpEndReportEvent = SetRemoteSdpEndReportEvent(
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
    }

    /**
     * Unlike the other start methods, the SDP kind arrives as the isOffer flag, so false is
     * reported as ANSWER.
     */
    fun sendSetSdpStartReportEvent(
        isLocal: Boolean,
        isOffer: Boolean,
        sdpContent: String
    ) {
        // Each branch stores its fresh id under the lock before sending, so a matching end call
        // made after this returns reads the new id.
        if (isLocal) {
            val id = UUID.randomUUID()
            synchronized(lock) { sendLocalEventId = id }
            telemetryController(TelemetryReportEvent().apply {
                storedType = 23
                fieldSetLocalSdpStartReportEvent = SetLocalSdpStartReportEvent(
                    id = id,
                    callId = callId,
                    rtcSdp = RtcSdp(
                        type = if (isOffer) RtcSdpType.OFFER else RtcSdpType.ANSWER,
                        sdp = sdpContent
                    )
                )
            })
        } else {
            val id = UUID.randomUUID()
            synchronized(lock) { sendRemoteEventId = id }
            telemetryController(TelemetryReportEvent().apply {
                storedType = 25
                fieldSetRemoteSdpStartReportEvent = SetRemoteSdpStartReportEvent(
                    id = id,
                    callId = callId,
                    rtcSdp = RtcSdp(
                        type = if (isOffer) RtcSdpType.OFFER else RtcSdpType.ANSWER,
                        sdp = sdpContent
                    )
                )
            })
        }
    }
}
