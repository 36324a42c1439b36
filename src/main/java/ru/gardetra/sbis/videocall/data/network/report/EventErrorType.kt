package ru.gardetra.sbis.videocall.data.network.report

/**
 * Признак ошибки события отчета звонка.
 */
enum class EventErrorType {
    /** Без ошибки. */
    NO_ERROR,

    /** Предупреждение. */
    WARNING,

    /** Ошибка. */
    ERROR
}
