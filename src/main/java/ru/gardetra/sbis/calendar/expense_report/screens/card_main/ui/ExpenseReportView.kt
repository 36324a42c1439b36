/*
 * Defines the contract between the expense report card screen and its MVI store. The store renders
 * a Model holding the report's fields, expense lists and visibility flags. The view publishes
 * Event values for user actions such as editing the title, picking expense items, removing
 * receipts, attaching files and saving. Each Event carries only the data its action needs.
 */
package ru.gardetra.sbis.calendar.expense_report.screens.card_main.ui

import com.arkivanov.mvikotlin.core.view.MviView

import java.math.BigDecimal

import ru.gardetra.sbis.attachments.decl.attachment_list.viewer.AttachmentListState
import ru.gardetra.sbis.calendar.expense_report.data.DocFaceUI
import ru.gardetra.sbis.calendar.expense_report.data.ExpenseInfoUI
import ru.gardetra.sbis.calendar.expense_report.data.ExpenseReportUI
import ru.gardetra.sbis.calendar.expense_report.data.ModeCard
import ru.gardetra.sbis.calendar.expense_report.data.ResultScanData
import ru.gardetra.sbis.wtm_doc.generated.ExpenseItemDto

interface ExpenseReportView : MviView<ExpenseReportView.Model, ExpenseReportView.Event> {

    /**
     * Not a data class, so two Models with equal fields are still unequal. The isVisible flags are
     * passed in separately and are not derived here from the lists or totals.
     */
    class Model(
        val title: String,
        val totalSum: BigDecimal?,
        val nameCompany: String?,
        val expenseList: List<ExpenseInfoUI>,
        val authorFace: DocFaceUI?,
        val topExpenseList: ArrayList<ExpenseItemDto>?,
        val modeCard: ModeCard?,
        val isVisibleStubViewExpense: Boolean,
        val isVisibleTitle: Boolean,
        val isVisibleTotalSum: Boolean,
        val isVisibleListExpense: Boolean,
        val isVisibleEmptyContent: Boolean,
        val isVisibleFab: Boolean,
        val isHasChanges: Boolean
    )

    sealed interface Event {
        data class ChangeModeCreateEdit(
            val modeCard: ModeCard
        ) : Event

        data class OnChangeTitle(val text: String) : Event
        data object OnClickNameCompany : Event
        data object OnClickOpenExpenseItems : Event

        data class OnClickSelectExpenseItem(val expenseItem: ExpenseItemDto) : Event

        data class OnClickShowExpenseReceipt(val expenseReceipt: ExpenseInfoUI) : Event

        data class OnClickDeleteExpenseReceipt(val expenseReceipt: ExpenseInfoUI) : Event

        data object OnClickSaveCard : Event
        data object OnDiscardChanges : Event
        /**
         * Supplies a whole report at once, unlike the single-field edit events above.
         */
        data class SetDataExpenseReport(val expenseReport: ExpenseReportUI) : Event

        data class AttachmentStateChanged(val attachmentListState: AttachmentListState) : Event
        data object ShowFilesPicker : Event
        /**
         * Carries the full selection in one event rather than one event per item.
         */
        data class SbisFilesAttachment(val selectedItems: List<ResultScanData>): Event

    }
}
