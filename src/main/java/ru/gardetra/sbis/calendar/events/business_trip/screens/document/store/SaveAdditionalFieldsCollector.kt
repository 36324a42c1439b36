/*
 * Handles the result of saving extra business trip fields, given as a pair of trip data and an
 * optional error text.
 */
package ru.gardetra.sbis.calendar.events.business_trip.screens.document.store

import kotlinx.coroutines.flow.FlowCollector
import ru.gardetra.sbis.calendar.events.business_trip.screens.document.store.BusinessTripDocumentStore.Label
import ru.gardetra.sbis.calendar.events.business_trip.screens.document.store.BusinessTripDocumentStoreFactory.ExecutorImpl
import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import ru.gardetra.sbis.wtm_doc.generated.BusinessTripDto

internal class SaveAdditionalFieldsCollector(
    private val actionOnSuccessfulSave: (BusinessTripDto) -> Unit,
    private val executor: ExecutorImpl,
) : FlowCollector<Pair<BusinessTripDto, String?>> {

    override suspend fun emit(value: Pair<BusinessTripDto, String?>) {
        // A null or empty text means success and passes the saved trip to actionOnSuccessfulSave;
        // otherwise the text is published as an informer and the callback is never called.
        if (value.second.isNullOrEmpty()) {
            actionOnSuccessfulSave(value.first)

        } else executor.publish(Label.ShowInformer(PlatformSbisString.Value(value.second!!)))
    }
}
