package ru.gardetra.sbis.videocall.data.model.peer.session

import ru.gardetra.sbis.videocall.data.model.peer.connector.PlaybackSessionController
import ru.gardetra.sbis.videocall.data.utils.extentions.notNull
import ru.gardetra.sbis.videocall.data.utils.extentions.safelyRemoveSink
import ru.gardetra.sbis.videocall.ui.views.VideoSurfaceViewRenderer

/**
 * Имплементация отключения treckId от конкретной вьюшки
 *
 */
internal class DisconnectViewDelegateImpl(private val connectors: MutableMap<String, PlaybackSessionController.VideoViewConnection>) : DisconnectViewDelegate {

    override fun disconnectView(trackId: String?, viewForRemove: VideoSurfaceViewRenderer) {
        // A null or empty trackId returns at once, without taking the lock.
        if (trackId.isNullOrEmpty()) {
            return
        }

        synchronized(connectors, {
            // An unknown trackId does nothing, even if viewForRemove is attached to other tracks.
            if (connectors.containsKey(trackId)) {
                val connection: PlaybackSessionController.VideoViewConnection = connectors[trackId].notNull()
                // Only the view currently attached to trackId is detached from it. A different
                // view is detached from all of its own tracks instead.
                if (viewForRemove == connection.view) {
                    disconnectViewFromTrack(trackId, connection)
                } else {
                    // Вьюшка не подключена к указанному треку, поэтому отключаем её от всех треков, к которым она подключена
                    val connectionsToModify = connectors
                            .filterValues { value -> value.view == viewForRemove }
                    for ((key, value) in connectionsToModify) {
                        disconnectViewFromTrack(key, value)
                    }
                }
            }
        })
    }

    /**
     * Отключить вьюшку от указанного трека
     *
     * @param trackId идентификатор указанного для отключения трека
     * @param value - текущее подключение
     */
    private fun disconnectViewFromTrack(trackId: String, value: PlaybackSessionController.VideoViewConnection) {
        value.videoTrack.safelyRemoveSink(value.view)
        // The entry stays with no view, so the track can be connected again later.
        connectors[trackId] = value.copy(view = null)
    }
}
