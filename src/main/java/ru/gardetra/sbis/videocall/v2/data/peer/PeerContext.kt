/*
 * Holds one peer session's native WebRTC objects, ids, string-keyed tracks and gathered local ICE
 * candidates. Every field defaults to null or empty, so PeerContext() is a blank starting state
 * that is changed by copying.
 */
package ru.gardetra.sbis.videocall.v2.data.peer

import java.util.UUID
import org.webrtc.AudioTrack
import org.webrtc.EglBase
import org.webrtc.IceCandidate
import org.webrtc.PeerConnection
import org.webrtc.PeerConnectionFactory
import org.webrtc.VideoTrack

data class PeerContext(
    val nativePeerConnection: PeerConnection? = null,
    val nativeFactory: PeerConnectionFactory? = null,
    val eglContext: EglBase.Context? = null,
    val callId: UUID? = null,
    val peerId: UUID? = null,
    val sessionId: UUID? = null,
    val audioTracks: Map<String, AudioTrack> = emptyMap(),
    val videoTracks: Map<String, VideoTrack> = emptyMap(),
    val localIceCandidates: List<IceCandidate> = emptyList()
)
