/*
 * Defines the zoom stages of the timeline, each pairing an order from 0 to 5 with the span it
 * shows in milliseconds; find maps an order back to its stage.
 */
package ru.gardetra.sbis.videomonitoring.control.base

import androidx.annotation.IntRange
import kotlin.time.Duration.Companion.hours
import kotlin.time.Duration.Companion.minutes

/**
 * Возможные этапы масштаба таймлайна
 */
enum class TimelineScale(@IntRange(from = MIN_POSITION, to = MAX_POSITION) val order: Long, val duration: Long) {
    HOUR(0, 1.hours.inWholeMilliseconds),
    MIN_20(1, 20.minutes.inWholeMilliseconds),
    /**
     * This stage has the same 20-minute span as MIN_20, and MIN_5_WIDE shares MIN_5's span, so
     * only order tells each pair apart.
     */
    MIN_20_WIDE(2, 20.minutes.inWholeMilliseconds),
    MIN_10(3, 10.minutes.inWholeMilliseconds),
    MIN_5(4, 5.minutes.inWholeMilliseconds),
    MIN_5_WIDE(5, 5.minutes.inWholeMilliseconds);

    companion object {
        /**
         * Мин позиция изменения масштаба таймлайна
         */
        const val MIN_POSITION = 0L

        /**
         * Макс позиция изменения масштаба таймлайна
         */
        const val MAX_POSITION = 5L

        /**
         * Any order outside 0..5 throws IllegalArgumentException, because IntRange is not checked
         * at runtime.
         */
        fun find(@IntRange(from = MIN_POSITION, to = MAX_POSITION) order: Long): TimelineScale = when (order) {
            HOUR.order -> HOUR
            MIN_20.order -> MIN_20
            MIN_20_WIDE.order -> MIN_20_WIDE
            MIN_10.order -> MIN_10
            MIN_5.order -> MIN_5
            MIN_5_WIDE.order -> MIN_5_WIDE
            else -> throw IllegalArgumentException("Unexpected order $order")
        }
    }
}
