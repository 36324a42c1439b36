/*
 * Shows the stub view when a sync result says the user lacks rights, by dispatching ShowStubView
 * to the executor.
 */
package ru.gardetra.sbis.calendar.events.business_trip.screens.card_mvi.store

import ru.gardetra.sbis.wtm_doc.generated.BusinessTripDto
import ru.gardetra.sbis.wtm_doc.generated.SyncErrorCode

private class NotEnoughRightsHandler(private val executor: BusinessTripCardStoreFactory.ExecutorImpl) {

    suspend operator fun invoke(pair: Pair<BusinessTripDto?, SyncErrorCode?>) {
        // Both conditions are needed: a pair with a loaded trip, or a missing trip with any other
        // error code, dispatches nothing.
        if (pair.first == null && pair.second == SyncErrorCode.NOT_ENOUGH_RIGHTS) {
            executor.dispatch(BusinessTripCardStoreFactory.Message.ShowStubView)
        }
    }
}
