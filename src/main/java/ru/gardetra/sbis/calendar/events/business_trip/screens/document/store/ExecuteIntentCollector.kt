/*
 * Receives each intent result as a pair of trip data and an optional error text, and sends it
 * either to the repository or to an informer label through the shared ExecutorImpl.
 */
package ru.gardetra.sbis.calendar.events.business_trip.screens.document.store

import kotlinx.coroutines.flow.FlowCollector
import ru.gardetra.sbis.calendar.events.business_trip.screens.document.store.BusinessTripDocumentStore.Label
import ru.gardetra.sbis.calendar.events.business_trip.screens.document.store.BusinessTripDocumentStoreFactory.ExecutorImpl
import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import ru.gardetra.sbis.wtm_doc.generated.BusinessTripDto

/** Слушатель результата выполнения намерения: показывает ошибку или передаёт данные командировки в хранилище.*/
internal class ExecuteIntentCollector(
    private val executor: ExecutorImpl,
) : FlowCollector<Pair<BusinessTripDto, String?>> {

    override suspend fun emit(value: Pair<BusinessTripDto, String?>) {
        // A null or empty second element counts as success, and only then does the trip data go to
        // emitDataFromStore.
        if (value.second.isNullOrEmpty()) {
            executor.businessTripDocumentRepository.emitDataFromStore(value.first)
        } else {
            executor.publish(Label.ShowInformer(PlatformSbisString.Value(value.second!!)))

        }
    }
}
