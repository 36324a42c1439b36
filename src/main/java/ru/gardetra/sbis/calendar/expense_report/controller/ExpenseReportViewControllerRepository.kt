/*
 * Gives read access to the expense report list: dataRefreshed returns the view controller's
 * refresh event, while refresh and list take a filter and return a ListResult of view DTOs with
 * metadata. Only refresh declares SbisException.
 */
package ru.gardetra.sbis.calendar.expense_report.controller

import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.service.generated.ListResult
import ru.gardetra.sbis.wtm_doc.generated.ExpenseReportViewController
import ru.gardetra.sbis.wtm_doc.generated.ExpenseReportViewDto
import ru.gardetra.sbis.wtm_doc.generated.ExpenseReportViewFilter
import ru.gardetra.sbis.wtm_doc.generated.ExpenseReportViewMetadata

interface ExpenseReportViewControllerRepository {

    fun dataRefreshed(): ExpenseReportViewController.DataRefreshedEvent

    @Throws(SbisException::class)
    fun refresh(filter: ExpenseReportViewFilter): ListResult<ExpenseReportViewDto, ExpenseReportViewMetadata>

    fun list(filter: ExpenseReportViewFilter): ListResult<ExpenseReportViewDto, ExpenseReportViewMetadata>
}
