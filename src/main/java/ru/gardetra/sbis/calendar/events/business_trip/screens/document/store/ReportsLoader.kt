/*
 * Loads view data for the given expense report ids, keeps the first non-empty result, maps it to
 * BusinessTripReportData and passes it to LoadReportsCollector, which publishes the navigation
 * label.
 */
package ru.gardetra.sbis.calendar.events.business_trip.screens.document.store

import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.take
import ru.gardetra.sbis.calendar.events.business_trip.data.BtParticipantDtoUi
import ru.gardetra.sbis.calendar.events.business_trip.screens.bt_expense_reports.data.BusinessTripReportData
import ru.gardetra.sbis.calendar.events.business_trip.screens.document.store.BusinessTripDocumentStoreFactory.ExecutorImpl
import ru.gardetra.sbis.common.util.asArrayList
import ru.gardetra.sbis.wtm_doc.generated.ExpenseReportViewFilter

/** Загрузчик данных отчетов.*/
internal class ReportsLoader(
    private val executor: ExecutorImpl,
    private val expenseReportsIds: List<Long>,
    private val expenseReportsMap: Map<Long, BtParticipantDtoUi>,
) {



    suspend fun run() {

        // The filter drops empty results, and take(1) stops collection after the first non-empty
        // one, so at most one label is published; if no non-empty list arrives, run waits until
        // the source flow completes.
        val f = executor.expenseReportViewUsecaseWrapper.getExpenseReportsViewDataUseCase.invoke(ExpenseReportViewFilter(expenseReportsIds.asArrayList()))
            .filter {
                it.isNotEmpty()
            }.take(1)
            .map { expenseReportsList ->
                expenseReportsList.mapNotNull {
                    // Reports whose docId has no participant are skipped, so a non-empty response
                    // can still map to an empty list, and that list is then shown as a summary.
                    expenseReportsMap[it.docId]?.let { expenseReport ->
                        BusinessTripReportData(expenseReport, it)
                    }
                }
            }
        f.collect(LoadReportsCollector(executor))

    }

}
