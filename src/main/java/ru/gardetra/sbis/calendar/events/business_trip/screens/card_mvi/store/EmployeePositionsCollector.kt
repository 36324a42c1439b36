/*
 * Forwards every list of employee positions a flow emits to the card executor as a
 * loaded-positions message, so collecting the flow updates the store.
 */
package ru.gardetra.sbis.calendar.events.business_trip.screens.card_mvi.store

import kotlinx.coroutines.flow.FlowCollector
import ru.gardetra.sbis.calendar.generated.PositionDto

internal class EmployeePositionsCollector(
    private val executor: BusinessTripCardStoreFactory.ExecutorImpl
) : FlowCollector<List<PositionDto>> {

    override suspend fun emit(value: List<PositionDto>) {
        // No filtering: an empty list is dispatched as well.
        executor.dispatch(BusinessTripCardStoreFactory.Message.EmployeePositionsLoaded(value))
    }
}
