/*
 * Turns one person's calendar list from the repository into a flow that emits the current list,
 * then a refreshed list on each repository refresh event, and writes selection maps back.
 * Repository calls run on the IO dispatcher.
 */
package ru.gardetra.sbis.calendar.settings.store.domain

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.channels.trySendBlocking
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.flowOn
import java.util.UUID
import javax.inject.Inject
import ru.gardetra.sbis.calendar.generated.CalendarController
import ru.gardetra.sbis.calendar.generated.CalendarDto
import ru.gardetra.sbis.calendar.generated.CalendarFilter
import ru.gardetra.sbis.crud.calendar_controller.CalendarRepository
import ru.gardetra.sbis.service.generated.ListResult

/**
 * Use case для получения списка календарей из контроллера и сохранения выбранных календарей для отображения в
 * контроллере.
 */
internal class CalendarsUseCase @Inject constructor(
    private val repository: CalendarRepository
) {

    fun getCalendars(personUuid: UUID): Flow<List<CalendarDto>> {
        return callbackFlow {
            val filter = CalendarFilter(personUuid = personUuid)
            // The subscription is registered before the first list call, so a refresh during that
            // call is still delivered.
            val dataRefreshedSubscription = repository.subscribeDataRefreshedEvent(
                object : CalendarController.DataRefreshedCallback() {
                    override fun onEvent() {
                        // The callback cannot suspend, so trySendBlocking pushes into the flow's
                        // channel from the callback's thread.
                        val updatedCalendars = (repository.refresh(filter) as ListResult).result
                        trySendBlocking(updatedCalendars)
                    }
                }
            )
            try {
                val calendars = (repository.list(filter) as ListResult).result
                send(calendars)
            } catch (e: Throwable) {
                // If the first load fails, the subscription is disabled so no callback outlives
                // the failed flow.
                dataRefreshedSubscription.disable()
                throw e
            }
            // Suspends until the collector cancels, then stops refresh events.
            awaitClose { dataRefreshedSubscription.disable() }
        }.flowOn(Dispatchers.IO)
    }

    suspend fun saveCalendarsSelection(calendars: Map<UUID, Boolean>) {
        withContext(Dispatchers.IO) {
            // The repository receives a HashMap copy of the caller's map.
            repository.setSelectedCalendars(HashMap(calendars))
        }
    }

}
