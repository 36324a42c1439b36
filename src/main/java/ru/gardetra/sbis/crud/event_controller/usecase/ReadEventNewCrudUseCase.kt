/*
 * Exposes three event reads as flows that combine a direct repository read with a data-refreshed
 * subscription. Each flow first enables the subscription, then emits the direct result if it is
 * non-null. It finishes after emitting the first refreshed event whose UUID or planned id matches.
 * If the direct read throws, the subscription is disabled before rethrowing; otherwise awaitClose
 * disables it when the channel closes or collection stops. All of this runs on Dispatchers.IO
 * through flowOn.
 */
package ru.gardetra.sbis.crud.event_controller.usecase

import java.util.Date
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.channels.trySendBlocking
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.flowOn
import ru.gardetra.sbis.calendar.generated.EventCallbackParameter
import ru.gardetra.sbis.calendar.generated.EventController
import ru.gardetra.sbis.crud.event_controller.CalendarEventsRepository

class ReadEventNewCrudUseCase(
    private val repository: CalendarEventsRepository
) {
    fun readByLocalUuid(id: UUID): Flow<EventCallbackParameter> = callbackFlow {
        val eventsReadCallback = object : EventController.EventReadCompleteCallback() {
            override fun onEvent(param: EventCallbackParameter) {
                // Refreshes for other events are ignored, so the flow stays open until a matching
                // event arrives or the collector cancels.
                if (param.event.uuid == id) {
                    // onEvent is a plain callback rather than a suspending context, so
                    // trySendBlocking is used. Closing the channel then completes the flow after
                    // this value.
                    this@callbackFlow.trySendBlocking(param)
                    channel.close()
                }
            }
        }

        // Subscribing before the direct read means a refresh that arrives during the read is still
        // delivered.
        val subscription = repository.subscribeDataRefreshedEvent(eventsReadCallback)
        subscription.enable()
        try {
            // A null read emits nothing. trySend does not suspend and drops the value if the
            // channel cannot take it.
            repository.read(id)?.let { this@callbackFlow.trySend(EventCallbackParameter(it, null)) }
        } catch (e: Throwable) {
            subscription.disable()
            throw e
        }

        awaitClose { subscription.disable() }
    }.flowOn(Dispatchers.IO)

    fun readMaterialized(uuid: UUID, workId: Long?): Flow<EventCallbackParameter> = callbackFlow {
        val eventMaterializedIdReadCallback = object : EventController.EventReadCompleteCallback() {
            override fun onEvent(param: EventCallbackParameter) {
                if (param.event.uuid == uuid) {
                    this@callbackFlow.trySendBlocking(param)
                    channel.close()
                }
            }
        }

        val subscription = repository
            .subscribeDataRefreshedEvent(eventMaterializedIdReadCallback)
        subscription.enable()

        try {
            repository.readMaterialized(uuid, workId)?.let {
                this@callbackFlow.trySend(
                    element = EventCallbackParameter(
                        event = it,
                        errorMessage = null
                    )
                )
            }
        } catch (e: Throwable) {
            subscription.disable()
            throw e
        }

        awaitClose {
            subscription.disable()
        }
    }.flowOn(Dispatchers.IO)

    fun readPlanned(
        plannedEventId: Long,
        date: Date
    ): Flow<EventCallbackParameter> = callbackFlow {
        val eventsReadCallback = object : EventController.EventReadCompleteCallback() {
            override fun onEvent(param: EventCallbackParameter) {
                // The event's planned id is converted with toLong before comparing, and a null id
                // never matches.
                if (param.event.plannedEventId?.toLong() == plannedEventId) {
                    this@callbackFlow.trySendBlocking(param)
                    channel.close()
                }
            }
        }

        val subscription = repository.subscribeDataRefreshedEvent(eventsReadCallback)
        subscription.enable()
        try {
            repository.readPlanned(plannedEventId, date)
                ?.let { this@callbackFlow.trySend(EventCallbackParameter(it, null)) }
        } catch (e: Throwable) {
            subscription.disable()
            throw e
        }

        awaitClose { subscription.disable() }
    }.flowOn(Dispatchers.IO)
}
