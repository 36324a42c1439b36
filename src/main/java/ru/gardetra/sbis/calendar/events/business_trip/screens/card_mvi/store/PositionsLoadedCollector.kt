/*
 * Forwards each loaded list of positions for the employee to the store, unchanged, as an
 * EmployeePositionsLoaded message.
 */
package ru.gardetra.sbis.calendar.events.business_trip.screens.card_mvi.store

import kotlinx.coroutines.flow.FlowCollector

import ru.gardetra.sbis.wtm_doc.generated.PositionDto

/**
 * Загрузка доступных [PositionDto] для сотрудника.
 */
internal class PositionsLoadedCollector(private val impl: BusinessTripCardStoreFactory.ExecutorImpl) : FlowCollector<List<PositionDto>> {

    /**
     * Список должностей.
     */
    override suspend fun emit(value: List<PositionDto>) {
        // The list is passed on as it arrived, so an empty list is dispatched too rather than
        // skipped.
        impl.dispatch(BusinessTripCardStoreFactory.Message.EmployeePositionsLoaded(value))
    }
}
