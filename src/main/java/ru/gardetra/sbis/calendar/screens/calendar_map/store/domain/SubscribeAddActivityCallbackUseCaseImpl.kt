/*
 * Exposes the repository's add-activity callback as a flow of type, time and address triples,
 * which runs on the IO dispatcher.
 */
package ru.gardetra.sbis.calendar.screens.calendar_map.store.domain

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.channels.trySendBlocking
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.flowOn
import ru.gardetra.sbis.calendar.generated.AddActivityCallback
import ru.gardetra.sbis.calendar.generated.NewMapActivityType
import ru.gardetra.sbis.crud.map_controller.CalendarMapRepository
import java.util.Date

class SubscribeAddActivityCallbackUseCaseImpl(
    private val repository: CalendarMapRepository
) : SubscribeAddActivityCallbackUseCase {

    override fun invoke(): Flow<Triple<NewMapActivityType, Date, String>> {
        return callbackFlow {
            // The callback is registered only when collection starts, and each new collection
            // registers it again.
            repository.setAddActivityCallback(object : AddActivityCallback {
                override fun onGotAddress(
                        activtyType: NewMapActivityType,
                        activityTime: Date,
                        address: String?
                ) {
                    // A null address becomes an empty string, so every triple holds a non-null
                    // String.
                    trySendBlocking(Triple(activtyType, activityTime, address.orEmpty()))
                }
            })
            // On cancellation the callback is cleared with null, and this happens even if another
            // collector set a newer callback.
            awaitClose { repository.setAddActivityCallback(null) }
        }.flowOn(Dispatchers.IO)
    }

}
