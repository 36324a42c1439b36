package ru.gardetra.sbis.calendar.events.plan_vacation.store

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Оболочка flow потока of boolean для изменения карточки события
 *
 * @property impl реализация экзекьютера
 */
class ChangeEventCardMapFlow(
    private val flow: Flow<Boolean>,
    private val impl: PlanVacationCardStoreFactory.ExecutorImpl
) : Flow<Boolean> {

    /**
     * Each collection wraps the downstream collector in a fresh ChangeEventCardMapCollector, so
     * every collector gets its own mapping.
     */
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        flow.collect(ChangeEventCardMapCollector(collector, impl))
    }
}
