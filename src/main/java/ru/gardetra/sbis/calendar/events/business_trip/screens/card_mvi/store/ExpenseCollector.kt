/*
 * Unpacks each pair from a flow into an AcceptExpense intent for the executor: the first element
 * is the expense, the second the transfer flag.
 */
package ru.gardetra.sbis.calendar.events.business_trip.screens.card_mvi.store

import kotlinx.coroutines.flow.FlowCollector
import ru.gardetra.sbis.calendar.events.business_trip.data.BtExpenseDtoUi

/**
 * Flow collector that executes [BusinessTripCardStore.Intent.AcceptExpense] for each expense and its flag.
 */
internal class ExpenseCollector(
    private val executor: BusinessTripCardStoreFactory.ExecutorImpl
) : FlowCollector<Pair<BtExpenseDtoUi, Boolean>> {
    override suspend fun emit(value: Pair<BtExpenseDtoUi, Boolean>) {
        // For example, Pair(expense, true) becomes AcceptExpense(expense, isTransfer = true).
        executor.executeIntent(
            BusinessTripCardStore.Intent.AcceptExpense(
                expense = value.first,
                isTransfer = value.second
            )
        )
    }
}
