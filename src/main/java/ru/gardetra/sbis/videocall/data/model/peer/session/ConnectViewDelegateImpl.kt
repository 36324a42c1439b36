/*
 * Binds a renderer view to the track stored under an id, all under the shared map's lock, with the
 * call's arguments and the entry's current view and track held in volatile fields and cleared at
 * the end. A null, empty or unknown id only detaches the view from every track. If the track
 * already shows that view, nothing changes. Otherwise the track drops its old view, the new view
 * is detached from all other tracks, and the pair is stored, so after such a call the view is
 * attached to this one track only.
 */
package ru.gardetra.sbis.videocall.data.model.peer.session

import org.webrtc.VideoTrack

import ru.gardetra.sbis.videocall.data.model.peer.connector.PlaybackSessionController
import ru.gardetra.sbis.videocall.data.utils.extentions.notNull
import ru.gardetra.sbis.videocall.data.utils.extentions.safelyAddSink
import ru.gardetra.sbis.videocall.data.utils.extentions.safelyRemoveSink
import ru.gardetra.sbis.videocall.ui.views.VideoSurfaceViewRenderer

/**
 * Имплементация подключения treckId к конкретной вьюшке
 *
 */
internal class ConnectViewDelegateImpl(private val connectors: MutableMap<String, PlaybackSessionController.VideoViewConnection>)
    : ConnectViewDelegate {

    @Volatile private var view: VideoSurfaceViewRenderer? = null
    @Volatile private var newView: VideoSurfaceViewRenderer? = null
    @Volatile private var trackId: String? = null
    @Volatile private var videoTrack: VideoTrack? = null

    /**
     * Привязать видеовьюху к существующему треку
     */
    override fun connectView(trackId: String?, newView: VideoSurfaceViewRenderer) {
        synchronized(connectors, {
            this.trackId = trackId
            this.newView = newView

            // The view and track fields are filled only when the id has an entry. For an unknown
            // id they stay null.
            initConnectionParams()

            if (isUnknownTrack()) {
                disconnectNewViewFromAllTracks()
            } else if (! isNewViewAlreadyConnectedToCurrentTrack()) {

                // Example: track A shows V1 and track B shows V2. Then connectView("A", V2)
                // unbinds V1 from A and stores (B, null). Last, it binds V2 to A and stores (A,
                // V2).
                disconnectCurrentTrackAndOldView()
                disconnectNewViewFromAllTracks()

                makeNewConnection()
            }

            // Without this reset, the fields would keep holding a renderer and a track between
            // calls.
            clearParams()
        })
    }


    /**
     * Очистить текущие параметры
     */
    private fun clearParams() {
        trackId = null
        newView = null
        view = null
        videoTrack = null
    }

    private fun disconnectCurrentTrackAndOldView() {
        videoTrack.safelyRemoveSink(view)
    }

    /**
     * Удалить все ссылки на получение видеопотока в эту вьюшку
     */
    private fun disconnectNewViewFromAllTracks() {
        // filterValues builds a separate map, so the loop below can write into connectors without
        // changing the collection it walks.
        val connectionsToModify = connectors
                .filterValues { value -> value.view == newView }

        for ((key, value) in connectionsToModify) {
            value.videoTrack.safelyRemoveSink(newView)
            // The copy keeps the track in the map and drops only its view.
            connectors[key] = value.copy(view = null)
        }
    }

    /**
     * Создать новую связь соответствующего трека с новой вьюшкой
     */
    private fun makeNewConnection() {
        // videoTrack is set here because this path runs only for an id whose entry exists.
        videoTrack.safelyAddSink(newView)
        connectors[trackId.notNull()] = PlaybackSessionController.VideoViewConnection(videoTrack.notNull(), newView)
    }

    /**
     * Установлено ли для текущего треки соответствующая текущему Rendrer
     */
    private fun isNewViewAlreadyConnectedToCurrentTrack(): Boolean {
        // A track with no view has view null. That never equals the non-null newView, so such a
        // track always gets connected.
        return view == newView
    }

    private fun initConnectionParams() {
        trackId?.let { trackId ->
            connectors[trackId]?.let { connection ->
                view = connection.view
                videoTrack = connection.videoTrack
            }
        }
    }


    /**
     * Если не сохранен trackId или он неизвестен
     */
    private fun isUnknownTrack() = trackId.isNullOrEmpty() || ! connectors.contains(trackId)
}
