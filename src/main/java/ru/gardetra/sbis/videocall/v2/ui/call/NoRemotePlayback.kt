/*
 * Implements PlaybackSessionConnector with calls that return without acting.
 */
package ru.gardetra.sbis.videocall.v2.ui.call

import ru.gardetra.sbis.videocall.data.model.peer.connector.PlaybackSessionConnector
import ru.gardetra.sbis.videocall.ui.views.VideoSurfaceViewRenderer

/**
 * Заглушка удаленного воспроизведения: не подключает представления к трекам.
 */
internal object NoRemotePlayback : PlaybackSessionConnector {
    /**
     * Any trackId is accepted, including null. Repeated calls or calls in any order have no
     * effect.
     */
    override fun connectView(trackId: String?, view: VideoSurfaceViewRenderer) = Unit
    override fun disconnectView(trackId: String?, viewForRemove: VideoSurfaceViewRenderer) = Unit
}
