/*
 * Feeds each grouped expense list from a flow into the store by dispatching a SetExpenseGrouped
 * message on the executor.
 */
package ru.gardetra.sbis.calendar.events.business_trip.screens.document.store

import kotlinx.coroutines.flow.FlowCollector
import ru.gardetra.sbis.calendar.events.business_trip.screens.document.store.BusinessTripDocumentStoreFactory.ExecutorImpl
import ru.gardetra.sbis.wtm_doc.generated.BTExpenseGrouped

internal class LoadDataExpenseCollector(private val executor: ExecutorImpl) :
    FlowCollector<List<BTExpenseGrouped>> {

    /**
     * Each emission, empty or not, becomes exactly one message.
     */
    override suspend fun emit(value: List<BTExpenseGrouped>) {
        executor.dispatch(
            BusinessTripDocumentStoreFactory.Message.SetExpenseGrouped(
                value
            )
        )
    }
}
