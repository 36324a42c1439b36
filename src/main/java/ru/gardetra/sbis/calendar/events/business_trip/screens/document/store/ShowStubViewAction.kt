/*
 * Hides the progress indicator and switches the store to its stub view.
 */
package ru.gardetra.sbis.calendar.events.business_trip.screens.document.store

import kotlinx.coroutines.CoroutineScope

/**
 * Действие показа вьюшки заглушки.
 *
 * @property executor исполнитель стора.
 *
 * @see ShowStubViewAction.invoke
 */
private class ShowStubViewAction(
    private val executor: BusinessTripDocumentStoreFactory.ExecutorImpl
) {

    /** Выполнить действие. */
    suspend operator fun invoke(
        scope: CoroutineScope
    ) {
        // Progress is turned off before the stub is enabled, so both messages apply in this order.
        executor.dispatch(BusinessTripDocumentStoreFactory.Message.ChangeProgressState(enabled = false))
        executor.dispatch(BusinessTripDocumentStoreFactory.Message.ShowStubView(enabled = true))
    }
}
