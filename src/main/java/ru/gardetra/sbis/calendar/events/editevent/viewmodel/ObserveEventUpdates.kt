/*
 * Feeds a producer channel with updates for one event. It subscribes to repository refresh
 * callbacks filtered by uuid, sends an initial read, and then holds the channel open until it
 * closes, disabling the subscription afterwards.
 */
package ru.gardetra.sbis.calendar.events.editevent.viewmodel

import java.util.UUID

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.channels.trySendBlocking

import ru.gardetra.sbis.calendar.generated.DataRefreshedEventControllerCallback
import ru.gardetra.sbis.calendar.generated.EventCallbackParameter
import ru.gardetra.sbis.calendar.generated.EventDto
import ru.gardetra.sbis.crud.event_controller.CalendarEventsRepository

private suspend fun observeEventUpdates(
    scope: ProducerScope<EventCallbackParameter>,
    repository: CalendarEventsRepository,
    eventDateFromNotification: String?,
    uuid: UUID
) {
    // Subscribing before the initial read means refreshes that arrive during the read are not
    // lost.
    val eventUpdatesSubscription = repository.subscribeDataRefreshedEvent(object : DataRefreshedEventControllerCallback() {
        override fun onEvent(parameter: EventCallbackParameter) {
            if (parameter.event.uuid == uuid) {
                scope.trySendBlocking(parameter)
            }
        }
    })

    // Начальное событие для карточки с id == uuid
    val initialEvent: EventDto? = try {
        if (eventDateFromNotification != null) {
            // Дата события задана - читаем событие на эту дату
            repository.readByDate(uuid, eventDateFromNotification)
        } else {
            // Иначе читаем событие с обновлением
            repository.readWithRefresh(uuid)
        }
    } catch (e: Exception) {
        // Any read failure gives no initial event, and the channel still stays open for updates.
        null
    }
    try {
        initialEvent?.let { scope.send(EventCallbackParameter(it, null)) }

        scope.awaitClose()
    } finally {
        // Runs on close or cancellation, so the callback never outlives the channel.
        eventUpdatesSubscription.disable()
    }
}
