/*
 * Wraps an upstream result flow so that collection passes through
 * ScheduleAvailabilityFilterCollector, which lets values through only when the view model's
 * schedule-vacation availability flag is set.
 */
package ru.gardetra.sbis.calendar.events.vacation

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ru.gardetra.sbis.wtm_doc.generated.CreateVSChangeResult

class ScheduleAvailabilityFilterFlow(
    private val flow: Flow<CreateVSChangeResult>,
    private val viewModel: VacationViewModel
) : Flow<CreateVSChangeResult> {

    override suspend fun collect(collector: FlowCollector<CreateVSChangeResult>) {
        flow.collect(ScheduleAvailabilityFilterCollector(collector, viewModel))
    }
}
