/*
 * Passes a trip read result downstream only when the trip DTO is present; pairs with a null DTO
 * are dropped, whatever their string holds.
 */
package ru.gardetra.sbis.calendar.events.business_trip.screens.card_mvi.store

import kotlinx.coroutines.flow.FlowCollector
import ru.gardetra.sbis.calendar.generated.BusinessTripDto

/** Кастомный [FlowCollector] для фильтрации пар результата чтения командировки из СБИС. */
internal class PairFilterCollector(
    private val downstream: FlowCollector<Pair<BusinessTripDto?, String?>>,
) : FlowCollector<Pair<BusinessTripDto?, String?>> {

    override suspend fun emit(value: Pair<BusinessTripDto?, String?>) {
        // For example, a pair of a DTO and null passes, while a pair of null and a message is
        // dropped.
        if (value.first != null) {
            downstream.emit(value)
        }
    }
}
