/*
 * Takes a participant's loaded positions, stores them in the card state through a message, and
 * asks the executor to publish a positions menu when the list has entries.
 */
package ru.gardetra.sbis.calendar.events.business_trip.screens.card_mvi.store

import kotlinx.coroutines.flow.FlowCollector

import ru.gardetra.sbis.calendar.events.business_trip.data.BtParticipantDtoUi
import ru.gardetra.sbis.wtm_doc.generated.PositionDto

/**
 * FlowCollector для загрузки должностей участника.
 */
internal class ParticipantPositionsCollector(
    private val executor: BusinessTripCardStoreFactory.ExecutorImpl,
    private val participant: BtParticipantDtoUi
) : FlowCollector<List<PositionDto>> {

    override suspend fun emit(value: List<PositionDto>) {
        // The dispatch comes first, so the state already holds the positions when the menu is
        // published.
        executor.dispatch(
            BusinessTripCardStoreFactory.Message.ParticipantPositionsLoaded(
                participantUuid = participant.personUuid,
                positions = value
            )
        )
        // An empty list is still dispatched, which clears the positions in state, but it gets no
        // menu.
        if (value.isNotEmpty()) {
            executor.publishPositionsMenu(participant, value)
        }
    }
}
