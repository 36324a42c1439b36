package ru.gardetra.sbis.calendar.events.business_trip.screens.card_mvi.store

import kotlinx.coroutines.flow.FlowCollector
import ru.gardetra.sbis.calendar.events.business_trip.data.BtParticipantDtoUi

/**
 * Sends a selected participant list to the executor as an intent chosen by its size.
 */
private class ParticipantSelectionCollector(private val executor: BusinessTripCardStoreFactory.ExecutorImpl): FlowCollector<List<BtParticipantDtoUi>> {

    override suspend fun emit(value: List<BtParticipantDtoUi>) {
        // An empty list starts no intent. Three participants give one AddNewParticipants with all
        // three, and one participant gives ParticipantSelectedFromList with that single item.
        if (value.isNotEmpty()) {
            if (value.size > 1) {
                executor.executeIntent(BusinessTripCardStore.Intent.AddNewParticipants(value))
            } else {
                executor.executeIntent(BusinessTripCardStore.Intent.ParticipantSelectedFromList(value.first()))
            }
        }
    }
}
