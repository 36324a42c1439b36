package ru.gardetra.sbis.calendar.events.plan_vacation.store

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ru.gardetra.sbis.wtm_doc.generated.PlanVacationDto

/**
 * Flow для определения изменения описания отпуска.
 *
 * @param upstream исходный flow.
 * @param executor executor для обновления состояния стора.
 * @param event событие с первоначальными значениями.
 *
 * @see DescriptionChangeCollector
 */
internal class DescriptionChangeFlow(
    private val upstream: Flow<String>,
    private val executor: PlanVacationCardStoreFactory.ExecutorImpl,
    private val event: PlanVacationDto
    ): Flow<Boolean> {

    /**
     * Each upstream string is dispatched to the store and turned into one change flag. Each
     * collect collects upstream again.
     */
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(DescriptionChangeCollector(collector, executor, event))
    }

}
