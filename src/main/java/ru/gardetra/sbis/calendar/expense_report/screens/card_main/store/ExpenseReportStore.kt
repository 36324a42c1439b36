/*
 * Declares the MVIKotlin store contract for an expense report card screen: the State it keeps, the
 * Intents it accepts and the Labels it emits. State bundles the report, scan results, expense
 * lists, card mode, attachment state and a change flag. Intents cover editing, saving or
 * discarding, choosing an organization or expense item, and handling receipts and attachments.
 */
package ru.gardetra.sbis.calendar.expense_report.screens.card_main.store

import android.content.Context

import com.arkivanov.mvikotlin.core.store.Store

import ru.gardetra.sbis.attachments.decl.attachment_list.viewer.AttachmentListState
import ru.gardetra.sbis.calendar.expense_report.data.ChangeCompanyModel
import ru.gardetra.sbis.calendar.expense_report.data.ExpenseInfoUI
import ru.gardetra.sbis.calendar.expense_report.data.ExpenseReportUI
import ru.gardetra.sbis.calendar.expense_report.data.ModeCard
import ru.gardetra.sbis.calendar.expense_report.data.ResultScanData
import ru.gardetra.sbis.wtm_doc.generated.CompanyInfoParams
import ru.gardetra.sbis.wtm_doc.generated.ExpenseItemDto

interface ExpenseReportStore : Store<ExpenseReportStore.Intent, ExpenseReportStore.State, ExpenseReportStore.Label> {

    /**
     * Every field has a default, so State() is an empty card: no report, no mode, no changes
     * flagged, and an empty scan list rather than null.
     */
    data class State(
        val dataReport: ExpenseReportUI? = null,
        val resultScanQR: ResultScanData? = null,
        val topExpenseList: ArrayList<ExpenseItemDto>? = null,
        val modeCard: ModeCard? = null,
        val attachmentListState: AttachmentListState? = null,
        val isHasChanges: Boolean = false,
        val listResultScan: List<ResultScanData> = listOf(),
    )

    sealed interface Intent {

        data class UpdateDataReport(val data: ExpenseReportUI) : Intent
        data class SetModeCreatEdit(val modeCard: ModeCard) : Intent

        data object ShowFilesPicker : Intent
        data class AttachmentStateChanged(val attachmentListState: AttachmentListState) : Intent

        data object SaveExpenseReportCard: Intent
        data object OnDiscardChanges: Intent

        data object ShowOrgList: Intent
        /**
         * checkHired defaults to true, so callers that omit it get the checked path.
         */
        data class SelectOrgItem(val orgInfoParams: CompanyInfoParams, val checkHired: Boolean = true): Intent

        /**
         * A plain class, not data, so two instances compare by identity; it also carries an
         * Android Context into the store.
         */
        class SelectExpenseItem(val selectExpenseItem: ExpenseItemDto, val context: Context): Intent
        data class ChangeTitle(val text: String): Intent

        data class ShowExpenseItems(val selectedItems: List<ResultScanData>): Intent

        data class ShowExpenseReceipt(val expenseReceipt: ExpenseInfoUI): Intent
        data class DeleteExpenseReceipt(val expenseReceipt: ExpenseInfoUI): Intent
        data class SaveExpenseItem(val expenseReceipt: ExpenseInfoUI) : Intent
    }

    /**
     * Labels are one-off events the store publishes, such as dialogs, pickers and panels, kept
     * apart from State.
     */
    sealed interface Label {

        data class ShowMovablePanel(
            val itemExpense: ExpenseInfoUI,
            val modeCard: ModeCard
        ) : Label
        data object ShowFilesPicker : Label
        data class ShowOurgList(val companyId: Long?): Label
        data class ShowDialogInfo(val message: String?, val comment: String?) : Label
        data class ShowDialogChangeCompany(val data : ChangeCompanyModel): Label
        data class ShowDialogChangeCompanyYesNo(val prevCompany: CompanyInfoParams): Label
        data object ShowExpenseItems: Label
    }
}
