package ru.gardetra.sbis.communication_decl.communicator.media.data

/**
 * Состояние воспроизведения медиасообщения.
 */
enum class State {
    /** Воспроизведение остановлено, позиция в начале. */
    STOPPED,

    /** Идёт воспроизведение. */
    PLAYING,

    /** Воспроизведение на паузе. */
    PAUSED
}
