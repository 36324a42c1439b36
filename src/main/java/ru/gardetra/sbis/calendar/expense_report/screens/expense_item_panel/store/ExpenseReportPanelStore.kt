package ru.gardetra.sbis.calendar.expense_report.screens.expense_item_panel.store

import androidx.recyclerview.widget.RecyclerView
import com.arkivanov.mvikotlin.core.store.Store
import java.math.BigDecimal
import java.util.Calendar
import java.util.Date
import ru.gardetra.sbis.calendar.expense_report.data.AddedAttachment
import ru.gardetra.sbis.calendar.expense_report.data.ExpenseInfoUI
import ru.gardetra.sbis.calendar.expense_report.data.ModeCard
import ru.gardetra.sbis.list.view.item.Item
import ru.gardetra.sbis.wtm_doc.generated.ExpenseItemDto

/**
 * Store of the expense item panel
 */
interface ExpenseReportPanelStore : Store<ExpenseReportPanelStore.Intent, ExpenseReportPanelStore.State, ExpenseReportPanelStore.Label> {

    /**
     * Events that can happen in this Store
     */
    sealed interface Intent {

        /**
         * Changes mode card (edit data or create new)
         */
        data class ChangeCard(val isEditCard: Boolean) : Intent

        /**
         * Close panel
         */
        data object CloseScreen : Intent

        /**
         * Save() clicked
         */
        data object SaveExpenseItem : Intent

        /**
         * Show dialog for save or exit
         */
        data object ShowDialog : Intent

        /**
         * NoSave() clicked
         */
        data object ClickNoSave : Intent

        /**
         * Show screen select item of expense
         */
        data object ShowExpenseItems : Intent

        /**
         * @param selectExpenseItem selected item of expense
         */
        data class SelectExpenseItem(val selectExpenseItem: ExpenseItemDto) : Intent

        /**
         * @param list attachments added to list screen
         */
        data class AttachmentsAdded(val list: List<AddedAttachment>) : Intent

        /**
         * @param value Date for the picker or null
         */
        data class ShowDatePicker(val value: Calendar?) : Intent

        /**
         * @param value Name last change
         */
        data class DocNameChange(val value: String) : Intent

        /**
         * @param value Sum last change
         */
        data class SumChange(val value: BigDecimal) : Intent

        /**
         * @param value Number document last change
         */
        data class DocNumberChange(val value: String) : Intent

        /**
         * @param value Date document last change
         */
        data class DocDateChange(val value: Date?) : Intent

        /**
         * @param value Name payer or recipient last change
         */
        data class NameBuyChange(val value: String) : Intent
    }

    /**
     * One-shot events the store publishes to the view. Unlike State, MVIKotlin labels are not kept
     * by the Store, so a subscriber that attaches later misses earlier ones. ShowDatePicker passes
     * along the Calendar from the matching intent, which may be null. SaveExpenseItem and
     * DeleteExpenseItem each carry the ExpenseInfoUI to act on.
     */
    sealed interface Label {

        /**
         * Close panel
         */
        data object CloseScreen : Label

        /**
         * Show dialog for save or exit
         */
        data object ShowDialogSave : Label

        /**
         * Show screen select item of expense
         */
        data object ShowExpenseItems : Label

        /**
         * Show Datepicker
         */
        data class ShowDatePicker(val calendar: Calendar?) : Label

        /**
         * Show error Validate when save element of expenses
         */
        data object ShowErrorNotification : Label

        /**
         * @param expenseInfo is element of expense info that saved into memory
         */
        data class SaveExpenseItem(val expenseInfo: ExpenseInfoUI) : Label

        /**
         * @param expenseInfo is element of expense info that deleting
         */
        data class DeleteExpenseItem(val expenseInfo: ExpenseInfoUI) : Label

    }

    /**
     * Screen state. Only dataExpenseItem and isModeEditCard must be passed in when the store is
     * created. Every edit field starts empty: an empty string, BigDecimal.ZERO for the sum, a null
     * document date and no additional fields. Both change flags start false, and modeCardPanel
     * starts as ModeCard.NONE. As a data class it is updated through copy() and compared by value.
     * A copy with unchanged fields counts as equal state.
     */
    data class State(
        val dataExpenseItem: ExpenseInfoUI,
        val isModeEditCard: Boolean,
        val isValidateError: Boolean = false,
        val expendituresEdit: String = "",
        val sumEdit: BigDecimal = BigDecimal.ZERO,
        val docNameEdit: String = "",
        val docDateEdit: Date? = null,
        val docNumberEdit: String = "",
        val isEditCard: Boolean = false,
        val sumChanged: Boolean = false,     // sum changed from initial state
        val nameChanged: Boolean = false,    // name changed from initial state
        val additionalFields: List<Item<out Any, out RecyclerView.ViewHolder>> = emptyList(), // additional fields of the card
        val modeCardPanel: ModeCard = ModeCard.NONE
    )
}
