/*
 * Forwards each create-schedule result into the producer channel, blocking the callback thread
 * while the buffer is full. It never closes the channel, so several results can arrive.
 */
package ru.gardetra.sbis.calendar.docs.schedule_vacation.single.data.repository

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.trySendBlocking

import ru.gardetra.sbis.calendar.generated.CreateScheduleCompleteCallback
import ru.gardetra.sbis.calendar.generated.CreateScheduleResult

private class CreateScheduleCallback(
    private val scope: ProducerScope<CreateScheduleResult>
) : CreateScheduleCompleteCallback() {

    override fun onEvent(result: CreateScheduleResult) {
        scope.trySendBlocking(result)
    }
}
