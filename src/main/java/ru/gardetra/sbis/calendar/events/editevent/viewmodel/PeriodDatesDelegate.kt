/*
 * Maps a picked pair of dates onto the event's start and end date-times, and maps the current
 * start and end back to plain dates when the pair is read. The date pair is read from one
 * EventCardModel and written to another. setValue chooses a branch from the view model's
 * cachedEvent and startDateInitialized flags.
 */
package ru.gardetra.sbis.calendar.events.editevent.viewmodel

import androidx.annotation.MainThread

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

import org.joda.time.Duration
import org.joda.time.Interval
import org.joda.time.LocalDate
import org.joda.time.LocalTime
import org.joda.time.Period

import ru.gardetra.sbis.calendar.eventcards.base.EventCardModel
import ru.gardetra.sbis.common.rx.livedata.getDataValue
import ru.gardetra.sbis.common.rx.livedata.setDataValue

/**
 * Обрабатывает установку выбранных дат с учетом состояния уже введенных параметров.
 *
 * @property readHost модель для получения выбранных дат.
 * @property viewModel вью модель экрана редактирования события.
 * @property writeHost модель для записи установленных дат.
 */
internal class PeriodDatesDelegate(
    private val readHost: EventCardModel,
    private val viewModel: CalendarDayEventViewModel,
    private val writeHost: EventCardModel
) : ReadWriteProperty<Any?, Pair<LocalDate?, LocalDate?>?> {

    /**
     * Drops the time part. A null subject gives null on that side, but the pair itself is never
     * null.
     */
    override fun getValue(thisRef: Any?, property: KProperty<*>): Pair<LocalDate?, LocalDate?> =
        readHost.startDateSubject.getDataValue()?.toLocalDate() to readHost.endDateSubject.getDataValue()?.toLocalDate()

    @MainThread
    override fun setValue(thisRef: Any?, property: KProperty<*>, value: Pair<LocalDate?, LocalDate?>?) {
        // A null value behaves like a pair of nulls.
        val startDate = value?.first
        val endDate = value?.second
        // The first matching branch wins, so an existing event is handled before the
        // startDateInitialized check.
        when {
            viewModel.cachedEvent != null && startDate != null -> {
                val resultDate = writeHost.startDateSubject.getDataValue()?.withDate(
                    startDate.year,
                    startDate.monthOfYear,
                    startDate.dayOfMonth
                )
                // Length of the current event. For example, 10:00 to 12:30 on the 3rd with the 5th
                // picked gives 10:00 to 12:30 on the 5th. The picked end date is not used in this
                // branch.
                val mins =
                    Period(writeHost.startDateSubject.getDataValue(), writeHost.endDateSubject.getDataValue())
                writeHost.startDateSubject.setDataValue(resultDate)
                writeHost.endDateSubject.setDataValue(resultDate?.plus(mins))
            }
            // Existing event with no start picked: each side takes the current clock time, and a
            // null date stays null.
            viewModel.cachedEvent != null -> {
                writeHost.startDateSubject.setDataValue(startDate?.toLocalDateTime(LocalTime.now()))
                writeHost.endDateSubject.setDataValue(endDate?.toLocalDateTime(LocalTime.now()))
            }
            // New event whose start was never set: both picked dates get the current clock time.
            !viewModel.startDateInitialized -> {
                writeHost.startDateSubject.setDataValue(startDate?.toLocalDateTime(LocalTime.now()))
                writeHost.endDateSubject.setDataValue(endDate?.toLocalDateTime(LocalTime.now()))
            }
            else -> {
                // New event with a start already set: it moves to the picked day while keeping its
                // time of day and duration. The picked end date is ignored.
                val currentStart = writeHost.startDateSubject.getDataValue()
                val currentEnd = writeHost.endDateSubject.getDataValue()
                var newStart = startDate?.toLocalDateTime(LocalTime.now())
                // A missing start or end gives a duration of 0, so the end equals the new start.
                val diffTime = if (currentStart != null && currentEnd != null) {
                    Interval(currentStart.toDateTime(), currentEnd.toDateTime()).toDurationMillis()
                } else {
                    0L
                }
                // For example, a current start of 09:00 and end of 10:30 give 5,400,000 ms, so the
                // picked day runs from 09:00 to 10:30.
                currentStart?.let { newStart = newStart?.withMillisOfDay(it.millisOfDay) ?: newStart }
                writeHost.startDateSubject.setDataValue(newStart)
                writeHost.endDateSubject.setDataValue(newStart?.plus(Duration(diffTime)))
            }
        }
    }
}
