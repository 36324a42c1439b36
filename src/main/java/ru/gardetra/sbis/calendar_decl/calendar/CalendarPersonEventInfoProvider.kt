package ru.gardetra.sbis.calendar_decl.calendar

import io.reactivex.Observable
import java.util.Date
import java.util.UUID
import kotlinx.coroutines.flow.Flow
import ru.gardetra.sbis.calendar_decl.calendar.data.PersonCurrentEventInfo
import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Сведения о текущих событиях персоны в календаре.
 */
interface CalendarPersonEventInfoProvider : Feature {

    /** Текущее событие персоны [uuid] на дату [date]. */
    fun getPersonCurrentEventInfoObservable(uuid: UUID, date: Date?): Observable<PersonCurrentEventInfo>

    /** Текущее событие персоны [uuid] на дату [date]. */
    fun getPersonCurrentEventInfoFlow(uuid: UUID, date: Date?): Flow<PersonCurrentEventInfo>

    /** Доступен ли календарь персоны [uuid]. */
    fun getPersonCalendarAvailabilityObservable(uuid: UUID): Observable<Boolean>

    /** Доступен ли календарь персоны [uuid]. */
    fun getPersonCalendarAvailabilityFlow(uuid: UUID): Flow<Boolean>

    /** Доступна ли активность за день. */
    fun getPersonCalendarDayActivityAvailability(): Flow<Boolean>
}
