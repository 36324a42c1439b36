/*
 * Forwards only the trip from each trip/error pair, so the error code is always discarded.
 */
package ru.gardetra.sbis.calendar.events.business_trip.screens.card_mvi.store

import kotlinx.coroutines.flow.FlowCollector

import ru.gardetra.sbis.wtm_doc.generated.BusinessTripDto
import ru.gardetra.sbis.wtm_doc.generated.SyncErrorCode

/**
 * Fork of [mapNotNull] operator for Flow<Pair<BusinessTripDto?, SyncErrorCode?>>
 *
 */
class BusinessTripMapNotNullFlowCollector(
    private val collector: FlowCollector<BusinessTripDto>,
) : FlowCollector<Pair<BusinessTripDto?, SyncErrorCode?>> {

    override suspend fun emit(value: Pair<BusinessTripDto?, SyncErrorCode?>) {
        // Pairs whose trip is null are skipped silently; for example, (null, someError) emits
        // nothing downstream.
        value.first?.let {
            collector.emit(it)
        }
    }
}
