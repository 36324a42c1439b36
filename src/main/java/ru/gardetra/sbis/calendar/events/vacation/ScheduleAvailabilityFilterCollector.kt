/*
 * Forwards a result downstream only while the view model's isScheduleVacationAvailable flag is
 * true, reading the flag again at each emission.
 */
package ru.gardetra.sbis.calendar.events.vacation

import kotlinx.coroutines.flow.FlowCollector
import ru.gardetra.sbis.wtm_doc.generated.CreateVSChangeResult

class ScheduleAvailabilityFilterCollector(
    private val collector: FlowCollector<CreateVSChangeResult>,
    private val viewModel: VacationViewModel
) : FlowCollector<CreateVSChangeResult> {

    override suspend fun emit(value: CreateVSChangeResult) {
        if (viewModel.isScheduleVacationAvailable) collector.emit(value)
    }
}
