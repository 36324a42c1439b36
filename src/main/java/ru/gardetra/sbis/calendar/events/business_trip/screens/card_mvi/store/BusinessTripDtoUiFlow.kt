/*
 * Adapts a flow of BusinessTripDto into a flow of BusinessTripDtoUi. Each element is converted
 * only while this flow is being collected, and the source is collected once per collector.
 */
package ru.gardetra.sbis.calendar.events.business_trip.screens.card_mvi.store

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

import ru.gardetra.sbis.calendar.events.business_trip.data.BusinessTripDtoUi
import ru.gardetra.sbis.calendar.events.business_trip.data.toUiModel
import ru.gardetra.sbis.wtm_doc.generated.BusinessTripDto

/**
 * Flow транзакции после её обновления.
 */
private class BusinessTripDtoUiFlow(private val source: Flow<BusinessTripDto>) : Flow<BusinessTripDtoUi> {

    override suspend fun collect(collector: FlowCollector<BusinessTripDtoUi>) {
        // Each DTO is converted with toUiModel and passed on in source order. Completion or an
        // error in the source also ends this collection.
        source.collect { collector.emit(it.toUiModel()) }
    }
}
