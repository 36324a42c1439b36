package ru.gardetra.sbis.calendar.events.plan_vacation

import kotlinx.coroutines.flow.FlowCollector

/**
 * Коллектор потока состояний фичи, сохраняющий состояние во вью-модель.
 */
internal class FeatureStateCollector(private val viewModel: PlanVacationViewModel) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        // Each emitted state overwrites the previous one, so the last value wins.
        viewModel.isScheduleVacationAvailable = value
    }
}
