package ru.gardetra.sbis.calendar.events.business_trip.screens.document.store

import kotlinx.coroutines.flow.FlowCollector

/**
 * Действие загрузки данных.
 *
 * @property executor исполнитель стора.
 *
 * @see LoadDataAction.invoke
 */
private class LoadDataAction(
    private val executor: BusinessTripDocumentStoreFactory.ExecutorImpl
) {

    /** Выполнить действие. */
    suspend operator fun invoke(value: FlowCollector<BusinessTripDocumentData>) {
        // Loading goes back through the store as the LoadData intent, marked as the initial load.
        executor.executeIntent(intent = BusinessTripDocumentStore.Intent.LoadData(initialLoad = true))
    }
}
