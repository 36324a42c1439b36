/*
 * Turns a flow of trip/error pairs into a flow of trips alone, by collecting upstream through a
 * BusinessTripMapNotNullFlowCollector.
 */
package ru.gardetra.sbis.calendar.events.business_trip.screens.card_mvi.store

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

import ru.gardetra.sbis.wtm_doc.generated.BusinessTripDto
import ru.gardetra.sbis.wtm_doc.generated.SyncErrorCode

/**
 * Fork of [mapNotNull] operator for Flow<Pair<BusinessTripDto?, SyncErrorCode?>>
 *
 */
class BusinessTripMapNotNullFlow(
    private val upstream: Flow<Pair<BusinessTripDto?, SyncErrorCode?>>,
) : Flow<BusinessTripDto> {

    /**
     * Collection is cold: each call re-collects upstream with a fresh wrapping collector.
     */
    override suspend fun collect(collector: FlowCollector<BusinessTripDto>) {
        upstream.collect(BusinessTripMapNotNullFlowCollector(collector))
    }
}
