/*
 * Runs a vacation edit transaction on the controller and turns its completion callback into a flow
 * that emits the resulting event or fails. The callback subscription is made before the
 * transaction starts, so the completion cannot be missed. The flow waits until a CREATE event
 * arrives, then ends.
 */
package ru.gardetra.sbis.calendar.docs.schedule_vacation.single.data.repository

import java.util.UUID

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.channels.trySendBlocking
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOn

import org.joda.time.LocalDate

import ru.gardetra.sbis.calendar.docs.schedule_vacation.single.data.CodeException
import ru.gardetra.sbis.calendar.docs.schedule_vacation.single.data.ScheduleSyncErrorCode
import ru.gardetra.sbis.calendar.generated.EventAction
import ru.gardetra.sbis.calendar.generated.EventDto
import ru.gardetra.sbis.calendar.generated.SyncErrorCode
import ru.gardetra.sbis.calendar.generated.VacationActionCompleteCallback
import ru.gardetra.sbis.calendar.generated.VacationController
import ru.gardetra.sbis.calendar.generated.VacationInfoDto

/**
 * Считать обновление события с помощью flow.
 * @see VacationActionCompleteCallback
 */
private suspend fun FlowCollector<EventDto>.updateVacationFlow(
    dto: EventDto,
    repository: ScheduleVacationSingleRepositorySbis,
    personUuid: UUID,
    start: LocalDate,
    end: LocalDate
) {
    callbackFlow {
        val subscription = repository.vac.get().vacationActionComplete().subscribe(object : VacationActionCompleteCallback() {
            override fun onEvent(action: EventAction, eventDto: EventDto, message: String?) {
                // Actions other than CREATE are ignored, so the flow keeps waiting.
                when (action) {
                    EventAction.CREATE -> {
                        // Only an event without a sync error is delivered; any other code closes
                        // the flow with a conflict error carrying the callback message.
                        if (eventDto.syncErrorCode == SyncErrorCode.NONE) {
                            // trySendBlocking may block the callback thread while the buffer is
                            // full; the close that follows ends the flow after this single event.
                            trySendBlocking(eventDto)
                            close()
                        } else {
                            close(
                                CodeException(
                                    message,
                                    ScheduleSyncErrorCode.CONFLICT_ERROR
                                )
                            )
                        }
                    }
                    else -> Unit
                }
            }
        })

        // The edit is opened, the date range is added with an empty list and a false flag, and
        // then committed.
        repository.vac.get().startTransactionEditVacation(personUuid, dto)
        repository.vac.get().add(VacationInfoDto(start.toDate(), end.toDate()), arrayListOf(), false)
        repository.vac.get().commitTransaction()
        // Suspends until the callback closes the channel or the collector cancels; both paths
        // disable the subscription.
        awaitClose { subscription.disable() }
    }.flowOn(Dispatchers.IO).also { emitAll(it) }
}
