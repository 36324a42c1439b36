package ru.gardetra.sbis.communication_decl.communicator.media.data

import android.util.Size

/**
 * Состояние проигрывания медиасообщения [source].
 * Объект изменяется плеером и публикуется подписчикам после каждого изменения.
 *
 * @property source источник, к которому относится состояние.
 */
class MediaInfo(val source: MediaSource) {

    /** Состояние воспроизведения. */
    var state: State = State.STOPPED

    /** Текущая позиция, мс. */
    var position: Long = 0L

    /** Длительность, мс; 0 - длительность неизвестна. */
    var duration: Long = 0L

    /** Скорость воспроизведения. */
    var speed: PlaybackSpeed = PlaybackSpeed.X1

    /** Идёт буферизация. */
    var buffering: Boolean = false

    /** Ожидается отложенная перемотка, позиция пока не актуальна. */
    var waitingActualProgress: Boolean = false

    /** Отрисован первый кадр видео. */
    var isFirstFrameRendered: Boolean = false

    /** Размер видео, null - неизвестен. */
    var videoSize: Size? = null

    /** Можно ли перематывать, null - ещё не известно. */
    var canSeek: Boolean? = null

    /** Прогресс воспроизведения от 0 до 1. */
    val progress: Float
        get() = if (duration > 0) (position.toFloat() / duration).coerceIn(0f, 1f) else 0f
}
