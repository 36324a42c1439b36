/*
 * Turns WebRTC peer-connection callbacks and SDP outcomes into ControllerEvent values and passes
 * each one to the injected ControllerEventSender. It returns nothing and keeps no state between
 * calls. Connection events carry callId and peerId from PeerSessionIds. The SDP create, process
 * and apply results carry only a success flag with either SDP fields or a message. Statistics
 * reports go through VideocallStatisticFactory before sending.
 */
package ru.gardetra.sbis.videocall.v2.data.peer

import javax.inject.Inject
import org.webrtc.MediaStreamTrack
import org.webrtc.PeerConnection
import org.webrtc.RTCStatsReport
import org.webrtc.SessionDescription
import ru.gardetra.sbis.videocall.v2.data.cpp.ControllerEventSender
import ru.gardetra.sbis.videocall.v2.domain.ports.controller.ControllerEvent

class PeerConnectionNotifier @Inject constructor(
    private val sender: ControllerEventSender,
    private val statisticFactory: VideocallStatisticFactory
) {

    fun shouldNegotiate(ids: PeerSessionIds) {
        sender.send(ControllerEvent.ShouldNegotiate(ids.callId, ids.peerId))
    }

    fun createSdpResult(sdp: SessionDescription) {
        // On success, the type and the description text are filled and the message is null.
        // createSdpFailed sends the reverse: type and text are null and only the message is set.
        sender.send(ControllerEvent.CreateSdpResult(true, sdp.type, sdp.description, null))
    }

    fun createSdpFailed(message: String) {
        sender.send(ControllerEvent.CreateSdpResult(false, null, null, message))
    }

    /**
     * message defaults to null, so callers reporting success can leave it out; localSdpApplied
     * follows the same convention.
     */
    fun remoteSdpProcessed(success: Boolean, message: String? = null) {
        sender.send(ControllerEvent.ProcessSdpResult(success, message))
    }

    fun localSdpApplied(success: Boolean, message: String? = null) {
        sender.send(ControllerEvent.SetLocalSdpResult(success, message))
    }

    /**
     * Unlike the state-change events below, which send only an enum, this event carries the whole
     * description text together with its type.
     */
    fun iceGatheringComplete(ids: PeerSessionIds, sdp: SessionDescription) {
        sender.send(ControllerEvent.IceGatheringComplete(ids.callId, ids.peerId, sdp.type, sdp.description))
    }

    fun iceConnectionStateChanged(ids: PeerSessionIds, state: PeerConnection.IceConnectionState) {
        sender.send(ControllerEvent.IceConnectionStateChanged(ids.callId, ids.peerId, state))
    }

    fun connectionStateChanged(ids: PeerSessionIds, state: PeerConnection.PeerConnectionState) {
        sender.send(ControllerEvent.PeerConnectionStateChanged(ids.callId, ids.peerId, state))
    }

    fun signalingStateChanged(ids: PeerSessionIds, state: PeerConnection.SignalingState) {
        sender.send(ControllerEvent.SignalingStateChanged(ids.callId, ids.peerId, state))
    }

    /**
     * Local tracks are reported without a mid, whereas remoteTrackAdded also forwards the mid its
     * caller supplies.
     */
    fun localTrackCreated(ids: PeerSessionIds, track: MediaStreamTrack, streamId: String) {
        sender.send(
            ControllerEvent.LocalTrackCreated(
                callId = ids.callId,
                peerId = ids.peerId,
                trackId = track.id(),
                isVideo = track.isVideo(),
                streamId = streamId
            )
        )
    }

    fun remoteTrackAdded(ids: PeerSessionIds, track: MediaStreamTrack, streamId: String, mid: String) {
        sender.send(
            ControllerEvent.TrackAdded(
                callId = ids.callId,
                peerId = ids.peerId,
                trackId = track.id(),
                isVideo = track.isVideo(),
                streamId = streamId,
                mid = mid
            )
        )
    }

    /**
     * The raw report is converted by the factory first, so only the factory's result reaches the
     * sender.
     */
    fun statisticCollected(report: RTCStatsReport) {
        sender.send(ControllerEvent.StatisticCollected(statisticFactory.create(report)))
    }

    private fun MediaStreamTrack.isVideo(): Boolean {
        // Only the exact kind string "video" counts as video; any other kind, such as "audio",
        // returns false.
        return kind() == "video"
    }
}
