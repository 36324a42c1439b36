/*
 * Links the call to a WebRTC peer connection: it takes a factory and an EGL context, a local
 * track, and controller peer commands, and it gives a remote playback connector.
 */
package ru.gardetra.sbis.videocall.v2.domain.ports.peer

import org.webrtc.EglBase
import org.webrtc.MediaStreamTrack
import org.webrtc.PeerConnectionFactory
import ru.gardetra.sbis.videocall.data.model.peer.connector.PlaybackSessionConnector
import ru.gardetra.sbis.videocall.v2.domain.ports.controller.ControllerCommand

interface PeerConnectionPort {

    fun attachFactory(factory: PeerConnectionFactory)

    fun attachEglContext(eglContext: EglBase.Context)

    /**
     * mediaKind defaults to null, so a caller may pass only the track, and the track itself may be
     * null.
     */
    fun setLocalTrack(
        track: MediaStreamTrack?,
        mediaKind: String? = null
    )

    fun remotePlayback(): PlaybackSessionConnector

    fun handle(command: ControllerCommand.Peer)

    fun detachEglContext()

    fun reset()
}
