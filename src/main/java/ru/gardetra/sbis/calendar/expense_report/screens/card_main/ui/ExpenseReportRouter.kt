/*
 * Declares the navigation a Fragment-based router offers the expense report screen: pickers for an
 * organisation, files and expense items, confirmation and info dialogs, and a movable panel for
 * one expense item in a given card mode. Both organisation-change dialogs take a revert callback
 * from the caller.
 */
package ru.gardetra.sbis.calendar.expense_report.screens.card_main.ui

import androidx.fragment.app.Fragment

import ru.gardetra.sbis.calendar.expense_report.data.ExpenseInfoUI
import ru.gardetra.sbis.calendar.expense_report.data.ModeCard
import ru.gardetra.sbis.mvi_extension.router.Router
import ru.gardetra.sbis.our_organisations.feature.data.Organisation
import ru.gardetra.sbis.wtm_doc.generated.ChangeCompanyErrorType

/** Роутер экрана авансового отчёта */
interface ExpenseReportRouter : Router<Fragment> {
    fun showOurOrgPicker(companyId: Long?, onSelectOrganisation: (Organisation) -> Unit)

    fun showFilesPicker()

    fun showSelectExpenseItems()

    fun showDialogChangeCompanyYesNo(onRevertOrg: () -> Unit)

    fun showDialogInfo(message: String?, comment: String?)

    fun showDialogChangeCompanyInfo(
        message: String,
        details: String,
        errorType: ChangeCompanyErrorType,
        onRevertOrg: () -> Unit
    )

    fun showMovablePanel(itemExpense: ExpenseInfoUI, modeCard: ModeCard)
}
