/*
 * Forwards a created schedule-change result to the producer channel and then closes the channel
 * normally, so the first completion event ends the flow after one value, with no check of the
 * result's content.
 */
package ru.gardetra.sbis.calendar.docs.schedule_vacation.single.data.repository

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.trySendBlocking

import ru.gardetra.sbis.wtm_doc.generated.CreateVSChangeResult
import ru.gardetra.sbis.wtm_doc.generated.VacationScheduleController

import timber.log.Timber

internal class CreateChangeScheduleCallback(
    private val scope: ProducerScope<CreateVSChangeResult>
) : VacationScheduleController.CreateVSChangeCompletedCallback() {
    override fun onEvent(creationResult: CreateVSChangeResult) {
        Timber.d("createChangeSchedule onEvent callback creationResult")
        scope.channel.trySendBlocking(creationResult)
        scope.channel.close()
    }
}
