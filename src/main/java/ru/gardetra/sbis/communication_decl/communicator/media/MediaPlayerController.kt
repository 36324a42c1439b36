package ru.gardetra.sbis.communication_decl.communicator.media

import androidx.annotation.MainThread

import ru.gardetra.sbis.communication_decl.communicator.media.data.PlaybackSpeed

/**
 * Управление плеером для голосовых сообщений.
 */
interface MediaPlayerController {

    /**
     * Запускает воспроизведение.
     */
    @MainThread
    fun play()

    /**
     * Ставит воспроизведение на паузу.
     */
    @MainThread
    fun pause()

    /**
     * Полностью останавливает воспроизведение и сбрасывает на начальную позицию.
     */
    @MainThread
    fun stop()

    /**
     * Устанавливает скорость проигрывания видео.
     *
     * @param speed желаемая скорость воспроизведения.
     */
    fun setPlaybackSpeed(speed: PlaybackSpeed)

    /**
     * Перематывает воспроизведение до заданного времени в мс.
     *
     * @param position позиция после перемотки.
     */
    fun setPosition(position: Long)

    /**
     * Перематывает воспроизведение в соответствии с заданным процентом от длительности воспроизведения.
     *
     * @param percent         процент длительности воспроизведения, на который нужно перемотать.
     * @param startFromBeginIfNotStarted флаг включить воспроизведение сначала, если оно еще не было запущено.
     */
    fun seekToProgress(percent: Float, startFromBeginIfNotStarted: Boolean = false)
}
