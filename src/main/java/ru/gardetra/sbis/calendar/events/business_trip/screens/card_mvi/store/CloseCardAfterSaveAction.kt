/*
 * Finishes a save: dispatches a message that hides the toolbar progress, then publishes a label
 * closing the card with true.
 */
package ru.gardetra.sbis.calendar.events.business_trip.screens.card_mvi.store

internal class CloseCardAfterSaveAction(
    private val executor: BusinessTripCardStoreFactory.ExecutorImpl
) : () -> Unit {
    override fun invoke() {
        executor.dispatch(BusinessTripCardStoreFactory.Message.SwitchToolbarProgressVisibility(false))
        executor.publish(BusinessTripCardStore.Label.CloseCard(true))
    }
}
