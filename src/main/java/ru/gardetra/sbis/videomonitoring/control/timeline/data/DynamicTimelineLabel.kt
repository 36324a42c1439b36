package ru.gardetra.sbis.videomonitoring.control.timeline.data

import ru.gardetra.sbis.videomonitoring.control.base.TimelineLabel

/**
 * Реализация [TimelineLabel] для динамического таймлайна.
 *
 * @property text время.
 * @property shift смещение от начала дня, в мс.
 * @property duration сколько занимает текст времени, в мс.
 */
data class DynamicTimelineLabel(
        override val text: String,
        val shift: Long = 0,
        val duration: Long = 0
) : TimelineLabel
