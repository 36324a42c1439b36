/*
 * Sends each grouped destinations list from a flow to the store as a DestinationsGroupedLoaded
 * message, using the executor's dispatch.
 */
package ru.gardetra.sbis.calendar.events.business_trip.screens.document.store

import kotlinx.coroutines.flow.FlowCollector
import ru.gardetra.sbis.calendar.events.business_trip.screens.document.store.BusinessTripDocumentStoreFactory.ExecutorImpl
import ru.gardetra.sbis.wtm_doc.generated.BTDestinationGrouped

internal class LoadDataDestinationsCollector(private val executor: ExecutorImpl) :
    FlowCollector<java.util.ArrayList<BTDestinationGrouped>> {

    /**
     * Every emission is dispatched, empty lists included, and each one becomes a separate message.
     */
    override suspend fun emit(value: java.util.ArrayList<BTDestinationGrouped>) {
        executor.dispatch(
            BusinessTripDocumentStoreFactory.Message.DestinationsGroupedLoaded(
                value
            )
        )
    }
}
