/*
 * Holds the expense-report view use case, built from the repository and dispatcher given to the
 * constructor.
 */
package ru.gardetra.sbis.calendar.usecase.business_trip

import kotlinx.coroutines.CoroutineDispatcher

import ru.gardetra.sbis.calendar.expense_report.controller.ExpenseReportViewControllerRepository
import ru.gardetra.sbis.calendar.usecase.business_trip.expense_report.GetExpenseReportsViewDataUseCase

internal class ExpenseReportViewUsecaseWrapper(
    repository: ExpenseReportViewControllerRepository,
    ioDispatcher: CoroutineDispatcher
) {

    /** UseCase для получения данных об эл. авансовом отчете. */
    val getExpenseReportsViewDataUseCase by lazy {
        // Runs once, on first access of the property; later reads reuse the same instance, and the
        // default lazy mode synchronizes that creation.
        GetExpenseReportsViewDataUseCase(repository, ioDispatcher)
    }
}
