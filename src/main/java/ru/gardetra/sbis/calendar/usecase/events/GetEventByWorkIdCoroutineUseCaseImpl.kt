/*
 * Wraps the repository's callback-based event read in a suspend call that runs on the IO
 * dispatcher. It subscribes to refresh events and then reads the event by work id. The direct
 * result or a matching callback, whichever comes first, resumes the coroutine.
 */
package ru.gardetra.sbis.calendar.usecase.events

import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import ru.gardetra.sbis.calendar.generated.EventCallbackParameter
import ru.gardetra.sbis.calendar.generated.EventController
import ru.gardetra.sbis.calendar.generated.EventDto
import ru.gardetra.sbis.crud.event_controller.CalendarEventsRepository
import ru.gardetra.sbis.platform.generated.Subscription

/**
 * Реализация ([GetEventByWorkIdCoroutineUseCase]).
 */
internal class GetEventByWorkIdCoroutineUseCaseImpl(
    private val repository: CalendarEventsRepository
) : GetEventByWorkIdCoroutineUseCase {

    override suspend fun invoke(workId: Long): EventDto = withContext(Dispatchers.IO) {
        suspendCancellableCoroutine { continuation ->
            var subscription: Subscription? = null
            // Shared by the callback and the direct-read path. compareAndSet lets exactly one of
            // them resume the continuation, because a second resume would throw.
            val resumed = AtomicBoolean(false)
            val callback = object : EventController.EventReadCompleteCallback() {
                override fun onEvent(eventCallbackParameter: EventCallbackParameter) {
                    subscription?.disable()
                    if (eventCallbackParameter.event.workId == workId && resumed.compareAndSet(false, true)) {
                        val errorMessage = eventCallbackParameter.errorMessage
                        // A non-empty error message is thrown from invoke as an Exception. A null
                        // or empty message counts as success, and the event is returned.
                        if (!errorMessage.isNullOrEmpty()) {
                            continuation.resumeWithException(Exception(errorMessage))
                        } else {
                            continuation.resume(eventCallbackParameter.event)
                        }
                    }
                }
            }
            // The subscription is made before the read, so a refresh delivered while
            // readEventByWorkId runs still reaches the callback.
            subscription = repository.subscribeDataRefreshedEvent(callback)

            val result = repository.readEventByWorkId(workId)

            // A null result leaves the coroutine suspended until a refresh with the same work id
            // arrives.
            if (result != null && resumed.compareAndSet(false, true)) {
                subscription?.disable()
                continuation.resume(result)
            }
        }
    }

}
