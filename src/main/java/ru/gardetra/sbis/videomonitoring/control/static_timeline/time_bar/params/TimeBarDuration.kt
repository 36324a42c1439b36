/*
 * Maps an exact time-bar length in milliseconds to one of three known durations, with UNSUPPORTED
 * for any other value.
 */
package ru.gardetra.sbis.videomonitoring.control.static_timeline.time_bar.params

/**
 * Длительность таймбара.
 */
enum class TimeBarDuration {
    /** 1 час. */
    ONE_HOUR,
    /** 2 дня. */
    TWO_DAYS,
    /** 3 дня. */
    THREE_DAYS,
    UNSUPPORTED;

    companion object {

        /** Получить длительность по количеству миллисекунд. */
        fun fromMs(ms: Long): TimeBarDuration =
            when (ms) {
                // Matching needs exact equality, so for example 3_600_001 yields UNSUPPORTED.
                3_600_000L -> ONE_HOUR
                172_800_000L -> TWO_DAYS
                259_200_000L -> THREE_DAYS
                else -> UNSUPPORTED
            }
    }
}
