package ru.gardetra.sbis.videomonitoring.timeline

import androidx.annotation.IntRange

import kotlin.math.ceil

private fun formatTime(
    @IntRange(from = MIN_HOUR.toLong(), to = MAX_HOUR.toLong())
    h: Int,
    @IntRange(from = 0L, to = 59L)
    m: Int
): String {
    return String.format("%02d:%02d", h, m)
}

/**
 * Генерирует список меток на таймлайне
 *
 * @param daysCount количество дней для отображения
 * @param labelsCount количество отображаемых меток на шкале таймлайна
 */
fun labelsForDays(
    @IntRange(from = MIN_DAYS_COUNT.toLong())
    daysCount: Int,
    @IntRange(from = MIN_LABELS_COUNT_FOR_DAY.toLong(), to = MAX_LABELS_COUNT_FOR_DAY.toLong())
    labelsCount: Int
): List<TimelineLabel> {
    val labelsCountCoerced = labelsCount.coerceIn(
        MIN_LABELS_COUNT_FOR_DAY,
        MAX_LABELS_COUNT_FOR_DAY
    )
    val daysCountCoerced = daysCount.coerceAtLeast(MIN_DAYS_COUNT)
    val labels = mutableListOf<TimelineLabel>()
    for (day in 1..daysCountCoerced) {
        labels.addAll(labelsForOneDay(labelsCountCoerced, daysCountCoerced, day))
    }
    return labels
}

/**
 * Генерирует список меток на таймлайне
 *
 * @param labelsCount количество отображаемых меток на шкале таймлайна
 * @param hour выбранный час
 */
fun labelsForHour(
    @IntRange(from = MIN_HOUR.toLong(), to = MAX_HOUR.toLong())
    hour: Int,
    @IntRange(from = MIN_LABELS_COUNT_FOR_HOUR.toLong(), to = MAX_LABELS_COUNT_FOR_HOUR.toLong())
    labelsCount: Int
): List<TimelineLabel> {
    // This is the step in minutes: 60 / labelsCount, e.g. 4 gives 15, so labels fall at minutes
    // 15, 30 and 45. Minutes 0 and 60 get no label.
    val labelsCountCoerced = MAX_LABELS_COUNT_FOR_HOUR / labelsCount.coerceIn(
        MIN_LABELS_COUNT_FOR_HOUR,
        MAX_LABELS_COUNT_FOR_HOUR
    )
    val hourCoerced = hour.coerceIn(MIN_HOUR, MAX_HOUR)
    return mutableListOf<TimelineLabel>().apply {
        for (minute in labelsCountCoerced until 60 step labelsCountCoerced) {
            add(TimelineLabel(formatTime(hourCoerced, minute % 60)))
        }
    }
}

/**
 * Генерирует список меток на таймлайне в рамках одного дня
 *
 * @param labelsCount количество отображаемых меток на шкале таймлайна
 * @param daysCountForPeriod количество дней для отображения
 * @param day день для генерации меток
 */
private fun labelsForOneDay(
    labelsCount: Int,
    daysCountForPeriod: Int,
    day: Int
): List<TimelineLabel> {
    val minutesInDay = 24 * 60
    // Step in minutes, e.g. labelsCount 4 gives 360: 06:00, 12:00, 18:00.
    val labelsCountForDay = minutesInDay / labelsCount
    val minutesInPeriod = daysCountForPeriod * minutesInDay
    val minutesFromStartOfPeriod = (day - 1) * minutesInDay
    val dayShift = shiftFromCentralDay(daysCountForPeriod, day)
    val temporaryLabels = mutableListOf<TimelineLabel>()
    // Day boundaries get an explicit 00:00 label. The first day's midnight is the left edge and
    // gets none.
    if (day > 1) temporaryLabels.add(
        TimelineLabel(
            ZERO_HOUR,
            dayShift,
            minutesFromStartOfPeriod.toFloat() / minutesInPeriod
        )
    )
    for (minutesFromStartOfDay in labelsCountForDay until minutesInDay step labelsCountForDay) {
        val hourFromStartOfDay = minutesFromStartOfDay / 60
        val minute = minutesFromStartOfDay % 60
        // Position is a fraction of the whole period, e.g. daysCount 3, day 2, 06:00: (360 + 1440)
        // / 4320 ≈ 0.417.
        temporaryLabels.add(
            TimelineLabel(
                formatTime(hourFromStartOfDay, minute),
                dayShift,
                (minutesFromStartOfDay + minutesFromStartOfPeriod).toFloat() / minutesInPeriod
            )
        )
    }
    return temporaryLabels
}

/**
 * The central day is floor(n / 2) + 1, matching Timeline's shift back by floor(daysCount / 2). n 3
 * gives shifts -1, 0, 1; n 4 gives -2, -1, 0, 1.
 */
private fun shiftFromCentralDay(
    daysCountForPeriod: Int,
    day: Int
): Int {
    val sign = if (daysCountForPeriod % 2 == 0) 1 else 0
    val centralDay = ceil((daysCountForPeriod + sign) / 2.0).toInt()
    return (centralDay - day) * -1
}

private const val MIN_HOUR = 0
private const val MAX_HOUR = 23
private const val ZERO_HOUR = "00:00"
private const val MIN_LABELS_COUNT_FOR_HOUR = 2
private const val MAX_LABELS_COUNT_FOR_HOUR = 60
private const val MIN_DAYS_COUNT = 1
private const val MIN_LABELS_COUNT_FOR_DAY = 2

//от завенденого количества времени до максимально возможного количества меток (в рамках день - минуты)
private const val MAX_LABELS_COUNT_FOR_DAY = 24 * 60
