/*
 * Emits into the caller's collector every event from a callbackFlow that runs addVacationProducer
 * on the IO dispatcher. This function suspends until that flow completes or fails, and it never
 * reads the incoming calendar dto.
 */
package ru.gardetra.sbis.calendar.docs.schedule_vacation.single.data.repository

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOn

import org.joda.time.LocalDate

import ru.gardetra.sbis.calendar.generated.CalendarDto
import ru.gardetra.sbis.calendar.generated.EventDto

// flatMapLatest step of addVacation: the incoming calendar is ignored, a new vacation is added instead
internal suspend fun FlowCollector<EventDto>.addVacationFlatMapLatest(
    repository: ScheduleVacationSingleRepositorySbis,
    start: LocalDate,
    end: LocalDate,
    vacations: ArrayList<Long>,
    dto: CalendarDto
) {
    emitAll(
        callbackFlow<EventDto> {
            // The producer stays suspended in awaitClose until AddVacationCallback closes the
            // channel.
            addVacationProducer(repository, start, end, vacations)
        }
            .flowOn(Dispatchers.IO)
    )
}
