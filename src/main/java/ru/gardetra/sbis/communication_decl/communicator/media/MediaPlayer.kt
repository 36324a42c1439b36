package ru.gardetra.sbis.communication_decl.communicator.media

/**
 * Плеер медиасообщений.
 */
interface MediaPlayer {

    /** Освобождает ресурсы плеера. */
    fun release()

    /**
     * Слушатель состояния воспроизведения.
     */
    fun interface PlayingStateListener {

        /** Вызывается при смене состояния воспроизведения [isPlaying]. */
        fun playingStateChanged(isPlaying: Boolean)
    }
}
