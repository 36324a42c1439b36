/*
 * Stores each emitted Boolean in the view model's isScheduleVacationAvailable, the flag that
 * ScheduleAvailabilityFilterCollector checks, so the last value emitted wins.
 */
package ru.gardetra.sbis.calendar.events.vacation

import kotlinx.coroutines.flow.FlowCollector

/**
 * Проверяет доступность перехода на СП из СО.
 */
internal class ScheduleVacationAvailabilityCollector(
    private val viewModel: VacationViewModel
) : FlowCollector<Boolean> {

    override suspend fun emit(value: Boolean) {
        viewModel.isScheduleVacationAvailable = value
    }
}
