package ru.gardetra.sbis.videocall.data.model.peer.session

import ru.gardetra.sbis.videocall.ui.views.VideoSurfaceViewRenderer

/**
 * Интерфейс отключения VideoSurfaceViewRenderer от медиа-потока
 */
interface DisconnectViewDelegate {

    /**
     * Метод для отключения отдельных треков от рэндэрера
     *
     * @param trackId        trackId
     * @param viewForRemove  переданный рендерер
     */
    fun disconnectView(trackId: String?, viewForRemove: VideoSurfaceViewRenderer)
}
