/*
 * Checks the edited sum and the additional-field values, then either reports a validation error or
 * writes the edits into the current expense item and publishes it for saving. It reads the state
 * once through getState, so every edit comes from the same snapshot. On failure it publishes
 * ShowErrorNotification and dispatches ValidateError(true). On success it updates the attached
 * document through the docflow repository, dispatches ChangeCard(false), then publishes
 * SaveExpenseItem.
 */
package ru.gardetra.sbis.calendar.expense_report.screens.expense_item_panel.store

import ru.gardetra.sbis.calendar.expense_report.isZero
import ru.gardetra.sbis.wtm_doc.generated.ExpenseConfirmationDto

/**
 * Проверка введённых значений и сохранение статьи расхода.
 */
internal class ExecuteIntentBlock(
    private val getState: () -> ExpenseReportPanelStore.State,
    private val executor: ExpenseReportPanelStoreFactory.ExecutorImpl
) {

    suspend operator fun invoke() {
        val state = getState()
        val expenseSum = state.sumEdit
        // A confirmation is rebuilt only if the item already had one; otherwise the edited name,
        // date and number are dropped.
        val isDocConfirmation = state.dataExpenseItem.expenseConfirmation != null
        val docConfirmationName = state.docNameEdit
        val docConfirmationDate = state.docDateEdit
        val docConfirmationNumber = state.docNumberEdit
        val values = executor.additionalFieldsComponent.getValues()
        // A null result from additionalFieldsComponent counts as invalid input, just like a zero
        // sum.
        if (expenseSum.isZero() || values == null) {
            executor.publish(ExpenseReportPanelStore.Label.ShowErrorNotification)
            executor.dispatch(ExpenseReportPanelStoreFactory.Msg.ValidateError(true))
        } else {
            if (state.dataExpenseItem.rpDocument != null) {
                // An empty list of values is stored as null rather than as an empty list.
                state.dataExpenseItem.rpDocument!!.doc.addFields =
                    if (values.isEmpty()) null else values
                state.dataExpenseItem.rpDocument!!.additionalFields = null
                executor.dataServiceApi.repository.getMobileDocflow()
                    .update(state.dataExpenseItem.rpDocument!!)
            }
            // apply changes the state's own item object, so dataExpenseItem is the same instance
            // as state.dataExpenseItem, not a copy.
            val dataExpenseItem = state.dataExpenseItem.apply {
                expenditures = state.expendituresEdit
                sum = expenseSum
            }
            if (isDocConfirmation) {
                // A blank name or number becomes null; the date is passed as it is.
                dataExpenseItem.expenseConfirmation = ExpenseConfirmationDto(
                    if (docConfirmationName.isBlank()) null else docConfirmationName,
                    docConfirmationDate,
                    if (docConfirmationNumber.isBlank()) null else docConfirmationNumber
                )
            }
            executor.dispatch(ExpenseReportPanelStoreFactory.Msg.ChangeCard(false))
            executor.publish(ExpenseReportPanelStore.Label.SaveExpenseItem(dataExpenseItem))
        }
    }
}
