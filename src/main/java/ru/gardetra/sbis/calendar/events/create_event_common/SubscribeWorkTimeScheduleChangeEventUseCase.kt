/*
 * Turns the calendar events repository's work-time schedule change subscription into a cold Flow
 * of ScheduleChangeParameter values. Each collection opens its own subscription and forwards every
 * callback event into the flow. The subscription is disabled once the collector cancels or
 * completes. The flow runs on the IO dispatcher.
 */
package ru.gardetra.sbis.calendar.events.create_event_common

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.channels.trySendBlocking
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.flowOn

import ru.gardetra.sbis.calendar.generated.EventController
import ru.gardetra.sbis.calendar.generated.ScheduleChangeParameter
import ru.gardetra.sbis.crud.event_controller.CalendarEventsCrud

internal class SubscribeWorkTimeScheduleChangeEventUseCase @Inject constructor(
    private val crud: CalendarEventsCrud,
) {
    operator fun invoke(): Flow<ScheduleChangeParameter> = callbackFlow {
        val disposableObject = crud.repository.workTimeScheduleChange().subscribe(
            object : EventController.WorkTimeScheduleChangeCallback() {
                override fun onEvent(parameter: ScheduleChangeParameter) {
                    // Blocks the callback thread while the channel buffer is full instead of
                    // dropping the event. The result is ignored, so an event sent after the
                    // channel closes is lost without error.
                    channel.trySendBlocking(parameter)
                }
            }
        )
        // Suspends until the collector goes away. Disabling the subscription here stops further
        // callbacks into a closed channel.
        awaitClose {
            disposableObject.disable()
        }
    }.flowOn(Dispatchers.IO)
}
