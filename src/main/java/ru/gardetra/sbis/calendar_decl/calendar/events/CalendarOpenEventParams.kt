package ru.gardetra.sbis.calendar_decl.calendar.events

import java.util.Date
import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import org.joda.time.LocalDate
import org.joda.time.LocalDateTime

/**
 * Параметры открытия карточки события.
 */
sealed class CalendarOpenEventParams : Parcelable {

    /** Обычное открытие. */
    @Parcelize
    object Default : CalendarOpenEventParams()

    /** Перенести отпуск. */
    @Parcelize
    object ChangeVacation : CalendarOpenEventParams()

    /** Взять отпуск. */
    @Parcelize
    object TakeVacation : CalendarOpenEventParams()

    /** Удалить отпуск. */
    @Parcelize
    object DeleteVacation : CalendarOpenEventParams()

    /** Открыть командировку в режиме [type]. */
    @Parcelize
    class BusinessTripOpenType(val type: OpenTypeBusinessTrip) : CalendarOpenEventParams()

    /** Событие по идентификатору работы [workId]. */
    @Parcelize
    class EventWithWorkId(val workId: Long?) : CalendarOpenEventParams()

    /** Запланированное событие [plannedEventId] на дату [date]. */
    @Parcelize
    class EventWithPlannedId(val plannedEventId: Long, val date: LocalDate) : CalendarOpenEventParams()

    /** Встреча с периодом от [startDate] до [endDate]. */
    @Parcelize
    class MeetingParams(
        val startDate: Date,
        val endDate: Date,
        val isOpenFromCalendar: Boolean = false,
        val isPublished: Boolean = false
    ) : CalendarOpenEventParams()
}
