/*
 * Keeps one map from track id to a VideoViewConnection and hands that same map to five delegates
 * that add, remove, release, connect and disconnect tracks, so they all read and change one shared
 * state. Each of those delegates takes the map object's own monitor for its work, which makes the
 * map the common lock. A connection always holds a track and may hold no view, which is how a
 * track waits unshown until a view is connected. The connectVideoSink and disconnectVideoSink
 * methods keep their empty default bodies here.
 */
package ru.gardetra.sbis.videocall.data.model.peer.connector

import java.util.Collections
import java.util.concurrent.ConcurrentHashMap

import org.webrtc.VideoTrack

import ru.gardetra.sbis.videocall.data.model.peer.session.AddNewTrackDelegate
import ru.gardetra.sbis.videocall.data.model.peer.session.AddNewTrackDelegateImpl
import ru.gardetra.sbis.videocall.data.model.peer.session.ConnectViewDelegate
import ru.gardetra.sbis.videocall.data.model.peer.session.ConnectViewDelegateImpl
import ru.gardetra.sbis.videocall.data.model.peer.session.DisconnectViewDelegate
import ru.gardetra.sbis.videocall.data.model.peer.session.DisconnectViewDelegateImpl
import ru.gardetra.sbis.videocall.data.model.peer.session.ReleaseTrackDelegate
import ru.gardetra.sbis.videocall.data.model.peer.session.ReleaseTrackDelegateImpl
import ru.gardetra.sbis.videocall.data.model.peer.session.RemoveTrackDelegate
import ru.gardetra.sbis.videocall.data.model.peer.session.RemoveTrackDelegateImpl
import ru.gardetra.sbis.videocall.ui.views.VideoSurfaceViewRenderer

/**
 * Класс управления подключением VideoSurfaceViewRenderer к треку
 */
class PlaybackSessionController(private val connectors: MutableMap<String, VideoViewConnection>
                                         = Collections.synchronizedMap(ConcurrentHashMap<String, VideoViewConnection>()))
    : PlaybackSessionConnector,
        ReleaseTrackDelegate by ReleaseTrackDelegateImpl(connectors),
        AddNewTrackDelegate by AddNewTrackDelegateImpl(connectors),
        RemoveTrackDelegate by RemoveTrackDelegateImpl(connectors),
        ConnectViewDelegate by ConnectViewDelegateImpl(connectors),
        DisconnectViewDelegate by DisconnectViewDelegateImpl(connectors) {


    /**
     * Вернет ссылку на медиа-трек в котором находится источник видео
     *
     * @return trackVideoSource
     */
    fun getTrack(trackId: String?): VideoTrack? {
        // The inner let returns from getTrack at once when an entry exists. A null id or an id
        // with no entry falls through to the null result. This read takes no lock on connectors.
        trackId?.let { connectors[it]?.let { return it.videoTrack } }
        return null
    }

    /**
     * Дата класс связки трека и renderer
     *
     * @property [videoTrack] медиа-трек в котором находится источник видео
     * @property [view] преобразует поток видео в соответствующее отображение
     */
    data class VideoViewConnection constructor(val videoTrack: VideoTrack, val view: VideoSurfaceViewRenderer?)
}
