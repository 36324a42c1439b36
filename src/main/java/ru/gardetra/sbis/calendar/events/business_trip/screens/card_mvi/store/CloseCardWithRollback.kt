/*
 * Closes the card after undoing unsaved work. Editable cards are rolled back, and other cards only
 * discard changes to their additional fields.
 */
package ru.gardetra.sbis.calendar.events.business_trip.screens.card_mvi.store

/**
 * Закрыть экран.
 */
private suspend fun BusinessTripCardStoreFactory.ExecutorImpl.closeCardWithRollback(
    getState: () -> BusinessTripCardStore.State
) {
    if (getState().isEditable) {
        doRollback()
    } else {
        additionalFieldsComponent.discardChanges()
    }
    // The close label is published on both branches, and only after the undo step has returned.
    publish(BusinessTripCardStore.Label.CloseCard(false))
}
