/*
 * Streams calendar lists for a filter: the first item is the repository's list, and each later one
 * is a refresh result sent when the repository reports refreshed data. The subscribe-and-load work
 * runs on the IO dispatcher.
 */
package ru.gardetra.sbis.calendar.events.calendarsselection.interactor

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.channels.trySendBlocking
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.flowOn
import ru.gardetra.sbis.calendar.generated.CalendarController
import ru.gardetra.sbis.calendar.generated.CalendarDto
import ru.gardetra.sbis.calendar.generated.CalendarFilter
import ru.gardetra.sbis.crud.calendar_controller.CalendarRepository
import ru.gardetra.sbis.platform.generated.Subscription

internal class LoadCalendarsListUseCaseImpl(
    private val repository: CalendarRepository,
) : LoadCalendarsListUseCase {

    override fun invoke(filter: CalendarFilter): Flow<List<CalendarDto>> {
        return callbackFlow {
            // Registered before the initial list is requested, so a refresh during that request is
            // still emitted, possibly before the list.
            val subscription: Subscription = repository.subscribeDataRefreshedEvent(object : CalendarController.DataRefreshedCallback() {
                override fun onEvent() {
                    trySendBlocking(repository.refresh(filter).result)
                }
            })

            try {
                repository.list(filter).result.apply {
                    send(this)
                    // Suspends until collection stops; the subscription is then disabled below.
                    awaitClose()
                }
            } finally {
                // Also runs when the initial list call throws or collection is cancelled, so every
                // collection releases its own subscription.
                subscription.disable()
            }
        }.flowOn(Dispatchers.IO)
    }

}
