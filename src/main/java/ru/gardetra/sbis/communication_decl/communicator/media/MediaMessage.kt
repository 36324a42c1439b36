package ru.gardetra.sbis.communication_decl.communicator.media

/**
 * Сеттер для плеера проигрывания медиа сообщений.
 */
interface MediaMessage {

    /** Слушатель событий медиасообщения. */
    var actionListener: ActionListener?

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

        /**
         * Проверка перед запуском воспроизведения.
         *
         * @return true, если воспроизведение можно начать.
         */
        fun onCheckingPlaybackAvailability(): Boolean = true

        /** Нажата кнопка повторной загрузки медиафайла. */
        fun onRetryLoadClicked() = Unit

        /** Нажато сообщение об ошибке загрузки. */
        fun onErrorMessageClicked() = Unit
    }
}
