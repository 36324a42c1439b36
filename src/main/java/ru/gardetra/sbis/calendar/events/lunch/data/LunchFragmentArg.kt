package ru.gardetra.sbis.calendar.events.lunch.data

import java.util.UUID

import org.joda.time.LocalDate
import org.joda.time.LocalDateTime

import ru.gardetra.sbis.calendar_decl.calendar.events.CalendarOpenEventParams

/**
 * Набор аргументов, влияющих на инициализацию данных экрана повтора события по типу "Бизнес-ланч".
 */
sealed interface LunchFragmentArg {

    /**
     * Используется при создании нового события с указанием произвольной даты (именно даты без времени).
     *
     * @property eventDate  дата нового события
     * @property profileUUID    id текущего пользователя
     */
    class CreateWithDate(
        val eventDate: LocalDate,
        val profileUUID: UUID?,
        val customCalendar: UUID?,
    ) : LunchFragmentArg

    /**
     * Используется при создании нового события с указанием периода.
     *
     * @property eventStartTime дата-время старта нового события
     * @property eventEndTime   дата-время завершения нового события
     * @property profileUUID    id текущего пользователя
     * @property fromGrid       признак взаимодействия с таймлайном
     */
    class CreateWithDuration(
        val eventStartTime: LocalDateTime,
        val eventEndTime: LocalDateTime,
        val profileUUID: UUID?,
        val fromGrid: Boolean,
        val customCalendar: UUID?,
    ) : LunchFragmentArg

    /**
     * Используется при открытии существующего события по его идентификатору.
     *
     * @property eventUuid идентификатор события
     * @property openEventParams        набор доступных флагов необходимых для запуска корректной настройки Lunch event
     */
    class OpenByUuid(val eventUuid: UUID, val openEventParams: CalendarOpenEventParams) : LunchFragmentArg

}
