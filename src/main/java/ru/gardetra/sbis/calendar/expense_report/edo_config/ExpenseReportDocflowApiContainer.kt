/*
 * Parcelable holder that gives docflow code the expense report controller's API provider.
 */
package ru.gardetra.sbis.calendar.expense_report.edo_config

import kotlinx.parcelize.Parcelize

import ru.gardetra.sbis.edo.common.decl.DocflowApiContainer
import ru.gardetra.sbis.mobile.docflow.generated.DocflowApiProvider
import ru.gardetra.sbis.wtm_doc.generated.ExpenseReportController

@Parcelize
internal class ExpenseReportDocflowApiContainer : DocflowApiContainer {
    /**
     * Looked up on each access, not stored, so the parcel carries no state.
     */
    override val docflowApi: DocflowApiProvider
        get() = ExpenseReportController.instance().docflowApiProvider()
}
