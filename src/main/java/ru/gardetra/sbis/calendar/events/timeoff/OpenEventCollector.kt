/*
 * Passes each loaded time-off value from a flow to TimeOffViewModel.onOpenEvent for the held
 * model.
 */
package ru.gardetra.sbis.calendar.events.timeoff

import kotlinx.coroutines.flow.FlowCollector
import ru.gardetra.sbis.wtm_doc.generated.TimeOffDto

/**
 * Коллектор, открывающий событие по полученным данным.
 */
private class OpenEventCollector(
    private val model: TimeOffViewModel
) : FlowCollector<TimeOffDto?> {

    override suspend fun emit(value: TimeOffDto?) {
        // A null value throws a NullPointerException at the !! operator.
        TimeOffViewModel.onOpenEvent(model, value!!)
    }
}
