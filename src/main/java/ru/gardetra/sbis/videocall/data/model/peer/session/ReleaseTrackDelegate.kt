package ru.gardetra.sbis.videocall.data.model.peer.session

/**
 * Интерфейс освобождения медиа-потоков
 */
interface ReleaseTrackDelegate {

    /**
     * Метод для освобождения медиа-потока
     */
    fun release()
}
