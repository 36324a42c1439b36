/*
 * Dispatches each loaded position list as ParticipantPositionsLoaded for the given person uuid.
 * Empty lists are dispatched too, and no menu is published.
 */
package ru.gardetra.sbis.calendar.events.business_trip.screens.card_mvi.store

import java.util.UUID

import kotlinx.coroutines.flow.FlowCollector

import ru.gardetra.sbis.wtm_doc.generated.PositionDto

/**
 * Коллектор для получения загруженных должностей.
 */
private class PositionsLoadCollector(
    private val executor: BusinessTripCardStoreFactory.ExecutorImpl,
    private val personUuid: UUID
) : FlowCollector<List<PositionDto>> {
    override suspend fun emit(value: List<PositionDto>) {
        executor.dispatch(BusinessTripCardStoreFactory.Message.ParticipantPositionsLoaded(personUuid, value))
    }
}
