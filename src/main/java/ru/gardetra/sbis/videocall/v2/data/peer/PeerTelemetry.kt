/*
 * Turns the lifecycle of peer queue commands (submitted, succeeded, failed, skipped) into
 * telemetry events. A submitted Create binds a peer sender and an SDP sender to the call. Later
 * commands reach those senders through null-safe reads, so their events are silently dropped
 * before any Create and after Close or clear. Remote ICE events go straight to the controller with
 * the caller's call id and need no binding. A skipped command is reported exactly like a failed
 * one.
 */
package ru.gardetra.sbis.videocall.v2.data.peer

import java.util.UUID
import java.util.concurrent.atomic.AtomicReference

import org.webrtc.SessionDescription

import ru.gardetra.sbis.videocall.data.telemetry.TelemetryController
import ru.gardetra.sbis.videocall.data.telemetry.TelemetryEventFactory
import ru.gardetra.sbis.videocall.data.telemetry.delegates.PeerConnectionEventsSender
import ru.gardetra.sbis.videocall.data.telemetry.delegates.SdpEventsSender
import ru.gardetra.sbis.videocall.v2.data.peer.engine.model.PeerQueueMessage.PeerCommand

/**
 * Sends peer connection and SDP telemetry events for peer queue commands.
 * The senders are bound in [bindSession] when a peer is created and released in [clear].
 */
class PeerTelemetry(
    private val telemetryController: TelemetryController = TelemetryController(),
) {

    /**
     * Each reference holds either a whole sender or null, so binding, clearing and reading can
     * happen on different threads without a lock.
     */
    private val peerSender = AtomicReference<PeerConnectionEventsSender?>(null)
    private val sdpSender = AtomicReference<SdpEventsSender?>(null)

    /**
     * Both senders are replaced, so a second Create rebinds telemetry to the new ids; only the
     * peer sender carries the peer id.
     */
    private fun bindSession(callId: UUID, peerId: String) {
        peerSender.set(PeerConnectionEventsSender(peerId, callId, telemetryController))
        sdpSender.set(SdpEventsSender(callId, telemetryController))
    }

    fun clear() {
        peerSender.set(null)
        sdpSender.set(null)
    }

    /**
     * Emits start events; a non-null callId or peerId from the caller takes priority over the
     * string ids carried by the command.
     */
    fun onSubmit(command: PeerCommand, callId: UUID?, peerId: UUID?) {
        when (command) {
            is PeerCommand.Create -> {
                // If callId is null and the command's string does not parse as a UUID, runCatching
                // turns the exception into null and the method returns: nothing is bound, no start
                // event is sent, and any earlier binding stays in place.
                val resolved = callId ?: runCatching { UUID.fromString(command.callId) }.getOrNull()
                ?: return
                // When peerId is null, the command's own peerId string is used as it is.
                bindSession(resolved, peerId?.toString() ?: command.peerId)
                peerSender.get()?.sendCreateStartEvent()
            }
            is PeerCommand.CreateSdp -> sdpSender.get()?.sendCreateSdpStartEvent(command.type)
            is PeerCommand.SetLocalSdp -> {
                sdpSender.get()?.sendSetSdpStartReportEvent(
                    true,
                    command.sdp.type == SessionDescription.Type.OFFER,
                    command.sdp.description,
                )
            }
            is PeerCommand.ProcessRemoteSdp -> {
                sdpSender.get()?.sendSetSdpStartReportEvent(
                    false,
                    command.sdp.type == SessionDescription.Type.OFFER,
                    command.sdp.description,
                )
            }
            is PeerCommand.AddRemoteIce -> {
                // These events are sent only when callId is non-null: one batch event for the
                // whole list, then one event per candidate, so three candidates produce four
                // events.
                if (callId != null) {
                    telemetryController(
                        TelemetryEventFactory.makeReceivedIceCandidatesReportEvent(
                            callId,
                            command.candidates,
                        ),
                    )
                    command.candidates.forEach { candidate ->
                        telemetryController(
                            TelemetryEventFactory.makeAddIceCandidateReportEvent(
                                callId,
                                candidate,
                            ),
                        )
                    }
                }
            }
            is PeerCommand.Close -> Unit
            else -> Unit
        }
    }

    /**
     * CreateSdp success is not handled here; its end event comes from onLocalSdpCreated, which has
     * the created description.
     */
    fun onCommandSuccess(command: PeerCommand) {
        when (command) {
            is PeerCommand.Create -> peerSender.get()?.sendCreateEndEvent()
            is PeerCommand.CreateSdp -> Unit
            is PeerCommand.SetLocalSdp -> sdpSender.get()?.sendSetSdpEndReportEvent(true, true)
            is PeerCommand.ProcessRemoteSdp -> sdpSender.get()?.sendSetSdpEndReportEvent(false, true)
            is PeerCommand.Close -> {
                // The close event must be sent before clear, because afterwards the peer sender is
                // null and the event would be dropped.
                peerSender.get()?.sendCloseEvent()
                clear()
            }
            is PeerCommand.AddRemoteIce -> Unit
            else -> Unit
        }
    }

    /**
     * command may be null for failures with no associated command. A failed Create sends the same
     * end event as a successful one, without the message.
     */
    fun onCommandFailed(command: PeerCommand?, message: String) {
        when (command) {
            is PeerCommand.Create -> peerSender.get()?.sendCreateEndEvent()
            is PeerCommand.CreateSdp -> {
                sdpSender.get()?.sendCreateSdpEndEvent(command.type, "", false, message)
            }
            is PeerCommand.SetLocalSdp -> {
                sdpSender.get()?.sendSetSdpEndReportEvent(true, false, message)
            }
            is PeerCommand.ProcessRemoteSdp -> {
                sdpSender.get()?.sendSetSdpEndReportEvent(false, false, message)
            }
            is PeerCommand.Close, is PeerCommand.AddRemoteIce, null -> Unit
            else -> Unit
        }
    }

    /**
     * The reason is passed on as the failure message.
     */
    fun onCommandSkipped(command: PeerCommand, reason: String) = onCommandFailed(command, reason)

    /**
     * Sends the success end event for CreateSdp, using the type and body of the SDP that was
     * created.
     */
    fun onLocalSdpCreated(sdp: SessionDescription) {
        sdpSender.get()?.sendCreateSdpEndEvent(sdp.type, sdp.description, true)
    }
}
