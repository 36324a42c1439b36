/*
 * Sends each schedule-change creation result into the producer scope without closing it, so the
 * flow stays open for further events until the collector or another party closes it.
 */
package ru.gardetra.sbis.calendar.docs.schedule_vacation.single.data.repository

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.trySendBlocking

import ru.gardetra.sbis.wtm_doc.generated.CreateVSChangeResult
import ru.gardetra.sbis.wtm_doc.generated.VacationScheduleController

internal class CreateScheduleCompleteCallback(
    private val scope: ProducerScope<CreateVSChangeResult>
) : VacationScheduleController.CreateVSChangeCompletedCallback() {
    override fun onEvent(creationResult: CreateVSChangeResult) {
        scope.trySendBlocking(creationResult)
    }
}
