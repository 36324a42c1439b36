/*
 * Turns expense report data into a Flow. It first emits the list for the given filter, then emits
 * a fresh list each time the controller reports refreshed data. The refresh callback is subscribed
 * and enabled before the initial list is requested, and it is disabled when the collector stops.
 * All work runs on ioDispatcher.
 */
package ru.gardetra.sbis.calendar.usecase.business_trip.expense_report

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.channels.trySendBlocking
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.flowOn

import ru.gardetra.sbis.calendar.expense_report.controller.ExpenseReportViewControllerRepository
import ru.gardetra.sbis.wtm_doc.generated.ExpenseReportViewCallbackResult
import ru.gardetra.sbis.wtm_doc.generated.ExpenseReportViewController
import ru.gardetra.sbis.wtm_doc.generated.ExpenseReportViewDto
import ru.gardetra.sbis.wtm_doc.generated.ExpenseReportViewFilter

/**
 * UseCase получения данных для представления расходных авансовых отчетов.
 */
internal class GetExpenseReportsViewDataUseCase(
    private val repository: ExpenseReportViewControllerRepository,
    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO
) {

    operator fun invoke(filter: ExpenseReportViewFilter): Flow<ArrayList<ExpenseReportViewDto>> {
        return callbackFlow {
            // Subscribing first means a refresh that arrives while the initial list is loading is
            // not lost, though its list may be emitted before the initial one.
            val subscription = repository.dataRefreshed().subscribe(
                object : ExpenseReportViewController.DataRefreshedCallback() {
                    override fun onEvent(result: ExpenseReportViewCallbackResult) {
                        // Re-queries with the filter carried in the callback result, not the
                        // filter passed to invoke.
                        val listResult = repository.refresh(result.filter)
                        // Runs on the controller's callback thread, so it blocks that thread until
                        // the channel accepts the list instead of suspending.
                        trySendBlocking(listResult.result)
                    }
                }
            ).apply { enable() }
            val listResult = repository.list(filter).result
            send(listResult)
            awaitClose { subscription.disable() }
        }.flowOn(ioDispatcher)
    }
}
