package ru.gardetra.sbis.communication_decl.communicator.media

/**
 * Сеттер для плеера проигрывания медиа сообщений.
 */
interface MediaMessage {

    /**
     * Устанавливает плеер проигрывания медиа сообщений.
     *
     * @param mediaPlayer контроллер проигрывания.
     */
    fun setMediaPlayer(mediaPlayer: MediaPlayer)

    /**
     * Слушатель событий, связанных с медиасообщением.
     */
    interface ActionListener : MediaPlaybackListener {
        /**
         * Уведомляет об изменении состояния голосового сообщения.
         *
         * @param isExpanded флаг раскрыта ли дополнительная информация произнесённого текста.
         */
        fun onExpandClicked(isExpanded: Boolean) : Boolean
    }
}
