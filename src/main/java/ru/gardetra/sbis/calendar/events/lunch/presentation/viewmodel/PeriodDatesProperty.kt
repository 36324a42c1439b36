/*
 * Property delegate that exposes the event period as a pair of dates. Reads come from readHost and
 * drop the time of day, while writes go to writeHost as date-times. With a cached event, a new
 * start date keeps the old start time and period length. Without one, the saved time and duration
 * are kept only after the start is initialized. Otherwise, each date gets the current time of day.
 */
package ru.gardetra.sbis.calendar.events.lunch.presentation.viewmodel

import androidx.annotation.MainThread
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty
import org.joda.time.Interval
import org.joda.time.LocalDate
import org.joda.time.LocalDateTime
import org.joda.time.LocalTime
import org.joda.time.Period
import ru.gardetra.sbis.calendar.eventcards.base.EventCardModel
import ru.gardetra.sbis.common.rx.livedata.getDataValue
import ru.gardetra.sbis.common.rx.livedata.setDataValue

/**
 * Делегат свойства с датами начала и конца периода
 */
private class PeriodDatesProperty(
    private val readHost: EventCardModel,
    private val viewModel: CalendarLunchViewModel,
    private val writeHost: EventCardModel
) : ReadWriteProperty<Any?, Pair<LocalDate?, LocalDate?>?> {

    /**
     * The pair itself is never null; either half is null when its subject holds no value.
     */
    override fun getValue(thisRef: Any?, property: KProperty<*>): Pair<LocalDate?, LocalDate?>? {
        val start = readHost.startDateSubject.getDataValue()?.toLocalDate()
        val end = readHost.endDateSubject.getDataValue()?.toLocalDate()
        return start to end
    }

    @MainThread
    override fun setValue(
        thisRef: Any?,
        property: KProperty<*>,
        value: Pair<LocalDate?, LocalDate?>?
    ) {
        if (viewModel.cachedEvent != null) {
            val newStartDate = value?.first
            if (newStartDate != null) {
                val startDateWithNewData = writeHost.startDateSubject.getDataValue()?.withDate(
                    newStartDate.year,
                    newStartDate.monthOfYear,
                    newStartDate.dayOfMonth
                )
                // Example: with 12:00 to 13:00 moved to a new day, the period is one hour, so the
                // new end is 13:00 on that day.
                val currentPeriod = Period(
                    writeHost.startDateSubject.getDataValue(),
                    writeHost.endDateSubject.getDataValue()
                )
                val endDateWithNewData =
                    startDateWithNewData?.plus(currentPeriod)
                writeHost.startDateSubject.setDataValue(startDateWithNewData)
                writeHost.endDateSubject.setDataValue(endDateWithNewData)
            } else {
                writeHost.startDateSubject.setDataValue(value?.first?.toLocalDateTime(LocalTime.now()))
                writeHost.endDateSubject.setDataValue(value?.second?.toLocalDateTime(LocalTime.now()))
            }
        } else {
            if (viewModel.startDateInitialized) {
                val previousStartDate = writeHost.startDateSubject.getDataValue()
                val previousEndDate = writeHost.endDateSubject.getDataValue()
                val newStartDate =
                    value?.first?.toLocalDateTime(LocalTime.now())
                // Milliseconds between the previous start and end, or 0 when either is missing;
                // with 0 the end equals the start.
                val durationPeriod = if (previousStartDate != null && previousEndDate != null) {
                    Interval(previousStartDate.toDateTime(), previousEndDate.toDateTime()).toDurationMillis().toInt()
                } else 0
                // Keeps the previous time of day on the new date; with no previous start, the new
                // date at the current time is used instead.
                val startDateWithSavedTime: LocalDateTime? =
                    previousStartDate?.let { startDate ->
                        newStartDate?.withMillisOfDay(
                            startDate.millisOfDay
                        )
                    }
                writeHost.startDateSubject.setDataValue(startDateWithSavedTime ?: newStartDate)
                writeHost.endDateSubject.setDataValue((startDateWithSavedTime ?: newStartDate)?.plusMillis(durationPeriod))
            } else {
                writeHost.startDateSubject.setDataValue(value?.first?.toLocalDateTime(LocalTime.now()))
                writeHost.endDateSubject.setDataValue(value?.second?.toLocalDateTime(LocalTime.now()))
            }
        }
    }
}
