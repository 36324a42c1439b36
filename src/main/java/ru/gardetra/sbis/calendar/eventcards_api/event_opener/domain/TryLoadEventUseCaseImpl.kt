/*
 * Loads an event by UUID and waits until it is no longer being synchronized. The call subscribes
 * to repository refresh callbacks and then reads the event directly. Whichever path first sees a
 * settled state resumes the coroutine, and a callback error message fails it instead. An
 * AtomicBoolean lets only one path resume, and the subscription is disabled on resume or on
 * cancellation.
 */
package ru.gardetra.sbis.calendar.eventcards_api.event_opener.domain

import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.suspendCancellableCoroutine
import ru.gardetra.sbis.calendar.generated.EventCallbackParameter
import ru.gardetra.sbis.calendar.generated.EventController
import ru.gardetra.sbis.calendar.generated.EventDto
import ru.gardetra.sbis.calendar.generated.SyncStatus
import ru.gardetra.sbis.crud.event_controller.CalendarEventsRepository
import ru.gardetra.sbis.platform.generated.Subscription

/**
 * Юзкейс загрузки события
 */
internal class TryLoadEventUseCaseImpl(
    private val repository: CalendarEventsRepository
) : TryLoadEventUseCase {

    /**
     * The interface declares EventDto?, but the continuation is typed EventDto, so a null result
     * is never resumed.
     */
    override suspend operator fun invoke(eventUuid: UUID) = withContext(Dispatchers.IO) {
        suspendCancellableCoroutine<EventDto> { continuation ->
            var subscription: Subscription? = null
            // The callback and the direct read can race each other, and resuming the continuation
            // a second time would throw IllegalStateException.
            val resumed = AtomicBoolean(false)
            val callback = object : EventController.EventReadCompleteCallback() {
                override fun onEvent(eventCallbackParameter: EventCallbackParameter) {
                    // Refresh callbacks for other events are ignored.
                    if (eventCallbackParameter.event.uuid == eventUuid) {
                        val errorMessage = eventCallbackParameter.errorMessage
                        when {
                            // An error is checked before sync status, so an event that is still in
                            // progress but carries a message fails with that message.
                            !errorMessage.isNullOrEmpty() -> {
                                if (resumed.compareAndSet(false, true)) {
                                    subscription?.disable()
                                    continuation.resumeWithException(Exception(eventCallbackParameter.errorMessage!!))
                                }
                            }

                            // An in-progress event with no error is skipped, which leaves the
                            // coroutine waiting for a later callback.
                            eventCallbackParameter.event.syncStatus != SyncStatus.SYNCHRONIZATION_IN_PROGRESS -> {
                                if (resumed.compareAndSet(false, true)) {
                                    subscription?.disable()
                                    continuation.resume(eventCallbackParameter.event)
                                }
                            }
                        }
                    }
                }
            }
            // Subscribing before the read means a refresh that arrives between the two steps is
            // not missed.
            subscription = repository.subscribeDataRefreshedEvent(callback)
            continuation.invokeOnCancellation { subscription?.disable() }
            val event = repository.read(eventUuid)
            // A null or in-progress read leaves the coroutine suspended until a callback settles
            // it or it is cancelled. Nothing here sets a timeout.
            if (event != null && event.syncStatus != SyncStatus.SYNCHRONIZATION_IN_PROGRESS &&
                resumed.compareAndSet(false, true)
            ) {
                subscription?.disable()
                continuation.resume(event)
            }
        }
    }
}
