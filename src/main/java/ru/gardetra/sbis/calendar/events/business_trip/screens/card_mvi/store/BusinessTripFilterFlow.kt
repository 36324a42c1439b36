/*
 * Wraps an upstream flow of trip/error pairs so that every collection passes its values through a
 * BusinessTripFilterFlowCollector, which is built from the downstream collector and documentUuid.
 */
package ru.gardetra.sbis.calendar.events.business_trip.screens.card_mvi.store

import java.util.UUID

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

import ru.gardetra.sbis.wtm_doc.generated.BusinessTripDto
import ru.gardetra.sbis.wtm_doc.generated.SyncErrorCode

/**
 * Fork of [filter] operator for Flow<Pair<BusinessTripDto?, SyncErrorCode?>>
 *
 */
class BusinessTripFilterFlow(
    private val upstream: Flow<Pair<BusinessTripDto?, SyncErrorCode?>>,
    private val documentUuid: UUID,
) : Flow<Pair<BusinessTripDto?, SyncErrorCode?>> {

    /**
     * A new filtering collector is made for each collect call, so no state is shared between
     * collections.
     */
    override suspend fun collect(collector: FlowCollector<Pair<BusinessTripDto?, SyncErrorCode?>>) {
        upstream.collect(BusinessTripFilterFlowCollector(collector, documentUuid))
    }
}
