package ru.gardetra.sbis.videocall.data.model.peer.session

import org.webrtc.VideoTrack

/**
 * Интерфейс добавления новых медиа-потоков
 */
interface AddNewTrackDelegate {

    /**
     * Добавляет новый медиапоток.
     * При этом:
     * 1) Если trackId в параметрах уже был когда-то добавлен, то обрабатывается и заменяется конфликтующий поток
     * 2) Новый поток пока не добавляется к видеовьюшке и будет находиться в кеше до явного вызова #connectView.
     *
     * @param track новый поток
     */
    fun addNewTrack(track: VideoTrack)
}
