/*
 * Saves an expense from an accept intent, creating it under the loaded trip's document UUID when
 * the intent marks it new and updating it otherwise, then emits on the shared view model's
 * closeWindow flow.
 */
package ru.gardetra.sbis.calendar.events.business_trip.screens.card_mvi.store

import ru.gardetra.sbis.wtm_doc.generated.BTExpenseCreateParams

private suspend fun BusinessTripCardStoreFactory.ExecutorImpl.acceptExpense(
    intent: BusinessTripCardStore.Intent,
    getState: () -> BusinessTripCardStore.State
) {
    // The intent must be an AcceptExpense; any other intent type makes this cast throw.
    if((intent as BusinessTripCardStore.Intent.AcceptExpense).isNew) {
        val btUuid = getState().businessTripModel?.docUuid
        // Without a loaded trip UUID no expense is created, yet the window is still closed below.
        if (btUuid != null) {
            val fields = intent.expense.expenseNew
            crud.commandWrapper.expenseFacade.create(
                BTExpenseCreateParams(
                    btUuid = btUuid,
                    btParticipantUuidSet = intent.expense.persons,
                    expenseItemId = fields.expenseItemId,
                    accountId = fields.accountId,
                    title = fields.title,
                    comment = fields.comment,
                    sum = fields.sum?.toDouble(),
                    sumChangedManually = fields.sumChangedManually,
                    dailyAllowance = fields.dailyAllowance,
                    dailyAllowanceList = fields.dailyAllowanceList
                )
            )
        }
    } else {
        crud.commandWrapper.expenseFacade.update(intent.expense.expenseNew)
    }

    sharedViewModel.closeWindow.emit(Unit)
}
