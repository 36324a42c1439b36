/*
 * Wraps a flow of trip read results so that each collection goes through the null-DTO filter, and
 * the caller receives only pairs whose first element is non-null.
 */
package ru.gardetra.sbis.calendar.events.business_trip.screens.card_mvi.store

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ru.gardetra.sbis.calendar.generated.BusinessTripDto

/** Кастомный [Flow] для фильтрации пар результата чтения командировки из СБИС. */
internal class PairFilterFlow(
    private val upstream: Flow<Pair<BusinessTripDto?, String?>>,
) : Flow<Pair<BusinessTripDto?, String?>> {

    override suspend fun collect(collector: FlowCollector<Pair<BusinessTripDto?, String?>>) {
        // Nothing is read until collect is called, and each call builds a fresh filter collector.
        upstream.collect(PairFilterCollector(collector))
    }
}
