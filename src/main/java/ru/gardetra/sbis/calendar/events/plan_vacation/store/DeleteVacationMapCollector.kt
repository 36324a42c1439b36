/*
 * Turns each upstream Boolean, whatever its value, into a VacActionResult from the executor's
 * completion use case; DeleteVacationMapFlow installs this collector.
 */
package ru.gardetra.sbis.calendar.events.plan_vacation.store

import java.util.concurrent.TimeUnit

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.rx2.asFlow

import ru.gardetra.sbis.wtm_doc.generated.VacActionResult

/**
 * Коллектор маппер flow of boolean to flow of [VacActionResult]
 *
 * @property impl реализация экзекьютера
 */
class DeleteVacationMapCollector(
    private val collector: FlowCollector<VacActionResult?>,
    private val impl: PlanVacationCardStoreFactory.ExecutorImpl
) : FlowCollector<Boolean> {

    override suspend fun emit(value: Boolean) {
        // Keeps the latest item per 500 ms window and takes only the first, so emit suspends until
        // then; no item yields null.
        val doc = impl.vacationActionCompleteUseCase.invoke()
            .throttleLast(500L, TimeUnit.MILLISECONDS)
            .take(1)
            .asFlow()
            .firstOrNull()
        collector.emit(doc)
    }
}
