/*
 * Keeps a time-off period as a pair of dates, while the host models store full date-times. Reading
 * turns the read host's start and end into dates. Writing works in one of two ways. With no
 * initial start, both dates get the current time of day. Otherwise the existing period moves to
 * the new start date and keeps its time of day and length.
 */
package ru.gardetra.sbis.calendar.events.timeoff

import androidx.annotation.MainThread

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

import org.joda.time.Interval
import org.joda.time.LocalDate
import org.joda.time.LocalDateTime
import org.joda.time.LocalTime

import ru.gardetra.sbis.calendar.eventcards.base.EventCardModel
import ru.gardetra.sbis.common.rx.livedata.getDataValue
import ru.gardetra.sbis.common.rx.livedata.setDataValue

/**
 * [ReadWriteProperty] для установки и получения дат отсутствия сотрудника.
 *
 * @property readHost  модель для получения дат.
 * @property viewModel модель короткого отсутствия сотрудника.
 * @property writeHost модель для установки дат.
 */
private class TimeOffDatesDelegate(
    private val readHost: EventCardModel,
    private val viewModel: TimeOffViewModel,
    private val writeHost: EventCardModel
) : ReadWriteProperty<Any?, Pair<LocalDate?, LocalDate?>?> {

    /**
     * Either side is null when its subject holds no value, but the pair itself is never null.
     */
    override fun getValue(thisRef: Any?, property: KProperty<*>): Pair<LocalDate?, LocalDate?> =
        readHost.startDateSubject.dataValue?.toLocalDate() to readHost.endDateSubject.dataValue?.toLocalDate()

    @MainThread
    override fun setValue(
        thisRef: Any?,
        property: KProperty<*>,
        value: Pair<LocalDate?, LocalDate?>?
    ) = with(value) {
        // Without an initial start there is no earlier period to preserve.
        if (viewModel.initialStart == null) {
            writeHost.startDateSubject.dataValue = this?.first?.toLocalDateTime(LocalTime.now())
            writeHost.endDateSubject.dataValue = this?.second?.toLocalDateTime(LocalTime.now())
        } else {
            val typeOffStart = writeHost.startDateSubject.dataValue
            val typeOffEnd = writeHost.endDateSubject.dataValue
            val newStart = this?.first?.toLocalDateTime(LocalTime.now())
            // This is the length of the current period: 10:00 to 12:30 gives 9,000,000 ms. It is
            // zero when either end is missing.
            val millisDelta = if (typeOffStart != null && typeOffEnd != null) {
                Interval(typeOffStart.toDateTime(), typeOffEnd.toDateTime())
                    .toDurationMillis().toInt()
            } else 0
            // This keeps the old time of day on the new date, so moving that 10:00 start to day 5
            // gives day 5 at 10:00. It falls back to newStart when no start exists.
            val shiftedStart = typeOffStart?.let { newStart?.withMillisOfDay(it.millisOfDay) }
                ?: newStart
            writeHost.startDateSubject.dataValue = shiftedStart
            // The end keeps the same length, so the example ends at 12:30 on day 5. A null value
            // clears both subjects.
            writeHost.endDateSubject.dataValue = shiftedStart?.plusMillis(millisDelta)
        }
    }

}
