package ru.gardetra.sbis.calendar.events.plan_vacation.store

import kotlinx.coroutines.flow.FlowCollector

/**
 * Collector для [Flow] с изменением режима открытки.
 *
 * @param collector исходный collector.
 * @param executor executor для обновления состояния стора.
 */
internal class ModeEditCollector(
    private val collector: FlowCollector<Boolean>,
    private val executor: PlanVacationCardStoreFactory.ExecutorImpl
): FlowCollector<Boolean> {

    override suspend fun emit(value: Boolean) {
        // The mode is stored first, then passed downstream unchanged.
        executor.dispatch(PlanVacationCardStoreFactory.Message.SetModeEditCard(value))
        collector.emit(value)
    }

}
