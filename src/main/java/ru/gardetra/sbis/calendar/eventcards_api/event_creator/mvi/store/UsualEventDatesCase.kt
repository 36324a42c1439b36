/*
 * Sends the start-time actions that the executor's use case produces for a start date, profile and
 * event type into the store's action flow.
 */
package ru.gardetra.sbis.calendar.eventcards_api.event_creator.mvi.store

import java.util.UUID

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

import org.joda.time.LocalDateTime

import ru.gardetra.sbis.calendar.generated.CalendarDto

/**
 * Сценарий инициализации исходных дат события.
 */
private class UsualEventDatesCase(
    private val executor: CalendarCreateEventExecutor,
    private val startDate: LocalDateTime,
    private val profileUuid: UUID
) {

    suspend operator fun FlowCollector<CalendarCreateEventMviStore.Action>.invoke(eventType: CalendarDto) {
        // emitAll suspends until the use-case flow completes, and startDate is converted with
        // toDate before the call.
        emitAll(executor.getEventStartTimeUseCase(startDate.toDate(), profileUuid, eventType.uuid))
    }
}
