/*
 * Hands each business trip from a flow to the executor's processOpenBusinessTrip, along with a
 * state getter and the open parameters given at construction.
 */
package ru.gardetra.sbis.calendar.events.business_trip.screens.card_mvi.store

import kotlinx.coroutines.flow.FlowCollector
import ru.gardetra.sbis.calendar_decl.calendar.events.CalendarOpenEventParams
import ru.gardetra.sbis.wtm_doc.generated.BusinessTripDto

private class OpenBusinessTripCollector(
    private val executor: BusinessTripCardStoreFactory.ExecutorImpl,
    private val getState: () -> BusinessTripCardStore.State,
    private val openEventParams: CalendarOpenEventParams.BusinessTripOpenType?): FlowCollector<BusinessTripDto> {
    override suspend fun emit(value: BusinessTripDto) {
        // A getter is passed instead of a state value, so any state read made while processing
        // sees the state at that moment.
        executor.processOpenBusinessTrip(value, getState, openEventParams)
    }

}
