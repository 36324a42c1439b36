/*
 * Turns WebRTC PeerConnection callbacks into PeerQueueMessage.Internal events and passes them to
 * the enqueue function without handling them here. Each event is stamped with the context's
 * generation as read when the callback fires. Null states, candidates and track ids produce no
 * event. A track-id-to-mid map is filled from onTrack so that a later onAddTrack for the same
 * track can carry its mid. An ICE or connection state of CLOSED marks the context unusable before
 * the event is enqueued.
 */
package ru.gardetra.sbis.videocall.v2.data.peer.engine

import org.webrtc.DataChannel
import org.webrtc.IceCandidate
import org.webrtc.MediaStream
import org.webrtc.PeerConnection
import org.webrtc.RtpReceiver
import org.webrtc.RtpTransceiver
import ru.gardetra.sbis.videocall.v2.data.peer.engine.model.PeerContext
import ru.gardetra.sbis.videocall.v2.data.peer.engine.model.PeerQueueMessage
import ru.gardetra.sbis.videocall.v2.data.peer.engine.model.TrackCallbackSource

/**
 * Forwards WebRTC transport callbacks into peer queue messages.
 */
internal class PeerConnectionObserver(
    private val context: PeerContext,
    private val enqueue: (PeerQueueMessage) -> Unit,
) : PeerConnection.Observer {

    /**
     * Written only by onTrack, and only when both the track id and the mid are non-empty. Entries
     * are removed by onRemoveTrack and the whole map is cleared on a CLOSED connection state. A
     * lookup that misses yields an empty mid, for example when onAddTrack arrives before onTrack
     * for that track.
     */
    private val midByTrackId = HashMap<String, String>()

    override fun onSignalingChange(newState: PeerConnection.SignalingState?) {
        // A null state is dropped, so consumers never see a null in SignalingChanged.
        val state = newState ?: return
        enqueue(PeerQueueMessage.Internal.SignalingChanged(context.generation, state))
    }

    override fun onIceConnectionChange(newState: PeerConnection.IceConnectionState?) {
        val state = newState ?: return
        if (state == PeerConnection.IceConnectionState.CLOSED) {
            // The flag is set directly on this callback thread, ahead of the queued
            // IceConnectionChanged event.
            context.markUnusable()
        }
        enqueue(PeerQueueMessage.Internal.IceConnectionChanged(context.generation, state))
    }

    @Suppress("EmptyFunctionBlock")
    override fun onIceConnectionReceivingChange(receiving: Boolean) = Unit

    override fun onIceGatheringChange(newState: PeerConnection.IceGatheringState?) {
        val state = newState ?: return
        enqueue(PeerQueueMessage.Internal.IceGatheringChanged(context.generation, state))
    }

    override fun onIceCandidate(candidate: IceCandidate?) {
        val value = candidate ?: return
        enqueue(PeerQueueMessage.Internal.IceCandidateGathered(context.generation, value))
    }

    @Suppress("EmptyFunctionBlock")
    override fun onIceCandidatesRemoved(candidates: Array<out IceCandidate>?) = Unit

    override fun onAddStream(stream: MediaStream?) = Unit

    override fun onRemoveStream(stream: MediaStream?) = Unit

    override fun onAddTrack(receiver: RtpReceiver?, mediaStreams: Array<out MediaStream>?) {
        // A null receiver or track still sends TrackAdded, with a null track and an empty mid.
        val track = receiver?.track()
        val streamIds = mediaStreams
            ?.mapNotNull { it.id }
            ?: emptyList()
        // The stream ids come only from this callback, while the mid comes only from the map
        // filled by onTrack. The source field tells the two paths apart.
        enqueue(
            PeerQueueMessage.Internal.TrackAdded(
                generation = context.generation,
                track = track,
                streamIds = streamIds,
                source = TrackCallbackSource.ON_ADD_TRACK,
                mid = track?.id()?.let(midByTrackId::get).orEmpty(),
            ),
        )
    }

    override fun onTrack(transceiver: RtpTransceiver?) {
        val track = transceiver?.receiver?.track()
        val mid = transceiver?.mid.orEmpty()
        val trackId = track?.id()
        // Both values must be non-empty, so the map never stores an empty key or an empty mid.
        if (!trackId.isNullOrEmpty() && mid.isNotEmpty()) {
            midByTrackId[trackId] = mid
        }
        // The event is sent even when the mid is empty or the track is null. Stream ids are always
        // empty on this path.
        enqueue(
            PeerQueueMessage.Internal.TrackAdded(
                generation = context.generation,
                track = track,
                streamIds = emptyList(),
                source = TrackCallbackSource.ON_TRACK,
                mid = mid,
            ),
        )
    }

    override fun onRemoveTrack(receiver: RtpReceiver?) {
        // If there is no track id, nothing is removed and no TrackRemoved is sent.
        val trackId = receiver?.track()?.id() ?: return
        midByTrackId.remove(trackId)
        enqueue(PeerQueueMessage.Internal.TrackRemoved(context.generation, trackId))
    }

    @Suppress("EmptyFunctionBlock")
    override fun onDataChannel(dataChannel: DataChannel?) = Unit

    override fun onRenegotiationNeeded() {
        enqueue(PeerQueueMessage.Internal.RenegotiationNeeded(context.generation))
    }

    override fun onConnectionChange(newState: PeerConnection.PeerConnectionState?) {
        val state = newState ?: return
        if (state == PeerConnection.PeerConnectionState.CLOSED) {
            // Clearing the map stops mids from this connection being reused after it closes.
            midByTrackId.clear()
            context.markUnusable()
        }
        enqueue(PeerQueueMessage.Internal.ConnectionChanged(context.generation, state))
    }
}
