/*
 * Forwards each list of grouped expenses from a flow to the executor as a single message, without
 * changing it.
 */
package ru.gardetra.sbis.calendar.events.business_trip.screens.card_mvi.store

import kotlinx.coroutines.flow.FlowCollector
import ru.gardetra.sbis.wtm_doc.generated.BTExpenseGrouped

/**
 * Flow collector for [BusinessTripCardStoreFactory.Message.SetExpenseGrouped].
 */
internal class ExpenseGroupedCollector(
    private val executor: BusinessTripCardStoreFactory.ExecutorImpl
) : FlowCollector<List<BTExpenseGrouped>> {
    override suspend fun emit(value: List<BTExpenseGrouped>) {
        // Empty lists are dispatched as well.
        executor.dispatch(BusinessTripCardStoreFactory.Message.SetExpenseGrouped(value))
    }
}
