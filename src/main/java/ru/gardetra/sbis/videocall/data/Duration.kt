package ru.gardetra.sbis.videocall.data

/**
 * Длительность показа snackbar.
 */
enum class Duration {
    /** Короткий показ. */
    SHORT,

    /** Показ до закрытия. */
    INDEFINITE
}
