package ru.gardetra.sbis.calendar.events.business_trip.screens.document.store

import kotlinx.coroutines.flow.FlowCollector

/**
 * Collector для обработки событий о наличии изменений в окне дополнительных полей.
 */
internal class AdditionalFieldsChangedCollector<T>(
    private val executor: BusinessTripDocumentStoreFactory.ExecutorImpl,
) : FlowCollector<Boolean> {

    /**
     * Each emitted flag is forwarded as an AdditionalFieldsChanged message, whether it is true or
     * false.
     */
    override suspend fun emit(value: Boolean) {
        executor.dispatch(BusinessTripDocumentStoreFactory.Message.AdditionalFieldsChanged(value))
    }
}
