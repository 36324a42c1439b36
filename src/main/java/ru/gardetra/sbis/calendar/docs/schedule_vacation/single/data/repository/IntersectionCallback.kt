/*
 * Feeds the vacation-intersections read result into a producer: a present model is sent as the
 * only item and the channel is closed; otherwise the channel ends with or without an error.
 */
package ru.gardetra.sbis.calendar.docs.schedule_vacation.single.data.repository

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.trySendBlocking

import ru.gardetra.sbis.wtm_doc.generated.ReadResult
import ru.gardetra.sbis.wtm_doc.generated.VacationIntersectionsDto
import ru.gardetra.sbis.wtm_doc.generated.VacationScheduleController

import timber.log.Timber

internal class IntersectionCallback(scope: ProducerScope<VacationIntersectionsDto>) :
    VacationScheduleController.ReadVacationIntersectionsCompletedCallback() {
    private val producerScope = scope
    override fun onEvent(vacationIntersections: ReadResult<VacationIntersectionsDto>) {
        Timber.d("vacationIntersections msg=${vacationIntersections.errorMessage} code=${vacationIntersections.errorCode}")
        // The model is checked before the error message, so a result that carries both is still
        // treated as success.
        if (vacationIntersections.model != null) {
            producerScope.trySendBlocking(vacationIntersections.model!!)
            producerScope.close()
        } else if (vacationIntersections.errorMessage != null) {
            producerScope.close(Exception(vacationIntersections.errorMessage))
        } else {
            // With no model and no message, the flow completes without items.
            producerScope.close()
        }
    }
}
