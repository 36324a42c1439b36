/*
 * A cold flow that maps business trips to their documents: collecting it collects the upstream
 * through DocumentMapCollector17, which emits each trip's rpDocument downstream.
 */
package ru.gardetra.sbis.calendar.events.business_trip.screens.card_mvi.store

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ru.gardetra.sbis.calendar.events.business_trip.data.BusinessTripDtoUi
import ru.gardetra.sbis.docflow.generated.RpDocument

/**
 * Flow of the documents of the upstream business trips.
 */
internal class DocumentMap17(private val upstream: Flow<BusinessTripDtoUi>) : Flow<RpDocument> {
    override suspend fun collect(collector: FlowCollector<RpDocument>) {
        // Each call re-collects the upstream; nothing runs before collect.
        upstream.collect(DocumentMapCollector17(collector))
    }
}
