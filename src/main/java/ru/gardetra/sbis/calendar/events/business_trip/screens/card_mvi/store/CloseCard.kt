package ru.gardetra.sbis.calendar.events.business_trip.screens.card_mvi.store

/**
 * Закрывает экран карточки командировки, предварительно откатывая изменения, если карточка редактируемая
 */
internal suspend fun closeCard(
    getState: () -> BusinessTripCardStore.State,
    executor: BusinessTripCardStoreFactory.ExecutorImpl
) {
    // Rollback runs before the close label is published; non-editable cards close without it.
    if (getState().isEditable) {
        executor.doRollback()
    }
    executor.publish(BusinessTripCardStore.Label.CloseCard(false))
}
