package ru.gardetra.sbis.calendar.events.timeoff

import java.util.Date

import org.joda.time.LocalDate
import org.joda.time.LocalDateTime

/**
 * Переводит новое время начала в новую дату и время начала.
 *
 * @see ((Long) -> LocalDateTime)
 */
private class StartDateToDateTime(private val startDate: Date) : (Long) -> LocalDateTime {

    /**
     * LocalDate drops startDate's time of day, so millis counts from that day's midnight in the
     * default zone. For example, a start of 10:30 with 3_600_000 ms gives 01:00 on the same day.
     */
    override fun invoke(millis: Long) = LocalDateTime(LocalDate(startDate).toDate().time + millis)

}
