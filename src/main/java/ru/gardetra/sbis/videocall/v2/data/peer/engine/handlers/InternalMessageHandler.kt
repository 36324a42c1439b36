/*
 * Handles a single internal event raised from the native peer-connection callback, with one
 * instance per event and handle() choosing the branch by event type. The SDP branches always end
 * in endSdp, which clears context.sdpInFlight, can report the originating command as succeeded,
 * and then calls onSdpFinished so the owner can move on. The other branches copy the new state
 * into PeerContext and forward the event to PeerCallbacks. They drop the event when the context
 * has no connection.
 */
package ru.gardetra.sbis.videocall.v2.data.peer.engine.handlers

import ru.gardetra.sbis.videocall.v2.data.peer.SdpLog
import ru.gardetra.sbis.videocall.v2.data.peer.engine.contract.PeerCallbacks
import ru.gardetra.sbis.videocall.v2.data.peer.engine.model.PeerContext
import ru.gardetra.sbis.videocall.v2.data.peer.engine.model.PeerQueueMessage.Internal
import ru.gardetra.sbis.videocall.v2.data.peer.engine.model.PeerQueueMessage.PeerCommand

import timber.log.Timber

/**
 * Обрабатывает внутренние сообщения из нативного коллбэка
 */
class InternalMessageHandler(
    private val event: Internal,
    private val context: PeerContext,
    private val callbacks: PeerCallbacks,
    private val onSdpFinished: () -> Unit,
) {

    /**
     * This is an expression with no else branch, so a new Internal subtype will not compile until
     * it gets a branch here.
     */
    fun handle() = when (event) {
        is Internal.ApplyRemoteSdpSuccess -> handleApplyRemoteSdpSuccess(event)
        is Internal.SdpCreated -> handleSdpCreated(event)
        is Internal.FinishSdp -> handleFinishSdp(event)
        is Internal.ReportError -> handleReportError(event)
        is Internal.IceCandidateGathered -> handleIceCandidateGathered(event)
        is Internal.IceConnectionChanged -> handleIceConnectionChanged(event)
        is Internal.ConnectionChanged -> handleConnectionChanged(event)
        is Internal.SignalingChanged -> handleSignalingChanged(event)
        is Internal.IceGatheringChanged -> handleIceGatheringChanged(event)
        is Internal.TrackAdded -> handleTrackAdded(event)
        is Internal.TrackRemoved -> handleTrackRemoved(event)
        is Internal.StatsCollected -> handleStatsCollected(event)
        is Internal.RenegotiationNeeded -> handleRenegotiationNeeded()
    }

    /** Обработка событий SDP. */

    private fun handleApplyRemoteSdpSuccess(event: Internal.ApplyRemoteSdpSuccess) {
        // With no connection, endSdp() still clears the in-flight flag and calls onSdpFinished,
        // but it reports no command success.
        context.connection ?: return endSdp()
        endSdp(event.origin, true)
    }

    private fun handleSdpCreated(event: Internal.SdpCreated) {
        context.connection ?: return endSdp()
        SdpLog.log("CreateSdp", event.sdp)
        // The local SDP reaches the callbacks before the origin command is reported as succeeded.
        callbacks.onLocalSdp(event.sdp)
        endSdp(event.origin, true)
    }

    private fun handleFinishSdp(event: Internal.FinishSdp) {
        context.connection ?: return endSdp()
        if (event.success) {
            // After a successful SetLocalSdp, the context's video encodings are pushed to the
            // video sender before success is reported.
            if (event.origin is PeerCommand.SetLocalSdp) {
                PeerSimulcast.applyToVideoSender(context)
            }
            endSdp(event.origin, true)
        } else {
            // The flag is cleared and onSdpFinished runs without a success report, and only then
            // is the failure reported.
            endSdp()
            callbacks.onError(event.origin, "sdp finished with failure")
        }
    }

    private fun handleReportError(event: Internal.ReportError) {
        // The flag is always cleared first. An error tied to a command is dropped once the
        // connection is gone, but an error with a null origin is still reported: origin=null with
        // connection=null still calls onError.
        endSdp()
        if (context.connection == null && event.origin != null) return
        callbacks.onError(event.origin, event.message)
    }

    private fun endSdp(command: PeerCommand? = null, notify: Boolean = false) {
        // The flag is cleared before any callback runs, so code reacting to onCommandSuccess or
        // onSdpFinished sees no SDP in flight.
        context.sdpInFlight = false
        // Success is reported only when notify is true and a command is given, while onSdpFinished
        // runs in every case.
        if (notify && command != null) {
            callbacks.onCommandSuccess(command)
        }
        onSdpFinished()
    }

    /** ICE / Connection-события */

    private fun handleIceCandidateGathered(event: Internal.IceCandidateGathered) {
        context.connection ?: return
        callbacks.onIceCandidate(event.candidate)
    }

    private fun handleIceConnectionChanged(event: Internal.IceConnectionChanged) {
        context.connection ?: return
        // The state is stored before notifying, so a callback that reads the context sees the new
        // value.
        context.iceConnectionState = event.state
        callbacks.onIceConnectionChange(event.state)
    }

    private fun handleConnectionChanged(event: Internal.ConnectionChanged) {
        context.connection ?: return
        context.connectionState = event.state
        callbacks.onConnectionChange(event.state)
    }

    private fun handleSignalingChanged(event: Internal.SignalingChanged) {
        context.connection ?: return
        context.signalingState = event.state
        callbacks.onSignalingChange(event.state)
    }

    private fun handleIceGatheringChanged(event: Internal.IceGatheringChanged) {
        context.connection ?: return
        context.iceGatheringState = event.state
        // This fires on every gathering-state change, whatever event.state is, and passes the
        // current local description. Nothing is sent while no local description is set.
        context.connection?.localDescription?.let { callbacks.onIceGatheringComplete(it) }
    }

    /** Track / Media */

    private fun handleTrackAdded(event: Internal.TrackAdded) {
        context.connection ?: return
        // The source is passed by its enum name.
        callbacks.onTrack(event.track, event.streamIds, event.source.name, event.mid)
    }

    private fun handleTrackRemoved(event: Internal.TrackRemoved) {
        context.connection ?: return
        callbacks.onTrackRemoved(event.trackId)
    }

    /** Stats */

    private fun handleStatsCollected(event: Internal.StatsCollected) {
        context.connection ?: return
        callbacks.onRtcStats(event.report)
        // The stats are delivered first, then the origin command is reported as succeeded. With no
        // connection, neither happens.
        callbacks.onCommandSuccess(event.origin)
    }

    /** Ренегоциация */

    private fun handleRenegotiationNeeded() {
        context.connection ?: return
        Timber.tag("Videocall.Peer").d("onRenegotiationNeeded peerId=%s", context.peerId)
        callbacks.onRenegotiationNeeded()
    }
}
