/*
 * Saves one expense through the use-case wrapper and passes the outcome to processSuccess.
 */
package ru.gardetra.sbis.calendar.events.business_trip.screens.card_mvi.store

import ru.gardetra.sbis.calendar.events.business_trip.data.BtExpenseDtoUi
import ru.gardetra.sbis.calendar.events.business_trip.data.toControllerModel
import ru.gardetra.sbis.calendar.events.business_trip.screens.card_mvi.store.BusinessTripCardStoreFactory.ExecutorImpl

internal suspend fun ExecutorImpl.updateExpense(
    expense: BtExpenseDtoUi,
    oldPersons: ArrayList<Long>
) {
    val controllerExpenseModel = expense.toControllerModel()

    // A non-empty oldPersons list marks an existing expense to edit and is passed along with it;
    // an empty list means a new expense is added.
    val result = if (oldPersons.isNotEmpty()) {
        businessTripUsecaseWrapper.editExpenseUseCase(controllerExpenseModel, oldPersons)
    } else {
        businessTripUsecaseWrapper.addExpenseUseCase(controllerExpenseModel)
    }

    processSuccess(result)
}
