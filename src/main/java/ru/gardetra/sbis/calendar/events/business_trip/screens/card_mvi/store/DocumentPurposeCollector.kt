/*
 * Forwards each purpose string from a flow to the executor as an AcceptDocumentPurpose intent,
 * with no filtering.
 */
package ru.gardetra.sbis.calendar.events.business_trip.screens.card_mvi.store

import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow collector that executes [BusinessTripCardStore.Intent.AcceptDocumentPurpose] for each purpose.
 */
internal class DocumentPurposeCollector(
    private val executor: BusinessTripCardStoreFactory.ExecutorImpl
) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        // Blank or repeated strings are passed on unchanged; any checks belong to the intent
        // handling.
        executor.executeIntent(
            BusinessTripCardStore.Intent.AcceptDocumentPurpose(
                purpose = value
            )
        )
    }
}
