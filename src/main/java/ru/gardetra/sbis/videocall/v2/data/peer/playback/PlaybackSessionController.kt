/*
 * Keeps one map from track id to a connection (the track plus an optional sink) and hands that
 * same map to every delegate, so adding, removing, connecting, disconnecting, releasing and
 * detaching all read and change shared state. The default map is a synchronized wrapper over a
 * ConcurrentHashMap. The release and remove delegates also lock on the map object itself, so each
 * read-then-change step is atomic. The controller adds only renderer-typed wrappers over the
 * connect and disconnect delegates, plus a direct lookup of a track by id.
 */
package ru.gardetra.sbis.videocall.v2.data.peer.playback

import java.util.Collections
import java.util.concurrent.ConcurrentHashMap

import org.webrtc.VideoSink
import org.webrtc.VideoTrack

import ru.gardetra.sbis.videocall.data.model.peer.connector.PlaybackSessionConnector
import ru.gardetra.sbis.videocall.data.model.peer.session.ConnectViewDelegate
import ru.gardetra.sbis.videocall.data.model.peer.session.DisconnectViewDelegate
import ru.gardetra.sbis.videocall.v2.ui.views.VideoSurfaceViewRenderer

/**
 * Управление воспроизведением подключений к рендеру
 *
 * @param connectors Подключения видеодорожки к рендеру
 * @param connectViews Подключение рендера к видеодорожке
 * @param disconnectViews Отключение рендерера от видеодорожки
 */
class PlaybackSessionController(
    private val connectors: MutableMap<String, VideoViewConnection> = Collections.synchronizedMap(ConcurrentHashMap()),
    private val connectViews: ConnectViewDelegateImpl = ConnectViewDelegateImpl(connectors = connectors),
    private val disconnectViews: DisconnectViewDelegateImpl = DisconnectViewDelegateImpl(connectors = connectors)
) : PlaybackSessionConnector,
    AddNewTrackDelegate by AddNewTrackDelegateImpl(connectors = connectors),
    RemoveTrackDelegate by RemoveTrackDelegateImpl(connectors = connectors),
    ConnectViewDelegate by connectViews,
    DisconnectViewDelegate by disconnectViews,
    ReleaseTrackDelegate by ReleaseTrackDelegateImpl(connectors = connectors),
    DetachTracksDelegate by DetachTracksDelegateImpl(connectors = connectors) {

    /** @SelfDocumented */
    fun connectRenderer(trackId: String?, view: VideoSurfaceViewRenderer) {
        // Calls the same connectViews instance that backs ConnectViewDelegate, so renderer
        // connections and interface calls share one object.
        connectViews.connectSink(trackId, view)
    }

    fun disconnectRenderer(trackId: String?, view: VideoSurfaceViewRenderer) {
        // Goes through the shared disconnectViews instance, mirroring connectRenderer.
        disconnectViews.disconnectSink(trackId, view)
    }

    fun getTrack(trackId: String?): VideoTrack? {
        // A null id and an unknown id both give null; this is a single map read taken without the
        // map's lock.
        return trackId?.let { connectors[it] }?.videoTrack
    }

    /** Удерживает [VideoTrack] фрейма, который нужен для подключения [view] */
    data class VideoViewConnection(val videoTrack: VideoTrack, val view: VideoSink?)
}
