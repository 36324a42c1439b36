/*
 * Requests expense reports by id, keeps the first list that ExpenseReportsFilterFlow emits,
 * matches each report to its participant through the id map, and hands the result to the executor.
 */
package ru.gardetra.sbis.calendar.events.business_trip.screens.card_mvi.store

import kotlinx.coroutines.flow.take

import ru.gardetra.sbis.calendar.events.business_trip.data.BtParticipantDtoUi
import ru.gardetra.sbis.common.util.asArrayList
import ru.gardetra.sbis.wtm_doc.generated.ExpenseReportViewFilter

/**
 * Action для загрузки авансовых отчётов по командировке.
 */
internal class LoadReportsAction(
    private val executor: BusinessTripCardStoreFactory.ExecutorImpl,
    private val expenseReportsIds: List<Long>,
    private val expenseReportsMap: Map<Long, BtParticipantDtoUi>
) {

    /**
     * Загрузка авансовых отчётов с сопоставлением участникам.
     */
    suspend operator fun invoke() {
        val rawFlow = executor.expenseReportViewUsecaseWrapper.getExpenseReportsViewDataUseCase(
            ExpenseReportViewFilter(expenseReportsIds.asArrayList())
        )
        // take(1) stops collection after the first emission, so invoke returns once one list has
        // been delivered instead of following later updates.
        val filteredFlow = ExpenseReportsFilterFlow(rawFlow).take(1)
        val mappedFlow = ReportsMapFlow(
            filteredFlow,
            expenseReportsMap
        )
        // This terminal collect runs the whole chain and suspends until take(1) completes or the
        // source fails.
        mappedFlow.collect(ReportsLoadedCollector(executor))
    }
}
