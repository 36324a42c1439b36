/*
 * Forwards each emitted expense pair to the card store executor as an AcceptExpense intent.
 */
package ru.gardetra.sbis.calendar.events.business_trip.screens.card_mvi.store

import kotlinx.coroutines.flow.FlowCollector
import ru.gardetra.sbis.calendar.events.business_trip.data.BtExpenseDtoUi

internal class AcceptExpenseCollector(
    private val executor: BusinessTripCardStoreFactory.ExecutorImpl
) : FlowCollector<Pair<BtExpenseDtoUi, ArrayList<Long>>> {
    override suspend fun emit(value: Pair<BtExpenseDtoUi, ArrayList<Long>>) {
        // The pair is unpacked in order: the first element is the expense and the second is the
        // list of ids.
        executor.executeIntent(BusinessTripCardStore.Intent.AcceptExpense(value.first, value.second))
    }
}
