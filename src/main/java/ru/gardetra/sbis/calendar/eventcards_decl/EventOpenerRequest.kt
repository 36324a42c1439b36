/*
 * Describes the kinds of request an opener accepts, as a sealed set so a `when` over them can be
 * exhaustive. The variants identify the target by event UUID, by document UUID with or without a
 * type, by work id, as a DURV event, as a plan vacation for a work id, or as an already loaded
 * event. Most variants carry open params, which default to CalendarOpenEventParams.Default.
 */
package ru.gardetra.sbis.calendar.eventcards_decl

import java.util.UUID
import ru.gardetra.sbis.calendar.generated.DurvType
import ru.gardetra.sbis.calendar.generated.EventDto
import ru.gardetra.sbis.calendar_decl.calendar.events.CalendarOpenEventParams

sealed interface EventOpenerRequest {
    /**
     * documentUuid is nullable only in this variant; the document-only variants require it.
     */
    class OpenByEventUuid(
        val eventUuid: UUID,
        val documentUuid: UUID?,
        val params: CalendarOpenEventParams = CalendarOpenEventParams.Default,
        val analyticsContextKey: String?
    ): EventOpenerRequest

    class OpenDocByUuid(
        val documentUuid: UUID
    ): EventOpenerRequest

    class OpenDoc(
        val documentUuid: UUID,
        val documentType: String

    ): EventOpenerRequest

    class OpenByWorkId(
        val workId: Long,
        val params: CalendarOpenEventParams = CalendarOpenEventParams.Default,
        val analyticsContextKey: String?
    ): EventOpenerRequest

    class OpenDurv(
        val eventUuid: UUID,
        val durvType: DurvType,
        val params: CalendarOpenEventParams = CalendarOpenEventParams.Default,
        val workId: Long = 0,
        val analyticsContextKey: String?
    ): EventOpenerRequest

    class OpenPlanVacation(
        val workId: Long,
        val params: CalendarOpenEventParams = CalendarOpenEventParams.Default
    ): EventOpenerRequest

    class OpenEventByModel(
        val event: EventDto,
        val params: CalendarOpenEventParams = CalendarOpenEventParams.Default,
        val analyticsContextKey: String?,
    ): EventOpenerRequest
}
