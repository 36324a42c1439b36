/*
 * Converts each API trip model to its UI model with toUiModel and emits the result to the wrapped
 * collector.
 */
package ru.gardetra.sbis.calendar.events.business_trip.screens.card_mvi.store

import kotlinx.coroutines.flow.FlowCollector
import ru.gardetra.sbis.calendar.events.business_trip.data.BusinessTripDtoUi
import ru.gardetra.sbis.calendar.events.business_trip.data.toUiModel
import ru.gardetra.sbis.calendar.generated.BusinessTripDto

internal class MappingCollector(
    private val collector: FlowCollector<BusinessTripDtoUi>
) : FlowCollector<BusinessTripDto> {
    override suspend fun emit(value: BusinessTripDto) {
        // The call suspends until the downstream collector accepts the item, and any exception
        // from the mapping reaches the source's collect.
        collector.emit(value.toUiModel())
    }
}
