/*
 * Turns each emitted container holding a number into a CorrectionRegulationSelected intent on the
 * card store executor.
 */
package ru.gardetra.sbis.calendar.events.business_trip.screens.card_mvi.store

import kotlinx.coroutines.flow.FlowCollector
import ru.gardetra.sbis.common.rx.RxContainer

internal class CorrectionRegulationCollector(
    private val executor: BusinessTripCardStoreFactory.ExecutorImpl
) : FlowCollector<RxContainer<Int>> {
    override suspend fun emit(value: RxContainer<Int>) {
        // A container with a null value is dropped and raises no intent.
        value.value?.let { executor.executeIntent(BusinessTripCardStore.Intent.CorrectionRegulationSelected(it)) }
    }
}
