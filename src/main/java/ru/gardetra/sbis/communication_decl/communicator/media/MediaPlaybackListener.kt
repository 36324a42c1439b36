package ru.gardetra.sbis.communication_decl.communicator.media

/**
 * Слушатель ошибок проигрывания медиа сообщений.
 */
interface MediaPlaybackListener {
    /**
     * Уведомление об ошибке проигрывания медиа сообщения.
     *
     * @param throwable исключение.
     */
    fun onMediaPlaybackError(throwable: Throwable)
}
