package ru.gardetra.sbis.videocall.data.model.peer.session

/**
 * Интерфейс удаления медиа-потоков
 */
interface RemoveTrackDelegate {

    /**
     * Удаляет из потока указанный медиапоток
     *
     * @param trackId id медиапотока
     */
    fun removeTrack(trackId: String)
}
