/*
 * Wraps a downstream collector of trip/error pairs and passes on only those pairs whose trip
 * belongs to one given document, comparing the trip's docUuid with the stored UUID.
 */
package ru.gardetra.sbis.calendar.events.business_trip.screens.card_mvi.store

import java.util.UUID
import kotlinx.coroutines.flow.FlowCollector
import ru.gardetra.sbis.wtm_doc.generated.BusinessTripDto
import ru.gardetra.sbis.wtm_doc.generated.SyncErrorCode

private class DocumentUuidFilterCollector(private val collector: FlowCollector<Pair<BusinessTripDto?, SyncErrorCode?>>,
                                           private val documentUuid: UUID):
    FlowCollector<Pair<BusinessTripDto?, SyncErrorCode?>> {
    override suspend fun emit(value: Pair<BusinessTripDto?, SyncErrorCode?>) {
        // A pair with no trip gives a null docUuid, which never equals the non-null documentUuid,
        // so error-only pairs are dropped here.
        if (value.first?.docUuid == documentUuid) {
            collector.emit(value)
        }
    }
}
