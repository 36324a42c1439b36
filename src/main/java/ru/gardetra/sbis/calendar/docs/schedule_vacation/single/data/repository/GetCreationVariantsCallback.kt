/*
 * Sends the updated regulations list to the producer and then closes the channel, which turns the
 * subscription into a one-shot flow of a single list. trySendBlocking blocks this callback thread
 * while the buffer is full.
 */
package ru.gardetra.sbis.calendar.docs.schedule_vacation.single.data.repository

import java.util.ArrayList

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.trySendBlocking

import ru.gardetra.sbis.calendar.generated.EventCreationRegulationsUpdatedCallback
import ru.gardetra.sbis.calendar.generated.EventRegulations

private class GetCreationVariantsCallback(
    private val scope: ProducerScope<ArrayList<EventRegulations>>
) : EventCreationRegulationsUpdatedCallback() {
    override fun onEvent(list: ArrayList<EventRegulations>) {
        scope.trySendBlocking(list)
        scope.close()
    }
}
