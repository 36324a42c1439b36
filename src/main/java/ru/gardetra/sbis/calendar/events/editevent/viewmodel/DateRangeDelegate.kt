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
 * Делегат для DateRange
 *
 * @param readHost       [EventCardModel] откуда получаем данные для чтения
 * @param model          [CalendarDayEventViewModel] для получения cachedEvent
 * @param writeHost      [EventCardModel] куда сетим новые данные
 */
internal class DateRangeDelegate(val readHost: EventCardModel, val model: CalendarDayEventViewModel, val writeHost: EventCardModel) :
    ReadWriteProperty<Any?, Any?> {

    /**
     * Returns only the date parts, so times are dropped. The pair itself is never null, but either
     * element is null when its subject holds no value.
     */
    override fun getValue(thisRef: Any?, property: KProperty<*>): Pair<LocalDate?, LocalDate?>? =
        (readHost.startDateSubject.getDataValue()?.toLocalDate()
            to
            readHost.endDateSubject.getDataValue()?.toLocalDate())

    @MainThread
    override fun setValue(thisRef: Any?, property: KProperty<*>, value: Any?) {
        // value must be a nullable Pair of dates or null.
        value as Pair<LocalDate?, LocalDate?>?
        model.cachedEvent?.let {
            if(value?.first != null) {
                // Moves the start to the new date and keeps its time of day. The second date of
                // the pair is ignored here.
                val start = writeHost.startDateSubject.getDataValue()?.withDate(
                    value.first!!.year,
                    value.first!!.monthOfYear,
                    value.first!!.dayOfMonth
                )
                // The period must be measured before the start is overwritten below. For example,
                // 10:00–11:30 keeps its 1h30 length on the new date.
                val period = Period(writeHost.startDateSubject.getDataValue(), writeHost.endDateSubject.getDataValue())
                writeHost.startDateSubject.setDataValue(start)
                writeHost.endDateSubject.setDataValue(start?.plus(period))
            } else {
                // With no first date the start becomes null, and the end takes the second date at
                // the current time of day.
                writeHost.startDateSubject.setDataValue(value?.first?.toLocalDateTime(LocalTime.now()))
                writeHost.endDateSubject.setDataValue(value?.second?.toLocalDateTime(LocalTime.now()))
            }
        } ?: if (!model.startDateInitialized) {
            writeHost.startDateSubject.setDataValue(value?.first?.toLocalDateTime(LocalTime.now()))
            writeHost.endDateSubject.setDataValue(value?.second?.toLocalDateTime(LocalTime.now()))
        } else {
            val startTimeMl = writeHost.startDateSubject.getDataValue()
            val endTimeMl = writeHost.endDateSubject.getDataValue()
            var start = value?.first?.toLocalDateTime(LocalTime.now())
            // Millisecond gap between the current start and end, or 0 if either is unset. Interval
            // needs the end not to be before the start. It is kept as a Long.
            val duration = if (startTimeMl != null && endTimeMl != null) {
                Interval(startTimeMl.toDateTime(), endTimeMl.toDateTime()).toDurationMillis()
            } else 0L
            // Сохраняем прежнее время начала на новой дате
            start = startTimeMl?.let { start?.withMillisOfDay(startTimeMl.millisOfDay) } ?: start
            writeHost.startDateSubject.setDataValue(start)
            // For example, 14:00–15:00 (3_600_000 ms) becomes 14:00–15:00 on the new date.
            writeHost.endDateSubject.setDataValue(if (start != null) start.plus(Duration(duration)) else null)
        }
    }
}
