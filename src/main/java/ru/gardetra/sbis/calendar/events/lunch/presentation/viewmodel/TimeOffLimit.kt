package ru.gardetra.sbis.calendar.events.lunch.presentation.viewmodel

import org.joda.time.Duration
import org.joda.time.LocalDateTime

import ru.gardetra.sbis.common.rx.RxContainer
import ru.gardetra.sbis.wheel_time_picker.DEFAULT_MAX_TIME_OFF_VALUE

/**
 * Вычисление максимального возможного времени сдвига с помощью пикера периода.
 */
private val timeOffLimit: (RxContainer<LocalDateTime>) -> Long = { lunch ->
    val startTime = lunch.value!!
    Duration(
        startTime.toDateTime(),
        startTime.toDateTime()
            .plusDays(1)
            .withHourOfDay(0)
            .withMinuteOfHour(0)
    ).millis.coerceAtMost(DEFAULT_MAX_TIME_OFF_VALUE)
}
