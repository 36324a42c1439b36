/*
 * Makes a flow of API trip models collectable as UI models by wrapping the caller's collector in a
 * MappingCollector that converts each item.
 */
package ru.gardetra.sbis.calendar.events.business_trip.screens.card_mvi.store

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ru.gardetra.sbis.calendar.events.business_trip.data.BusinessTripDtoUi
import ru.gardetra.sbis.calendar.generated.BusinessTripDto

/** Вспомогательный flow для маппинга из api модели в ui модель */
internal class MappedFlow(
    private val source: Flow<BusinessTripDto>
) : Flow<BusinessTripDtoUi> {
    override suspend fun collect(collector: FlowCollector<BusinessTripDtoUi>) {
        // Nothing is mapped until collect is called, and each call collects the source again
        // through a new MappingCollector.
        source.collect(MappingCollector(collector))
    }
}
