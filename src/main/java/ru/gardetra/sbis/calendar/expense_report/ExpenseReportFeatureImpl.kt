/*
 * Implements ExpenseReportFeature by delegating to overloads of ExpenseReportFragment.newInstance:
 * one for editing with an optional regulation id, one for viewing an existing document.
 */
package ru.gardetra.sbis.calendar.expense_report

import java.util.UUID
import ru.gardetra.sbis.calendar.expense_report.screens.card_main.ui.ExpenseReportFragment
import ru.gardetra.sbis.calendar_decl.calendar.ExpenseReportFeature

class ExpenseReportFeatureImpl : ExpenseReportFeature {
    /**
     * A null regulationId is passed through unchanged.
     */
    override fun openExpenseReportEditFragment(regulationId: UUID?): ExpenseReportFragment {
        return ExpenseReportFragment.newInstance(regulationId)
    }

    /**
     * isEditModeOnStart is forwarded to the fragment.
     */
    override fun openExpenseReportViewFragment(docUuid: UUID, docType: String, isEditModeOnStart: Boolean): ExpenseReportFragment {
        return ExpenseReportFragment.newInstance(docUuid, docType, isEditModeOnStart)
    }
}
