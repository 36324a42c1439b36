package ru.gardetra.sbis.videocall.data.model.peer.session

import ru.gardetra.sbis.videocall.ui.views.VideoSurfaceViewRenderer

/**
 * Интерфейс подключения VideoSurfaceViewRenderer к медиа-потоку
 */
interface ConnectViewDelegate {

    /**
     * Метод для подключения отдельных треков по их идентификатору trackId
     *
     * @param trackId    trackId идентификатор трека к которому следует подключить вьюшку
     * @param view       ссылка на вьюшку для подключения
     */
    fun connectView(trackId: String?, view: VideoSurfaceViewRenderer)
}
