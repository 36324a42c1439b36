/*
 * Puts an incoming video track into the shared map under track.id(), holding the map's lock for
 * the whole call. The track and its id sit in volatile fields only for the length of that call so
 * the private helpers can read them, and they are cleared before the lock is released. A new id
 * gets a connection with no view. A known id gets its old track replaced in place, keeping the
 * view it had.
 */
package ru.gardetra.sbis.videocall.data.model.peer.session

import org.webrtc.VideoTrack

import ru.gardetra.sbis.videocall.data.model.peer.connector.PlaybackSessionController
import ru.gardetra.sbis.videocall.data.utils.extentions.notNull
import ru.gardetra.sbis.videocall.data.utils.extentions.safelyAddSink
import ru.gardetra.sbis.videocall.data.utils.extentions.safelyRemoveSink

/**
 * Имплементация добавления нового трека
 */
internal class AddNewTrackDelegateImpl(private val connectors: MutableMap<String, PlaybackSessionController.VideoViewConnection>) : AddNewTrackDelegate {

    @Volatile private var track: VideoTrack? = null

    @Volatile private var trackId: String? = null


    override fun addNewTrack(track: VideoTrack) {
        synchronized(connectors, {
            this.trackId = track.id()
            this.track = track

            // The decision is made on the id alone, so a different track object with a known id
            // takes the replace path.
            if (hasConnectorWithTrackId()) {
                replaceTrackAndConnectItToView()
            } else {
                addNewConnectorWithTrack()
            }

            clearParams()
        })
    }

    /**
     * Добавление нового коннектора
     */
    private fun addNewConnectorWithTrack() {
        connectors[trackId.notNull()] =
                PlaybackSessionController.VideoViewConnection(track.notNull(), null)
    }

    /**
     * Очистка данных о контроллере
     */
    private fun clearParams() {
        trackId = null
        track = null
    }

    /**
     * Заменит конфликтующий поток и подключит его к соответствующей вьюшке
     */
    private fun replaceTrackAndConnectItToView() {
        // Example: with id "v1" mapped to old track A shown in view V, adding track B with id "v1"
        // unbinds V from A, disposes A, binds V to B and stores (B, V).
        val connection = connectors[trackId].notNull()

        // Adding the stored track again must not go further, or that track would be disposed while
        // it is still in use.
        if (connection.videoTrack == track) {
            return
        }

        // The sink is removed before dispose, so the view stops taking frames from A before A is
        // freed.
        connection.videoTrack.safelyRemoveSink(connection.view)
        connection.videoTrack.dispose()

        track.safelyAddSink(connection.view)

        // Заменить старый поток по тойже ссылке на новый
        connectors[trackId.notNull()] =
                PlaybackSessionController.VideoViewConnection(track.notNull(), connection.view)
    }

    /**
     * Есть ли для trackId конфликтующая ссылка на видео-трек
     */
    private fun hasConnectorWithTrackId(): Boolean {
        return connectors.containsKey(trackId)
    }
}
