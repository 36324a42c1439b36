package ru.gardetra.sbis.calendar.events.editevent.data

import java.util.UUID

import org.joda.time.LocalDate
import org.joda.time.LocalDateTime

import ru.gardetra.sbis.calendar.generated.EventType
import ru.gardetra.sbis.calendar_decl.calendar.events.CalendarOpenEventParams

/**
 * Перечисление всех возможных вариантов открытия карточки события.
 */
internal sealed interface SimpleEventFragmentArg {
    /**
     * Открытие карточки события по UUID.
     */
    class OpenByUuid(
        val eventUuid: UUID,
        val eventType: EventType,
        val profileUUID: UUID? = null,
        val openEventParams: CalendarOpenEventParams? = null
    ) : SimpleEventFragmentArg

    /**
     * Создание события в данном диапазоне времени.
     */
    class CreateWithDuration(
        val eventStartTime: LocalDateTime,
        val eventEndTime: LocalDateTime,
        val profileUUID: UUID? = null,
        val profileDepartmentUUID: UUID? = null,
        val fromGrid: Boolean = false,
        val eventType: EventType
    ) : SimpleEventFragmentArg

    /**
     * Создание события в данной дате.
     */
    class CreateWithDate(
        val eventDate: LocalDate,
        val profileUUID: UUID? = null,
        val eventType: EventType
    ) : SimpleEventFragmentArg
}
