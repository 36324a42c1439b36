package ru.gardetra.sbis.videomonitoring.control.timeline.data

import androidx.annotation.IntRange

import ru.gardetra.sbis.videomonitoring.control.base.TimelineLabel

/**
 * Задаёт надписи времени в пределах дня.
 */
internal class LabelTemplateProducer {

    private companion object {

        const val MIDNIGHT = "00:00"

        /**
         * Максимальное число надписей за день.
         */
        const val MAX_LABELS_COUNT_FOR_DAY = 288
    }

    /**
     * Создаёт список надписей [DynamicTimelineLabel] с информацией о времени в пределах дня,
     * с заданным значением интервалов времени.
     *
     * @param[timelineParams] Параметры шкалы времени.
     */
    fun createTimelineLabels(timelineParams: DynamicTimelineParams): List<TimelineLabel> {
        val skeleton = timelineParams.run {
            // Slots per day: a day in milliseconds divided by scale.duration, which therefore must
            // be non-zero.
            val scaleDurationMs = (24L * 60 * 60 * 1_000 / scale.duration).toInt()
            // Clamped to 24..288, so labels are spaced from 60 down to 5 minutes (1440 / 288 = 5).
            scaleDurationMs.coerceIn(24, MAX_LABELS_COUNT_FOR_DAY)
        }
        return labelsForOneDay(skeleton)
    }

    private fun formatTime(@IntRange(from = 0, to = 23) hours: Int, @IntRange(from = 0, to = 59) mins: Int): String {
        return String.format("%02d:%02d", hours, mins)
    }

    /**
     * Создаёт список надписей времени, с заданным значением интервалов времени.
     */
    private fun labelsForOneDay(scaleHours: Int): List<DynamicTimelineLabel> {
        // Длина интервала между надписями в минутах.
        val minutesPerLabel = 24 * 60 / scaleHours
        val duration = minutesPerLabel * 60_000L
        return mutableListOf<DynamicTimelineLabel>().apply {
            // Midnight is added here with shift 0; the loop starts one step later and stops before
            // 1440, so 00:00 appears once and 24:00 never.
            add(DynamicTimelineLabel(MIDNIGHT, duration = duration))
            val totalDayHours = 24
            (minutesPerLabel until totalDayHours * 60 step minutesPerLabel).forEach {
                val hours = it / 60
                val minutes = it % 60
                add(DynamicTimelineLabel(
                        text = formatTime(hours, minutes),
                        shift = it * 60_000L,
                        duration = duration
                ))
            }
        }
    }
}
