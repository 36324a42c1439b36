/*
 * Reports a validation failure: dispatches a message that hides the toolbar progress, then shows
 * the given text as an error wrapped in PlatformSbisString.Value.
 */
package ru.gardetra.sbis.calendar.events.business_trip.screens.card_mvi.store

import ru.gardetra.sbis.design.theme.res.PlatformSbisString

internal class ShowValidationErrorAction(
    private val executor: BusinessTripCardStoreFactory.ExecutorImpl
) : (String) -> Unit {
    override fun invoke(string: String) {
        executor.dispatch(BusinessTripCardStoreFactory.Message.SwitchToolbarProgressVisibility(false))
        executor.showError(PlatformSbisString.Value(string))
    }
}
