package ru.gardetra.sbis.videomonitoring.data

/**
 * Режим записи видео
 */
enum class VideoRecordingMode {

    /** Запись не ведется */
    NOT_RECORDING,

    /** Запись ведется непрерывно */
    CONTINUOUS,

    /** Запись ведется по движению */
    BY_MOVING
}
