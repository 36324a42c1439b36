package ru.gardetra.sbis.calendar.events.business_trip.screens.card_mvi.store

import kotlinx.coroutines.flow.FlowCollector
import ru.gardetra.sbis.calendar.events.business_trip.data.BusinessTripDtoUi
import ru.gardetra.sbis.docflow.generated.RpDocument

/**
 * Flow collector that passes on the [RpDocument] of each business trip.
 */
internal class DocumentMapCollector18<T>(
    private val collector: FlowCollector<RpDocument>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Items must be BusinessTripDtoUi; any other type fails this cast with ClassCastException.
        collector.emit((value as BusinessTripDtoUi).rpDocument)
    }
}
