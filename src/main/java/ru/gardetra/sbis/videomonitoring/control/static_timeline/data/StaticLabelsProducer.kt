package ru.gardetra.sbis.videomonitoring.control.static_timeline.data

import androidx.annotation.IntRange
import kotlin.math.ceil

/**
 * Класс, реализующий создание надписей для таймлайна.
 */
class StaticLabelsProducer {

    /** Создать список надписей для часа [hour] или, если час не задан, для дней по параметрам [timelineParams]. */
    fun createTimeBarLabels(
        hour: Int?,
        timelineParams: StaticTimelineParams
    ): List<StaticTimelineLabel> =
        if (hour != null) {
            labelsForHour(hour, timelineParams.labelsCount)
        } else {
            labelsForDays(timelineParams.daysCount, timelineParams.labelsCount)
        }

    /**
     * %02d zero-pads both parts, so 5 and 7 become "05:07". String.format uses the default locale.
     */
    private fun formatTime(
        @IntRange(from = 0, to = 23) hour: Int,
        @IntRange(from = 0, to = 59) minute: Int
    ): String = String.format("%02d:%02d", hour, minute)

    /** Создать список надписей для [days] дней, [numOfLabels] надписей в сутках. */
    private fun labelsForDays(
        @IntRange(from = MIN_DAYS_COUNT.toLong()) days: Int,
        @IntRange(from = MIN_LABELS_COUNT_FOR_DAY.toLong(), to = MAX_LABELS_COUNT_FOR_DAY.toLong()) numOfLabels: Int
    ): MutableList<StaticTimelineLabel> {

        // The count is clamped to 2..1440, so the 1440 / numOfLabels step below is never zero and
        // never divides by zero.
        val hoursIntervalBetweenTwoLabels = numOfLabels.coerceIn(MIN_LABELS_COUNT_FOR_DAY, MAX_LABELS_COUNT_FOR_DAY)
        val staticWeekCount = days.coerceAtLeast(MIN_DAYS_COUNT)
        val labelsForStaticWeek = mutableListOf<StaticTimelineLabel>()
        repeat(staticWeekCount) { day ->
            labelsForStaticWeek.addAll(
                labelsForOneDay(
                    hoursIntervalBetweenTwoLabels,
                    staticWeekCount,
                    day + 1 // Дни нумеруются с 1.
                )
            )
        }
        return labelsForStaticWeek
    }

    /** Создать список надписей для дня [currentDay] из [allDays], [numOfLabels] надписей в сутках. */
    private fun labelsForOneDay(
        numOfLabels: Int,
        allDays: Int,
        currentDay: Int
    ): List<StaticTimelineLabel> {
        // Integer minutes per step. 24 labels give 60, 12 give 120, and 7 give 205 because the
        // remainder is dropped.
        val oneLabelDurationInMinutes = 1440 / numOfLabels
        // Minutes across all days, used as the denominator for positions. For example, 3 days give
        // 4320.
        val hoursInAllDays = 1440 * allDays
        val labels = mutableListOf<StaticTimelineLabel>()

        // For 3 days the central day is 2, so days 1..3 shift by -1, 0, +1. For 2 days it is
        // ceil(3/2) = 2, so the shifts are -1, 0.
        val daysShift = shiftFromCentralDay(allDays, currentDay)
        // Day 1 gets no 00:00 label because it would sit at position 0. Day 2 of 3 puts it at
        // 1440/4320 ≈ 0.333.
        if (currentDay > 1) {
            /**
             * Для всех дней, кроме первого, добавляется надпись начала суток 00:00.
             */
            labels.add(
                StaticTimelineLabel(
                    text = ZERO_HOUR,
                    daysShift = daysShift,
                    position = ((currentDay - 1) * 1440).toFloat() / hoursInAllDays
                )
            )
        }

        /**
         * Надписи внутри суток с шагом [oneLabelDurationInMinutes] минут, без 00:00.
         */
        for (minutesNow in oneLabelDurationInMinutes until 1440 step oneLabelDurationInMinutes) {
            val hours = minutesNow / 60
            val minutes = minutesNow % 60
            labels.add(
                StaticTimelineLabel(
                    text = formatTime(hours, minutes),
                    daysShift = daysShift,
                    position = ((currentDay - 1) * 1440 + minutesNow).toFloat() / hoursInAllDays
                )
            )
        }
        return labels
    }

    /**
     * Смещение дня [day] относительно центрального дня из [totalDays]: 0 для центрального дня,
     * отрицательное для дней левее центрального, положительное для дней правее.
     */
    private fun shiftFromCentralDay(totalDays: Int, day: Int): Int =
        (ceil(((if (totalDays % 2 != 0) totalDays else totalDays + 1) / 2.0)).toInt() - day) * -1

    /** Создать список надписей для часа [timeBarDurationHours], [numOfLabels] надписей. */
    private fun labelsForHour(
        @Suppress("SameParameterValue")
        @IntRange(from = MIN_HOUR.toLong(), to = MAX_HOUR.toLong()) timeBarDurationHours: Int,
        @IntRange(from = MIN_LABELS_COUNT_FOR_HOUR.toLong(), to = MAX_LABELS_COUNT_FOR_HOUR.toLong()) numOfLabels: Int
    ): MutableList<StaticTimelineLabel> {
        // Minutes between labels. A count of 12 gives 5, producing 00:05..00:55 (11 labels, the
        // hour start excluded). Counts that don't divide 60 are truncated, so 7 gives 8.
        val hoursIntervalBetweenTwoLabels = 60 / numOfLabels.coerceIn(
            MIN_LABELS_COUNT_FOR_HOUR,
            MAX_LABELS_COUNT_FOR_HOUR
        )

        /** Час ограничивается допустимым диапазоном. */
        val hour = timeBarDurationHours.coerceIn(
            MIN_HOUR,
            MAX_HOUR
        )
        val labelsForOneHour = mutableListOf<StaticTimelineLabel>()

        /**
         * Надписи внутри часа с шагом [hoursIntervalBetweenTwoLabels] минут, без начала часа.
         */
        for (minutesNow in hoursIntervalBetweenTwoLabels until 60 step hoursIntervalBetweenTwoLabels) {
            // minutesNow stays below 60 here, so % 60 leaves it unchanged. These labels keep the
            // default daysShift 0 and position 0.
            labelsForOneHour.add(StaticTimelineLabel(text = formatTime(hour, minutesNow % 60)))
        }
        return labelsForOneHour
    }

    companion object {

        private const val MIN_HOUR = 0
        private const val MAX_HOUR = 23

        private const val MIN_DAYS_COUNT = 1

        private const val MIN_LABELS_COUNT_FOR_HOUR = 2
        private const val MAX_LABELS_COUNT_FOR_HOUR = 60

        private const val MIN_LABELS_COUNT_FOR_DAY = 2
        private const val MAX_LABELS_COUNT_FOR_DAY = 1440

        private const val ZERO_HOUR = "00:00"
    }
}
