/*
 * Implements the list repository by forwarding each call unchanged to the
 * ExpenseReportViewController taken from the provider.
 */
package ru.gardetra.sbis.calendar.expense_report.controller

import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.service.generated.ListResult
import ru.gardetra.sbis.wtm_doc.generated.ExpenseReportViewController
import ru.gardetra.sbis.wtm_doc.generated.ExpenseReportViewDto
import ru.gardetra.sbis.wtm_doc.generated.ExpenseReportViewFilter
import ru.gardetra.sbis.wtm_doc.generated.ExpenseReportViewMetadata

internal class ExpenseReportViewControllerRepositoryImpl(
    private val controller: DependencyProvider<ExpenseReportViewController>
) : ExpenseReportViewControllerRepository {
    /**
     * controller.get() runs on every call and is not cached here, so each request uses whatever
     * the provider returns at that moment.
     */
    override fun dataRefreshed(): ExpenseReportViewController.DataRefreshedEvent {
        return controller.get().dataRefreshed()
    }

    @Throws(SbisException::class)
    override fun refresh(
        filter: ExpenseReportViewFilter
    ): ListResult<ExpenseReportViewDto, ExpenseReportViewMetadata> {
        return controller.get().refresh(filter)
    }

    override fun list(
        filter: ExpenseReportViewFilter
    ): ListResult<ExpenseReportViewDto, ExpenseReportViewMetadata> {
        return controller.get().list(filter)
    }
}
