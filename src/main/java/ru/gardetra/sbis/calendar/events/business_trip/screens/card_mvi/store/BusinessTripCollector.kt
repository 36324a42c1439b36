/*
 * Forwards to the executor only the business-trip results that belong to this card's document,
 * along with the state getter, so that the executor reads the current state when it runs.
 */
package ru.gardetra.sbis.calendar.events.business_trip.screens.card_mvi.store

import java.util.UUID

import kotlinx.coroutines.flow.FlowCollector

import ru.gardetra.sbis.calendar.events.business_trip.screens.card_mvi.store.BusinessTripCardStore.State
import ru.gardetra.sbis.calendar.events.business_trip.screens.card_mvi.store.BusinessTripCardStoreFactory.ExecutorImpl
import ru.gardetra.sbis.calendar.generated.BusinessTripDto

/** @SelfDocumented */
internal class BusinessTripCollector(
    private val documentUuid: UUID,
    private val executor: ExecutorImpl,
    private val getState: () -> State,
) : FlowCollector<Pair<BusinessTripDto?, String>> {
    override suspend fun emit(value: Pair<BusinessTripDto?, String>) {
        val businessTrip = value.first
        // Null trips and trips for other documents are dropped, and the String half of the pair is
        // never read.
        if (businessTrip != null && documentUuid == businessTrip.docUuid) {
            executor.processOpenBusinessTrip(businessTrip, getState)
        }
    }
}
