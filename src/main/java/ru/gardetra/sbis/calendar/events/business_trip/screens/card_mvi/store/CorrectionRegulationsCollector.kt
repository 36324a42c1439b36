/*
 * Dispatches each loaded list of correction regulations to the store as a
 * CorrectionRegulationsLoaded message, passing the received ArrayList itself, so an empty list
 * also reaches the store.
 */
package ru.gardetra.sbis.calendar.events.business_trip.screens.card_mvi.store

import kotlinx.coroutines.flow.FlowCollector
import ru.gardetra.sbis.regulation.generated.Regulation

private class CorrectionRegulationsCollector<T>(
    private val executorImpl: BusinessTripCardStoreFactory.ExecutorImpl
) : FlowCollector<ArrayList<Regulation>> {
    override suspend fun emit(value: ArrayList<Regulation>) {
        executorImpl.dispatch(BusinessTripCardStoreFactory.Message.CorrectionRegulationsLoaded(value))
    }
}
