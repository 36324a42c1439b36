package ru.gardetra.sbis.communication_decl.communicator.media.data

/**
 * Скорость воспроизведения медиасообщения.
 *
 * @property value множитель скорости.
 */
enum class PlaybackSpeed(val value: Float) {
    X1(1f),
    X1_5(1.5f),
    X2(2f);

    /** Следующая скорость по кругу: 1x -> 1.5x -> 2x -> 1x. */
    fun next(): PlaybackSpeed = entries[(ordinal + 1) % entries.size]
}
