package ru.gardetra.sbis.calendar.docs.schedule_vacation.single.data.repository

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.trySendBlocking
import ru.gardetra.sbis.calendar.generated.DataRefreshedEventControllerCallback
import ru.gardetra.sbis.calendar.generated.EventCallbackParameter
import ru.gardetra.sbis.calendar.generated.EventDto

/**
 * Коллбэк получения события: отправляет событие и закрывает канал, с ошибкой, если она пришла.
 * @see ScheduleVacationSingleRepositorySbis.getEventDto
 *
 * @property scope куда отправлять ответ
 */
class EventDataCallback(
    private val scope: ProducerScope<EventDto?>
) : DataRefreshedEventControllerCallback() {
    /**
     * Any event ends the channel after a single value.
     */
    override fun onEvent(parameter: EventCallbackParameter) {
        // The event is sent even when an error message is present, so the collector receives it
        // before the channel fails with that message.
        scope.channel.trySendBlocking(parameter.event)
        if (parameter.errorMessage != null) {
            scope.channel.close(Exception(parameter.errorMessage))
        } else {
            scope.channel.close()
        }
    }
}
